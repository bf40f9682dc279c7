package app.livingroom;

/** A text field of a model, such as a text with entities. */
public interface TextModel {
    String getText();
}
