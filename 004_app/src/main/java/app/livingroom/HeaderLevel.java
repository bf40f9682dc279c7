package app.livingroom;

/** How prominent a section header's title is: level 2 is a section title, level 3 a smaller one. */
public enum HeaderLevel {
    LEVEL_2,
    LEVEL_3
}
