package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class CameraRollSectionFactory implements ComponentProvider3 {
    public final PagesPhotoPickerCameraRollFragment fragment;

    public CameraRollSectionFactory(PagesPhotoPickerCameraRollFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Section createSection(SectionContext c, EventHandler _eventHandler) {
        PagesCameraRollPickerSection component = new PagesCameraRollPickerSection();

        component.pageIds = fragment.mediaPaths;
        component.selectedPageId = PickerState.selectedPageId;
        component.scrollTrigger = fragment.scrollTrigger;
        component.eventBus = fragment.eventBus;
        component.eventHandler = _eventHandler;
        // A fixed key keeps the section's identity the same each time render builds a new one.
        component.setKey("camera_roll_media_fragment_key");

        return component;
    }
}
