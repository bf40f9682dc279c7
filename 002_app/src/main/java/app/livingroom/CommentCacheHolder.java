/*
 * Holds one MultiAssistedProvider, passed in at construction; the class has no other member.
 */
package app.livingroom;

import com.facebook.inject.MultiAssistedProvider;

public class CommentCacheHolder {
    public final MultiAssistedProvider multiAssistedProvider;

    public CommentCacheHolder(MultiAssistedProvider multiAssistedProvider) {
        this.multiAssistedProvider = multiAssistedProvider;
    }
}
