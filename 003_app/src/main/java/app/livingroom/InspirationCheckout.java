package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;

/**
 * The camera's checkout: the step from a publish request to the post. The capture controls stay
 * hidden while it lasts.
 */
public final class InspirationCheckout {
    private InspirationCheckout() {
    }

    /** A publish has been requested and has not started yet. */
    public static boolean isCheckoutPending(ComposerModelImpl model) {
        return model.getInspirationPublishState().isPublishRequested;
    }

    /** The post is being published. */
    public static boolean isCheckoutActive(ComposerModelImpl model) {
        return model.getInspirationPublishState().isPublishing;
    }
}
