// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    /**
     * Changes only through setDown, unlike Minecraft, where input updates it.
     */
    private boolean down;

    /**
     * Ignores every argument, unlike Minecraft, which keeps the name, key and category.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
    }

    public boolean isDown() {
        return down;
    }

    public void setDown(boolean down) {
        this.down = down;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
