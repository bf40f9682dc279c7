package app.livingroom;

/**
 * The context card a lead form opens with, before its questions: the photo it shows, or null
 * where the card uses the ad's own image.
 */
public final class ContextCardInfo {
    public final String photoUri;

    public ContextCardInfo(String photoUri) {
        this.photoUri = photoUri;
    }
}
