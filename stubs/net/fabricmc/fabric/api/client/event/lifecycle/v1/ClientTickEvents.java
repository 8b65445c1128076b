// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;

public interface ClientTickEvents {
    /**
     * In this stub nothing fires these listeners, unlike Fabric API, which calls them each client
     * tick.
     */
    Event END_CLIENT_TICK = new Event();

    class Event extends ArrayList<Consumer<Object>> {
        public void register(Consumer<Object> listener) {
            add(listener);
        }
    }
}
