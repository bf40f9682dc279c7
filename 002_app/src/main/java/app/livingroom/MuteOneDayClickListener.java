/*
 * Click listener that mutes one thread through the thread mute store until a deadline computed
 * from the injected clock.
 */
package app.livingroom;

import android.view.View;

import java.util.Date;

public final class MuteOneDayClickListener implements View.OnClickListener {
    public final ThreadMuteController mHost;
    public final String mThreadKey;

    public MuteOneDayClickListener(ThreadMuteController threadMuteController, String str) {
        this.mHost = threadMuteController;
        this.mThreadKey = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Adds 86,400,000 to now() and divides by 1000, truncating; for example, now() = 1,000,500
        // gives 87,400,500 / 1000 = 87,400.
        long time = new Date(((Clock5) ServiceLocator.getInstance(1, 17468, this.mHost.injector)).now() + 86400000L).getTime() / 1000;
        ((ThreadMuteStore) ServiceLocator.getInstance(0, 17370, this.mHost.injector)).mute(this.mThreadKey, time);
    }
}
