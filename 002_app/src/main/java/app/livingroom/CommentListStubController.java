package app.livingroom;

import android.view.View;
import android.view.ViewStub;

/**
 * A part of the comment list inflated from a stub when the list is set up: the banner above the
 * comments or the footer under them. Other parts can be grouped under it as children.
 */
public class CommentListStubController extends StubControllerGroup implements ChannelScrollListener {
    public View bannerView;
    public View footerView;
    public ViewStub stub;

    /** Keeps the stub and follows the list's scrolling through the registry. */
    public final void attach(ViewStub stub, ScrollListenerRegistry registry) {
        this.stub = stub;
        registry.listeners.add(this);
    }

    @Override
    public void onScrollStateChanged(int scrollState) {
    }

    @Override
    public void onScrolled(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
