/*
 * Model type for a User tree. It is converted from another object either by reinterpreting a valid
 * native tree or by copying a valid Tree through a builder for the User type. getModel reads one
 * child tree.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilder;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class TreeModelE extends GraphQLModel implements PrivacyOptionSource {
    private TreeModelE(int i, int[] iArr) {
        super(i, iArr);
    }

    public static TreeModelE fromObject(Object obj, GraphQLServiceFactory graphQLServiceFactory) {
        GSMBuilder builder;
        // An invalid native tree skips reinterpretation and is then rejected by the validity check
        // below.
        if ((obj instanceof TreeJNI) && ((HybridData) (TreeJNI) obj).isValid()) {
            return ((TreeJNI) obj).reinterpret(TreeModelE.class, -142503527);
        }
        // Each case rejected here leaves the builder null, so the method returns null.
        if (obj == null || !(obj instanceof Tree) || !((Tree) obj).isValid()) {
            builder = null;
        } else {
            builder = (GSMBuilder) graphQLServiceFactory.newTreeBuilder("User", GSMBuilder.class, -142503527, (Tree) obj);
        }
        return builder == null ? null : (TreeModelE) builder.getResult(TreeModelE.class, -142503527);
    }

    public final GSTModel getModel() {
        // Reads the child tree under one fixed field key.
        return getTree(1782764648, GSTModel.class, 1207676280);
    }
}
