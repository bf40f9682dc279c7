package app.livingroom;

/** Told each time the caption being typed changes. */
public interface TextListener {
    void onCaptionChanged(String text);
}
