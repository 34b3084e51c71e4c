/*
 * Cancels selected drawing methods of class_329 at their start, each guarded by
 * TrajectorysHudVisibility.shouldHide for an element. It also wraps one static call inside
 * method_55805 so that call runs only while LEVEL_BAR is shown. HP guards both method_37298 and
 * method_1741. method_1749 is skipped when either HOTBAR or HELD_ITEM_NAME is hidden. Nothing is
 * cached: every call asks shouldHide again.
 */
package JP.BrileTec.mixin.client;

import JP.BrileTec.client.TrajectorysHudVisibility;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11223;
import net.minecraft.class_1657;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// HUD要素を個別に非表示にするためのMixin。
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class TrajectorysGuiMixin {
    // ボスバーを非表示にする。
    @Inject(method = "method_70837", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideBossOverlay(class_332 extractor, class_9779 deltaTracker, CallbackInfo ci) {
        // Cancelling at HEAD drops the whole method for this call only, so showing the element
        // again needs no reset.
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.BOSS_BAR)) {
            ci.cancel();
        }
    }

    // スコアボードを非表示にする。
    @Inject(method = "method_55803", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideScoreboard(class_332 extractor, class_9779 deltaTracker, CallbackInfo ci) {
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.SCOREBOARD)) {
            ci.cancel();
        }
    }

    // チャットを非表示にする。
    @Inject(method = "method_55802", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideChat(class_332 extractor, class_9779 deltaTracker, CallbackInfo ci) {
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.CHAT)) {
            ci.cancel();
        }
    }

    // 体力のハートを非表示にする。
    @Inject(method = "method_37298", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideHearts(class_332 extractor, class_1657 player, int xLeft, int y, int rowHeight, int regenIndex, float maxHealth, int health, int displayHealth, int absorption, boolean blinking, CallbackInfo ci) {
        // The parameters only match the target signature; the decision ignores the player and all
        // health values.
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.HP)) {
            ci.cancel();
        }
    }

    // 騎乗時体力バーを非表示にする。
    @Inject(method = "method_1741", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideVehicleHealth(class_332 extractor, CallbackInfo ci) {
        // Uses the same HP element as method_37298, so both are hidden or shown together.
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.HP)) {
            ci.cancel();
        }
    }

    // 満腹度を非表示にする。
    @Inject(method = "method_58477", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideFood(class_332 extractor, class_1657 player, int y, int xRight, CallbackInfo ci) {
        // Controlled by SP rather than HP, so it can be hidden independently of the hearts.
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.SP)) {
            ci.cancel();
        }
    }

    // ホットバーを非表示にする。
    @Inject(method = "method_1759", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideItemHotbar(class_332 extractor, class_9779 deltaTracker, CallbackInfo ci) {
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.HOTBAR)) {
            ci.cancel();
        }
    }

    // 選択中アイテム名の表示を、ホットバーまたは所持アイテム名を隠す時に抑制する。
    @Inject(method = "method_1749", at = @At("HEAD"), cancellable = true)
    private void trajectorys$hideSelectedItemName(class_332 extractor, CallbackInfo ci) {
        // Either flag is enough: with HOTBAR hidden and HELD_ITEM_NAME shown, the name is still
        // suppressed.
        if (TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.HOTBAR)
                || TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.HELD_ITEM_NAME)) {
            ci.cancel();
        }
    }

    // 経験値レベルの数値を隠す。
    @Redirect(
            method = "method_55805",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_11223;method_70866(Lnet/minecraft/class_332;Lnet/minecraft/class_327;I)V"
            )
    )
    private void trajectorys$maybeExtractExperienceLevel(class_332 extractor, class_327 font, int level) {
        // @Redirect replaces only this one call; the rest of method_55805 still runs, and when
        // LEVEL_BAR is hidden the number is simply not drawn.
        if (!TrajectorysHudVisibility.shouldHide(TrajectorysHudVisibility.Element.LEVEL_BAR)) {
            // The original static call is forwarded with unchanged arguments.
            class_11223.method_70866(extractor, font, level);
        }
    }
}
