package app.livingroom;

/**
 * The image sizes of a groups card; CardComponent maps each ordinal to the image's aspect ratio.
 */
public enum CardImageSize {
    SIZE_0,
    SIZE_1,
    SIZE_2,
    SIZE_3,
    SIZE_4,
    SIZE_5,
    SIZE_6,
    SIZE_7
}
