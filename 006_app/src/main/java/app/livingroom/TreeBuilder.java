package app.livingroom;

import com.facebook.graphservice.tree.TreeBuilderJNI;

/**
 * A builder of a GraphQL tree node as the models' copy methods hold it: the model builders write
 * their fields into it by key, then the node is read back with getResult.
 */
public interface TreeBuilder extends TreeBuilderJNI {
}
