/*
 * Reads a boolean value from a fixed child tree of the given model, for use as a Guava transform
 * function.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.base.Function;

public final class BooleanFieldFunction implements Function {
    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        // The input is assumed to be a non-null model that has this child, because neither level
        // is checked.
        return ((GSTModel) obj).getTree(-1526182028, GSTModel.class, -435681112).getBooleanValue(1136892703);
    }
}
