package app.livingroom;

/**
 * A text size that a text style can name: the dimension resource that holds it.
 */
public interface TextSizeSpec {
    int getTextSizeResId();
}
