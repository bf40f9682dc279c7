/*
 * Wraps a PrivacySelectorView so PrivacyAcceptTask can reach its warning controller.
 */
package app.livingroom;

public final class PrivacyPageComponent {
    public final PrivacySelectorView view;

    public PrivacyPageComponent(PrivacySelectorView privacySelectorView) {
        this.view = privacySelectorView;
    }
}
