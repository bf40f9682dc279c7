package app.livingroom;

/** How prominent a text block is: its title's size in sp, level 1 the largest. */
public enum TextLevel {
    LEVEL_1(20.0f),
    LEVEL_2(17.0f),
    LEVEL_3(15.0f),
    LEVEL_4(13.0f);

    public final float titleSizeSp;

    TextLevel(float titleSizeSp) {
        this.titleSizeSp = titleSizeSp;
    }
}
