/*
 * Value holder for a share action that keeps the menu builder, a story, its attachment tree and
 * three flags. The constructor takes the flags in the order flagA, flagB, flagC and stores each
 * one in the field of the same name.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GraphQLTreeModel;

public final class ShareFlagsAction extends ShareActionHandler {
    public final boolean flagB;
    public final boolean flagC;

    public final GraphQLStory story;
    public final ShareMenuBuilder presenter;
    public final boolean flagA;
    public final GraphQLTreeModel attachmentTree;

    public ShareFlagsAction(ShareMenuBuilder presenter, boolean flagA, boolean flagB, boolean flagC, GraphQLStory story, GraphQLTreeModel attachmentTree) {
        super();
        this.presenter = presenter;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.story = story;
        this.attachmentTree = attachmentTree;
    }
}
