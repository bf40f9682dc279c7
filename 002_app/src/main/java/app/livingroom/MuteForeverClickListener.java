/*
 * Click listener that mutes its thread through the thread mute store, passing -1 instead of a
 * clock-based deadline, so no clock lookup happens.
 */
package app.livingroom;

import android.view.View;

public final class MuteForeverClickListener implements View.OnClickListener {
    public final ThreadMuteController mHost;
    public final String mThreadKey;

    public MuteForeverClickListener(ThreadMuteController threadMuteController, String str) {
        this.mHost = threadMuteController;
        this.mThreadKey = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((ThreadMuteStore) ServiceLocator.getInstance(0, 17370, this.mHost.injector)).mute(this.mThreadKey, -1L);
    }
}
