/*
 * Two-page PagerAdapter behind TextTabBarComponent's ViewPager: page 0 shows the inspiration
 * camera roll grid and page 1 a tab bar component. TextTabBarComponent.bindContent writes its
 * props into the public fields, then calls the static builders to refresh the LithoViews kept in
 * tabViews, so componentContext must be set before any page is built. getInstance creates
 * instances through ContextScopedInjection under a class lock, and each instance registers a
 * LithoViewRefresher with the upload status tracker when it is constructed.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ThumbnailHost extends PagerAdapterBase implements PageDelegateProvider {
    private static ContextScopedInjection instanceHolder;

    private final RecyclerScrollController viewPool;
    /**
     * Registered with the upload status tracker in the constructor.
     */
    private final UploadFinishedListener tabSelectionListener = new LithoViewRefresher(this);

    public ThumbnailClickListener primaryTabContent;
    public ThumbnailClickListener secondaryTabContent;
    public ToolbarHelper mediaSelection;
    public MediaPickerCount mediaListener;
    public ArViewController touchHandler;
    public ComponentContext componentContext;
    public ImmutableList mediaItems;
    public ScopeSnapshot injector;
    public final PageDelegate pageDelegate;
    public final TabState tabState;
    /**
     * Maps a page position, 0 or 1, to the LithoView that instantiateItem created for it;
     * bindContent swaps components on these views.
     */
    public final HashMap tabViews;
    /**
     * Set from TextTabBarComponent.isSelected; becomes photoOnly on the grid and isSelected on the
     * tab bar.
     */
    public boolean isSelectedTab = false;
    /**
     * Set from isAnimated; becomes showSelection on the grid.
     */
    public boolean isPagerVisible = false;
    /**
     * Last isEnabled value seen by bindContent; a change notifies the page delegate's observers.
     */
    public boolean isTabChanged = false;

    private ThumbnailHost(InjectorContext injectorContext, UploadStatusTracker tracker, TabState state) {
        this.injector = new ScopeSnapshot(1, injectorContext);
        this.tabViews = new HashMap();
        this.viewPool = new RecyclerScrollController();
        tracker.addListener(this.tabSelectionListener);
        this.pageDelegate = new CameraRollTabDelegate(this);
        this.tabState = state;
        ((MediaThumbnailMarkerHelper) ServiceLocator.get(1, 17585, state.injector)).instanceKey = StringConstants5.getString(18);
    }

    public static final ThumbnailHost getInstance(InjectorContext parentInjector) {
        // The class lock serializes use of the shared holder; release runs on both the normal and
        // the exception path.
        synchronized (ThumbnailHost.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection contextScopedInjection;
            ThumbnailHost thumbnailHost;
            try {
                // A new ThumbnailHost is built only when enter returns true; otherwise the value
                // already in the holder is returned.
                if (instanceHolder.enter(parentInjector)) {
                    InjectorContext injectorContext = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    instanceHolder.value = new ThumbnailHost(injectorContext, UploadStatusTracker.getInstance(injectorContext), new TabState(injectorContext));
                }
                contextScopedInjection = instanceHolder;
                thumbnailHost = (ThumbnailHost) contextScopedInjection.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            contextScopedInjection.release();
            return thumbnailHost;
        }
    }

    public static Component buildGalleryComponent(ThumbnailHost host) {
        ComponentContext context = host.componentContext;

        InspirationCameraRollComponentBuilder builder = new InspirationCameraRollComponentBuilder();

        Component component = context.parent;
        if (component != null) {
            builder.ownerGlobalKey = component.globalKey;
        }

        // Unlike the grid in GalleryComponent, no selected item or media holders are set here.
        builder.mediaItems = host.mediaItems;
        builder.callbacks = host.secondaryTabContent;
        builder.touchDelegate = host.touchHandler;
        builder.scrollState = host.mediaListener;
        builder.gestureHandler = host.mediaSelection;
        builder.photoOnly = host.isSelectedTab;
        builder.showSelection = host.isPagerVisible;

        return builder;
    }

    public static Component buildTabBarComponent(ThumbnailHost host) {
        // The tracker supplies the limit passed to the tab bar builder.
        UploadStatusTracker tracker = (UploadStatusTracker) ServiceLocator.get(17586, host.injector);
        ComponentContext context = host.componentContext;
        TabBarComponentBuilder builder = new TabBarComponentBuilder();
        Component component = context.parent;
        if (component != null) {
            builder.ownerGlobalKey = component.globalKey;
        }
        Drawable theme = BackgroundDrawables.fromColorRes(context.androidContext, 2131100242);
        Component.getAttributes(builder).setBackground(theme);
        builder.primaryTab = host.primaryTabContent;
        builder.viewPool = host.viewPool;
        builder.state = host.tabState;
        builder.displayTag = "CAMERA_SYSTEM";
        builder.backgroundColor = 2131100242;
        builder.textColor = 2131100237;
        builder.limit = tracker.getLimit();
        builder.isVisible = true;
        builder.isSelected = host.isSelectedTab;
        return builder;
    }

    // Pager adapter methods.
    @Override
    public final int getCount() {
        // Matches the cases in instantiateItem, where only positions 0 and 1 are built.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // Titles are string resources taken from ThumbnailConfig.sThumbnailSizes at the page
        // position.
        return ((Context) ServiceLocator.get(0, 41360, injector)).getString(ThumbnailConfig.sThumbnailSizes[i]);
    }

    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        LithoView lithoView;
        switch (i) {
            case 0:
                // A null or empty list gives page 0 an empty component tree with layout disabled
                // instead of a grid.
                if (mediaItems == null || mediaItems.isEmpty()) {
                    // No media: show an empty component tree
                    lithoView = new LithoView(componentContext.androidContext);

                    lithoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    ComponentContext componentContext2 = componentContext;

                    ComponentTree.Builder treeBuilder = ComponentTree.A04(componentContext2, (ComponentTreeOptions) ComponentTreeOptions.forContext(componentContext2).root);

                    treeBuilder.layoutEnabled = false;
                    lithoView.setComponentTree(treeBuilder.build());
                    break;
                } else {
                    lithoView = new LithoView(componentContext);
                    lithoView.setComponent(buildGalleryComponent(this));
                    break;
                }
            case 1:
                // Second tab starts empty; its component is set when bound
                lithoView = new LithoView(componentContext.androidContext);

                lithoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                break;
            default:
                // Any position other than 0 or 1 is rejected, in line with getCount of 2.
                throw new IllegalArgumentException("View requested for incorrect tab position");
        }
        // Recorded so that bindContent can later replace this page's component.
        this.tabViews.put(i, lithoView);
        viewGroup.addView(lithoView);
        return lithoView;
    }

    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Only the view is removed; its tabViews entry stays in the map.
        viewGroup.removeView((View) obj);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the LithoView itself as the page key, so an identity check is
        // enough.
        return view == obj;
    }

    // PageDelegateProvider methods.
    @Override
    public final PageDelegate getPageDelegate() {
        // The CameraRollTabDelegate created in the constructor; bindContent notifies observers
        // through it.
        return this.pageDelegate;
    }
}
