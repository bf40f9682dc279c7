package app.livingroom;

/** The group location editor's save button: sends the location. */
public final class LocationHolder extends BaseHolder {
    public final GroupLocationEditFragment fragment;

    public LocationHolder(GroupLocationEditFragment fragment) {
        this.fragment = fragment;
    }
}
