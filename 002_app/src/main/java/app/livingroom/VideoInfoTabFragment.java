/*
 * Fragment hosting the video-info tab as a LithoView built from VideoInfoTabSectionFactory.
 * initialize obtains the CreationStore and must run before createContentView. createContentView
 * resets the shared EdgeFlags, sets the logging configuration, builds the LithoView and wraps it
 * in a full-size FrameLayout. The EdgeFlags instance reaches the section through the factory and
 * is read by canScrollVertically, so swipe answers follow the list's scroll edges. setProvider
 * swaps in a new container state and rebuilds the component tree if the view exists.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.litho.Component;

public final class VideoInfoTabFragment extends BaseSectionFragment implements PlayerLayoutListener {
    public ComposedVideoPlayer listener;
    public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.fragments.VideoInfoTabFragment";
    public ModelWrapper sectionState;
    private LithoView lithoView;
    public CreationStore loggingClient;
    public EdgeFlags flags;
    public HeaderProps headerProps;
    public ContainerState provider;

    /**
     * Creates the section-backed column with nested scrolling on and no empty or error component.
     * It runs on view creation and on each setProvider, so the factory always reads the fragment's
     * current fields.
     */
    private Component buildComponent() {
        ColumnBuilder columnBuilder = this.loggingClient.createSectionBuilder(new VideoInfoTabSectionFactory(this));
        columnBuilder.setNestedScrolling(true);
        Component component = (Component) null;
        columnBuilder.setEmptyComponent(component);
        columnBuilder.setErrorComponent(component);
        return columnBuilder.build();
    }

    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Both flags start true, so canScrollVertically answers true for UP and DOWN until new
        // values are written.
        this.flags.isFirst = true;
        this.flags.isLast = true;
        LoggingConfigBuilder configBuilder = LoggingConfiguration.A00("VideoInfoTabFragment");
        configBuilder.analyticsTag = "social_video_video_info";
        this.loggingClient.setLoggingConfiguration(configBuilder.build());
        this.lithoView = this.loggingClient.createLithoView(buildComponent());
        this.lithoView.setBackgroundResource(2131100159);
        FrameLayout frameLayout = new FrameLayout(getContext());
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the frame fills its parent in both
        // dimensions.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        frameLayout.addView(this.lithoView);
        return frameLayout;
    }

    /**
     * Drops the view reference; a later setProvider then skips the rebuild.
     */
    public final void destroyContentView() {
        this.lithoView = null;
    }

    public final void initialize(Bundle bundle) {
        this.loggingClient = CreationStore.get(ServiceLocator.get(getContext()));
        this.loggingClient.attach(getContext());
    }

    @Override
    public final View getContentView() {
        return this.lithoView;
    }

    @Override
    public final void onPlayerLayoutChanged() {
    }

    /**
     * UP answers with isLast, DOWN with isFirst, and any other direction returns false; the two
     * coordinates are not used.
     */
    @Override
    public final boolean canScrollVertically(float f, float f2, SwipeDirection swipeDirection) {
        EdgeFlags edgeFlags2 = this.flags;
        if (swipeDirection == SwipeDirection.UP) {
            return edgeFlags2.isLast;
        }
        if (swipeDirection == SwipeDirection.DOWN) {
            return edgeFlags2.isFirst;
        }
        return false;
    }

    @Override
    public final void setProvider(ContainerState containerState) {
        this.provider = containerState;
        LithoView lithoView2 = this.lithoView;
        if (lithoView2 != null) {
            lithoView2.A01.A0T(buildComponent());
        }
    }

    /**
     * Passes RESTORED to the base class and leaves provider, sectionState, headerProps and
     * listener null; VideoInfoTabSectionFactory needs sectionState and headerProps set before a
     * section is built.
     */
    public VideoInfoTabFragment() {
        super(VisibilityState2.RESTORED);
        this.flags = new EdgeFlags();
    }

    public VideoInfoTabFragment(ContainerState containerState, ModelWrapper modelWrapper, HeaderProps headerProps2, ComposedVideoPlayer composedVideoPlayer) {
        super(VisibilityState2.NEW_INSTANCE);
        this.flags = new EdgeFlags();
        this.provider = containerState;
        this.sectionState = modelWrapper;
        this.headerProps = headerProps2;
        this.listener = composedVideoPlayer;
    }
}
