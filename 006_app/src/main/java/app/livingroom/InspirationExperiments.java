/*
 * Gathers the inspiration composer's feature gates behind named getters, with one instance per
 * context scope obtained through getInstance. Most getters fetch the gatekeeper store from the
 * service locator on each call and read one key, either a fixed number or the hashCode of a name.
 * A few combine several keys, other gate holders or the composer model. Some answer the
 * feature-gate and settings interfaces by delegating to the stored-flag getters, and several
 * return a fixed value without reading any gate.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inject.ContextScoped;
import com.facebook.inspiration.model.movableoverlay.InspirationPostAndStoryReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationReshareInfo;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;

/**
 * Context-scoped: getInstance builds one instance per scope, and the private constructor leaves it
 * the only way to get one.
 */
@ContextScoped
public final class InspirationExperiments implements InspirationFeatureGate, InspirationSettingsProvider {
    /**
     * Scope bookkeeping for getInstance, passed through obtain on every call and guarded by the
     * class lock.
     */
    private static ContextScopedInjection instanceHolder;
    public ScopeSnapshot injectorContext;
    /** The same scope as injectorContext, under the name the gate lookups use. */
    public ScopeSnapshot injector;

    private InspirationExperiments(InjectorContext injectorContext) {
        // The snapshot is made once per instance from the scope-aware injector that getInstance
        // passes in.
        this.injectorContext = new ScopeSnapshot(7, injectorContext);
        this.injector = this.injectorContext;
    }

    public static final InspirationExperiments getInstance(InjectorContext injectorContext) {
        InspirationExperiments inspirationExperiments;
        // Calls are serialized on the class lock. When enter returns true, a new instance is built
        // from the scope-aware injector and stored in value; otherwise the stored value is
        // returned.
        synchronized (InspirationExperiments.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection contextScopedInjection;
            try {
                if (instanceHolder.enter(injectorContext)) {
                    instanceHolder.value = new InspirationExperiments((InjectorContext) instanceHolder.getScopeAwareInjector());
                }
                contextScopedInjection = instanceHolder;
                inspirationExperiments = (InspirationExperiments) contextScopedInjection.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            contextScopedInjection.release();
        }
        return inspirationExperiments;
    }

    /**
     * Returns false in picker mode, when the configuration disables entry, or when it does not
     * allow entry. With entry allowed, it is true only if the model is not eligible and
     * ModeSelector does not report it disabled. For example, allowEntry on, disableEntry off, not
     * picker mode, not eligible and not disabled gives true. A missing inspiration configuration
     * throws.
     */
    public static boolean shouldShowInspiration(ConfigurationSupplier m) {
        boolean z = false;
        InspirationConfiguration inspirationConfiguration = m.getConfiguration().inspirationConfiguration;
        Preconditions.checkNotNull(inspirationConfiguration);
        InspirationConfiguration inspirationConfiguration2 = inspirationConfiguration;
        if (!(InspirationGuard.isPickerMode(m) || inspirationConfiguration2.disableEntry)) {
            if (inspirationConfiguration2.allowEntry) {
                if (InspirationEligibility.isEligible((ComposerModelImpl) m) || ModeSelector.isDisabled(m)) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    public final int getConfigIntOne() {
        // The stored long is narrowed to int, so only its low 32 bits survive; the two integer
        // reads below do the same.
        return (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getLong(569847671753143L);
    }

    public final int getConfigIntTwo() {
        return (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getLong(569847673981374L);
    }

    /** The position, in the text styles, of the style a text post starts in. */
    public final int getPreferredStyleIndex() {
        return getConfigIntTwo();
    }

    /** Picks the starting text style where no style stands at the preferred position. */
    public final int getStyleSeed() {
        return getConfigIntOne();
    }

    /**
     * Boxed on each call, and like the getters above it keeps only the low 32 bits.
     */
    public final Integer getConfigIntThree() {
        return Integer.valueOf((int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getLong(569847672736186L));
    }

    /** Whether the camera offers aligning its movable overlays; read under a key of its own. */
    public final boolean isBooleanEnabledA(boolean z) {
        // String.hashCode gives the same int for the same name in every Java runtime, so the key
        // is fixed. The argument is passed to the store along with it.
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean("inspiration_overlay_align".hashCode(), z);
    }

    public final boolean isConfigFlagOne() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(282355445007687L);
    }

    public final boolean isConfigFlagTwo() {
        // True when any of three gates is on; evaluation stops at the first one that is.
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(284816461337059L) || ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(284816461468132L) || ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(284816461533669L);
    }

    public final boolean isConfigFlagThree() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(288372694720993L);
    }

    /**
     * Read by InspirationBackPressHandler to decide whether a click in edit mode requests the
     * multimedia text editor.
     */
    public final boolean isConfigFlagFour() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(288372695245288L);
    }

    public final boolean isConfigFlagFive() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(288372694786530L);
    }

    public final boolean isConfigFlagSix() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(285851548718794L);
    }

    public final boolean isConfigFlagSeven() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(284614597808437L);
    }

    public final boolean isConfigFlagEight() {
        // A stored level of 2 or more, for example 3, hands the answer to isConfigFlagTwo and its
        // three gates. A level of 1 reads a single gate of its own instead.
        if (((int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getLongWithDefault(566291438110255L, ConfigDefaults.FALSE_VALUE)) >= 2) {
            return isConfigFlagTwo();
        }
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(284816461271522L);
    }

    public final boolean isConfigFlagNine() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(288372696752627L);
    }

    public final boolean isConfigFlagTen() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(285860139046622L);
    }

