package app.livingroom;

/** Which picker a photo grid serves. */
public enum PickerSources {
    STICKER
}
