package app.livingroom;

/**
 * Held by the boost state while the website field's URL is not valid, so that a save attempt
 * leads back to that field.
 */
public final class UrlValidationListener {
    public final WebsiteUrlComponent component;

    public UrlValidationListener(WebsiteUrlComponent component) {
        this.component = component;
    }
}