    public final boolean isConfigFlagEleven() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(285860138325715L);
    }

    public final boolean isConfigFlagTwelve() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(285873023227626L);
    }

    public final boolean isConfigFlagThirteen() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(285873023293163L);
    }

    public final boolean isConfigFlagFourteen() {
        // Stored flag five, read with a false default, vetoes this gate: when it is on, the gate
        // key is never read and the result is false.
        return !getStoredFlagFive(false) && ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(284687612252554L);
    }

    public final boolean isConfigFlagFifteen() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(285860138391252L);
    }

    public final boolean isConfigFlagSixteen() {
        // Either this gate or the quick-experiment flag D turns it on. The quick flag is read,
        // with false passed to it, only when the gate is off.
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(284687612318091L) || ((InspirationQuickExperiments) ServiceLocator.getService(2, 18120, this.injectorContext)).isBooleanEnabledD(false);
    }

    public final boolean isConfigFlagSeventeen() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(288372696949238L);
    }

    public final boolean isConfigFlagEighteen() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(289459321185504L);
    }

    public final boolean isConfigFlagNineteen() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(289459320923356L);
    }

    public final boolean isConfigFlagTwenty() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(289459320988893L);
    }

    public final boolean isConfigFlagTwentyOne() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(289459321119967L);
    }

    public final boolean isConfigFlagTwentyTwo() {
        // Both the quick-experiment flag A and this gate must be on; the gate is read only when
        // flag A is.
        return ((InspirationQuickExperiments) ServiceLocator.getService(2, 18120, this.injectorContext)).isBooleanEnabledA(false) && ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(284820756500972L);
    }

    public final boolean isConfigFlagTwentyThree() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(289459321316578L);
    }

    public final boolean isConfigFlagTwentyFour() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(288372697080312L);
    }

    public final boolean isConfigFlagTwentyFive() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(288372697211386L);
    }

    public final boolean isStickerReshareGoodwill(AttachmentListSupplier m) {
        InspirationPostAndStoryReshareInfo inspirationPostAndStoryReshareInfo;
        // Both gates in this method are read from the store in the quick-experiment holder's
        // injector scope, not this instance's.
        if (!((GatekeeperStore) ServiceLocator.getService(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getService(2, 18120, this.injectorContext)).injector)).getBoolean(288750651384491L)) {
            return false;
        }
        // Only the top sticker among the overlays is checked. No sticker, no reshare info or no
        // post-and-story info each give false, and a type whose name begins GOODWILL_ always gives
        // true.
        InspirationStickerParams findStickerParams = ComposerStickerUtils.getTopStickerParams(ComposerStickerUtils.getOverlays(m));
        if (findStickerParams == null) {
            return false;
        }
        InspirationReshareInfo inspirationReshareInfo = findStickerParams.reshareInfo;
        if (inspirationReshareInfo == null || (inspirationPostAndStoryReshareInfo = inspirationReshareInfo.postAndStoryReshareInfo) == null) {
            return false;
        }
        // Non-goodwill reshares only qualify while the second flag is off
        return inspirationPostAndStoryReshareInfo.getReshareType().name().startsWith("GOODWILL_") || !((GatekeeperStore) ServiceLocator.getService(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getService(2, 18120, this.injectorContext)).injector)).getBoolean(2306131759865012906L);
    }

    public final boolean isComposerPageTarget(ConfigurationSupplier m) {
        // Flag seven forces true; otherwise missing page data gives false, and its
        // pageTargetEnabled decides.
        if (isConfigFlagSeven()) {
            return true;
        }
        ComposerPageTargetData composerPageTargetData = m.getConfiguration().pageData;
        if (composerPageTargetData == null) {
            return false;
        }
        return composerPageTargetData.pageTargetEnabled;
    }

    public final boolean isMultimediaEditorEnabled(ConfigurationSupplier m) {
        // The entry-variant check runs first, and the extra gate is read only when that check
        // passes.
        if (!isInspirationEntryVariant(m) || !((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(287419211914515L)) {
            return false;
        }
        return true;
    }

    public final boolean shouldUseSecondaryEntry(ConfigurationSupplier m) {
        // An empty-state inspiration model always gives true; otherwise the camera flavor
        // experiment decides with a false default.
        return ComposerEventDispatcher.isEmptyState(ComposerEventDispatcher.getInspirationModel(m)) ? true : isCameraFlavorEnabled(false);
    }

    public final boolean isInspirationEntryEnabled(ConfigurationSupplier m) {
        // Shares its second gate with isInspirationEntryVariant, so turning that gate on enables
        // both wherever shouldShowInspiration passes. Each method also has a gate of its own.
        if (shouldShowInspiration(m) && (((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(287419211521293L) || ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(287419211455756L))) {
            return true;
        }
        return false;
    }

    public final boolean isInspirationEntryVariant(ConfigurationSupplier m) {
        if (shouldShowInspiration(m) && (((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(287419211586830L) || ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean(287419211455756L))) {
            return true;
        }
        return false;
    }

    public final boolean isCameraFlavorEnabled(boolean z) {
        // Delegates to the multi-select experiment, passing the argument through unchanged.
        return ((MultiSelectExperiment) ServiceLocator.getService(3, 17728, this.injectorContext)).isEnabled(z);
    }

    public final boolean getStoredFlagOne(boolean z) {
        // The argument picks TRUE_VALUE or FALSE_VALUE as the fallback handed to
        // getBooleanWithDefault; the four getters below follow the same pattern.
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBooleanWithDefault(289351947330681L, z ? ConfigDefaults.TRUE_VALUE : ConfigDefaults.FALSE_VALUE);
    }

    public final boolean getStoredFlagTwo(boolean z) {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBooleanWithDefault(289351947396218L, z ? ConfigDefaults.TRUE_VALUE : ConfigDefaults.FALSE_VALUE);
    }

    public final boolean getStoredFlagThree(boolean z) {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBooleanWithDefault(285851549112016L, z ? ConfigDefaults.TRUE_VALUE : ConfigDefaults.FALSE_VALUE);
    }

    public final boolean getStoredFlagFour(boolean z) {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBooleanWithDefault(288372694983141L, z ? ConfigDefaults.TRUE_VALUE : ConfigDefaults.FALSE_VALUE);
    }

    public final boolean getStoredFlagFive(boolean z) {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBooleanWithDefault(284786396697032L, z ? ConfigDefaults.TRUE_VALUE : ConfigDefaults.FALSE_VALUE);
    }

    /**
     * The next four overrides answer the feature-gate and settings interfaces by delegating.
     * useTextBase goes to the camera flavor experiment; the sprout and inspiration-view queries go
     * to stored flags one, two and three.
     */
    @Override
    public final boolean useTextBase(boolean z) {
        return isCameraFlavorEnabled(z);
    }

    @Override
    public final boolean isSproutListOverrideEnabled(boolean z) {
        return getStoredFlagOne(z);
    }

    @Override
    public final boolean isSproutFeatureEnabled(boolean photo) {
        // The argument serves only as the fallback for stored flag two.
        return getStoredFlagTwo(photo);
    }

    @Override
    public final boolean shouldEnableInspirationViews(boolean z) {
        return getStoredFlagThree(z);
    }

    public final boolean isStoredFlagSix(boolean z) {
        // True only when the camera flavor experiment is on with a false default and this gate,
        // with the argument as its fallback, is also on. The gate is skipped when the experiment
        // is off.
        if (isCameraFlavorEnabled(false) && ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBooleanWithDefault(285851549046479L, z ? ConfigDefaults.TRUE_VALUE : ConfigDefaults.FALSE_VALUE)) {
            return true;
        }
        return false;
    }

    /** Whether the music picker offers search in music mode; read under a key of its own. */
    public final boolean isMusicModeEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean("inspiration_music_mode_search".hashCode());
    }

    /**
     * Whether the text mode's brush tray waits to be opened instead of showing once the keyboard
     * is up; read under a key of its own.
     */
    public final boolean isEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean("inspiration_brush_tray_manual_open".hashCode());
    }

    /** Whether the composer's library mode is on; read under a key of its own. */
    public final boolean isLibraryModeEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean("inspiration_library_mode".hashCode());
    }

    /** Whether library mode shows music categories; defaultValue when the flag is unset. */
    public final boolean isLibraryCategoryEnabled(boolean defaultValue) {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBooleanOrDefault("inspiration_library_music_categories".hashCode(), defaultValue);
    }

    /** The camera reads its settings from the experiments it runs under. */
    @Override
    public final Object getSettings() {
        return this;
    }

    /** The share button's label waits for the card animations; no gate turns this on, so it is off. */
    public final boolean isCardAnimationEnabled() {
        return false;
    }

    /** Whether converting a text post to a photo on share is turned off; no gate decides it, so the default holds. */
    public final boolean isTextModeConversionDisabled(boolean defaultValue) {
        return defaultValue;
    }

    /** Whether the inline sprouts' ranking token is logged with a publish; read under a key of its own. */
    public final boolean shouldLogSproutsRanking(boolean defaultValue) {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.injectorContext)).getBoolean("inspiration_log_sprouts_ranking".hashCode(), defaultValue);
    }
}
