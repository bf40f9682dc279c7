/*
 * Builds the episodes section for a PagesEpisodesFragment and copies the fragment's profile id and
 * name into each new section.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class EpisodesSectionFactory implements ComponentProvider3 {
    public final PagesEpisodesFragment fragment;

    public EpisodesSectionFactory(PagesEpisodesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        // The section is built with the Android context taken from the section context after
        // casting it to ComponentContext.
        EpisodesSection section = new EpisodesSection(((ComponentContext) sectionContext).androidContext);
        // The values are copied when the section is created, so later changes to the fragment's
        // fields do not reach a section that already exists.
        section.profileId = this.fragment.profileId;
        section.profileName = this.fragment.profileName;
        return section;
    }
}
