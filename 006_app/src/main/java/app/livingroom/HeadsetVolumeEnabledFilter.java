/*
 * A quick promotion contextual filter that passes when the headset-with-volume state read from the
 * audio service matches the filter's value read as a boolean.
 */
package app.livingroom;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether a headset is on with the media volume above zero. */
public final class HeadsetVolumeEnabledFilter extends ContextualFilterPredicate {
    public final Context context;

    public HeadsetVolumeEnabledFilter(Context context) {
        this.context = context;
    }

    public static final HeadsetVolumeEnabledFilter create(InjectorContext injectorContext) {
        return new HeadsetVolumeEnabledFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws NullPointerException rather than counting as false.
        Preconditions.checkNotNull(contextualFilter.value);
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // All three checks must hold: an audio service, a wired or A2DP headset, and a music
        // stream volume above 0. A headset at volume 0 counts as not enabled.
        boolean enabled = audioManager != null && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn()) && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
        // A value of "false" makes the filter pass exactly when any one of those checks fails.
        return enabled == Boolean.parseBoolean(contextualFilter.value);
    }
}
