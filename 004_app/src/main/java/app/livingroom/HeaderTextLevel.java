package app.livingroom;

/** How prominent a section header's title is: its text size in sp. */
public enum HeaderTextLevel {
    LEVEL_1(20.0F),
    LEVEL_2(17.0F),
    LEVEL_3(15.0F);

    public final float textSizeSp;

    HeaderTextLevel(float textSizeSp) {
        this.textSizeSp = textSizeSp;
    }
}
