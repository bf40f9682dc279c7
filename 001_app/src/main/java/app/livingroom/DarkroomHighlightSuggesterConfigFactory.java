/*
 * Builds the highlight suggester configuration from experiment values and device capabilities, and
 * exposes several prompt and filter strings from the same source. Every read goes through the
 * DimensionHelper fetched from the scope snapshot, whose mobile config supplies booleans, doubles,
 * ints and strings with a shared default. createHighlightConfig gathers the enabled suggester type
 * codes, two whitelist configs, numeric tuning values and a list of effect ordinals, then passes
 * them all to one constructor.
 */
package app.livingroom;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.darkroom.model.DarkroomHighlightSuggesterConfig;
import com.facebook.darkroom.model.DarkroomWhitelistXRaySuggesterConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DarkroomHighlightSuggesterConfigFactory {
    /**
     * Used as the tag for the warning logged when an effect name is unknown.
     */
    public static final Class logClass = DarkroomHighlightSuggesterConfigFactory.class;

    public ScopeSnapshot container;

    public DarkroomHighlightSuggesterConfigFactory(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(2, injectorContext);
    }

    /**
     * Parses the OpenGL ES version string from the device configuration and counts any value of
     * 3.0 or above as support. For example, "3.2" parses to 3.2 and passes, while "2.0" fails.
     */
    private boolean supportsGles3() {
        double parseDouble = Double.parseDouble(((ActivityManager) ((Context) ServiceLocator.get(1, 41360, this.container)).getSystemService("activity")).getDeviceConfigurationInfo().getGlEsVersion());
        return parseDouble >= 3.0d;
    }

    public final DarkroomHighlightSuggesterConfig createHighlightConfig() {
        // Type codes are appended in a fixed order, 0, 1, 2, 3, 4 and then 7, each only when its
        // condition holds. Codes 5 and 6 are never added here.
        List arrayList = new ArrayList();
        if (((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getBoolean(289455030805721L)) {
            arrayList.add(Integer.valueOf(0));
        }
        if (((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getBoolean(289455030346967L)) {
            arrayList.add(Integer.valueOf(1));
        }
        // Types 2 and 4 also need GLES 3. The && checks it first, so on devices without it the
        // experiment boolean is not read.
        if (supportsGles3() && ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getBoolean(289455026087099L)) {
            arrayList.add(Integer.valueOf(2));
        }
        // Type 3 is gated by the helper's label check rather than an experiment boolean. The same
        // check decides below whether any effect ids are built.
        if (((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).hasNonEmptyLabel()) {
            arrayList.add(Integer.valueOf(3));
        }
        if (supportsGles3() && ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getBoolean(289455027856585L)) {
            arrayList.add(Integer.valueOf(4));
        }
        if (((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getBoolean(289455032116443L)) {
            arrayList.add(Integer.valueOf(7));
        }
        // Unboxes the list into a primitive array. With every condition false, the array is empty.
        int[] suggesterTypes = new int[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            suggesterTypes[i] = ((Integer) arrayList.get(i)).intValue();
        }
        // Both whitelist configs have the same shape, a double and a string read from their own
        // keys. The locals d and string are reused to build the second config.
        double d = ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getDouble(1133879956472221L, ConfigDefaults.DEFAULT);
        String string = ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getString(852404979696596L, ConfigDefaults.DEFAULT);
        DarkroomWhitelistXRaySuggesterConfig darkroomWhitelistXRaySuggesterConfig = new DarkroomWhitelistXRaySuggesterConfig(d, string);
        d = ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getDouble(1133879958241696L, ConfigDefaults.DEFAULT);
        string = ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getString(852404981466074L, ConfigDefaults.DEFAULT);
        DarkroomWhitelistXRaySuggesterConfig darkroomWhitelistXRaySuggesterConfig2 = new DarkroomWhitelistXRaySuggesterConfig(d, string);
        // These values are positional arguments to the constructor. Several share a type, so
        // swapping two of them would still compile.
        double d2 = ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getDouble(1133879960535460L, ConfigDefaults.DEFAULT);
        int i2 = (int) ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getInt(570930007706228L, ConfigDefaults.DEFAULT);
        int i3 = (int) ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getInt(570930003511911L, ConfigDefaults.DEFAULT);
        double d3 = ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getDouble(1133879962370474L, ConfigDefaults.DEFAULT);
        int i4 = (int) ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getInt(570930008689276L, ConfigDefaults.DEFAULT);
        double d4 = ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getDouble(1133879961649577L, ConfigDefaults.DEFAULT);
        // Without a label the list is empty and no effect ids are produced. With a label, the
        // string is split on commas as is, so "WATERCOLOR,PENCIL" gives ordinals 1 and 2. A space
        // after a comma makes that name unknown.
        List emptyList = ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).hasNonEmptyLabel() ? Arrays.asList(((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getString(852404981138392L, ConfigDefaults.DEFAULT).split(",")) : Collections.emptyList();
        int[] funfectIds = new int[emptyList.size()];
        for (int i5 = 0; i5 < funfectIds.length; i5++) {
            try {
                // An unknown name is logged and its slot keeps the array default of 0, which is
                // the ordinal of NONE. The array length therefore always equals the number of
                // names.
                funfectIds[i5] = Funfect.valueOf((String) emptyList.get(i5)).ordinal();
            } catch (IllegalArgumentException e) {
                Logger.logWarn(logClass, e, "Unknown funfect name: %s", new Object[]{emptyList.get(i5)});
            }
        }
        String string2 = ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getString(852404981597147L, ConfigDefaults.DEFAULT);
        double d5 = ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getDouble(1133879962567083L, ConfigDefaults.DEFAULT);
        // This last flag comes from the helper's feature flags rather than the experiment config,
        // and defaults to false.
        boolean z = ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).featureFlags.getBoolean(639, false);
        return new DarkroomHighlightSuggesterConfig(suggesterTypes, d2, i2, i3, d3, i4, d4, funfectIds, string2, d5, darkroomWhitelistXRaySuggesterConfig, darkroomWhitelistXRaySuggesterConfig2, z);
    }

    /**
     * This getter and the three below read their string from the experiment config on every call,
     * and nothing is cached.
     */
    public final String getHighlightPromptText() {
        return ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getString(852404981072855L, ConfigDefaults.DEFAULT);
    }

    public final String getWhitelistPromptText() {
        return ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getString(852404983366624L, ConfigDefaults.DEFAULT);
    }

    public final String getEffectsFilterKey() {
        return ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getString(852404983432161L, ConfigDefaults.DEFAULT);
    }

    public final String getFunfectFilterText() {
        return ((ExperimentConfig) ((DimensionHelper) ServiceLocator.get(0, 24715, this.container)).mobileConfig).getString(852404985922539L, ConfigDefaults.DEFAULT);
    }
}
