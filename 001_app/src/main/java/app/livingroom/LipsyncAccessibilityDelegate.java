/*
 * Gives the lip-sync view its spoken description. The description is rebuilt whenever node info is
 * initialized, so it follows the plugin's current song.
 */
package app.livingroom;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class LipsyncAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final LipsyncPlugin host;

    public LipsyncAccessibilityDelegate(LipsyncPlugin lipsyncPlugin) {
        this.host = lipsyncPlugin;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // With no current song a fixed string is used; otherwise a format string receives the song
        // title and artist as its two arguments.
        String string = this.host.currentSong == null ? this.host.getContext().getString(2131824703) : this.host.getContext().getString(2131824704, new Object[]{this.host.currentSong.title, this.host.currentSong.artist});
        accessibilityNodeInfoCompat.setContentDescription(string);
    }
}
