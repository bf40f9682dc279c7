package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import java.util.TimerTask;

/** Reloads the live video's announcements every few seconds, under the request id it was started with. */
public final class ReloadTask extends TimerTask {
    public final AnnouncementController controller;
    public final String requestId;

    public ReloadTask(AnnouncementController controller, String requestId) {
        this.controller = controller;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).post(() -> AnnouncementController.refresh(this.controller));
    }
}
