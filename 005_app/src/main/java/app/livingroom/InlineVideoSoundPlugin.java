package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Follows the inline player's playback events for sound: a pause request pauses the player, and a
 * sound request on a playing video turns the shared inline sound setting on.
 */
public final class InlineVideoSoundPlugin extends RichVideoPlayerPlugin {
    public final ScopeSnapshot providers;

    public InlineVideoSoundPlugin(Context context) {
        this(context, null, 0);
    }

    public InlineVideoSoundPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.providers = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
        subscribeEvents(new SoundSettingsSubscriber(this));
    }

    @Override
    public String getLogContextTag() {
        return "InlineVideoSoundPlugin";
    }
}
