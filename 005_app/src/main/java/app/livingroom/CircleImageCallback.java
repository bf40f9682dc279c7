package app.livingroom;

/**
 * Takes the round image of an ad's call to action to its plugin once it is fetched.
 */
public final class CircleImageCallback extends ImageResultCallback {
    public final AdCtaPlugin owner;

    public CircleImageCallback(AdCtaPlugin owner) {
        this.owner = owner;
    }
}
