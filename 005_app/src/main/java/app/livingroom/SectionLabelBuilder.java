package app.livingroom;

/** Builds the label set above an article's header and trailer blocks: its text, color and size. */
public final class SectionLabelBuilder extends TextStyleHolder {
    public int color;
    public String text;
    public int textSize;

    public SectionLabelBuilder(int styleType) {
        super(styleType);
    }
}
