/*
 * Runnable that tells every registered PlayReasonListener held in the settings' A03 set about one
 * play reason.
 */
package app.livingroom;

import com.facebook.feed.video.inline.sound.InlineVideoSoundSettings;

import java.util.Iterator;
import java.util.Set;

public final class InlineSoundSettingsNotifier implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.inline.sound.InlineVideoSoundSettings$2";
    public final InlineVideoSoundSettings settings;
    public final PlayReason playReason;

    public InlineSoundSettingsNotifier(InlineVideoSoundSettings inlineVideoSoundSettings, PlayReason playReason) {
        this.settings = inlineVideoSoundSettings;
        this.playReason = playReason;
    }

    @Override
    public final void run() {
        // Iterates while holding the set's monitor, so other code synchronized on the same set
        // cannot change it during the loop.
        synchronized (this.settings.A03) {
            Iterator it = ((Set) this.settings.A03).iterator();
            while (it.hasNext()) {
                ((PlayReasonListener) it.next()).onPlayReasonChanged(this.playReason);
            }
        }
    }
}
