package app.livingroom;

/**
 * How a story's text is drawn: its size code (14 to 36), its alignment (1 centres it) and its
 * font weight ("light", "bold", ...; null for the default).
 */
public final class StoryTextStyle {
    public final int styleCode;
    public final int alignmentValue;
    public final String fontWeight;

    public StoryTextStyle(int styleCode, int alignmentValue, String fontWeight) {
        this.styleCode = styleCode;
        this.alignmentValue = alignmentValue;
        this.fontWeight = fontWeight;
    }
}
