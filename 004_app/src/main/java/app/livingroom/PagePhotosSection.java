package app.livingroom;

import android.content.Context;

import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The photos of a page in the page photo picker. They come from the app's GraphQL server, which is
 * not reached here, so the section holds no photos; its owner's handler hears of its loading
 * state as of every section's.
 */
public final class PagePhotosSection extends Section {
    public String pageId;
    public String selectedPageId;
    public PickerEventBus eventBus;

    public PagePhotosSection(Context context) {
        super("PagePhotosSection");
    }

    @Override
    public Children buildComponent(SectionContext c) {
        return Children.create().build();
    }
}
