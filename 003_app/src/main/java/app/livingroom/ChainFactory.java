package app.livingroom;

import com.facebook.common.callercontext.ContextChain;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes the context chain an image of a template loads under: a link named by the node, with the
 * node's extras (a list of key, value, key, value...), under the screen's chain.
 */
public final class ChainFactory {
    public static final String TAG = "template";

    public static ContextChain create(List extras, String name, ContextChain parent) {
        if (name == null) {
            return parent;
        }
        Map<String, String> values = new HashMap<>();
        if (extras != null) {
            for (int i = 0; i + 1 < extras.size(); i += 2) {
                values.put(String.valueOf(extras.get(i)), String.valueOf(extras.get(i + 1)));
            }
        }
        return new ContextChain(TAG, name, values, parent);
    }
}
