package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/** Reads the text of a text-with-entities model. */
public final class TextModels {
    // The text of a text with entities.
    private static final int TEXT_KEY = "text".hashCode();

    private TextModels() {
    }

    /** The model's text; null when there is no model. */
    public static TextModel fromModel(final Object model) {
        if (model == null) {
            return null;
        }
        if (model instanceof TextModel) {
            return (TextModel) model;
        }
        return () -> model instanceof TreeJNI ? ((TreeJNI) model).getStringValue(TEXT_KEY) : String.valueOf(model);
    }
}
