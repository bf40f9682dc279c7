/*
 * A quick promotion contextual filter that asks the audio service whether sound goes to a wired
 * headset or over Bluetooth A2DP. It passes when that answer matches the filter's value read as a
 * boolean.
 */
package app.livingroom;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether a wired or Bluetooth headset plays the sound. */
public final class HeadsetAvailableFilter extends ContextualFilterPredicate {
    public final Context context;

    public HeadsetAvailableFilter(Context context) {
        this.context = context;
    }

    public static final HeadsetAvailableFilter create(InjectorContext injectorContext) {
        return new HeadsetAvailableFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws NullPointerException here instead of being read as false.
        Preconditions.checkNotNull(contextualFilter.value);
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // Without an audio service the headset counts as absent.
        boolean available = audioManager != null && (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn());
        // Boolean.parseBoolean is true only for "true", in any letter case, so a value such as
        // "yes" reads as false and the filter then passes only when no headset plays the sound.
        return available == Boolean.parseBoolean(contextualFilter.value);
    }
}
