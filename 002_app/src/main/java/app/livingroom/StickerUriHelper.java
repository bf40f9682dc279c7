/*
 * Picks the URI to use for a sticker's small, medium and large images. Each local getter returns
 * the stored local URI only when a file exists at its path, and null otherwise. Each remote getter
 * passes the stored URI through isUriAllowed, returning null when that answers true and the stored
 * URI otherwise. isUriAllowed combines AllowedUriChecker's host check with an expiry taken from
 * the "oe" query parameter and the clock.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.stickers.model.Sticker;

import java.io.File;
import java.util.List;

public final class StickerUriHelper {
    public final Clock3 clock;
    private final AllowedUriChecker uriChecker;

    public StickerUriHelper(InjectorContext lp) {
        this.clock = ClockFactory.get();
        this.uriChecker = AllowedUriChecker.create(lp);
    }

    public static final StickerUriHelper create(InjectorContext lp) {
        return new StickerUriHelper(lp);
    }

    /**
     * A null URI gives false and a URI the checker rejects gives true. An accepted URI gives false
     * only when it has a "v" path segment, an "oe" time still ahead of the clock, and a host that
     * is unparsable or not matched to "akamaihd.net"; otherwise it gives true.
     */
    public static boolean isUriAllowed(StickerUriHelper stickerUriHelper, Uri uri) {
        boolean result = true;
        if (uri != null) {
            if (stickerUriHelper.uriChecker.isAllowedUri(uri)) {
                boolean notExpired = false;
                // "oe" holds the expiry time as hex seconds
                String queryParameter = uri.getQueryParameter("oe");
                List<String> pathSegments = uri.getPathSegments();
                // contains("v") needs a whole segment equal to "v". The hex value is multiplied by
                // 1000 before comparing with clock.now(): "oe" of "64" is 100, giving 100000. A
                // value that is not hex makes Long.parseLong throw NumberFormatException out of
                // this method.
                if (!ListUtils.isNullOrEmpty(pathSegments) && pathSegments.contains("v") && queryParameter != null && stickerUriHelper.clock.now() < Long.parseLong(queryParameter, 16) * 1000L) {
                    notExpired = true;
                }
                if (notExpired) {
                    ParsedUri parse = ParsedUri.parse(uri);
                    if (parse == null ? true : !UriUtils.isHostMatch(parse, "akamaihd.net")) {
                        result = false;
                    }
                }
            }
            return result;
        }
        return false;
    }

    public final Uri getLocalSmallUri(Sticker sticker) {
        boolean exists = false;
        if (sticker.localSmallUri != null) {
            // The file system is checked on every call, so a file deleted after the sticker was
            // stored makes this return null.
            exists = new File(sticker.localSmallUri.getPath()).exists();
        }
        if (exists) {
            return sticker.localSmallUri;
        }
        return null;
    }

    public final Uri getSmallUri(Sticker sticker) {
        // A null smallUri makes isUriAllowed answer false, so the null stored URI is returned as
        // is.
        if (isUriAllowed(this, sticker.smallUri)) {
            return null;
        }
        return sticker.smallUri;
    }

    public final Uri getLocalMediumUri(Sticker sticker) {
        boolean exists = false;
        if (sticker.localMediumUri != null) {
            exists = new File(sticker.localMediumUri.getPath()).exists();
        }
        if (exists) {
            return sticker.localMediumUri;
        }
        return null;
    }

    public final Uri getMediumUri(Sticker sticker) {
        if (isUriAllowed(this, sticker.mediumUri)) {
            return null;
        }
        return sticker.mediumUri;
    }

    public final Uri getLocalLargeUri(Sticker sticker) {
        boolean exists = false;
        if (sticker.localLargeUri != null) {
            exists = new File(sticker.localLargeUri.getPath()).exists();
        }
        if (exists) {
            return sticker.localLargeUri;
        }
        return null;
    }

    public final Uri getLargeUri(Sticker sticker) {
        if (isUriAllowed(this, sticker.largeUri)) {
            return null;
        }
        return sticker.largeUri;
    }
}
