package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PagePhotosRefreshSectionFactory implements ComponentProvider3 {
    public final PagesPhotoPickerPagePhotosFragment fragment;

    public PagePhotosRefreshSectionFactory(PagesPhotoPickerPagePhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext c, EventHandler _eventHandler) {
        PagePhotosSection component = new PagePhotosSection(c.androidContext);

        // pageId is static, so it is the value set by the page photos fragment created most
        // recently.
        component.pageId = PagesPhotoPickerPagePhotosFragment.pageId;
        component.selectedPageId = PickerState.selectedPageId;
        component.eventHandler = _eventHandler;
        component.eventBus = fragment.eventBus;
        return component;
    }
}
