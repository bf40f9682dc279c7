package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The section of the events campaign screen. The campaign's events come from no query that the
 * app holds, so the list shows its empty state under the campaign's key.
 */
public final class SectionCallbacks implements ComponentProvider3 {
    public final EventsCampaignInfiniteScrollFragment fragment;

    public SectionCallbacks(EventsCampaignInfiniteScrollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        ErrorComponent empty = new ErrorComponent();
        empty.message = sectionContext.androidContext.getString(R.string.search_empty_title_text);
        empty.fullScreen = true;
        SectionBuilderFactory2 section = SectionBuilderFactory2.create(sectionContext).setComponent(empty).build();
        section.eventHandler = eventHandler;
        section.setKey("events_campaign_section");
        return section;
    }
}
