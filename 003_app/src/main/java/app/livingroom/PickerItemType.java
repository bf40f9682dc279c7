package app.livingroom;

/**
 * The kinds of items a media or contact picker lists; the ordinal is the adapter's view type.
 */
public enum PickerItemType {
    PHOTO,
    VIDEO,
    GIF,
    LIVE_CAMERA,
    CONTACT_INFORMATION;

    public static PickerItemType fromViewType(int viewType) {
        return values()[viewType];
    }
}
