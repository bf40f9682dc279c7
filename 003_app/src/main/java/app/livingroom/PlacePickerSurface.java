package app.livingroom;

/** Where the place picker was opened from, as its events log it. */
public enum PlacePickerSurface implements ValueEnum {
    COMPOSER("composer"),
    STANDALONE("standalone");

    public final String mValue;

    PlacePickerSurface(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}
