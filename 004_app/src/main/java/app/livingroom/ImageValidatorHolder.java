package app.livingroom;

/** Hands an ad's image validator down to the image components below the attachment that made it. */
public final class ImageValidatorHolder {
    public final ImageValidatorListener listener;

    public ImageValidatorHolder(ImageValidatorListener listener) {
        this.listener = listener;
    }
}
