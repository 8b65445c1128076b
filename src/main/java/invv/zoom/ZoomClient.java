/*
 * Drives a smooth zoom for the client: a key mapping (default C) is registered at startup, and
 * every end of client tick eases a progress value toward 1 while the key is held and toward 0
 * otherwise. The previous and current progress are kept so callers can interpolate between ticks.
 * A separate scroll multiplier shrinks or grows with wheel input and returns to 1 once zoom has
 * fully faded out.
 */
package invv.zoom;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;
import org.lwjgl.glfw.GLFW;

public class ZoomClient implements ClientModInitializer {
    public static final String MOD_ID = "zoom";
    public static final KeyMapping.Category ZOOM_CATEGORY = KeyMapping.Category.register(
            Identifier.fromNamespaceAndPath(MOD_ID, "zoom")
    );
    public static final float ZOOM_MULTIPLIER = 0.25f;
    public static final float ZOOM_SPEED = 0.15f;

    public static KeyMapping zoomKeyBinding;

    private static float currentZoomProgress = 0.0f;
    private static float lastZoomProgress = 0.0f;

    public static float scrollMultiplier = 1.0f;
    @Override
    public void onInitializeClient() {
        zoomKeyBinding = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.zoom.zoom",
                        InputConstants.Type.KEYSYM,
                        GLFW.GLFW_KEY_C,
                        ZOOM_CATEGORY
                )
        );

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            updateZoomProgress();
        });
    }

    public static boolean isZooming() {
        return zoomKeyBinding != null && zoomKeyBinding.isDown();
    }

    public static void updateZoomProgress() {
        // Saved before stepping so getZoomProgress can blend from the prior tick.
        lastZoomProgress = currentZoomProgress;

        boolean zooming = isZooming();
        float target = zooming ? 1.0f : 0.0f;

        // Closes 15% of the remaining gap per tick, e.g. from 0 toward 1: 0.15, then 0.2775.
        currentZoomProgress += (target - currentZoomProgress) * ZOOM_SPEED;

        // Snap to the target once close enough to stop endless easing
        if (Math.abs(currentZoomProgress - target) < 0.001f) {
            currentZoomProgress = target;
        }

        // Scroll adjustment is kept until zoom is completely gone.
        if (!zooming && currentZoomProgress == 0.0f) {
            scrollMultiplier = 1.0f;
        }
    }

    /**
     * Interpolates within a tick, e.g. last 0.15, current 0.2775, tickDelta 0.5 gives 0.21375.
     */
    public static float getZoomProgress(float tickDelta) {
        return lastZoomProgress + (currentZoomProgress - lastZoomProgress) * tickDelta;
    }

    public static void onMouseScroll(double vertical) {
        if (vertical > 0) {
            // Each upward step scales by 0.85 (1.0 to 0.85 to 0.7225), floored at 0.04; downward
            // steps undo it, capped at 1.0.
            scrollMultiplier = Math.max(0.04f, scrollMultiplier * 0.85f);
        } else if (vertical < 0) {
            scrollMultiplier = Math.min(1.0f, scrollMultiplier / 0.85f);
        }
    }
}
