/*
 * Creates an ExtraClipsSection for a PagesExtraClipsFragment and copies only the fragment's
 * profile id into it, which is -1 when the fragment's arguments had none.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class ExtraClipsSectionFactory implements ComponentProvider3 {
    public final PagesExtraClipsFragment fragment;

    public ExtraClipsSectionFactory(PagesExtraClipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        ExtraClipsSection section = new ExtraClipsSection();
        section.profileId = this.fragment.profileId;
        return section;
    }
}
