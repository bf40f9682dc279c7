/*
 * A model type whose static helper turns an existing instance into a tree builder seeded with that
 * instance, using the instance's own type name.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilder;
import com.facebook.graphservice.tree.TreeJNI;

public final class TreeBuilderUtil extends GraphQLModel implements PrivacyOptionSource {
    /**
     * The constructor is private, so no code outside this class can call it.
     */
    private TreeBuilderUtil(int i, int[] iArr) {
        super(i, iArr);
    }

    public static GSMBuilder buildTypeBuilder(TreeBuilderUtil treeBuilderUtil, GraphQLServiceFactory graphQLServiceFactory) {
        GSMBuilder builder = null;
        if (treeBuilderUtil != null) {
            // The type name is read through the native tree view of the instance.
            String typeName = ((TreeJNI) (Object) treeBuilderUtil).getTypeName();
            // No builder is made if the type name is null, the object is not a Tree, or the tree
            // reports itself invalid. The method then returns null.
            if (typeName != null && treeBuilderUtil instanceof Tree && ((Tree) treeBuilderUtil).isValid()) {
                builder = (GSMBuilder) graphQLServiceFactory.newTreeBuilder(typeName, GSMBuilder.class, -1555512038, treeBuilderUtil);
            }
        }
        return builder;
    }
}
