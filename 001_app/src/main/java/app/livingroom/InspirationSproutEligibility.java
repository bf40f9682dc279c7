/*
 * Computes, once per instance, which sprout item types are enabled and in what order. The
 * constructor reads a comma-separated list of enum names from a string config and turns each name
 * into an InspirationSproutItemType. It may then move MUSIC to index 1, and keeps only the types
 * for which isSproutEnabled(type, false) is true. isSproutEnabled dispatches on the enum ordinal.
 * Each case looks up its gatekeeper, feature gate or registry through ServiceLocator with the
 * ScopeSnapshot in inj, and nothing is cached between calls.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

@ContextScoped
public final class InspirationSproutEligibility {
    /** The scope the service provider keeps this binding's instances in. */
    public static ContextScope sScope;

    public static ContextScopedInjection sharedStore;
    /**
     * Every ServiceLocator lookup in this class resolves against this snapshot, so it is assigned
     * first in the constructor, before any config read.
     */
    public ScopeSnapshot inj;
    /**
     * Fixed at construction; later config changes show up only in a newly built instance.
     */
    public final ImmutableList<InspirationSproutItemType> enabledSprouts;

    public InspirationSproutEligibility(final InjectorContext context) {
        this.inj = new ScopeSnapshot(5, context);

        final ImmutableList.Builder<InspirationSproutItemType> rankedSproutsBuilder = ImmutableList.builder();
        // String.split drops trailing empty tokens but keeps inner ones, and no token is trimmed.
        // So "X,,Y" or "X, Y" yields tokens that valueOf rejects and the loop below skips.
        final ImmutableList<String> rankedSproutTypes = ImmutableList.copyOf(((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(0, 18118, this.inj)).injectorContext)).getString(852301900547019L, ConfigDefaults.DEFAULT).split(","));
        final InspirationFeatureGate featureGate = (InspirationFeatureGate) ServiceLocator.getService(0, 18118, this.inj);
        if (featureGate.isSproutListOverrideEnabled(true)) {
            new ImmutableList.Builder<InspirationSproutItemType>();
        }
        final boolean musicApiEnabled = ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(0, 18118, this.inj)).injectorContext)).getBooleanWithoutDefault(289351948444808L);
        final ImmutableList.Builder<InspirationSproutItemType> sproutItems = ImmutableList.builder();
        boolean isMusicTypeSprout = false;
        for (final String sproutItemName : rankedSproutTypes) {
            InspirationSproutItemType sproutItemType;
            // valueOf is case-sensitive and throws IllegalArgumentException for names not in the
            // enum. Such tokens are dropped without failing construction, so an empty or wholly
            // unknown config gives an empty enabledSprouts.
            try {
                sproutItemType = InspirationSproutItemType.valueOf(sproutItemName);
            } catch (IllegalArgumentException ignored) {
                continue;
            }
            if (InspirationSproutItemType.MUSIC.equals(sproutItemType)) {
                isMusicTypeSprout = true;
            }
            sproutItems.add(sproutItemType);
        }
        ImmutableList<InspirationSproutItemType> sproutItemList = sproutItems.build();
        // Moves MUSIC to the second position of the ranked list
        if (musicApiEnabled && isMusicTypeSprout && sproutItemList.size() > 1) {
            final List<InspirationSproutItemType> reordered = new ArrayList<>(sproutItemList);
            if (reordered.remove(InspirationSproutItemType.MUSIC)) {
                reordered.add(1, InspirationSproutItemType.MUSIC);
            }
            sproutItemList = ImmutableList.copyOf(reordered);
        }
        for (final InspirationSproutItemType sproutType : sproutItemList) {
            // Passing false means the construction-time check always uses the non-photo variant of
            // each config read that takes a default.
            if (isSproutEnabled(sproutType, false)) {
                rankedSproutsBuilder.add(sproutType);
            }
        }
        this.enabledSprouts = rankedSproutsBuilder.build();
    }

    /**
     * Dispatch is by ordinal, so the order of constants in InspirationSproutItemType decides which
     * check applies to each type; inserting or reordering constants changes that mapping. Ordinals
     * above 8 reach the default branch and throw. The photo flag selects ConfigDefaults.ALTERNATE
     * instead of DEFAULT for the reads that take a default.
     */
    public boolean isSproutEnabled(final InspirationSproutItemType sproutType, final boolean photo) {
        final GatekeeperStore gatekeeper;
        switch (sproutType.ordinal()) {
            case 0:
                return true;

            case 1:
                final CaptureModeRegistry captureModeRegistry = ((CaptureModeRegistry) ServiceLocator.getService(2, 18143, this.inj));
                final CaptureMode musicMode = CaptureMode.MUSIC;
                // checkState throws IllegalStateException if MUSIC is missing from the registry's
                // full mode set; only then is availability computed.
                Preconditions.checkState(CaptureModeRegistry.allModes.contains(musicMode));
                return CaptureModeRegistry.computeAvailableModes(captureModeRegistry).contains(musicMode);

            case 2:
                gatekeeper = (GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(0, 18118, this.inj)).injectorContext);
                return gatekeeper.getBoolean(289351947461755L, photo ? ConfigDefaults.ALTERNATE : ConfigDefaults.DEFAULT);

            case 3:
                return ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(0, 18118, this.inj)).injectorContext)).getBooleanWithoutDefault(2306132361162073223L);

            case 4:
                // Both conditions must hold, and && skips the music picker lookup when the feature
                // gate returns false.
                return ((InspirationFeatureGate) ServiceLocator.getService(0, 18118, this.inj)).isSproutFeatureEnabled(photo)
                        && ((MusicPickerConfig) ServiceLocator.getService(3, 49229, this.inj)).isComposerMusicEnabled();

            case 5:
                gatekeeper = ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(0, 18118, this.inj)).injectorContext));
                return gatekeeper.getBoolean(289351947592829L, photo ? ConfigDefaults.ALTERNATE : ConfigDefaults.DEFAULT);

            case 6:
                // Requires both the config flag and the quick-experiments support check, each
                // given the same photo flag.
                return ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(0, 18118, this.inj)).injectorContext))
                        .getBoolean(289351947527292L, photo ? ConfigDefaults.ALTERNATE : ConfigDefaults.DEFAULT)
                        && ((InspirationQuickExperiments) ServiceLocator.getService(1, 18120, this.inj)).isSproutSupported(photo);

            case 7:
                return ((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(0, 18118, this.inj)).injectorContext)).getBooleanWithoutDefault(289351948313734L);

            case 8:
                // When both flags are on, this reports through ErrorReporter with an integer cast
                // (truncated) from a double config value. The case returns false whether or not
                // the report happens.
                if (((GatekeeperStore) ServiceLocator.getService(0, 41425, ((InspirationExperiments) ServiceLocator.getService(0, 18118, this.inj)).injectorContext))
                        .getBoolean(289351947920513L, photo ? ConfigDefaults.ALTERNATE : ConfigDefaults.DEFAULT)) {
                    final MemoriesStateStore memoriesStateStore = ((MemoriesStateStore) ServiceLocator.getService(4, 17003, this.inj));
                    if (((GatekeeperStore) ServiceLocator.getService(1, 41425, memoriesStateStore.services)).getBooleanWithoutDefault(285885908129529L)) {
                        final ErrorReporter errorReporter = ((ErrorReporter) ServiceLocator.getService(0, 16967, memoriesStateStore.services));
                        errorReporter.report("InspirationComposerMemoriesStateStore", "Eligibility has not been calculated before Stories Composer initialization.",
                                (int) ((GatekeeperStore) ServiceLocator.getService(1, 41425, memoriesStateStore.services)).getDouble(567360884901679L));
                    }
                }
                return false;

            default:
                throw new IllegalArgumentException(StringUtil.format("All InspirationSproutItemTypes need to be handled. Type: ", sproutType.mAnalyticsTag));

        }
    }
}
