package app.livingroom;

import com.facebook.graphservice.interfaces.Tree;

/** Told of a fetched result: first the identifier it is stored under, then its tree. */
public interface TreeCallback {
    void onIdentifier(String identifier);

    void onTree(Tree tree);
}
