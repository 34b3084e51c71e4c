/*
 * Merges the mod's key bindings into class_315's field_1839 array at three points: the end of the
 * constructor, and the start of method_1636 and method_1640. After construction it also reads
 * options.txt from the client's field_1697 directory itself. It applies each saved value whose key
 * matches one of the mod's bindings. TrajectorysKeyBindings supplies the bindings through init,
 * appendTo and all.
 */
package JP.BrileTec.mixin.client;

import JP.BrileTec.client.TrajectorysKeyBindings;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3675;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Trajectorys専用keybindをオプションロード時に登録する。
@Environment(EnvType.CLIENT)
@Mixin(class_315.class)
public abstract class TrajectorysGameOptionsMixin {
    // キー定義一覧。末尾へTrajectorysの割り当てを追加する。
    @Mutable
    @Shadow
    @Final
    public class_304[] field_1839;

    // Trajectorysのキーを登録した後、options.txt由来の設定値を復元する。
    @Inject(method = "<init>", at = @At("TAIL"))
    private void trajectorys$appendCustomKeys(class_310 client, File workingDirectory, CallbackInfo ci) {
        this.trajectorys$ensureCustomKeysRegistered();
        // Saved keys are applied directly to the objects returned by TrajectorysKeyBindings.all(),
        // so this step does not depend on the contents of field_1839.
        trajectorys$restoreSavedBindings(client);
    }

    // options.txtを読み込む直前にも登録する。
    @Inject(method = "method_1636", at = @At("HEAD"))
    private void trajectorys$appendCustomKeysBeforeLoad(CallbackInfo ci) {
        this.trajectorys$ensureCustomKeysRegistered();
    }

    // 保存時もすべてのキー定義にTrajectorysの割り当てが含まれることを保証する。
    @Inject(method = "method_1640", at = @At("HEAD"))
    private void trajectorys$appendCustomKeysBeforeSave(CallbackInfo ci) {
        this.trajectorys$ensureCustomKeysRegistered();
    }

    /**
     * Runs from each of the three hooks. init is called even when the array is null, and the array
     * is replaced by whatever appendTo returns.
     */
    private void trajectorys$ensureCustomKeysRegistered() {
        TrajectorysKeyBindings.init();
        // When field_1839 is null, nothing is appended and method_1426 is not called.
        if (this.field_1839 == null) {
            return;
        }
        // The @Mutable shadow lets the final field be reassigned to the array returned by
        // appendTo.
        this.field_1839 = TrajectorysKeyBindings.appendTo(this.field_1839);
        class_304.method_1426();
    }

    private static void trajectorys$restoreSavedBindings(class_310 client) {
        // Resolves options.txt inside the client's field_1697 directory; if the file does not
        // exist, there is nothing to restore.
        Path optionsPath = client.field_1697.toPath().resolve("options.txt");
        if (!Files.exists(optionsPath)) {
            return;
        }

        // Keys are "key_" plus each binding's method_1431 result, so a name "x.y" maps to
        // "key_x.y". If two bindings share a name, the merge function keeps the first.
        Map<String, class_304> optionKeyToBinding = Arrays.stream(TrajectorysKeyBindings.all())
                .collect(Collectors.toMap(binding -> "key_" + binding.method_1431(), Function.identity(), (left, right) -> left));
        try {
            // The whole file is read as UTF-8. If it cannot be read, the IOException is thrown
            // before any line is processed, so no binding is changed.
            for (String line : Files.readAllLines(optionsPath, StandardCharsets.UTF_8)) {
                // Splits at the first colon, so "key_a:b:c" gives the key "key_a" and the value
                // "b:c". A result of -1 (no colon) or 0 (leading colon) skips the line.
                int separator = line.indexOf(':');
                if (separator <= 0) {
                    continue;
                }

                class_304 binding = optionKeyToBinding.get(line.substring(0, separator));
                if (binding == null) {
                    continue;
                }

                // The value is trimmed. An empty value leaves the binding unchanged; any other
                // value is parsed by class_3675.method_15981 and set through method_1422.
                String savedValue = line.substring(separator + 1).trim();
                if (!savedValue.isEmpty()) {
                    binding.method_1422(class_3675.method_15981(savedValue));
                }
            }
        } catch (IOException ignored) {
            // If options.txt cannot be read, the saved bindings are not restored.
        }
    }
}
