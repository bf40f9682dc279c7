/*
 * Decides from composer model state and GatekeeperStore flags whether tone effects are available,
 * whether the tone tray is visible, and whether the pill and filter strip should show.
 * isToneEffectsAvailable is the base check and isToneEffectsTrayVisible builds on it.
 * shouldShowTonePill and isToneModeActive build on the tray check. getToneType turns a tone model
 * id into a VisibilityState2 constant using two parallel lists held by the shared
 * ToneEffectsCache.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.CameraState;
import com.facebook.inspiration.model.InspirationState;
import com.google.common.collect.ImmutableList;

import java.util.Locale;
import java.util.Map;

public final class InspirationToneManager {

    public ScopeSnapshot injector;

    public Map filterMap;

    private InspirationToneManager(InjectorContext context) {
        injector = new ScopeSnapshot(4, context);
    }

    public static final InspirationToneManager create(InjectorContext context) {
        return new InspirationToneManager(context);
    }

    /**
     * Finds the id's position in the cache's model ids and reads the name at the same position in
     * toneNames. For example, with ids [a, b, c] and names "off,warm,cool", id b has index 1,
     * which gives "WARM" and so WARM. An unlisted id, a name list shorter than the index, or an
     * unknown name all return OFF.
     */
    public static final Integer getToneType(InspirationToneManager manager, String str) {
        try {
            int indexOf = ((ToneEffectsCache) ServiceLocator.get(2, 18175, manager.injector))
                    .getModelIds()
                    .indexOf(str);

            if (indexOf == -1) {
                return VisibilityState2.OFF;
            } else {
                ToneEffectsCache toneCache = (ToneEffectsCache)
                        ServiceLocator.get(2, 18175, manager.injector);

                // toneNames is split from a comma-separated flag string only while it is null, so
                // later calls reuse the first split. It is stored on the shared cache instance.
                if (toneCache.toneNames == null) {
                    ImmutableList.Builder builder = new ImmutableList.Builder();

                    builder.addAll(
                            StringUtil.split(
                                    ((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(
                                            0,
                                            18120,
                                            toneCache.injector
                                    )).injector)).getString(848303285993966L),
                                    ','
                            )
                    );

                    toneCache.toneNames = builder.build();
                }

                // Locale.US makes the match ignore case in the same way on every device locale.
                String toneName = ((String) toneCache.toneNames
                        .get(indexOf))
                        .toUpperCase(Locale.US);

                if (toneName.equals("OFF")) {
                    return VisibilityState2.OFF;
                }

                if (toneName.equals("WARM")) {
                    return VisibilityState2.WARM;
                }

                if (toneName.equals("NEUTRAL")) {
                    return VisibilityState2.NEUTRAL;
                }

                // The exception thrown here is caught below and turned into OFF, so callers never
                // see it.
                if (!toneName.equals("COOL")) {
                    throw new IllegalArgumentException(toneName);
                }

                return VisibilityState2.COOL;
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return VisibilityState2.OFF;
        }
    }

    /**
     * True when the active effect model's id equals the tone model's toneId, meaning a tone filter
     * is currently applied.
     */
    public static boolean isToneSelected(ComposerModelImpl composerModelImpl) {
        return composerModelImpl.getEffectsModel()
                .getModelWithSource()
                .getModel()
                .id
                .equals(composerModelImpl.getToneEffectsModel().toneId);
    }


    /**
     * Four checks in order: inspiration must be active and the preview not blocked; the capture
     * mode must be allowed; the camera must be open and not switching; and nothing may be
     * recording or processing.
     */
    public final boolean isToneEffectsAvailable(ComposerModelImpl composerModel) {

        if (InspirationModelUtil.isPreviewBlocked(composerModel) ||
                !ComposerEventDispatcher.isInspirationActive(composerModel)) {
            return false;
        }

        // When this flag is on, normal, handsfree and boomerang modes are allowed; when it is off,
        // only normal mode is allowed.
        if (!(
                ((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(
                        0,
                        18120,
                        injector
                )).injector)).getBoolean(285353332380607L)
                        ?
                        CaptureModeRegistry.isNormalMode(composerModel) ||
                                CaptureModeRegistry.isHandsfreeMode(composerModel) ||
                                CaptureModeRegistry.isBoomerangMode(composerModel)
                        :
                        CaptureModeRegistry.isNormalMode(composerModel)
        )) {

            return false;
        }

        // When this flag is on, the camera-state check is skipped altogether.
        if (!((GatekeeperStore) ServiceLocator.get(1, 41425, ((InspirationQuickExperiments) ServiceLocator.get(
                0,
                18120,
                injector
        )).injector)).getBoolean(285353332183996L)) {
            CameraState cameraState = composerModel.getCameraState();
            if (!cameraState.isOpened || cameraState.isSwitching) {
                return false;
            }
        }

        InspirationState inspirationState = composerModel.getInspirationState();
        return !inspirationState.isRecording() && !inspirationState.isProcessing();
    }

    /**
     * Needs availability plus either a selected tone or an active effect model. A flag then allows
     * the tray in every tray state; without that flag, it is hidden while the EFFECTS tray is
     * open.
     */
    public final boolean isToneEffectsTrayVisible(ComposerModelImpl composerModel) {

        if (!isToneEffectsAvailable(composerModel)) {
            return false;
        }

        if (isToneSelected(composerModel) ||
                InspirationModelUtils.isModelActive(composerModel.getEffectsModel().getModelWithSource().getModel())) {

            return ((GatekeeperStore) ServiceLocator.get(
                    1,
                    41425,
                    ((InspirationQuickExperiments) ServiceLocator.get(
                            0,
                            18120,
                            injector
                    )).injector)).getBoolean(285357627347908L) ||
                    composerModel.getTrayState().getActiveTray() != BottomTrayState.EFFECTS;
        }

        return false;
    }

    /**
     * Also requires the tone model to be enabled and the current effect model to be active.
     */
    public final boolean isToneModeActive(ComposerModelImpl composerModel) {
        return isToneEffectsTrayVisible(composerModel) &&
                composerModel.getToneEffectsModel().enabled &&
                InspirationModelUtils.isModelActive(composerModel.getEffectsModel().getModelWithSource().getModel());
    }


    /**
     * Combines an eligibility check with an experiment boolean. It takes the plain ComposerModel
     * type instead of ComposerModelImpl.
     */
    public final boolean isToneEffectsSupported(ComposerModel composerModel) {

        return ((EligibilityChecker) ServiceLocator.get(1, 8421, injector))
                .isEligible(composerModel) &&

                ((InspirationQuickExperiments) ServiceLocator.get(0, 18120, injector))
                        .isBooleanEnabledF(true);
    }

    /**
     * The pill follows tray visibility but is suppressed while the camera is blocked.
     */
    public final boolean shouldShowTonePill(ComposerModelImpl composerModelImpl) {
        return isToneEffectsTrayVisible(composerModelImpl) &&
                !CameraPermissionChecker.isCameraBlocked(composerModelImpl);
    }

    /**
     * Unlike the tray check, this always requires the tone to be enabled and always excludes the
     * EFFECTS tray, whatever the flags say.
     */
    public final boolean shouldShowToneFilterStrip(ComposerModelImpl composerModelImpl) {

        return isToneEffectsAvailable(composerModelImpl) &&

                !CameraPermissionChecker.isCameraBlocked(composerModelImpl) &&
                composerModelImpl.getToneEffectsModel().enabled &&

                composerModelImpl.getTrayState().getActiveTray() != BottomTrayState.EFFECTS &&

                (isToneSelected(composerModelImpl) ||
                        InspirationModelUtils.isModelActive(composerModelImpl.getEffectsModel().getModelWithSource().getModel()));
    }
}
