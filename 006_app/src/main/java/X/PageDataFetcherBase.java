package X;

import android.os.Bundle;

/**
 * Fetches one page's data for its screen. It can be paused with the screen and is finished once
 * no tab will read from it; a saved state tells it whether it had finished.
 */
public abstract class PageDataFetcherBase {
    private static final String FINISHED_KEY = "page_data_fetcher_finished";
    public final PageFetchConfig config;
    public boolean paused;
    public boolean finished;

    public PageDataFetcherBase(PageFetchConfig config) {
        this.config = config;
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.finished = savedInstanceState.getBoolean(FINISHED_KEY, false);
        }
    }

    public void saveState(Bundle outState) {
        outState.putBoolean(FINISHED_KEY, this.finished);
    }

    public void onPause() {
        this.paused = true;
    }

    public void onResume() {
        this.paused = false;
    }

    public void finish() {
        this.finished = true;
    }
}
