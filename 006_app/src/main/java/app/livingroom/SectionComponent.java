package app.livingroom;

import com.facebook.litho.Component;

/**
 * The list component of a sections surface: the provider of its root section, the fetched
 * response it was made for, and how the list animates and refreshes.
 */
public final class SectionComponent extends Component {
    public final ComponentProvider3 sectionProvider;
    public final BadgeSelectorResponse response;
    public ItemAnimator itemAnimator;
    public boolean disablePullToRefresh;
    public LayoutConfig layoutConfig;

    public SectionComponent(ComponentProvider3 sectionProvider, BadgeSelectorResponse response) {
        super("SectionComponent");
        this.sectionProvider = sectionProvider;
        this.response = response;
    }
}
