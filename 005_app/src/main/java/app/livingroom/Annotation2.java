package app.livingroom;

/**
 * An annotation of a rich document block: its plain text or text model, its kind and variant,
 * and how it is aligned (0 left, 1 center, 2 right; null keeps the block's own).
 */
public final class Annotation2 {
    public final String text;
    public final Object content;
    public final Integer type;
    public final Integer variant;
    public final Integer alignment;

    public Annotation2(String text, Object content, Integer type, Integer variant, Integer alignment) {
        this.text = text;
        this.content = content;
        this.type = type;
        this.variant = variant;
        this.alignment = alignment;
    }
}
