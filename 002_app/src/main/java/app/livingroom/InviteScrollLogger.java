package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

/** Logs the first scroll of the invite list of a live video's share sheet, once per sheet. */
public final class InviteScrollLogger extends RecyclerView.OnScrollListener {
    private final ShareEventLogger2 logger;
    private final String eventName;
    private final String videoTitle;
    private boolean logged;

    public InviteScrollLogger(ShareEventLogger2 logger, String eventName, String videoTitle) {
        this.logger = logger;
        this.eventName = eventName;
        this.videoTitle = videoTitle;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!this.logged && dy != 0) {
            this.logged = true;
            this.logger.logEvent(this.eventName, this.videoTitle);
        }
    }
}
