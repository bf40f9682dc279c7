/*
 * Each createSection call builds a new PageTabFeedSection with the payload's row spacing and the
 * page's stories, read from the fragment's story store at that moment.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/** Builds a page tab's feed section from the page's stories in the feed story store. */
public final class FeedSectionCallback implements ComponentProvider3 {
    private final PagesTabContentFragment fragment;
    private final FeedSectionPayload payload;

    public FeedSectionCallback(PagesTabContentFragment fragment, FeedSectionPayload payload) {
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        PageTabFeedSection section = new PageTabFeedSection();
        section.spacingPx = this.payload.spacingPx;
        FeedStoryStore store = this.fragment.storyStore;
        // The stories are null while the fragment has no store. pageId must be a decimal long, or
        // parseLong throws NumberFormatException.
        section.stories = store != null ? store.getPageStories(Long.parseLong(this.payload.pageId), true) : null;
        return section;
    }
}
