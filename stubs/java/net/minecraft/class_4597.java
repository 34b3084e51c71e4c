// Stand-in for Minecraft's VertexConsumerProvider: prints the vertices of a layer when it is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // The stand-in has one layer, the lines.
    class class_4598 implements class_4597, class_4588 {
        private final List<String> vertices = new ArrayList<>();

        /**
         * Returns this one buffer for every layer, unlike Minecraft, which keeps a separate buffer
         * for each render layer.
         */
        public class_4588 getBuffer(class_1921 layer) { return this; }

        public class_4588 method_56824(class_4587.class_4665 entry, float x, float y, float z) {
            vertices.add("vertex " + x + " " + y + " " + z);
            return this;
        }

        public class_4588 method_39415(int argb) { return this; }

        public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) { return this; }

        public void method_22994(class_1921 layer) {
            vertices.forEach(System.out::println);
            vertices.clear();
        }
    }
}
