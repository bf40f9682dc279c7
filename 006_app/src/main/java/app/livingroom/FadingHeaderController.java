package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.notifications.permalinkdialog.PermalinkDialogFragment;

/**
 * Fades the header of a permalink dialog in as its list scrolls down from the top; while fadeEnabled
 * is false the header stays as it is set.
 */
public final class FadingHeaderController {
    public final int headerViewId;
    public final RecyclerScrollController scrollController;
    public final PermalinkDialogFragment permalinkDialogFragment;
    public final PermalinkView permalinkView;
    public ActionBarFader fader;
    public boolean fadeEnabled = true;
    public View headerView;
    private RecyclerView recyclerView;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            if (fadeEnabled && fader != null) {
                ActionBarFader.updateState(fader, false);
            }
        }
    };

    public FadingHeaderController(int headerViewId, RecyclerScrollController scrollController, PermalinkDialogFragment permalinkDialogFragment, PermalinkView permalinkView) {
        this.headerViewId = headerViewId;
        this.scrollController = scrollController;
        this.permalinkDialogFragment = permalinkDialogFragment;
        this.permalinkView = permalinkView;
    }

    /** The header that fades: the dialog's header, or its view of headerViewId; null while it has none. */
    public final View getFadingView() {
        if (this.headerView == null && this.permalinkDialogFragment != null) {
            this.headerView = this.permalinkDialogFragment.headerView;
            if (this.headerView == null && this.permalinkDialogFragment.getView() != null) {
                this.headerView = this.permalinkDialogFragment.getView().findViewById(this.headerViewId);
            }
        }
        return this.headerView;
    }

    /** How far the header has faded in: 0 with the list at its top, 1 once it has scrolled a header's height. */
    public final float getFadeFraction() {
        RecyclerView list = this.scrollController.A05();
        int height = this.permalinkView == null ? 0 : this.permalinkView.getHeight();
        if (list == null || height <= 0) {
            return 1.0f;
        }
        return Math.min(1.0f, Math.max(0.0f, list.computeVerticalScrollOffset() / (float) height));
    }

    /** Follows the list's scrolling again. */
    public final void resume() {
        RecyclerView list = this.scrollController.A05();
        if (list != null && list != this.recyclerView) {
            release();
            this.recyclerView = list;
            list.addOnScrollListener(this.scrollListener);
        }
        if (this.fader != null) {
            ActionBarFader.updateState(this.fader, false);
        }
    }

    /** Stops following the list's scrolling. */
    public final void release() {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
            this.recyclerView = null;
        }
    }
}
