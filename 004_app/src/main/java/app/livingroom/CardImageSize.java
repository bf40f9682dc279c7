package app.livingroom;

/**
 * The image sizes of a groups card; CardComponent maps each ordinal to the image's aspect ratio
 * and takes its text level from it.
 */
public enum CardImageSize {
    SIZE_0(TextStyleLevel.LEVEL_3),
    SIZE_1(TextStyleLevel.LEVEL_4),
    SIZE_2(TextStyleLevel.LEVEL_3),
    SIZE_3(TextStyleLevel.LEVEL_4),
    SIZE_4(TextStyleLevel.LEVEL_3),
    SIZE_5(TextStyleLevel.LEVEL_4),
    SIZE_6(TextStyleLevel.LEVEL_4),
    SIZE_7(TextStyleLevel.LEVEL_3);

    // The FDS hierarchy level of the card's text and spacing: LEVEL_3 for the large cards, LEVEL_4 for the small.
    public final TextStyleLevel hierarchyLevel;

    CardImageSize(TextStyleLevel hierarchyLevel) {
        this.hierarchyLevel = hierarchyLevel;
    }
}
