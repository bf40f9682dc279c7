package app.livingroom;

/**
 * Collects the texts of a confirm dialog: title and confirm button first, body and cancel button
 * optional.
 */
public final class ConfirmActionParamsBuilder {
    public final String title;
    public String confirmText;
    public String body;
    public String cancelText;
    public boolean cancelable;

    public ConfirmActionParamsBuilder(String title, String confirmText) {
        this.title = title;
        this.confirmText = confirmText;
    }
}
