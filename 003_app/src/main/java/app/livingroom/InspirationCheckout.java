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

    /** A publish has been requested: the checkout is under way. */
    public static boolean isCheckoutA(ComposerModelImpl model) {
        return isCheckoutPending(model);
    }

    /** The publish started between the two models. */
    public static boolean isCheckoutB(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return !isCheckoutActive(oldModel) && isCheckoutActive(newModel);
    }

    /** The publish ended between the two models, posted or failed. */
    public static boolean isCheckoutC(ComposerModelImpl oldModel, ComposerModelImpl newModel) {
        return isCheckoutActive(oldModel) && !isCheckoutActive(newModel);
    }
}
