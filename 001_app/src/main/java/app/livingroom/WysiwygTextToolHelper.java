/*
 * Drives the style swatch picker in text mode as its SwatchPickerListener. refreshSwatches reads
 * the selected style group and the current rich text style from the composer model and renders a
 * SwatchPickerComponent into the LithoView. Show and hide events flip pendingRefresh and
 * re-render. A selected style is applied through BackgroundStyleApplier, logged, and followed by a
 * re-render and an accessibility announcement, and dismissal goes to the tray through TrayHolder.
 * Services come from a ScopeSnapshot built from the injector.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class WysiwygTextToolHelper implements SwatchPickerListener {

    private static final Logger3 LOGGER =
        Logger3.forClass(WysiwygTextToolHelper.class);
    /**
     * Subtracted from the LithoView's measured width to size the picker.
     */
    private static final int HORIZONTAL_PADDING = DensityUtil2.dpToPx(60.0f);

    /**
     * Passed to each rebuilt picker; set by onShowSwatches and cleared by onHideSwatches before
     * they re-render.
     */
    public boolean pendingRefresh;
    private ScopeSnapshot contextHolder;
    /**
     * Held weakly, so the helper does not keep the host alive; methods that read it throw through
     * checkNotNull once the host is gone.
     */
    private final WeakReference<ComposerStateHolder>
        modelRef;
    public final LithoView view;
    private final InspirationLogger2 eventLogger;
    private final TrayHolder listener;

    public WysiwygTextToolHelper(
            InjectorContext injector,
            ComposerStateHolder host,
            LithoView swatchView,
            InspirationLogger2 logger,
            TrayHolder listener) {
        this.contextHolder = new ScopeSnapshot(4, injector);
        Preconditions.checkNotNull(host);
        this.modelRef = new WeakReference<>(host);
        this.view = swatchView;
        this.eventLogger = logger;
        this.listener = listener;
    }

    public final void refreshSwatches() {
        Object host = modelRef.get();
        Preconditions.checkNotNull(host);
        ComposerModelImpl composerModelImpl =
            (ComposerModelImpl) ((ComposerModelHolder) (ComposerStateHolder) host)
            .getComposerModel();
        ImmutableList allStyles =
            ((BackgroundStyleEligibility)
            ServiceLocator.service(1, 18109, contextHolder))
            .styleGroups;
        int index = composerModelImpl.getStyleModel().selectedIndex;
        // Nothing is rendered when the style groups are null or the selected index is past their
        // end; for example, 3 groups with index 3 skip the refresh.
        if (allStyles != null && allStyles.size() > index) {
            ComponentContext componentContext =
                view.A0K;
            SwatchPickerComponent swatchPicker =
                new SwatchPickerComponent(componentContext.androidContext);
            Component parent = componentContext.componentScope;
            if (parent != null) {
                ((Component) swatchPicker).ownerGlobalKey = parent.globalKey;
            }
            swatchPicker.pendingRefresh = pendingRefresh;
            // Only the selected group is offered, wrapped as a single-element list.
            swatchPicker.swatches = ImmutableList.of(allStyles.get(index));
            ComposerRichTextStyle selectedStyle =
                ((InspirationGuard)
                    ServiceLocator.service(0, 18107, contextHolder))
                .getRichTextStyle(composerModelImpl);
            Preconditions.checkNotNull(selectedStyle);
            swatchPicker.selectedStyle = selectedStyle;
            swatchPicker.mode = composerModelImpl.getInspirationState().getMode();
            swatchPicker.listener = this;
            swatchPicker.width = view.getMeasuredWidth() - HORIZONTAL_PADDING;
            LithoView lithoView = view;
            // When A01 is set, a new tree is built with async layout and incremental mount turned
            // off and is installed directly; otherwise the component is set asynchronously.
            if (lithoView.A01 != null) {
                ComponentTree.Builder componentTreeBuilder =
                    ComponentTree.A04(
                        lithoView.A0K,
                        swatchPicker);
                componentTreeBuilder.asyncLayout = false;
                componentTreeBuilder.incrementalMount = false;
                lithoView.setComponentTree(componentTreeBuilder.build());
                return;
            }
            lithoView.setComponentAsync(swatchPicker);
        }
    }

    @Override
    public final void onDismissed() {
        listener.tray.hideSwatchesAction();
    }

    @Override
    public final void onShowSwatches() {
        pendingRefresh = true;
        refreshSwatches();
    }

    @Override
    public final void onStyleSelected(ComposerRichTextStyle style) {
        Object host = this.modelRef.get();
        Preconditions.checkNotNull(host);
        ComposerModelHolder composerModelHolder =
            (ComposerModelHolder) (ComposerStateHolder) host;
        ComposerModelImpl composerModel =
            (ComposerModelImpl) composerModelHolder
                .getComposerModel();
        ScopeSnapshot contextHolder = this.contextHolder;
        BackgroundStyleApplier backgroundStyleApplier =
            ((BackgroundStyleApplier)
                ServiceLocator.service(2, 18108, contextHolder));
        Logger3 logger = LOGGER;
        InspirationLogger2 inspirationLogger =
            this.eventLogger;
        ImmutableList swatches =
            ((BackgroundStyleEligibility)
                ServiceLocator.service(1, 18109,
                ((InspirationGuard)
                    ServiceLocator.service(0, 18107, contextHolder)).services))
                .getStylesFor(composerModel.getStyleModel().selectedIndex);
        // Finds the index of the chosen style among the swatches for the selected group, keeping
        // the first match. With swatches [s0, s1, s2] and a style equal to s2 the index is 2, and
        // a style with no match applies index 0.
        int selectedIndex = 0;
        for (int i = 0; i < swatches.size(); i++) {
            if (((ComposerRichTextStyle) swatches.get(i)).equals(style)) {
                selectedIndex = i;
                break;
            }
        }
        backgroundStyleApplier.apply(
                composerModelHolder,
                logger,
                inspirationLogger,
                selectedIndex,
                true);
        InspirationLogger2 inspirationLogger2 =
            this.eventLogger;
        String id = style.styleId;
        InspirationEvent event = InspirationLogger2.createSimpleEvent(
                inspirationLogger2, "change_satp_style");
        event.addExtra(StringConstants2.getString(85), "inspiration");
        event.addExtra("satp_style_id", id);
        InspirationLogger2.sendEvent(inspirationLogger2, event);
        // Re-renders from the model after the style is applied, then posts the announcement so the
        // swatch lookup runs in a later message on the view's queue.
        refreshSwatches();
        view.post(new SwatchSelectedRunnable(this));
    }

    @Override
    public final void onHideSwatches() {
        pendingRefresh = false;
        refreshSwatches();
    }

    @Override
    public final void onSwatchPickerVisible() {
        ((PerfMarkerLogger)
            ServiceLocator.service(3, 18101, contextHolder))
                .markPoint("text_mode_style_picker_visible");
    }

}
