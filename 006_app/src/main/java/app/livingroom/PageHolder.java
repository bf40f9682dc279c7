package app.livingroom;

import android.view.View;

/** A page's content view and the loading view shown until the content comes. */
public final class PageHolder {
    public final LoadingIndicatorView loadingView;
    public final View contentView;

    public PageHolder(LoadingIndicatorView loadingView, View contentView) {
        this.loadingView = loadingView;
        this.contentView = contentView;
    }
}
