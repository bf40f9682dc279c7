package app.livingroom;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The names of the camera's capture states, as VisibilityState2 names them, for messages. */
public final class CaptureStateNames {
    private CaptureStateNames() {
    }

    /** The name of the constant that is the state; its number when no constant is. */
    public static String nameOf(Integer state) {
        for (Field field : VisibilityState2.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == Integer.class) {
                try {
                    if (field.get(null) == state) {
                        return field.getName();
                    }
                } catch (IllegalAccessException e) {
                    break;
                }
            }
        }
        return String.valueOf(state);
    }
}
