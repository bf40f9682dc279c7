/*
 * Singleton that works out which capture modes may be offered and which of them appear in the mode
 * list. computeAvailableModes walks allModes in order, drops video modes when the video gatekeeper
 * is off, asks a per-mode gatekeeper or experiment, and caches the result on the instance;
 * getShownModes puts LIVE in front and keeps only available modes that are shown by default and
 * not excluded. The static helpers compare the composer model's current capture mode with one
 * constant, and surfaceByMode maps modes to composer screens.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

import javax.inject.Singleton;

/**
 * Decides which capture modes are available and which of them are shown.
 */
@Singleton
public final class CaptureModeRegistry {
    /**
     * Volatile so that the instance published inside the synchronized block is seen fully built by
     * threads that read it without the lock.
     */
    private static volatile CaptureModeRegistry instance = null;
    /**
     * Modes the registry can enable, in the order they are checked; LIVE, STORY and DEFAULT are
     * absent, so isKnownMode is false for them.
     */
    public static final ImmutableList<CaptureMode> allModes =
            ImmutableList.of(
                    CaptureMode.NORMAL,
                    CaptureMode.BOOMERANG,
                    CaptureMode.HANDSFREE,
                    CaptureMode.SELFIE,
                    CaptureMode.BIRTHDAY_NORMAL,
                    CaptureMode.BIRTHDAY_CARD,
                    CaptureMode.MUSIC,
                    CaptureMode.ZOOM,
                    CaptureMode.AR_EFFECT,
                    CaptureMode.AR_LIGHTING,
                    CaptureMode.PHOTO_BOOTH);

    /**
     * Composer screen for each capture mode; BIRTHDAY_CARD, LIVE, STORY and DEFAULT have no entry,
     * so lookups for them return null.
     */
    public static final ImmutableMap<CaptureMode, ComposerScreen> surfaceByMode;

    /**
     * Built on the first computeAvailableModes call and never cleared, so later gatekeeper or
     * experiment changes are not seen by this instance.
     */
    private ImmutableSet availableModesCache;

