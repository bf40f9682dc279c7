package app.livingroom;

/** A colour a theme gives to a layer of a keyframe animation, as ARGB. */
public final class ColorValue {
    public final int argb;

    public ColorValue(int argb) {
        this.argb = argb;
    }
}
