/*
 * Wraps a SuggestedSaleGroupsSection for the post in a DataFetchSection, which runs the section's
 * query and hands each fetch state back to that section to build its rows.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/** Makes the list of groups suggested for selling a post, for joining first or only for posting. */
public final class SuggestedSaleGroupsProps implements ComponentProvider3 {
    public final boolean isJoinAndPost;
    public final String postId;

    public SuggestedSaleGroupsProps(boolean isJoinAndPost, String postId) {
        this.isJoinAndPost = isJoinAndPost;
        this.postId = postId;
    }

    @Override
    public final Section createSection(SectionContext c, EventHandler eventHandler) {
        SuggestedSaleGroupsSection groups = new SuggestedSaleGroupsSection(this.isJoinAndPost, this.postId);
        DataFetchSection fetch = new DataFetchSection(c.androidContext);
        fetch.query = groups;
        // The section context goes in params[0], where SuggestedSaleGroupsSection.dispatchOnEvent
        // reads it when it turns a fetch state into rows.
        fetch.stateHandler = new EventHandler(groups, 1, new Object[] {c});
        fetch.eventHandler = eventHandler;
        return fetch;
    }
}
