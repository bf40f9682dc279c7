package app.livingroom;

/** The link pages screen's save button: links the pages picked to the group. */
public final class LinkPagesHolder extends BaseHolder {
    public final LinkPagesFragment fragment;

    public LinkPagesHolder(LinkPagesFragment fragment) {
        this.fragment = fragment;
    }
}
