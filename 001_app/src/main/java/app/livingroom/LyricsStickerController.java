/*
 * Drives the lyrics bottom tray. It reacts to composer model changes by showing or hiding a
 * LyricsController, and it lazily creates that controller plus a LithoView attached through the
 * view stub. Loaded items are rendered into a Litho recycler collection. Items arrive through the
 * LyricsFetchCallback registered in the constructor; until then items is empty and opening the
 * tray does nothing. The composer state holder is kept only through a weak reference, so
 * getController, onModelChanged and both listeners throw once it has been collected.
 */
package app.livingroom;

import com.facebook.litho.sections.SectionContext;
import android.content.Context;
import android.view.ViewStub;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class LyricsStickerController implements AttachmentHost, ComposerStateListener2 {
    /**
     * Mapped items from the latest successful fetch; starts empty and gates both refreshIfNeeded
     * and renderComponent.
     */
    public ImmutableList items = EmptyLists.EMPTY;
    public RecyclerScrollController layoutHelper;
    public RecyclerScrollListener listener;
    public EventHandler renderListener;
    public int trayState;
    public ViewStateHelper lifecycleHelper;
    public ScopeSnapshot injector;
    /**
     * Held weakly; every read passes through checkNotNull, which throws once the holder has been
     * cleared.
     */
    public final WeakReference modelRef;
    private final ArViewController surfaceHost;
    private final ViewStub viewStub;
    public final InspirationLogger2 composerHost;
    /**
     * Created on the first getController call and reused afterwards.
     */
    private LyricsController controller;
    private LithoView lithoView;
    public HashMap cache;
    public static final Logger3 LOG = Logger3.forClass(LyricsStickerController.class);

    /**
     * Builds the injector scope and keeps the holder weakly. It also passes a new
     * LyricsFetchCallback to the EventBus4 service's subscribe; that callback's onSuccess later
     * fills items.
     */
    public LyricsStickerController(InjectorContext context, ArViewController surfaceHost, ComposerStateHolder composerStateHolder, ViewStub viewStub, InspirationLogger2 composerHost) {
        this.injector = new ScopeSnapshot(11, context);
        Preconditions.checkNotNull(composerStateHolder);
        this.modelRef = new WeakReference<>(composerStateHolder);
        this.surfaceHost = surfaceHost;
        this.viewStub = viewStub;
        this.composerHost = composerHost;
        LyricsFetchCallback callback = new LyricsFetchCallback(this);
        ((EventBus4) ServiceLocator.getInstance(10, 27511, this.injector)).subscribe((ComposerModelHolder) composerStateHolder, callback, callback.hashCode());
    }

    /**
     * Lazily builds the controller from the injected context, a data provider for the composer
     * holder and a tray listener. It throws if the holder has been collected, and later calls
     * return the same instance.
     */
    public static LyricsController getController(LyricsStickerController owner) {
        if (owner.controller == null) {
            ScopeSnapshot scope = owner.injector;
            Context context = (Context) ServiceLocator.getInstance(0, 41360, scope);
            APAProviderShape providerShape = (APAProviderShape) ServiceLocator.getInstance(2, 27029, scope);
            Object holder = owner.modelRef.get();
            Preconditions.checkNotNull(holder);
            LyricsTrayDataProvider dataProvider = providerShape.newDataProvider((ComposerModelHolder) holder, owner.composerHost);
            ComposerModelWrapper wrapper = new ComposerModelWrapper(dataProvider);
            LyricsTrayListener trayListener = new LyricsTrayListener(owner);
            ArViewController surfaceHost = owner.surfaceHost;
            owner.controller = new LyricsController(context, wrapper, trayListener, owner, surfaceHost);
        }

        return owner.controller;
    }

    /**
     * The first access creates the LithoView and attaches and binds the controller to it through
     * the view stub, so attach and bind run once.
     */
    public static LithoView getLithoView(LyricsStickerController owner) {
        if (owner.lithoView == null) {
            owner.lithoView = new LithoView((Context) ServiceLocator.getInstance(0, 41360, owner.injector));
            LyricsStickerController.getController(owner).attach(owner.viewStub, owner.lithoView);
            LyricsStickerController.getController(owner).bind();
        }

        return owner.lithoView;
    }

    /**
     * Acts only when items are loaded and the tray is closed. Each such call adds a new
     * LyricsLayoutListener to the view's tree observer, renders the list and shows the tray.
     */
    public static void refreshIfNeeded(LyricsStickerController owner) {
        if (!owner.items.isEmpty() && !LyricsStickerController.getController(owner).isOpen) {
            LithoView view = LyricsStickerController.getLithoView(owner);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new LyricsLayoutListener(owner, view));
            LyricsStickerController.renderComponent(owner);
            LyricsStickerController.getController(owner).show(true);
        }
    }

    /**
     * Does nothing while items are empty. The scroll controller, scroll listener and event handler
     * are created once and then reused across renders, and the built component is set
     * asynchronously.
     */
    public static void renderComponent(LyricsStickerController owner) {
        if (!owner.items.isEmpty()) {
            LithoView view = LyricsStickerController.getLithoView(owner);
            RecyclerCollectionBuilder builder = RecyclerCollection.create(view.mComponentContext);
            ListLayoutConfigBuilder configBuilder = new ListLayoutConfigBuilder();
            configBuilder.orientation = 0;
            configBuilder.reverseLayout = false;
            configBuilder.snapMode = 2147483646;
            builder.recyclerConfiguration(configBuilder.build());
            builder.disablePullToRefresh(true);
            new SectionContext(view.mComponentContext);
            LyricsComponentProps props = new LyricsComponentProps();
            props.items = owner.items;
            props.trayState = owner.trayState;
            props.screenWidth = ((Context) ServiceLocator.getInstance(0, 41360, owner.injector)).getResources().getDisplayMetrics().widthPixels;
            props.itemMapper = (LyricsItemMapper) ServiceLocator.getInstance(4, 49259, owner.injector);
            builder.section(props);
            if (owner.layoutHelper == null) {
                owner.layoutHelper = new RecyclerScrollController();
            }

            builder.scrollController(owner.layoutHelper);
            builder.heightDip(64.0F);
            if (owner.listener == null) {
                owner.listener = new LyricsScrollListener(owner);
            }

            builder.scrollListener(owner.listener);
            if (owner.renderListener == null) {
                owner.renderListener = new EventHandler(new StylePickerHandlerFactory(owner), -1, null);
            }

            builder.eventHandler(owner.renderListener);
            view.setComponentAsync(builder.build());
        }
    }

    @Override
    public BottomTrayState getSurfaceType() {
        return BottomTrayState.LYRICS;
    }

    /**
     * Compares the bottom tray state before and after the change for the lyrics surface. Opening
     * refreshes and shows the tray if items exist, and closing hides it only when it is open.
     */
    public void onModelChanged(Object previous, Object source) {
        ComposerModelImpl previousModel = (ComposerModelImpl) previous;
        Object holder = this.modelRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl currentModel = (ComposerModelImpl) ((ComposerModelHolder) holder).getComposerModel();
        InspirationBottomTrayState previousState = previousModel.getBottomTrayState();
        InspirationBottomTrayState currentState = currentModel.getBottomTrayState();
        if (ComposerChevronHelper.isTrayOpening(previousState, currentState, this.getSurfaceType())) {
            LyricsStickerController.refreshIfNeeded(this);
        }
        else if (ComposerChevronHelper.isTrayClosing(previousState, currentState, this.getSurfaceType()) && LyricsStickerController.getController(this).isOpen) {
            LyricsStickerController.getController(this).hide(true);
        }
    }

    /**
     * Panel events are ignored.
     */
    public void onPanelChanged(ComposerEvent event) {
    }
}
