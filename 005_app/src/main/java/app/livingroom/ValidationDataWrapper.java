package app.livingroom;

/** The rendering checks collected for one video, as its validation event carries them. */
public final class ValidationDataWrapper {
    public final CoverImageStats validationData;

    public ValidationDataWrapper(CoverImageStats validationData) {
        this.validationData = validationData;
    }
}
