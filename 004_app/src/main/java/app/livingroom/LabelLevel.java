package app.livingroom;

/** How prominent a label's title is: level 1 is the largest, level 3 the smallest. */
public enum LabelLevel {
    LEVEL_1,
    LEVEL_2,
    LEVEL_3
}