    public ScopeSnapshot injector;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        builder.put(CaptureMode.NORMAL, ComposerScreen.NORMAL_IN_CAPTURE);
        builder.put(CaptureMode.BIRTHDAY_NORMAL, ComposerScreen.BIRTHDAY_NORMAL_IN_CAPTURE);
        builder.put(CaptureMode.BOOMERANG, ComposerScreen.BOOMERANG_IN_CAPTURE);
        builder.put(CaptureMode.HANDSFREE, ComposerScreen.HANDSFREE_IN_CAPTURE);
        builder.put(CaptureMode.SELFIE, ComposerScreen.SELFIE_IN_CAPTURE);
        builder.put(CaptureMode.MUSIC, ComposerScreen.MUSIC_IN_CAPTURE);
        builder.put(CaptureMode.ZOOM, ComposerScreen.ZOOM_IN_CAPTURE);
        builder.put(CaptureMode.AR_EFFECT, ComposerScreen.AR_EFFECT_IN_CAPTURE);
        builder.put(CaptureMode.AR_LIGHTING, ComposerScreen.AR_LIGHTING_IN_CAPTURE);
        builder.put(CaptureMode.PHOTO_BOOTH, ComposerScreen.PHOTO_BOOTH_IN_CAPTURE);
        surfaceByMode = builder.build();
    }

    private CaptureModeRegistry(InjectorContext in) {
        this.injector = new ScopeSnapshot(4, in);
    }

    public static final CaptureModeRegistry getInstance(InjectorContext in) {
        // Unlocked null test first, so calls after creation take no lock.
        if (instance == null) {
            synchronized (CaptureModeRegistry.class) {
                // A new instance is made only when acquire returns a guard; otherwise nothing is
                // built here and the current field value is returned.
                ScopeGuard guard = ScopeGuard.acquire(instance, in);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjector = in.getApplicationInjector();
                        // Built from the application injector rather than the caller's context.
                        instance = new CaptureModeRegistry(applicationInjector);
                    } finally {
                        // Released even if construction throws.
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * LIVE comes first unless excluded, followed by the available modes that are shown by default.
     */
    public final ImmutableList<CaptureMode> getShownModes(ImmutableSet modesToExclude) {
        // modesToExclude may be null, meaning exclude nothing. E.g. when only NORMAL,
        // BIRTHDAY_NORMAL and BIRTHDAY_CARD are available, the result is [LIVE, NORMAL], since the
        // birthday modes are not shown by default; excluding LIVE gives [NORMAL].
        ImmutableList.Builder builder = ImmutableList.builder();
        if (modesToExclude == null || !modesToExclude.contains(CaptureMode.LIVE)) {
            builder.add(CaptureMode.LIVE);
        }
        // The available set keeps allModes order, so the shown list does too.
        builder.addAll(filterDefaultModes(computeAvailableModes(this).asList(), modesToExclude));
        return builder.build();
    }

    /**
     * Keeps the input order; a null exclusion set excludes nothing, and duplicates in modes are
     * kept.
     */
    public static ImmutableList<CaptureMode> filterDefaultModes(
        ImmutableList<CaptureMode> modes, ImmutableSet modesToExclude)
    {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator modelIterator = modes.iterator();
        while (modelIterator.hasNext()) {
            CaptureMode mode = (CaptureMode) modelIterator.next();

            if (mode.isShownByDefault) {
                if (modesToExclude == null || !modesToExclude.contains(mode)) {
                    builder.add(mode);
                }
            }
        }
        return builder.build();
    }

    /**
     * Static but per instance: reads and fills the given registry's cache, so the checks below run
     * only once per registry.
     */
    public static final ImmutableSet computeAvailableModes(
        CaptureModeRegistry registry)
    {
        if (registry.availableModesCache == null) {
            ImmutableSet.Builder builder = ImmutableSet.builder();
            Iterator modelIterator = allModes.iterator();
            while (modelIterator.hasNext()) {
                CaptureMode mode = (CaptureMode) modelIterator.next();

                // Video modes need the video gatekeeper before their own check is even made; when
                // it is off they are skipped outright.
                if (mode.requiresVideoRecording) {
                    if (!((GatekeeperStore) ServiceLocator
                            .get(0, 41425, registry.injector))
                            .isEnabled(2306129526482213233L))
                    {
                        continue;
                    }
                }

                boolean enabled;
                switch (mode) {
                    // These three pass without any check.
                    case NORMAL:
                    case BIRTHDAY_NORMAL:
                    case BIRTHDAY_CARD:
                        enabled = true;
                        break;
                    case BOOMERANG:
                        enabled = ((GatekeeperStore) ServiceLocator
                                .get(0, 41425, registry.injector))
                                .isEnabled(285288908329883L);
                        break;
                    case HANDSFREE:
                        enabled = ((GatekeeperStore) ServiceLocator
                                .get(0, 41425, registry.injector))
                                .isEnabled(285310382838697L);
                        break;
                    case SELFIE:
                        enabled = ((InspirationQuickExperiments) ServiceLocator
                                .get(1, 18120, registry.injector))
                                .isSelfieModeEnabled(true);
                        break;
                    case MUSIC:
                        enabled = ((MusicPickerConfig) ServiceLocator
                                .get(2, 49229, registry.injector))
                                .isMusicRecordingEnabled();
                        break;
                    // ZOOM and AR_EFFECT fetch the gatekeeper store through the experiments
                    // object's injector rather than the registry's own.
                    case ZOOM:
                        enabled = ((GatekeeperStore) ServiceLocator
                                .get(1, 41425,
                                    ((InspirationQuickExperiments) ServiceLocator
                                        .get(1, 18120, registry.injector)).injector))
                                .isEnabled(289515155498270L);
                        break;
                    case PHOTO_BOOTH:
                        enabled = ((InspirationQuickExperiments) ServiceLocator
                                .get(1, 18120, registry.injector))
                                .isPhotoBoothModeEnabled(true);
                        break;
                    // Checked with ConfigDefaults.DEFAULT_OPTIONS through the same route as ZOOM.
                    case AR_EFFECT:
                        enabled = ((GatekeeperStore) ServiceLocator
                                .get(1, 41425,
                                    ((InspirationQuickExperiments) ServiceLocator
                                        .get(1, 18120, registry.injector)).injector))
                                .isEnabledWithOptions(285357627610056L, ConfigDefaults.DEFAULT_OPTIONS);
                        break;
                    case AR_LIGHTING:
                        enabled = ((InspirationQuickExperiments) ServiceLocator
                                .get(1, 18120, registry.injector))
                                .isArLightingModeEnabled(false);
                        break;
                    default:
                        enabled = false;
                        break;
                }

                if (enabled) {
                    builder.add(mode);
                }
            }
            // The set always holds NORMAL, BIRTHDAY_NORMAL and BIRTHDAY_CARD, which need no check,
            // so it is never empty.
            registry.availableModesCache = builder.build();
        }
        return registry.availableModesCache;
    }

    /**
     * Reads the per-mode flag from CaptureMode instead of comparing with one fixed mode like the
     * helpers below.
     */
    public static boolean isCameraNuxEnabled(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode().cameraNuxEnabled;
    }

    public static boolean isArLightingMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.AR_LIGHTING;
    }

    public static boolean isBirthdayNormalMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.BIRTHDAY_NORMAL;
    }

    public static boolean isBoomerangMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.BOOMERANG;
    }

    public static boolean isArEffectMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.AR_EFFECT;
    }

    public static boolean isHandsfreeMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.HANDSFREE;
    }

    public static boolean isMusicMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.MUSIC;
    }

    public static boolean isNormalMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.NORMAL;
    }

    public static boolean isPhotoBoothMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.PHOTO_BOOTH;
    }

    public static boolean isSelfieMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.SELFIE;
    }

    public static boolean isZoomMode(ComposerModelImpl model) {
        return model.getCameraState().getCaptureMode() == CaptureMode.ZOOM;
    }

    /**
     * True for the eleven modes in allModes; false for LIVE, STORY and DEFAULT.
     */
    public static boolean isKnownMode(ComposerModelImpl model) {
        CaptureMode mode = model.getCameraState().getCaptureMode();
        return allModes.contains(mode);
    }

    /**
     * True when the two models' capture modes differ; the order of the arguments does not matter.
     */
    public static boolean isModeChanged(ComposerModelImpl model, ComposerModelImpl model2) {
        return model.getCameraState().getCaptureMode() != model2.getCameraState().getCaptureMode();
    }
}
