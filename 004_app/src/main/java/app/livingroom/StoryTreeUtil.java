/*
 * Converts a tree model to GSTModelShape1S0000000, through ModelConverter.convert when its
 * HybridData is valid and otherwise by reinterpreting getTree(13); null input yields null.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class StoryTreeUtil {
    public static Object toReinterpretedTree(GQLTypeModelWTreeShape1S0000000 treeModel) {
        if (treeModel != null) {
            return ((HybridData) treeModel).isValid() ? ModelConverter.convert(treeModel, GSTModelShape1S0000000.class, 253281633) : treeModel.getTree(13).reinterpret(GSTModelShape1S0000000.class, 253281633);
        }
        return null;
    }
}
