package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Follows a group's post for a while (temporary follow) from a comment in the group mall; its "input" names the group, post and comment. */
public final class GroupMallQuery extends GraphQLMutationBase {
    public GroupMallQuery() {
        super(GSTModelShape1S0000000.class, 1604392117, 1604392117L, false, 0, "GroupMallTemporaryFollow", "story_temporary_follow", "input", 1604392117L);
    }
}
