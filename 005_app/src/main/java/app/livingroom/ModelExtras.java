package app.livingroom;

import java.util.HashMap;

/**
 * The client-side state a GraphQL model carries beside its server fields. A model's builder takes
 * a copy, so the built model does not share it with the model it came from.
 */
public class ModelExtras implements Cloneable {
    private HashMap<String, Object> values = new HashMap<>();

    @Override
    public Object clone() {
        try {
            ModelExtras copy = (ModelExtras) super.clone();
            synchronized (this) {
                copy.values = new HashMap<>(this.values);
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
