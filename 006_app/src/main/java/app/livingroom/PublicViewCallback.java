package app.livingroom;

/** Redraws the public view's units once its data source has new data. */
public final class PublicViewCallback {
    public final PublicViewReactionFragment fragment;

    public PublicViewCallback(PublicViewReactionFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDataChanged() {
        this.fragment.notifyAdapterChanged();
    }
}
