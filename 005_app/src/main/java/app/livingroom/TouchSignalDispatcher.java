/*
 * Converts a MotionEvent into TouchSignal objects and hands each one to the sink, tagged TOKEN.
 * Each signal is stamped with the elapsed-realtime clock and, unless collection is disabled, the
 * package name. Move and outside actions emit one signal per pointer. Down, up, cancel and pointer
 * down/up emit one signal for the pointer whose state changed. Any other action emits nothing.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;

public final class TouchSignalDispatcher {
    private final Context context;
    private final SensorEventSink listener;
    private final CollectionMode mode;

    public TouchSignalDispatcher(Context context, SensorEventSink sensorEventSink, CollectionMode collectionMode) {
        this.listener = sensorEventSink;
        this.context = context;
        this.mode = collectionMode;
    }

    public final void dispatchTouch(final MotionEvent motionEvent) {
        final long l = SystemClock.elapsedRealtime();
        final Context context = this.context;
        // A null context gives an empty package name. In DISABLED mode packageName stays null, so
        // the signals carry no package.
        String string = context == null ? "" : context.getPackageName();
        final CollectionMode collectionMode = this.mode;
        PackageName packageName = null;
        if (collectionMode != CollectionMode.DISABLED) {
            packageName = new PackageName(string);
        }
        int n = 0;
        switch (motionEvent.getActionMasked()) {
            default: {
                return;
            }
            case 2:
            case 4: {
                while (n < motionEvent.getPointerCount()) {
                    final int pointerId = motionEvent.getPointerId(n);
                    // Tool type needs API 14; earlier versions record -1.
                    int toolType = Build.VERSION.SDK_INT >= 14 ? motionEvent.getToolType(n) : -1;
                    final TouchPoint touchPoint = new TouchPoint(
                        motionEvent.getActionMasked(), 
                        pointerId, 
                        toolType, 
                        new float[] {
                        motionEvent.getX(n) + motionEvent.getRawX() - motionEvent.getX(), 
                        motionEvent.getY(n) + motionEvent.getRawY() - motionEvent.getY(), 
                            }, 
                        motionEvent.getSize(n), 
                        Math.min(motionEvent.getPressure(n), 1.0f), 
                        motionEvent.getOrientation(n)
                    );
                    this.listener.dispatch(new TouchSignal(l, packageName, touchPoint), MediaItemType.TOKEN);
                     ++n;
                }
                return;
            }
            case 0:
            case 1:
            case 3:
            case 5:
            // These actions leave the switch and fall through to the single-pointer path below.
            case 6: 
        }
        // getActionIndex picks the pointer that went down or up. For plain down, up and cancel it
        // is 0.
        final int actionIndex = motionEvent.getActionIndex();
        final int pointerId = motionEvent.getPointerId(actionIndex);
        int toolType = Build.VERSION.SDK_INT >= 14 ? motionEvent.getToolType(actionIndex) : -1;
        final TouchPoint touchPoint = new TouchPoint(
            motionEvent.getActionMasked(), 
            pointerId, 
            toolType, 
            new float[] {
            motionEvent.getX(actionIndex) + motionEvent.getRawX() - motionEvent.getX(), 
            motionEvent.getY(actionIndex) + motionEvent.getRawY() - motionEvent.getY(), 
                }, 
            motionEvent.getSize(actionIndex), 
            Math.min(motionEvent.getPressure(actionIndex), 1.0f), 
            motionEvent.getOrientation(actionIndex)
        );
        this.listener.dispatch(new TouchSignal(l, packageName, touchPoint), MediaItemType.TOKEN);
    }
}
