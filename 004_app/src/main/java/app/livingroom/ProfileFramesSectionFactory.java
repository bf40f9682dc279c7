/*
 * Creates a ProfileFramesSection with the Android context from the section context. It hands the
 * section the fragment's profile id and the OwnerStoryFetcher made from that id, so the section
 * and the fragment share one fetcher instance.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class ProfileFramesSectionFactory implements ComponentProvider3 {
    public final ProfileFramesFragment fragment;

    public ProfileFramesSectionFactory(ProfileFramesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        ProfileFramesSection section = new ProfileFramesSection(((ComponentContext) sectionContext).androidContext);
        ProfileFramesFragment fragment = this.fragment;
        section.profileId = fragment.profileId;
        section.profileIdHolder = fragment.profileIdHolder;
        return section;
    }
}
