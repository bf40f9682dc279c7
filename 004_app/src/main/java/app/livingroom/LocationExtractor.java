package app.livingroom;

import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads where and when a photo on the device was taken from its EXIF tags.
 */
public final class LocationExtractor {
    public LocationExtractor(InjectorContext injector) {
    }

    /**
     * The photo's location, with its time set to when it was taken when the tags say so; null
     * when the file has no location tags or cannot be read.
     */
    public static Location extract(Uri uri) {
        String path = uri == null ? null : uri.getPath();
        if (path == null) {
            return null;
        }
        try {
            ExifInterface exif = new ExifInterface(path);
            float[] latLong = new float[2];
            if (!exif.getLatLong(latLong)) {
                return null;
            }
            Location location = new Location("exif");
            location.setLatitude(latLong[0]);
            location.setLongitude(latLong[1]);
            String dateTime = exif.getAttribute(ExifInterface.TAG_DATETIME);
            if (dateTime != null) {
                Date taken = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US).parse(dateTime);
                if (taken != null) {
                    location.setTime(taken.getTime());
                }
            }
            return location;
        } catch (IOException | ParseException e) {
            return null;
        }
    }
}
