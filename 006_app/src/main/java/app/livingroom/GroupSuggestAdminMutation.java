/*
 * Declares the group_suggest_admin mutation, with one input parameter, sent by
 * SuggestAdminItemClickListener.
 */
package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

public final class GroupSuggestAdminMutation extends GraphQLMutationBase {
    public GroupSuggestAdminMutation() {
        super(TreeJNI.class, -840427991, 3454539305L, false, 96, "GroupSuggestAdminMutation", "group_suggest_admin", "input", 3454539305L);
    }
}
