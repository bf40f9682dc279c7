/*
 * Follows three child links of a graph model in a fixed order and reads a string from the deepest
 * one. Each step returns null as soon as a link or the final string is missing.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class NestedModelUtil {
    public static String getNestedString(GSTModelShape1S0000000 model) {
        // The string is read only after the nested model is known to be non-null, and null is
        // returned if the string itself is null.
        if (getNestedModel(model) == null || GSTModelShape1S0000000.A2l((PrivacyOptionSource) getNestedModel(model)) == null) {
            return null;
        }
        return GSTModelShape1S0000000.A2l((PrivacyOptionSource) getNestedModel(model));
    }

    public static Object getNestedModel(GSTModelShape1S0000000 model) {
        // The A8R lookups run in a fixed order, each on the result of the one before. Any null
        // result ends the walk with null, so callers must handle null.
        GSTModelShape1S0000000 child = model.A8R(912);
        if (child == null) {
            return null;
        }
        GSTModelShape1S0000000 grandchild = child.A8R(1473);
        if (grandchild == null) {
            return null;
        }
        GSTModelShape1S0000000 nested = grandchild.A8R(1604);
        if (nested == null) {
            return null;
        }
        return nested;
    }
}
