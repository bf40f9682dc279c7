package app.livingroom;

/**
 * The id the device shares with the maker's other apps installed on it.
 */
public final class FamilyDeviceId {
    public final String id;

    public FamilyDeviceId(String id) {
        this.id = id;
    }
}
