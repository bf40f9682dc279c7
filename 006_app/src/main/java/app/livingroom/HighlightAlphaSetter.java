package app.livingroom;

/** A tile that can fade its selection highlight in and out. */
public interface HighlightAlphaSetter {
    void setHighlightAlpha(float alpha);
}
