/*
 * Application-wide holder of music picker settings, each read on demand from the gatekeeper store
 * resolved through ServiceLocator with the injector snapshot. Most getters return one config
 * value. The enabled checks for composer, camera, tag, feed, volume, lyrics, recording, cover and
 * ducking are layered: each requires its base check first, and && skips the later read once one is
 * false. Only the target loudness is cached, parsed from a JSON string on the first successful
 * read.
 */
package app.livingroom;

import android.text.TextUtils;

import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public final class MusicPickerConfig {
    private static volatile MusicPickerConfig sInstance;

    public ScopeSnapshot injector;
    private Float targetLoudness;

    /**
     * Double-checked lazy creation behind the volatile field. When ScopeGuard.enter returns null,
     * nothing is built and the current sInstance, possibly null, is returned.
     */
    public static final MusicPickerConfig getInstance(final InjectorContext context) {
        if (sInstance == null) {
            synchronized (MusicPickerConfig.class) {
                final ScopeGuard guard = ScopeGuard.enter(sInstance, context);
                if (guard != null) {
                    try {
                        sInstance = new MusicPickerConfig(context.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Private, so instances come only from getInstance; the snapshot captures the application
     * injector, not the caller's.
     */
    private MusicPickerConfig(final InjectorContext context) {
        this.injector = new ScopeSnapshot(2, context);
    }

    public final float getLoudnessScale() {
        return (float) ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getFloat(1133918610784685L, ConfigDefaults.DEFAULT);
    }

    /**
     * Parses the config string as JSON and reads its "default" member as a float; for example
     * {"default":"-14.5"} gives -14.5f, which is then cached. Malformed JSON, a missing member or
     * an unparseable number is logged and answered with -18.0f without caching, so the next call
     * reads and parses again.
     */
    public final float getTargetLoudness() {
        if (targetLoudness == null) {
            try {
                final JSONObject config = new JSONObject(((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getString(847611795866046L, ConfigDefaults.DEFAULT));
                final String value = config.getString("default");
                if (value != null)
                    targetLoudness = Float.parseFloat(value);
            } catch (JSONException | NumberFormatException e) {
                AppLog.logError("MusicPickerConfig", "Exception while fetching the target loudness value", e);
                return -18.0f;
            }
        }
        return targetLoudness;
    }
    
    public final int getTrimStartMs() {
        return (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getLong(570968657562244L, ConfigDefaults.DEFAULT);
    }

    public final int getTrimEndMs() {
        return (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getLong(570968657627781L, ConfigDefaults.DEFAULT);
    }

    /**
     * The config holds seconds, and the product is computed as a long before being narrowed. So 30
     * gives 30000, while results beyond Integer.MAX_VALUE wrap when cast to int.
     */
    public final int getPreviewDurationMs() {
        final long previewSec = ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getLong(570968657889926L, ConfigDefaults.DEFAULT);
        return (int) (previewSec * 1000L);
    }

    public final int getMaxDurationMs() {
        final long maxSec = ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getLong(570968657955463L, ConfigDefaults.DEFAULT);
        return (int) (maxSec * 1000L);
    }
    
    /**
     * isPhoto selects ConfigDefaults.ALTERNATE for photos and DEFAULT otherwise; the value is
     * returned without unit conversion.
     */
    public final int getClipDurationMs(boolean isPhoto) {
        return (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getLong(570569225472550L, isPhoto ? ConfigDefaults.ALTERNATE : ConfigDefaults.DEFAULT);
    }

    public final boolean isMusicPickerEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(289085658768317L, ConfigDefaults.DEFAULT);
    }

    public final boolean isComposerMusicEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBooleanWithoutDefault(289493681120536L);
    }

    public final boolean isMusicTrimEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(289089953735614L, ConfigDefaults.DEFAULT);
    }

    public final boolean isMusicSearchEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(289493681120536L, ConfigDefaults.DEFAULT);
    }

    public final boolean isMusicSuggestionsEnabled() {
        // True only when the first flag is off and the second is on; the second read is skipped
        // when the first flag is on.
        return !((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(285486476170562L, ConfigDefaults.DEFAULT) && 
                 ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBooleanWithoutDefault(284786396893643L);
    }
    
    public final boolean isMusicPreviewEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBooleanWithoutDefault(284786396631495L);
    }

    public final boolean isMusicEnabledForComposer() {
        return isComposerMusicEnabled() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBooleanWithoutDefault(284790691467724L);
    }

    /**
     * The camera-side checks build on isMusicSearchEnabled, and feed, volume and lyrics all depend
     * on this method.
     */
    public final boolean isMusicEnabledForCamera() {
        return isMusicSearchEnabled() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(284790691467724L, ConfigDefaults.DEFAULT);

    }

    public final boolean isMusicTagEnabled() {
        return isMusicEnabledForComposer() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBooleanWithoutDefault(284790691598797L);
    }

    public final boolean isMusicFeedEnabled() {
        return isMusicEnabledForCamera() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(284790691598797L, ConfigDefaults.DEFAULT);
    }

    public final boolean isMusicVolumeEnabled() {
        return isMusicEnabledForCamera() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(284790691664334L, ConfigDefaults.DEFAULT);
    }

    public final boolean isMusicLyricsEnabled() {
        return isMusicEnabledForCamera() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(284790691729871L, ConfigDefaults.DEFAULT);
    }

    /**
     * Recording, cover and ducking form a chain rooted in isComposerMusicEnabled.
     */
    public final boolean isMusicRecordingEnabled() {
        return isComposerMusicEnabled() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBooleanWithoutDefault(289497975629081L);
    }

    public final boolean isMusicCoverEnabled() {
        return isMusicRecordingEnabled() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBooleanWithoutDefault(284794986435024L);
    }

    public final boolean isMusicDuckingEnabled() {
        return isMusicRecordingEnabled() && ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(284794986435024L, ConfigDefaults.DEFAULT);
    }

    // The ids of the four reads below are placeholders of this config's own, for no file gives theirs:
    // until the store holds them, each read answers its default.
    public final boolean isMusicScreenEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(289085658833854L, ConfigDefaults.DEFAULT);
    }

    public final boolean isStartOffsetEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(289085658899391L, ConfigDefaults.DEFAULT);
    }

    public final boolean isMusicStickerTapEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(289085658964928L, ConfigDefaults.DEFAULT);
    }

    public final int getMaxClipDurationMs() {
        return (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getLong(570968658021000L, ConfigDefaults.DEFAULT);
    }

    /**
     * Only the exact strings FB_CAMERA and FB_COMPOSER consult the config. Any other surface,
     * including null, gives false, since TextUtils.equals accepts null.
     */
    public final boolean isMusicEnabledForSurface(final String surface) {
        final boolean isCameraOrComposer = TextUtils.equals(surface, "FB_CAMERA") ||
                TextUtils.equals(surface, "FB_COMPOSER");
        if (isCameraOrComposer) {
            return ((GatekeeperStore) ServiceLocator.getService(0, 41425, injector)).getBoolean(285486476170562L, ConfigDefaults.DEFAULT);
        }
        return false;
    }
}
