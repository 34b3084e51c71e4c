// Stand-in for Minecraft's VertexConsumerProvider: prints each vertex's position when its layer is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// レイヤーごとの書き込み先。
public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // 描くまで頂点をためる書き込み先。
    class class_4598 implements class_4597, class_4588 {
        // The stand-in has a single layer, the lines.
        private final List<String> vertices = new ArrayList<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) { return this; }

        @Override
        public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
            vertices.add("vertex " + x + " " + y + " " + z);
            return this;
        }

        @Override
        public class_4588 method_39415(int argb) { return this; }

        @Override
        public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) { return this; }

        public void method_22994(class_1921 layer) {
            vertices.forEach(System.out::println);
            vertices.clear();
        }
    }
}
