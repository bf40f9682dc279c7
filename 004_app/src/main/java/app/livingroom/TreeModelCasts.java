/*
 * Converts a loosely typed GraphQL object into a typed photo or video model. Null input returns
 * null. A valid Tree is checked by its runtime type name and converted only when that name
 * matches. Any other object, including a Tree that is not valid, is wrapped as a node model and
 * reinterpreted with no type check.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GraphServiceNodeModel;
import com.facebook.graphservice.tree.TreeJNI;

public final class TreeModelCasts {
    public static GraphQLPhoto asPhoto(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Tree) {
            Tree tree = (Tree) obj;
            if (tree.isValid()) {
                String typeName = TreeJNI.getTypeName((PrivacyOptionSource) obj);
                // A valid tree of another type, or one with no type name, gives null rather than
                // an exception.
                if (typeName == null || !typeName.equals("Photo")) {
                    return null;
                }
                return (GraphQLPhoto) (Object) TreeConverter.convert(tree, GraphQLPhoto.class, -1069722697);
            }
        }
        // Reached by objects that are not trees and by trees that are not valid. Tree 1 of the
        // wrapped node is reinterpreted as a photo without checking its type name.
        return (GraphQLPhoto) (Object) (GraphServiceNodeModel.wrap(obj, GraphQLServiceHolder.get()).getTree(1)).reinterpret(GraphQLPhoto.class, -1069722697);
    }

    public static GraphQLVideo asVideo(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Tree) {
            Tree tree = (Tree) obj;
            if (tree.isValid()) {
                String typeName = TreeJNI.getTypeName((PrivacyOptionSource) obj);
                // Same rule as for photos: only a valid tree named "Video" is converted, and any
                // other valid tree gives null.
                if (typeName == null || !typeName.equals("Video")) {
                    return null;
                }
                return TreeConverter.convert(tree, GraphQLVideo.class, 887280024);
            }
        }
        return (GraphServiceNodeModel.wrap(obj, GraphQLServiceHolder.get()).getTree(1)).reinterpret(GraphQLVideo.class, 887280024);
    }
}
