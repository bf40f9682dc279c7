/*
 * Once every requested permission is granted, stores the network provider's last known location on
 * the page creation fragment, or null when none can be read. A denial leaves the fragment
 * unchanged.
 */
package app.livingroom;


import com.facebook.pages.common.pagecreation.PageCreationDetailsFragment;

/** With the location permission granted, the device location seeds the address suggestions. */
public final class LocationPermissionCallback implements PermissionListener {
    public final PageCreationDetailsFragment fragment;

    public LocationPermissionCallback(PageCreationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAllGranted() {
        android.location.LocationManager manager = (android.location.LocationManager) this.fragment.getContext().getSystemService(android.content.Context.LOCATION_SERVICE);
        try {
            // Only the network provider is asked, so the result is null when that provider has no
            // fix yet, even if another provider has one.
            this.fragment.userLocation = manager == null ? null : manager.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            // A refused permission or an unknown provider leaves userLocation null rather than an
            // older value.
            this.fragment.userLocation = null;
        }
    }

    @Override
    public final void onDenied(String[] deniedPermissions, String[] deniedNeverAskPermissions) {
    }
}
