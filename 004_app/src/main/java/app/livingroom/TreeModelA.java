/*
 * Model type that can be obtained from another object in two ways. A valid native tree is
 * reinterpreted directly as this class. Any other Tree goes through a builder seeded with it, and
 * the builder's result is this class. buildTreeBuilder makes that builder, and fromObject chooses
 * between the two paths.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilder;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class TreeModelA extends GraphQLModel implements PrivacyOptionSource {
    private TreeModelA(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Returns null unless the argument is a Tree.
     */
    public static GSMBuilder buildTreeBuilder(Object obj, GraphQLServiceFactory graphQLServiceFactory) {
        GSMBuilder builder = null;
        if (obj != null && obj instanceof Tree) {
            // The builder is made for a fixed type name from StringConstants3. Unlike the helpers
            // in TreeModelB and TreeModelE, this one does not ask isValid before building.
            builder = (GSMBuilder) graphQLServiceFactory.newTreeBuilder(StringConstants3.getString(14), GSMBuilder.class, -2003348003, (Tree) obj);
        }
        return builder;
    }

    public static TreeModelA fromObject(Object obj, GraphQLServiceFactory graphQLServiceFactory) {
        // Reinterpreting reuses the existing native tree. The builder path is taken for every
        // other input.
        if ((obj instanceof TreeJNI) && ((HybridData) (TreeJNI) obj).isValid()) {
            // The same final argument is passed to reinterpret, newTreeBuilder and getResult.
            return ((TreeJNI) obj).reinterpret(TreeModelA.class, -2003348003);
        }
        TreeBuilderJNI builder = buildTreeBuilder(obj, graphQLServiceFactory);
        // Null when the input is null or not a Tree, since no builder is made for those.
        return builder == null ? null : (TreeModelA) builder.getResult(TreeModelA.class, -2003348003);
    }
}
