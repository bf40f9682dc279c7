package app.livingroom;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Intents that show a place in the device's map app: a geo URI centred on the coordinates with a
 * pin there, labelled when a label is given.
 */
public final class MapIntentFactory {
    private MapIntentFactory() {
    }

    public static Intent build(double latitude, double longitude, String label) {
        String point = String.format(Locale.US, "%f,%f", latitude, longitude);
        String query = label == null || label.isEmpty() ? point : point + "(" + label + ")";
        Uri uri = Uri.parse("geo:" + point + "?q=" + Uri.encode(query));
        return new Intent(Intent.ACTION_VIEW, uri);
    }
}
