package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PagePhotosSectionFactory implements ComponentProvider3 {
    public final PagesPhotoPickerPagePhotosFragment fragment;

    public PagePhotosSectionFactory(PagesPhotoPickerPagePhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext c, EventHandler _eventHandler) {
        PagePhotosSection component = new PagePhotosSection(c.androidContext);
        component.pageId = PagesPhotoPickerPagePhotosFragment.pageId;
        // The selection is copied when the section is built, so a later change needs a rebuilt
        // section.
        component.selectedPageId = PickerState.selectedPageId;
        component.eventHandler = _eventHandler;
        component.eventBus = fragment.eventBus;
        return component;
    }
}
