/*
 * Reads one boolean field from a GraphQL tree model, treating a null model the same as a false
 * value.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class ModelBooleanChecker {
    public static final ModelBooleanChecker create() {
        return new ModelBooleanChecker();
    }

    public static final boolean hasBooleanFlag(GSTModelShape1S0000000 model) {
        if (model == null || !((TreeJNI) model).getBooleanValue(-1489992359)) {
            return false;
        }
        return true;
    }
}
