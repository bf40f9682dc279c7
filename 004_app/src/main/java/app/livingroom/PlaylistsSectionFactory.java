/*
 * Creates a PlaylistsSection for a PagesShowPlaylistsFragment. The section is built with the
 * Android context taken from the section context and gets the fragment's profile id, which is -1
 * when the arguments lacked one.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PlaylistsSectionFactory implements ComponentProvider3 {
    public final PagesShowPlaylistsFragment fragment;

    public PlaylistsSectionFactory(PagesShowPlaylistsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        PlaylistsSection section = new PlaylistsSection(((ComponentContext) sectionContext).androidContext);
        section.profileId = this.fragment.profileId;
        return section;
    }
}
