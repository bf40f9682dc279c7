package app.livingroom;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a place in the device's map app: at its coordinates (labelled with its name) when they are
 * known, else by searching its address.
 */
public final class LocationOpener {

    public void openLocation(Context context, Double latitude, Double longitude, String name, String address, String referrer) {
        Uri uri;
        if (latitude != null && longitude != null) {
            String point = latitude + "," + longitude;
            String label = name != null ? "(" + name + ")" : "";
            uri = Uri.parse("geo:" + point + "?q=" + Uri.encode(point + label));
        } else if (address != null) {
            uri = Uri.parse("geo:0,0?q=" + Uri.encode(address));
        } else {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!StringUtil.isNullOrEmpty(referrer)) {
            intent.putExtra("referrer", referrer);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No map app on the device; the tap does nothing.
        }
    }
}
