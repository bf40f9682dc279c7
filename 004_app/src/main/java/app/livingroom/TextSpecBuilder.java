package app.livingroom;

/**
 * A text component set up field by field: shown as it is (an empty or error view, a hint) or
 * handed to a heading or text row through TextSpec.
 */
public final class TextSpecBuilder extends TextComponent {
}
