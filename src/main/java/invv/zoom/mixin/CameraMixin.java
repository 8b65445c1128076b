/*
 * Scales the camera's computed field of view by the zoom multiplier times the scroll multiplier,
 * blended in by the current zoom progress for the partial tick.
 */
package invv.zoom.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import invv.zoom.ZoomClient;
import net.minecraft.client.Camera;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Camera.class)
public class CameraMixin {
    @ModifyReturnValue(method = "calculateFov", at = @At("RETURN"))
    float zoom$calculateFov(float fov, float partialTicks) {
        float zoomed = ZoomClient.ZOOM_MULTIPLIER * ZoomClient.scrollMultiplier;
        // Progress 0 returns fov unchanged and progress 1 returns fov times zoomed; values in
        // between interpolate linearly.
        return fov * (1.0f + (zoomed - 1.0f) * ZoomClient.getZoomProgress(partialTicks));
    }
}
