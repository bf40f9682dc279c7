package app.livingroom;

import android.content.res.Resources;

import com.facebook.inject.APAProviderShape0S0000000;

/** The texts of the location NIEMs, with the app's name filled in, and who shows and answers them. */
public final class UpsellMessages {
    public final APAProviderShape0S0000000 provider;
    public final String appName;
    public final Resources resources;
    public final PlacePickerFragment picker;
    public final LocationNiemController controller;

    public UpsellMessages(APAProviderShape0S0000000 provider, String appName, Resources resources, PlacePickerFragment picker,
            LocationNiemController controller) {
        this.provider = provider;
        this.appName = appName;
        this.resources = resources;
        this.picker = picker;
        this.controller = controller;
    }
}
