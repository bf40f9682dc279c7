package app.livingroom;

/**
 * A counter that turns over at modulus, advanced once per new key; a surface on limited mobile
 * data lets one video in every modulus autoplay.
 */
public final class RotatingCounter {
    public boolean enabled;
    public int modulus;
    public int counter;
    /** The key the counter last advanced for, so a repeated key does not advance it. */
    public String lastKey;

    public RotatingCounter(int modulus) {
        this.enabled = modulus > 0;
        this.modulus = modulus;
    }
}
