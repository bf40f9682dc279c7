package app.livingroom;

import com.facebook.widget.loadingindicator.LoadingIndicatorState;

/**
 * Builds a LoadingIndicatorState; it starts in mode 0, loading.
 */
public final class LoadingIndicatorStateBuilder {
    public int mode;
    public String title;
    public String subtitle;
    public int imageResId;

    public LoadingIndicatorState build() {
        return new LoadingIndicatorState(this);
    }
}
