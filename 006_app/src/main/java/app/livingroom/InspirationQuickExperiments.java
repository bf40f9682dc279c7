/*
 * Context-scoped accessor for experiment and gatekeeper values. Each method fetches the config
 * store from its scope snapshot on every call and reads its id, so results follow the store and
 * are not cached here. Several flags combine others: isCameraTrayEnabled needs isTextToolEnabled
 * and isSdkSupported, and isPickerAvailable falls back to isBooleanEnabledD. Methods taking
 * userPreference pass LOG_EXPOSURE instead of DEFAULT as the read option when it is true.
 * getInstance hands out an instance through a shared static scope holder.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.inject.ContextScoped;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeUnit;

@ContextScoped
public final class InspirationQuickExperiments {
    /**
     * Static holder shared by all callers of getInstance; it is touched only under the class lock.
     */
    private static ContextScopedInjection scopeHolder;
    /**
     * Snapshot built with index 3 over the scope-aware injector; every lookup in this class goes
     * through it.
     */
    public ScopeSnapshot injector;

    private InspirationQuickExperiments(InjectorContext context) {
        injector = new ScopeSnapshot(3, context);
    }

    public static final InspirationQuickExperiments getInstance(InjectorContext context) {
        // The class lock serializes obtain, enter and release on the static holder, which
        // concurrent callers would otherwise race on.
        synchronized (InspirationQuickExperiments.class) {
            // The field is reassigned from obtain on every call, so the holder used below is
            // whatever obtain returned this time.
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            ContextScopedInjection holder = scopeHolder;
            try {
                // When enter returns true, a new instance is built from the holder's scope-aware
                // injector, not the caller's context, and stored in value. Otherwise the value
                // already stored is returned.
                if (holder.enter(context)) {
                    InjectorContext injectionContext = (InjectorContext) scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new InspirationQuickExperiments(injectionContext);
                }
                return (InspirationQuickExperiments) scopeHolder.value;
            } finally {
                // release runs in finally, so each enter is paired with a release even if the
                // constructor throws.
                scopeHolder.release();
            }
        }
    }

    public final int itemLimit() {
        // The stored long is narrowed to int, so values outside int range wrap. hasAnyLimit treats
        // zero or negative as no limit for this id.
        return (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getLong(566819719022228L);
    }

    public final int durationLimit() {
        // Same narrowing to int as itemLimit, for a different id.
        return (int) ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getLong(566854078760665L);
    }

    public final ImmutableList getExperimentStringList() {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Splits the stored string on commas and copies the parts, in order, into an immutable
        // list.
        builder.addAll(StringUtil.split(((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getString(848303285928429L), ','));
        return builder.build();
    }

    /** The text of the memories sticker a suggestion adds. */
    public final String getMemoriesLabel() {
        // Resolved through the Android Context looked up in the scope, so the label follows that
        // context's resources.
        return ((android.content.Context) ServiceLocator.get(2, 41360, this.injector)).getString(R.string.inspiration_sticker_memories_label);
    }

    public final String getExperimentString() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getString(1153770310403621476L, ConfigDefaults.DEFAULT);
    }

    public final boolean isMusicEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285301792576420L);
    }

    public final boolean isMusicPreviewEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(284820756304361L, ConfigDefaults.DEFAULT);
    }

    public final boolean isPickerAvailable() {
        // True if the first flag is on. Otherwise it falls back to isBooleanEnabledD(false), so
        // the fallback read uses DEFAULT and does not log exposure.
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(284687612318091L)) {
            return true;
        }
        return isBooleanEnabledD(false);
    }

    public final boolean isTrayEnabled() {
        // Reads a different store type with key 1121 and default false, then inverts it: the tray
        // is enabled unless that value is true.
        return !((GatekeeperStore2) ServiceLocator.get(0, 49377, this.injector)).get(1121, false);
    }

    public final boolean hasAnyLimit() {
        // Returns false only when all four limit values are zero or negative. Example: itemLimit 0
        // and the other three 0, 0 and 5 gives true; all four 0 gives false.
        if (itemLimit() <= 0
                && ((int) ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getLong(566819718956691L)) <= 0
                && ((int) ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getLong(566819719087765L)) <= 0
                && ((int) ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getLong(566819719153302L)) <= 0) {
            return false;
        }
        return true;
    }

    public final boolean isStickerSearchEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(2306127795610259910L, ConfigDefaults.DEFAULT);
    }

    public final boolean isMusicStickerEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(289004054389663L);
    }

    public final boolean isAudioRecordingEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285911677933322L);
    }

    public final boolean isCameraTrayEnabled() {
        // Short-circuits: if the text tool flag is off, the SDK check and its store read are
        // skipped.
        if (!isTextToolEnabled() || !isSdkSupported()) {
            return false;
        }
        // Reached only after both prerequisites pass; this flag alone then decides.
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285366217086211L);
    }

    public final boolean isVideoTrimEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285357627675593L);
    }

    public final boolean isDraftsEnabled() {
        // The first flag acts as an override. When it is on, the drafts flag is never read and the
        // result is false.
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(289351947068534L, ConfigDefaults.DEFAULT)) {
            return false;
        }
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(290545948043334L);
    }

    public final boolean isTextToolEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(288754946351788L);
    }

    public final boolean isStickerToolEnabled() {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(284807871402459L);
    }

    public final boolean isSdkSupported() {
        // Below API level 18 the flag is never read and the result is false.
        if (Build.VERSION.SDK_INT >= 18) {
            return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(288754946679473L);
        }
        return false;
    }

    public final boolean isWithinDurationLimit(int totalLength, int remaining) {
        if (Build.VERSION.SDK_INT >= 18) {
            // toSeconds truncates, so 2500 ms counts as 2 s; with remaining 10 the product 20 is
            // compared with the stored limit. Both operands are long, so the product is computed
            // in long, not int. If the limit test fails, the flag is not read.
            boolean ok = TimeUnit.MILLISECONDS.toSeconds((long) totalLength) * ((long) remaining) <= ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getLong(567077417060083L, ConfigDefaults.DEFAULT);
            return ok && ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285602440287712L);
        }
        return false;
    }

    public final boolean isWithinSecondaryDurationLimit(int totalLength, int remaining) {
        if (Build.VERSION.SDK_INT >= 18) {
            // Same rule as isWithinDurationLimit, with its own limit and flag ids.
            boolean ok = TimeUnit.MILLISECONDS.toSeconds((long) totalLength) * ((long) remaining) <= ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getLong(567077417191156L, ConfigDefaults.DEFAULT);
            return ok && ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285602440418785L);
        }
        return false;
    }

    public final boolean isBooleanEnabledA(boolean userPreference) {
        // userPreference selects the read option, LOG_EXPOSURE when true and DEFAULT when false.
        // The flag methods below that take userPreference follow the same pattern.
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(2306127812790063571L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    public final boolean isNestedFlagEnabled(boolean userPreference) {
        // The outer flag gates the inner one. The inner read, with its exposure option, happens
        // only when the outer flag is on; otherwise the result is false without reading it.
        if (((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285288908329883L, ConfigDefaults.DEFAULT)) {
            boolean nestedEnabled = ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285288908067735L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
            return nestedEnabled;
        }
        return false;
    }

    /** The photo booth capture mode. */
    public final boolean isPhotoBoothModeEnabled(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(290090681116545L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    /** The selfie capture mode, a flag of the same config as the hands-free mode's. */
    public final boolean isSelfieModeEnabled(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285310382773160L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    public final boolean isBooleanEnabledD(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(284812166304225L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    public final boolean isBooleanEnabledE(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(2306128860762150598L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    public final boolean isBooleanEnabledF(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285353332315070L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    /** The AR lighting capture mode, a flag of the same config as the AR effect mode's. */
    public final boolean isArLightingModeEnabled(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(285357627806667L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    public final boolean isBooleanEnabledH(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(287414916488458L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    public final boolean isBooleanEnabledI(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(290558832617548L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    public final boolean isBooleanEnabledJ(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(289626824648100L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    // A placeholder id of this config's own, for no file gives its id: the tone effect stays off
    // until the store holds it.
    public final boolean isToneEffectEnabled(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(290090681247617L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }

    // A placeholder id of this config's own, for no file gives its id: the sprout stays off until
    // the store holds it.
    public final boolean isSproutSupported(boolean userPreference) {
        return ((GatekeeperStore) ServiceLocator.get(1, 41425, this.injector)).getBoolean(290090681313153L, userPreference ? ConfigDefaults.LOG_EXPOSURE : ConfigDefaults.DEFAULT);
    }
}
