/*
 * Reads an image's dimensions from a local file URI and answers one gatekeeper check, with both
 * services taken from the injector context. The dimension lookup opens a stream on the URI's path
 * and hands it to ImageSizeDecoder. It logs and returns null when the file cannot be found.
 */
package app.livingroom;

import android.net.Uri;
import android.util.Pair;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class ImageDimensionsHelper {

    private final GatekeeperStore gatekeeperStore;
    private final ErrorReporter logger;

    public ImageDimensionsHelper(InjectorContext injectorContext) {
        gatekeeperStore = ConfigProvider.get(injectorContext);
        logger = ErrorReporter.getInstance(injectorContext);
    }

    public static final ImageDimensionsHelper of(InjectorContext injectorContext) {
        return new ImageDimensionsHelper(injectorContext);
    }

    public final Pair getImageDimensions(Uri uri) {
        try {
            return ImageSizeDecoder.decode(new FileInputStream(uri.getPath()));
        }
        catch (FileNotFoundException e) {
            logger.logError("StagingGroundSectionsHelper", "Can't find file for getImageDimensions", e);
            return null;
        }
    }

    /**
     * True only when b is false and the store reports the gate enabled, so passing true always
     * yields false.
     */
    public final boolean isGatekeeperEnabled(boolean b) {
        if ( !b && ( (Gatekeeper) gatekeeperStore ).isEnabled(288162240798585L) ) {
            return true;
        }
        return false;
    }
}
