package app.livingroom;

/**
 * A link shown in a lead form's text: the page it opens, which may be absent.
 */
public final class LinkSpanModel {
    public final String url;

    public LinkSpanModel(String url) {
        this.url = url;
    }
}
