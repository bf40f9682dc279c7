package app.livingroom;

/**
 * The host of a shipping address form: it shows the form's title and follows its progress.
 */
public interface ShippingFormCallback {
    void setTitle(String title);

    void setProgressState(ProgressVisibility progressVisibility);
}
