package X;

import app.livingroom.BaseFragment;

/**
 * A tab of a page's screen that reloads its content when it was marked stale, once it shows
 * again; hiding its host tells it so.
 */
public abstract class RefreshableTabFragment extends BaseFragment {
    public boolean needsRefresh;

    public abstract void refresh();

    public void onHostHidden() {
    }

    public final void refreshIfNeeded() {
        if (this.needsRefresh) {
            this.needsRefresh = false;
            refresh();
        }
    }
}
