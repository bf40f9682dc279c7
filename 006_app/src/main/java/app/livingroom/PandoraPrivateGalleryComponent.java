/*
 * Builds the private gallery screen as a Litho component tree: a themed container holding a
 * separator and a gallery grid of media items. The fragment sets the items, gallery context,
 * scroll controller and deletion listener before handing the component to its LithoView. A0a
 * copies those props into a new GalleryGridComponent. It also builds a
 * PrivateGalleryThumbnailClickListener from them plus four injected services, so thumbnail taps
 * can play, retry or open media.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.google.common.collect.ImmutableList;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class PandoraPrivateGalleryComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DeletionListener deletionListener;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList items;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GalleryContext galleryContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RecyclerScrollController scrollController;
    public ScopeSnapshot injector;

    public PandoraPrivateGalleryComponent(Context context) {
        super("PandoraPrivateGalleryComponent");
        // The injector scope is created per component instance and backs the service lookups in
        // A0a.
        this.injector = new ScopeSnapshot(4, ServiceLocator.get(context));
    }

    public final Component A0a(ComponentContext componentContext) {
        RecyclerScrollController recyclerScrollController = this.scrollController;
        GalleryContext galleryContext = this.galleryContext;
        ImmutableList immutableList = this.items;
        DeletionListener deletionListener = this.deletionListener;
        ScopeSnapshot injector = this.injector;
        // The services are looked up on every layout pass and handed to a new click listener, so
        // each rebuild binds the listener to the current props.
        MediaGalleryLauncher mediaGalleryLauncher = (MediaGalleryLauncher) ServiceLocator.getService(
                2, 17322, injector);
        VideoPlayerController videoPlayerController = (VideoPlayerController) ServiceLocator.getService(
                3, 18018, injector);
        FailedUploadSheet failedUploadSheet = (FailedUploadSheet) ServiceLocator.getService(
                1, 17583, injector);
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getService(
                0, 26914, injector);
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        ((LayoutBuilder) container).setBackgroundAttr(2130969540);
        ComponentBuilderCBuilderShape0_0S0300000 builder = SeparatorComponent.create(componentContext);
        builder.A29(0, 34);
        container.attachChildNode(builder.A1s());
        GalleryGridComponent grid = new GalleryGridComponent();
        ResourceResolver resolver = componentContext.A0B;
        Component parent = componentContext.A04;
        if (parent != null) {
            ((Component) grid).A08 = parent.A06;
        }
        // 0 is the default passed in, so a result of 0 means the attribute resolved to nothing.
        // The grid then gets a null background rather than a drawable built from an invalid id.
        int resolvedValue = resolver.resolveResIdAttr(2130969540, 0);
        if (resolvedValue == 0) {
            Component.A0G(grid).A0O(null);
        } else {
            Drawable theme = BackgroundDrawables.fromColorRes(componentContext.A09,
                    resolvedValue);
            Component.A0G(grid).A0O(theme);
        }
        grid.scrollController = recyclerScrollController;
        grid.backgroundColorRes = 2131099846;
        grid.spacingRes = 2131100156;
        grid.galleryContext = galleryContext;
        grid.analyticsTag = "PROFILE_PHOTOS";
        grid.items = immutableList;
        Context androidContext = componentContext.A09;
        // The click listener carries the fragment's deletion listener, so a failed-delete sheet
        // opened from a thumbnail reports through the listener that marks items DELETING.
        grid.thumbnailClickListener = new PrivateGalleryThumbnailClickListener(
                galleryContext, androidContext, mediaGalleryLauncher, videoPlayerController, failedUploadSheet, provider, deletionListener);
        grid.showDivider = false;
        container.attachChildNode(grid);
        // The separator and grid are laid out in the order they were attached to the container.
        return container.node;
    }
}
