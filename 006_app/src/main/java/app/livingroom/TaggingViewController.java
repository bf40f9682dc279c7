/*
 * Opens and closes the story tagging tray in response to composer model changes and chevron taps.
 * onModelChanged acts only in STORIES_EDITOR_TAGGING mode, where a tray-closing transition routes
 * to closeTagging. An opening transition lazily builds the LyricsController, sets a fresh
 * TaggingTrayComponent on the LithoView the first time after entering, and attaches the stub once.
 * It then marks the tray open, sets the container INVISIBLE and registers a TrayShowLayoutListener
 * for the next global layout. closeTagging logs the tap, hides the tray and the keyboard, requests
 * editing with NO_FORMAT_IN_PROCESS and resets hasEnteredEditor, so the next opening rebuilds the
 * component.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.model.InspirationBottomTrayState;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TaggingViewController implements AttachmentHost, ComposerStateListener2, AttachmentAreaVisibilityListener {
    public static final Logger3 log = Logger3.forClass(TaggingViewController.class);
    public final InspirationLogger2 sessionStore;
    public final ViewStub stub;
    private LyricsController taggingController;
    private final ArViewController eventBus;
    public final WeakReference modelRef;
    /**
     * Set once the stub has been attached; this class never clears it, so within this class attach
     * runs only once per controller.
     */
    public boolean pendingOpen;
    public LithoView lithoView;
    /**
     * Starts true and turns false at the first visibility callback, after which openings no longer
     * register this as a TaggingVisibility listener.
     */
    private boolean shouldAnimate = true;
    /**
     * True while the component set on lithoView is current; closeTagging clears it, so the next
     * opening sets a new component.
     */
    public boolean hasEnteredEditor;
    public ScopeSnapshot injector;

    public TaggingViewController(InjectorContext injectorContext, ComposerStateHolder composerState, ArViewController eventBus, InspirationLogger2 sessionStore, ViewStub stub) {
        this.injector = new ScopeSnapshot(6, injectorContext);
        Preconditions.checkNotNull(composerState);
        // Held weakly; each use checks for null and throws if the holder has been collected.
        this.modelRef = new WeakReference(composerState);
        this.sessionStore = sessionStore;
        this.eventBus = eventBus;
        this.stub = stub;
        // Created up front from the stub's context and reused for every opening.
        this.lithoView = new LithoView(stub.getContext());
    }

    public static void closeTagging(TaggingViewController controller, ChevronTapEvent tapEvent) {
        // Does nothing unless the tray is open, though the check itself may create the
        // LyricsController through the lazy getter.
        if (controller.getTaggingController().isOpen) {
            ComposerStateHolder holder = (ComposerStateHolder) controller.modelRef.get();
            Preconditions.checkNotNull(holder);
            ComposerModelHolder modelHolder = (ComposerModelHolder) holder;
            ((ComposerChevronHelper) ServiceLocator.getService(1, 18117, controller.injector)).logChevronTap(modelHolder, log, AnalyticsEvent7.NOT_IMPORTANT, tapEvent);
            controller.getTaggingController().hide(true);
            ((InputMethodManager) controller.lithoView.getContext().getSystemService("input_method")).hideSoftInputFromWindow(controller.lithoView.getWindowToken(), 0);
            // After hiding, the composer is asked to return to editing with NO_FORMAT_IN_PROCESS,
            // logged under this class's logger.
            ComposerEventDispatcher.dispatchEditingRequested(modelHolder, ComposerMode.NO_FORMAT_IN_PROCESS, log);
            controller.hasEnteredEditor = false;
        }
    }

    @Override
    public final BottomTrayState getTrayState() {
        return BottomTrayState.TAGGING;
    }

    public final void onVisibilityChanged(boolean z) {
        // Any visibility callback turns off listener registration for later openings before the
        // state is forwarded to TaggingVisibility.
        this.shouldAnimate = false;
        ((TaggingVisibility) ServiceLocator.getService(3, 24726, this.injector)).setVisible(z);
    }

    /**
     * On first use, creates the controller from a gateway built on the current model holder and
     * session logger, and wires the chevron listener; later calls return the cached instance.
     */
    private LyricsController getTaggingController() {
        LyricsController lyricsController = this.taggingController;
        if (lyricsController != null) {
            return lyricsController;
        }
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getInstance(27029, this.injector);
        Object obj = this.modelRef.get();
        Preconditions.checkNotNull(obj);
        ComposerModelGateway gateway = provider.createGateway((ComposerModelHolder) obj, this.sessionStore);
        LyricsController lyricsController2 = new LyricsController(this.stub.getContext(), new ComposerModelWrapper(gateway, 2131831721), gateway.getDelegate(), this, this.eventBus);
        this.taggingController = lyricsController2;
        lyricsController2.clickListener = new TaggingChevronClickListener(this);
        return lyricsController2;
    }

    @Override
    public final void onModelChanged(Object obj, Object obj2) {
        ComposerModelImpl previousModel = (ComposerModelImpl) obj;
        Object holder = this.modelRef.get();
        Preconditions.checkNotNull(holder);
        ComposerModelImpl currentModel = (ComposerModelImpl) ((ComposerModelHolder) (ComposerStateHolder) holder).getComposerModel();
        // Model changes outside tagging mode are ignored.
        if (currentModel.getEditorState().getComposerMode() == ComposerMode.STORIES_EDITOR_TAGGING) {
            InspirationBottomTrayState inspirationBottomTrayState = previousModel.getBottomTrayState();
            InspirationBottomTrayState inspirationBottomTrayState2 = currentModel.getBottomTrayState();
            // A closing transition is treated like a back-button tap and ends handling for this
            // change.
            if (ComposerChevronHelper.isTrayClosing(inspirationBottomTrayState, inspirationBottomTrayState2, BottomTrayState.TAGGING)) {
                closeTagging(this, ChevronTapEvent.TAP_BACK_BUTTON);
                return;
            }
            if (ComposerChevronHelper.isTrayOpening(inspirationBottomTrayState, inspirationBottomTrayState2, BottomTrayState.TAGGING)) {
                if (this.shouldAnimate) {
                    ((TaggingVisibility) ServiceLocator.getService(3, 24726, this.injector)).addListener(this);
                }
                // Opening steps run only when the tray is not already open, so repeated opening
                // transitions do not re-attach or register another layout listener.
                if (!getTaggingController().isOpen) {
                    if (!this.hasEnteredEditor) {
                        this.hasEnteredEditor = true;
                        LithoView lithoView = this.lithoView;
                        ComponentContext componentContext = lithoView.A0K;
                        TaggingTrayComponent taggingComponent = new TaggingTrayComponent(componentContext.A09);
                        Component scopedComponent = componentContext.A04;
                        if (scopedComponent != null) {
                            ((Component) taggingComponent).A08 = scopedComponent.A06;
                        }
                        // Each rebuild gets a fresh random UUID key; a null key would be replaced
                        // by the string "null" after a warning.
                        String key = UuidGenerator.generate().toString();
                        if (key == null) {
                            Component scopedComponent2 = componentContext.A04;
                            String message = StringUtil2.format("Setting a null key from ", scopedComponent2 != null ? scopedComponent2.A1P() : "unknown component", " which is usually a mistake! If it is not, explicitly set the String 'null'");
                            ComponentsReporter.emitMessage(IntegerEnums.WARNING, "Component:NullKeySet", message);
                            key = "null";
                        }
                        ((Component) taggingComponent).A1X(key);
                        // The component receives this controller through TaggingHolder, along with
                        // the shared session logger.
                        taggingComponent.holder = new TaggingHolder(this);
                        taggingComponent.sessionLogger = this.sessionStore;
                        lithoView.setComponent((Component) taggingComponent);
                    }
                    if (!this.pendingOpen) {
                        this.pendingOpen = true;
                        getTaggingController().attach(this.stub, this.lithoView);
                    }
                    LyricsController taggingController = getTaggingController();
                    int height = ((Config2) ServiceLocator.getService(0, 18066, this.injector)).getHeight();
                    taggingController.isOpen = true;
                    // INVISIBLE keeps the container in layout so a global layout pass still
                    // happens; the listener gets the controller and the height read from Config2.
                    taggingController.container.setVisibility(View.INVISIBLE);
                    taggingController.container.getViewTreeObserver().addOnGlobalLayoutListener(new TrayShowLayoutListener(taggingController, height));
                    return;
                }
            }
        }
    }

    @Override
    public final void onStateChanged(ComposerEvent event) {
    }
}
