/*
 * Conversion choice carried in album update parameters; the rename flow passes NO_CONVERSION.
 */
package app.livingroom;

public enum AlbumConversionMode {
    NO_CONVERSION,
    NORMAL_TO_SHARED;
}
