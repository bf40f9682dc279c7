/*
 * Extends CommentActionConfig and keeps the multi-assisted provider it is built with, set once.
 */
package app.livingroom;

import com.facebook.inject.MultiAssistedProvider;

public class CommentEventFactory extends CommentActionConfig {
    public final MultiAssistedProvider multiAssistedProvider;

    public CommentEventFactory(MultiAssistedProvider multiAssistedProvider) {
        this.multiAssistedProvider = multiAssistedProvider;
    }
}
