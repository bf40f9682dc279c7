package app.livingroom;

import com.facebook.litho.sections.Section;

/**
 * The groups suggested for the sale post postId: one row per group. The suggestions come from the
 * server, so without it the section holds no rows.
 */
public final class SuggestedSaleGroupsSection extends Section {
    public final boolean isJoinAndPost;
    public final String postId;

    public SuggestedSaleGroupsSection(boolean isJoinAndPost, String postId) {
        super("SuggestedSaleGroupsSection");
        this.isJoinAndPost = isJoinAndPost;
        this.postId = postId;
    }
}
