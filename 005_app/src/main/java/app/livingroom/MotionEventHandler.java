/*
 * Runs on the given looper and forwards queued MotionEvents to the controller's touch dispatcher.
 * Any error is reported to CrashReporter and is not rethrown to the looper.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

public final class MotionEventHandler
extends Handler {
    public final BotDetectionController3 controller;

    public MotionEventHandler(BotDetectionController3 controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            // A message is handled only when codesFor(1)[what] is 0. A null obj is ignored, and a
            // missing touchListener throws and is reported.
            if (MediaItemType.codesFor(1)[message.what].intValue() == 0) {
                MotionEvent object = (MotionEvent) message.obj;
                if (object != null) {
                    this.controller.touchListener.dispatchTouch(object);
                    return;
                }
            }
        }
        catch (Throwable throwable) {
            CrashReporter.report(throwable);
        }
    }
}
