/*
 * Manages the tone hint bubble for the composer. onModelChanged works only while inspiration is
 * active and the preview is not blocked. It compares the model passed in with the host's current
 * model and sets the hint text when a listed tone has just become the active one. It hides the
 * hint when the pill stops showing or camera readiness changes, and it also hides the hint when
 * the composer closes.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationToneEffectsModel;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class ToneEffectsComposerListener implements ComposerLifecycleListener {

    public ScopeSnapshot injector;

    private final WeakReference hostRef;

    private final HintViewAnimator throttledUpdater;

    public ToneEffectsComposerListener(
            InjectorContext context,
            ComposerHost2 composerHost,
            ViewStubHolder2 hintTextViewHolder,
            WeakReference bubbleTextRef) {

        injector = new ScopeSnapshot(2, context);

        Preconditions.checkNotNull(composerHost);

        hostRef = new WeakReference(composerHost);

        throttledUpdater = new HintViewAnimator(
                hintTextViewHolder,
                bubbleTextRef,
                "TONE",
                new HintTiming(150L, 1000L, true)
        );
    }

    @Override
    public final void onComposerEvent(ComposerEvent composerEvent) {
        // Compares against the enum constant directly, unlike the ordinal matching in the pill
        // controller.
        if (composerEvent == ComposerEvent.COMPOSER_CLOSING) {
            throttledUpdater.hide();
        }
    }

    @Override
    public final void onModelChanged(Object obj, Object obj2) {
        ComposerModelImpl composerModel = (ComposerModelImpl) obj;

        Object host = hostRef.get();

        Preconditions.checkNotNull(host);

        ComposerModelImpl composerModelImpl = (ComposerModelImpl)
                ((ComposerHost2) host).getComposerModel();

        if (ComposerEventDispatcher.isInspirationActive(composerModelImpl) &&
                !InspirationModelUtil.isPreviewBlocked(composerModelImpl)) {

            boolean changedWithToneEnabled = false;

            // True only when the inspiration state changed, the pill should show now, and tone is
            // enabled.
            if (InspirationModelUtil.didInspirationChange(
                    composerModel,
                    composerModelImpl) &&

                    ((InspirationToneManager) ServiceLocator.get(1, 18176, injector))
                            .shouldShowTonePill(composerModelImpl)) {

                changedWithToneEnabled = composerModelImpl.getToneEffectsModel().enabled;
            }

            boolean toneBecameActive = false;
            if (!changedWithToneEnabled) {
                // First case: tone mode is active now, but the tray would not have been visible
                // for the passed-in model.
                if (((InspirationToneManager) ServiceLocator.get(1, 18176, injector))
                        .isToneModeActive(composerModelImpl)) {

                    toneBecameActive = !((InspirationToneManager) ServiceLocator.get(1, 18176, injector))
                            .isToneEffectsTrayVisible(composerModel);

                }
                // Second case: enabled went from false to true, the tray is visible now, the
                // earlier effect was active, and the current effect id equals toneId.
                if (!toneBecameActive) {
                    InspirationToneEffectsModel toneEffectsModel = composerModelImpl.getToneEffectsModel();

                    toneBecameActive = toneEffectsModel.enabled &&
                            !composerModel
                                    .getToneEffectsModel()
                                    .enabled &&
                            ((InspirationToneManager) ServiceLocator
                                    .get(1, 18176, injector))
                                    .isToneEffectsTrayVisible(composerModelImpl) &&
                            InspirationModelUtils.isModelActive(
                                    composerModel
                                            .getEffectsModel()
                                            .getModelWithSource()
                                            .getModel()
                            ) &&
                            composerModelImpl.getEffectsModel()
                                    .getModelWithSource()
                                    .getModel()
                                    .id
                                    .equals(toneEffectsModel.toneId);
                }
            }

            if (changedWithToneEnabled || toneBecameActive) {
                // The hint is set only when toneId is one of the cache's ids, so the default or an
                // unlisted model sets no hint.
                if (((ToneEffectsCache) ServiceLocator.get(0, 18175, injector))
                        .getModelIds()
                        .contains(composerModelImpl.getToneEffectsModel().toneId)) {
                    throttledUpdater.setHintRes(2131832005);
                }
            }

            // Hides when the pill would have shown before but should not now, or when camera
            // readiness differs between the two models.
            if ((((InspirationToneManager) ServiceLocator.get(1, 18176, injector))
                    .shouldShowTonePill(composerModel) &&
                    !((InspirationToneManager) ServiceLocator.get(1, 18176, injector))
                            .shouldShowTonePill(composerModelImpl)) ||

                    CameraPermissionChecker.isCameraReady(
                            composerModel) !=
                            CameraPermissionChecker.isCameraReady(composerModelImpl)) {
                throttledUpdater.hide();
            }
        }
    }
}
