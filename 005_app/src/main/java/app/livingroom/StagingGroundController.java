package app.livingroom;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State of the profile video staging ground: the editing data of the video being previewed. Its
 * observers are told each time the preview changes.
 */
public final class StagingGroundController {
    public final ProfileVideoLogger profileVideoLogger;
    public final List<Runnable> observers = new CopyOnWriteArrayList<Runnable>();
    public VideoCreativeEditingData editingData;
    /** The downloaded profile video; observers are told on handler's thread once it is set. */
    public Uri uri;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ProfileVideoModel profileVideo = new ProfileVideoModel();
    public final ScopeSnapshot injector;

    public StagingGroundController(InjectorContext injectorContext) {
        this.profileVideoLogger = ProfileVideoLogger.getInstance(injectorContext);
        this.injector = new ScopeSnapshot(4, injectorContext);
    }

    /** Hands the staged video and its editing data to the callback. */
    public static void finish(StagingGroundController controller, StagingGroundCallback callback) {
        callback.onStagingGroundFinished(controller.profileVideo.videoUri, controller.editingData);
    }

    public final void notifyChanged() {
        for (Runnable observer : this.observers) {
            observer.run();
        }
    }
}
