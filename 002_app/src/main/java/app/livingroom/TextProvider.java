package app.livingroom;

/** Gives a text, usually a resource string filled with its own values; args may add more. */
public interface TextProvider {
    String getText(String... args);
}
