package app.livingroom;

import com.facebook.tigon.tigonvideo.TigonVideoConfig;
import com.facebook.tigon.videoengine.TigonDataSourceFactory;
import com.facebook.video.heroplayer.service.HeroService;

import java.util.concurrent.atomic.AtomicBoolean;

/** Makes Liger data source factories, when the Tigon video library can be loaded to run them. */
public final class TigonDataSourceHelper {
    /** Whether the params asked for a Liger data source. */
    public static final AtomicBoolean mEnabledTigonDataSource = new AtomicBoolean();

    /** Whether the Tigon video native library loads. */
    public static boolean isAvailable() {
        return NativeLoader.loadLibrary("tigonvideo");
    }

    /** A factory for the config; null when Liger is not available. */
    public static TigonDataSourceFactory create(HeroService service, TigonVideoConfig config) {
        return isAvailable() ? new TigonDataSourceFactory(config) : null;
    }
}
