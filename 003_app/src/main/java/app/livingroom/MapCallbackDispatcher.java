package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The callbacks a map camera runs later on the main thread: when the map is idle, after a frame,
 * once the style has loaded and when the camera has moved.
 */
public final class MapCallbackDispatcher {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Runnable> idleCallbacks = new ArrayList<>();
    public final List<Runnable> frameCallbacks = new ArrayList<>();
    public final List<Runnable> styleCallbacks = new ArrayList<>();
    public final List<Runnable> cameraCallbacks = new ArrayList<>();
}
