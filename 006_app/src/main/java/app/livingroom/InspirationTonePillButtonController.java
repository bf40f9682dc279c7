/*
 * Drives the tone pill, a LithoView in a stub holder whose label names the current tone. Composer
 * events and model changes call showPill or hidePill. showPill renders a TonePillComponent from
 * getToneType and the enabled flag, then posts the shared ShowTonePillRunnable to make it visible.
 * hidePill cancels that post, then either hides the view or releases the holder. Clicks go to
 * ToneEffectsClickListener, which reads this controller's public fields.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class InspirationTonePillButtonController implements ComposerLifecycleListener {

    /**
     * Besides logging, ToneEffectsClickListener uses this value as the key when it looks up the
     * model editor controller.
     */
    public static final Logger3 LOGGER =
            Logger3.forClass(InspirationTonePillButtonController.class);

    public ScopeSnapshot injector;

    /**
     * A weak reference, so the controller does not keep the host alive. Every entry point calls
     * checkNotNull on it and throws once the host is gone.
     */
    public final WeakReference hostRef;

    public final InspirationLogger2 inspirationState;

    public final ViewStubHolder2 pillHolder;

    /**
     * Also handed to the tone trigger dispatch when a click lands on the first tone.
     */
    public final HintViewAnimator throttledUpdater;

    /**
     * Created the first time either showPill or hidePill needs it, then kept, so both methods
     * refer to one instance.
     */
    public Runnable showPillRunnable;

    public View.OnClickListener tonePillClickListener;

    public InspirationTonePillButtonController(
            InjectorContext context,
            ComposerHost2 composerHost,
            InspirationLogger2 inspirationState,
            ViewStubHolder2 pillHolder,
            ViewStubHolder2 hintTextViewHolder,
            WeakReference bubbleTextRef) {

        injector = new ScopeSnapshot(4, context);

        Preconditions.checkNotNull(composerHost);

        hostRef = new WeakReference(composerHost);

        this.pillHolder = pillHolder;

        this.inspirationState = inspirationState;

        throttledUpdater = new HintViewAnimator(
                hintTextViewHolder,
                bubbleTextRef,
                "TONE",
                new HintTiming(150L, 1000L, true)
        );

        InspirationConfiguration inspirationConfig =
                ((ComposerModel) composerHost.getComposerModel())
                        .getConfiguration()
                        .inspirationConfiguration;

        Preconditions.checkNotNull(inspirationConfig);

        // With customTonePillLifecycle set, the holder gets a TonePillLifecycle listener, and
        // hidePill always releases the holder instead of hiding the view.
        if (inspirationConfig.customTonePillLifecycle) {

            pillHolder.setLifecycleListener(new TonePillLifecycle());
        }
    }

    private void hidePill() {
        Object host = hostRef.get();

        Preconditions.checkNotNull(host);

        ComposerModel composerModel = (ComposerModel) ((ComposerHost2) host).getComposerModel();

        // Callbacks are removed only from an inflated view. A pending show posted earlier is
        // cancelled, so the pill does not reappear after it has been hidden.
        if (pillHolder.isInflated()) {

            LithoView lithoView = (LithoView) pillHolder.getView();

            if (showPillRunnable == null) {

                showPillRunnable = new ShowTonePillRunnable(this);
            }

            lithoView.removeCallbacks(showPillRunnable);
        }

        // In the EFFECTS tray without a custom lifecycle, an inflated pill is set INVISIBLE,
        // which keeps its layout. In every other case the holder is released.
        if (((ComposerModelImpl) composerModel).getTrayState()
                .getActiveTray()
                .equals(BottomTrayState.EFFECTS)) {

            InspirationConfiguration inspirationConfig =
                    composerModel.getConfiguration().inspirationConfiguration;

            Preconditions.checkNotNull(inspirationConfig);

            if (!inspirationConfig.customTonePillLifecycle &&
                    pillHolder.isInflated()) {
                ((LithoView) pillHolder.getView()).setVisibility(View.INVISIBLE);
                return;
            }
        }

        pillHolder.release();
    }

    private void showPill() {

        Object host = hostRef.get();

        Preconditions.checkNotNull(host);

        ComposerModel composerModel = (ComposerModel) ((ComposerHost2) host).getComposerModel();

        LithoView lithoView = (LithoView) pillHolder.getView();

        ComponentContext componentContext = new ComponentContext(
                (Context) ServiceLocator.get(2, 41360, injector)
        );

        TonePillComponent tonePillComponent = new TonePillComponent();

        ResourceResolver resources = componentContext.A0B;

        Component parent = componentContext.A04;

        if (parent != null) {
            ((Component) tonePillComponent).A08 = parent.A06;
        }

        InspirationToneManager toneManager =
                (InspirationToneManager) ServiceLocator.get(1, 18176, injector);

        InspirationToneEffectsModel toneEffectsModel = ((ComposerModelImpl) composerModel).getToneEffectsModel();

        Integer toneType = InspirationToneManager.getToneType(toneManager, toneEffectsModel.toneId);

        // Cases 1 to 3 each choose their own label resource; any other tone value falls through to
        // the default label.
        int textRes;
        switch (toneType) {
            case 1:
                textRes = 2131832012;
                break;
            case 2:
                textRes = 2131832010;
                break;
            case 3:
                textRes = 2131832009;
                break;
            default:
                textRes = 2131832011;
                break;
        }

        tonePillComponent.text = resources.getString(textRes);

        if (tonePillClickListener == null) {

            tonePillClickListener = new ToneEffectsClickListener(this);
        }

        tonePillComponent.clickListener = tonePillClickListener;

        // The enabled flag sets the component's selected state in two places: on the component
        // builder and on its selected field.
        boolean isSelected = toneEffectsModel.enabled;

        Component.A0G(tonePillComponent).A0b(isSelected);

        tonePillComponent.selected = isSelected;

        lithoView.setComponent(tonePillComponent);

        LithoView lithoView2 = (LithoView) pillHolder.getView();

        if (showPillRunnable == null) {

            showPillRunnable = new ShowTonePillRunnable(this);
        }

        // Post queues the runnable on the view's message queue, so visibility changes only after
        // the new component has been set.
        lithoView2.post(showPillRunnable);
    }

    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {
        Object host = hostRef.get();

        Preconditions.checkNotNull(host);

        ComposerModel composerModel = (ComposerModel) ((ComposerHost2) host).getComposerModel();

        // Matching uses ordinals, so reordering the ComposerEvent constants changes which events
        // show or hide the pill. Ordinal 3 shows the pill only if shouldShowTonePill agrees, and
        // ordinal 11 always hides it.
        switch (composerEvent.ordinal()) {
            case 3:
                if (((InspirationToneManager) ServiceLocator.get(1, 18176, injector)).shouldShowTonePill(
                        (ComposerModelImpl) composerModel)) {

                    showPill();
                    return;
                }
                break;
            case 11:
                hidePill();
                return;
            default:
                break;
        }
    }


    @Override
    public final void onModelChanged(Object obj, Object obj2) {
        ComposerModel composerModel = (ComposerModel) obj;

        Object host = hostRef.get();

        Preconditions.checkNotNull(host);

        ComposerModel composerModel2 =
                (ComposerModel) ((ComposerHost2) host).getComposerModel();

        InspirationToneManager toneManager =
                (InspirationToneManager) ServiceLocator.get(1, 18176, injector);

        ComposerModelImpl composerModelImpl = (ComposerModelImpl) composerModel2;

        boolean shouldShowTonePill = toneManager.shouldShowTonePill(composerModelImpl);

        InspirationToneManager toneManager2 =
                (InspirationToneManager) ServiceLocator.get(1, 18176, injector);

        ComposerModelImpl composerModelImpl2 = (ComposerModelImpl) composerModel;

        boolean shouldShowTonePill2 = toneManager2.shouldShowTonePill(composerModelImpl2);

        // While the pill should show now, it is rendered again only if it would not have shown for
        // obj, or if enabled or toneId differ.
        if (shouldShowTonePill) {
            if (!shouldShowTonePill2 ||
                    composerModelImpl.getToneEffectsModel().enabled !=
                            composerModelImpl2.getToneEffectsModel().enabled ||
                    !StringUtil.equalsNullSafe(
                            composerModelImpl.getToneEffectsModel().toneId,
                            composerModelImpl2.getToneEffectsModel().toneId
                    )) {

                showPill();
                return;
            }
            return;
        }

        // Hiding happens only when the pill would have shown for obj but should not show now.
        if (shouldShowTonePill2) {
            hidePill();
        }
    }

}
