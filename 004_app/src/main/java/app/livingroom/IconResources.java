package app.livingroom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The icons bundled with the app, by drawable name (fb_ic_<name>_<style>_<size> and the other
 * drawables of R.drawable). A name that is not bundled has no entry.
 */
public final class IconResources {
    public static final Map<String, Integer> iconMap = loadIcons();

    private IconResources() {
    }

    /** The drawable id bundled under the name, or 0 when there is none. */
    public static int getResourceId(String name) {
        Integer id = iconMap.get(name);
        return id == null ? 0 : id.intValue();
    }

    private static Map<String, Integer> loadIcons() {
        Map<String, Integer> icons = new HashMap<>();
        for (Field field : R.drawable.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                try {
                    icons.put(field.getName(), field.getInt(null));
                } catch (IllegalAccessException e) {
                    // Public static fields of R are always readable.
                }
            }
        }
        return Collections.unmodifiableMap(icons);
    }
}
