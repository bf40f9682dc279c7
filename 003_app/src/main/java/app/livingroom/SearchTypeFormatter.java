package app.livingroom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Names the place picker's search types, which are VisibilityState2 codes.
 */
public final class SearchTypeFormatter {
    private static Map<Integer, String> names;

    private SearchTypeFormatter() {
    }

    private static synchronized Map<Integer, String> names() {
        if (names == null) {
            HashMap<Integer, String> map = new HashMap<>();
            for (Field field : VisibilityState2.class.getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == Integer.class) {
                    try {
                        map.put((Integer) field.get(null), field.getName());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            names = map;
        }
        return names;
    }

    /** The code's constant name, such as TWO; an unknown code gives its number. */
    public static String format(Integer searchType) {
        String name = names().get(searchType);
        return name != null ? name : String.valueOf(searchType);
    }

    /** Search type TWO is driven by the text the user types rather than by location. */
    public static boolean isTypedSearch(Integer searchType) {
        return VisibilityState2.TWO.equals(searchType);
    }

    public static String toLogString(Integer searchType) {
        return searchType == null ? "null" : format(searchType).toLowerCase();
    }
}
