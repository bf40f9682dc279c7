package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The list component of a sections surface: builds its root section from the surface's provider
 * with the fetched response it was made for.
 */
public final class SectionComponent extends Component {
    public final ComponentProvider3 sectionProvider;
    public final BadgeSelectorResponse response;
    public ItemAnimator itemAnimator;
    public boolean disablePullToRefresh;

    public SectionComponent(ComponentProvider3 sectionProvider, BadgeSelectorResponse response) {
        super("SectionComponent");
        this.sectionProvider = sectionProvider;
        this.response = response;
    }

    /** The root section; eventHandler hears what the section reports of its loading. */
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        return this.sectionProvider.createSection(sectionContext, eventHandler);
    }
}
