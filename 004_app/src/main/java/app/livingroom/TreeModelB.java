/*
 * Model type with a conversion helper and two child-tree accessors. fromObject reinterprets a
 * valid native tree in place. Otherwise it builds a copy of a valid Tree through a builder for a
 * fixed type name, and it returns null for anything else.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilder;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class TreeModelB extends GraphQLModel implements PrivacyOptionSource {
    private TreeModelB(int i, int[] iArr) {
        super(i, iArr);
    }

    public static TreeModelB fromObject(TreeModelB treeModelB, GraphQLServiceFactory graphQLServiceFactory) {
        GSMBuilder builder;
        // An invalid native tree falls through to the checks below. Those checks reject it as
        // well, so it ends as null.
        if ((treeModelB instanceof TreeJNI) && ((HybridData) (Object) treeModelB).isValid()) {
            return ((TreeJNI) treeModelB).reinterpret(TreeModelB.class, -1135394989);
        }
        // A null input, a non-Tree, or an invalid tree leaves the builder null, so the method
        // returns null instead of throwing.
        if (treeModelB == null || !(treeModelB instanceof Tree) || !((Tree) treeModelB).isValid()) {
            builder = null;
        } else {
            builder = (GSMBuilder) graphQLServiceFactory.newTreeBuilder(StringConstants3.getString(194), GSMBuilder.class, -1135394989, treeModelB);
        }
        return builder == null ? null : (TreeModelB) builder.getResult(TreeModelB.class, -1135394989);
    }

    /**
     * Reads one child tree by its fixed field key.
     */
    public final GSTModel getPrimaryModel() {
        return getTree(1353537529, GSTModel.class, 537206042);
    }

    /**
     * Reads a second child tree under a different field key.
     */
    public final GSTModel getSecondaryModel() {
        return getTree(3386882, GSTModel.class, 1187719958);
    }
}
