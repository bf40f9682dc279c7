/*
 * A quick promotion contextual filter that passes when the wired headset state from the audio
 * service matches the filter's value read as a boolean. A Bluetooth headset does not count here.
 */
package app.livingroom;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.google.common.base.Preconditions;

/** Passes on whether a wired headset is plugged in. */
public final class HeadsetConnectedFilter extends ContextualFilterPredicate {
    public final Context context;

    public HeadsetConnectedFilter(Context context) {
        this.context = context;
    }

    public static final HeadsetConnectedFilter create(InjectorContext injectorContext) {
        return new HeadsetConnectedFilter(ContextProvider.getAppContext(injectorContext));
    }

    @Override
    public boolean passesFilter(QuickPromotionDefinition quickPromotionDefinition, QuickPromotionDefinition$ContextualFilter contextualFilter) {
        // A null value throws NullPointerException rather than counting as false.
        Preconditions.checkNotNull(contextualFilter.value);
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service counts as not connected.
        boolean connected = audioManager != null && audioManager.isWiredHeadsetOn();
        // A value of "true" passes only with a wired headset plugged in, and "false" or any other
        // text passes only without one.
        return connected == Boolean.parseBoolean(contextualFilter.value);
    }
}
