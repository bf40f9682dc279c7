/*
 * Turns each orientation callback into an OrientationSignal and sends it to the controller's sink.
 */
package app.livingroom;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationListener
extends OrientationEventListener {
    public final OrientationController controller;
    public final long timestamp;
    public final PackageName appInfo;

    public OrientationListener(OrientationController controller, Context context, int n, long l, PackageName packageName) {
        super(context, n);
        this.controller = controller;
        // The timestamp and package are fixed when the listener is built, so every signal from one
        // listener carries the same values.
        this.timestamp = l;
        this.appInfo = packageName;
    }

    @Override
    public final void onOrientationChanged(int n) {
        // The angle is passed on exactly as OrientationEventListener reports it, including its
        // unknown value of -1.
        OrientationSignal orientationSignal = new OrientationSignal(this.timestamp, this.appInfo, n);
        this.controller.sink.dispatch(orientationSignal, MediaItemType.ORIENTATION);
    }
}
