/*
 * Drives both mixins directly by holding or releasing the zoom key, firing registered end-tick
 * listeners by hand, and reading the FOV for a base of 70 at partial tick 0.5.
 */
package invv.zoom.mixin;

import static org.junit.Assert.assertEquals;

import invv.zoom.ZoomClient;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ZoomTest {
    static {
        new ZoomClient().onInitializeClient();
    }

    static float fov(boolean down, int ticks) {
        ZoomClient.zoomKeyBinding.setDown(down);
        // The post-decrement runs the listeners exactly ticks times, and none when ticks is 0.
        while (ticks-- > 0) {
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(null));
        }
        return new CameraMixin().zoom$calculateFov(70, 0.5f);
    }

    @Test
    public void zoomKeyEasesFovInAndReleaseEasesItBack() {
        // One held tick gives 66.0625, a factor of 0.94375 on 70.
        assertEquals(66.0625, fov(true, 1), 1e-4);
        assertEquals(70, fov(false, 50), 1e-4);
    }

    @Test
    public void wheelSetsLevelOnlyWhileZooming() {
        CallbackInfo ci = new CallbackInfo("onScroll", true);
        new MouseHandlerMixin().zoom$onScroll(0, 0, 1, ci);
        assertEquals(false, ci.isCancelled());
        // Zoom state is static and shared between tests, so this test ends by releasing the key
        // for 50 ticks.
        fov(true, 1);
        new MouseHandlerMixin().zoom$onScroll(0, 0, 1, ci);
        assertEquals(true, ci.isCancelled());
        // With 0 ticks the progress stays put, so the lower value comes from the scroll.
        assertEquals(65.865625, fov(true, 0), 1e-4);
        fov(false, 50);
    }
}
