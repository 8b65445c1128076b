/*
 * Intercepts mouse scroll events: while zooming, the vertical offset is passed to ZoomClient and
 * the original handler is cancelled.
 */
package invv.zoom.mixin;

import invv.zoom.ZoomClient;
import net.minecraft.client.MouseHandler;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {
    @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
    void zoom$onScroll(long window, double xOffset, double yOffset, CallbackInfo ci) {
        if (ZoomClient.isZooming()) {
            ZoomClient.onMouseScroll(yOffset);
            // Cancelling at the head skips the rest of onScroll, so the wheel only adjusts zoom;
            // when not zooming the event passes through untouched.
            ci.cancel();
        }
    }
}
