package app.livingroom;

/**
 * The permission checks a mask effect is given.
 */
public final class MaskPermissionAdapter {
    public final MaskPermissionHelper helper;

    public MaskPermissionAdapter(MaskPermissionHelper helper) {
        this.helper = helper;
    }
}
