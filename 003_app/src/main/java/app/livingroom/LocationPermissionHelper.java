package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/** Looks up the installed app the location NIEM names, with the package lookups the location checks need. */
public final class LocationPermissionHelper extends PackageInfoProvider {
    public LocationPermissionHelper(android.content.Context context) {
        super(context);
    }

    public static LocationPermissionHelper create(APAProviderShape0S0000000 provider) {
        return new LocationPermissionHelper(ContextProvider.getAppContext(provider));
    }
}
