package app.livingroom;

/**
 * How an image's corners are rounded: as a circle, or with a radius per corner (top left, top
 * right, bottom right, bottom left), with an optional border.
 */
public class ImageSizeOptions {
    public boolean roundAsCircle;
    public final float[] cornerRadii = new float[4];
    public int borderColor;
    public float borderWidth;
    public boolean enabled = true;
    /** The image is shown small, where decoding it at full colour depth costs little. */
    public boolean isSmall;

    /** Options that round the image as a circle. */
    public static ImageSizeOptions create() {
        ImageSizeOptions options = new ImageSizeOptions();
        options.roundAsCircle = true;
        return options;
    }

    public static ImageSizeOptions getDefault() {
        return create();
    }

    public static ImageSizeOptions get() {
        return create();
    }

    public static ImageSizeOptions defaults() {
        return create();
    }

    public static ImageSizeOptions defaultOptions() {
        return create();
    }

    /** Options that round every corner by the radius, in pixels. */
    public static ImageSizeOptions withRadius(float radius) {
        return new ImageSizeOptions().setCornerRadius(radius);
    }

    public ImageSizeOptions setCornerRadius(float radius) {
        return setCornerRadii(radius, radius, radius, radius);
    }

    public ImageSizeOptions cornerRadii(float radius) {
        return setCornerRadius(radius);
    }

    public ImageSizeOptions setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topRight;
        cornerRadii[2] = bottomRight;
        cornerRadii[3] = bottomLeft;
        return this;
    }

    public ImageSizeOptions setBorder(int color, float width) {
        this.borderColor = color;
        this.borderWidth = width;
        return this;
    }

    public ImageSizeOptions setBorderWidth(float width) {
        this.borderWidth = width;
        return this;
    }

    /** The largest corner radius. */
    public float getCornerRadius() {
        float radius = 0;
        for (float cornerRadius : cornerRadii) {
            radius = Math.max(radius, cornerRadius);
        }
        return radius;
    }
}
