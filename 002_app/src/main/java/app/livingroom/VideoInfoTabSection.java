package app.livingroom;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;

/**
 * The video info tab's list: the header of the video the tray belongs to, in one row. Like the
 * up-next section it keeps the fragment's edge flags on what is fully on screen, so the tray
 * knows whether the list can still scroll.
 */
public final class VideoInfoTabSection extends Section {
    @Comparable(type = 13)
    public ContainerState containerState;
    @Comparable(type = 13)
    public ComposedVideoPlayer videoPlayer;
    @Comparable(type = 13)
    public ModelWrapper sectionState;
    @Comparable(type = 13)
    public EdgeFlags edgeFlags;
    @Comparable(type = Comparable.COMPONENT)
    public HeaderProps headerProps;

    public VideoInfoTabSection(Context context) {
        super("VideoInfoTabSection");
    }

    @Override
    public final Children createChildren(SectionContext context) {
        ActionFactory.setLoadingState(context, false, LoadState.LOADED, null);
        SectionBuilderFactory2 header = new SectionBuilderFactory2();
        header.component = this.headerProps;
        return Children.create().child(header).build();
    }

    @Override
    public final void onViewportChanged(SectionContext context, int firstVisible, int lastVisible, int itemCount, int firstFullyVisible, int lastFullyVisible) {
        this.edgeFlags.isFirst = firstFullyVisible == 0;
        this.edgeFlags.isLast = lastFullyVisible == itemCount - 1;
    }
}
