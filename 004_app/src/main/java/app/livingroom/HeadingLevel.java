package app.livingroom;

/** How prominent a heading is: its size in sp, level 1 the largest. */
public enum HeadingLevel {
    LEVEL_1(24.0f),
    LEVEL_2(20.0f),
    LEVEL_3(17.0f),
    LEVEL_4(15.0f);

    public final float textSizeSp;

    HeadingLevel(float textSizeSp) {
        this.textSizeSp = textSizeSp;
    }
}
