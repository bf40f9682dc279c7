/*
 * Runs QR decoding off the UI thread. start creates a background HandlerThread whose Handler
 * passes messages to a QrDecodeHandler. submitFrame parks the newest FrameRequest in an
 * AtomicReference and posts a decode message, and stop quits the thread. submitFrame needs start
 * to have run first, because it uses handler.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.cameracore.util.Reference;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.atomic.AtomicReference;

public final class QrScanner {
    public DecodeCounter config;
    public Handler handler;
    public boolean started;
    public final HandlerThreadFactory resources;
    public final QrFunnelLogger logger;
    public final QuickPerformanceLogger perfLogger;
    public final MainThreadExecutor2 uiExecutor;
    public final Object lock = new Object();
    /**
     * Holds at most one FrameRequest and is shared by submitFrame on the caller's thread and the
     * decode thread; both sides swap it with getAndSet, so frames that arrive faster than decoding
     * are released unread.
     */
    public final AtomicReference pendingFrame = new AtomicReference(null);
    public final Handler.Callback callback = new QrDecodeHandler(this);
    public HandlerThread thread;

    public QrScanner(InjectorContext injectorContext) {
        this.uiExecutor = MainThreadExecutor2.get(injectorContext);
        this.resources = HandlerThreadFactory.get(injectorContext);
        this.logger = new QrFunnelLogger(injectorContext);
        ContextProvider.get(injectorContext);
        this.perfLogger = PerfLoggerProvider2.get(injectorContext);
    }

    /** Starts the decode thread; a stopped scanner drops what its old thread still decodes. */
    public static void start(QrScanner qrScanner) {
        // A repeated start is a no-op while the scanner is running, so only one decode thread
        // exists at a time.
        if (qrScanner.started) {
            return;
        }
        qrScanner.thread = qrScanner.resources.createHandlerThread("QrScanner", ThreadPriority.BACKGROUND);
        qrScanner.thread.start();
        qrScanner.handler = new Handler(qrScanner.thread.getLooper(), qrScanner.callback);
        qrScanner.started = true;
    }

    public static void stop(QrScanner qrScanner) {
        if (!qrScanner.started) {
            return;
        }
        qrScanner.started = false;
        // quitSafely lets messages that are already due run before the looper exits; handler is
        // kept, so the decode handler relies on started to drop late results.
        qrScanner.thread.quitSafely();
    }

    // Replaces any frame still waiting to be decoded, releasing its buffer.
    public static void submitFrame(QrScanner qrScanner, FrameRequest frameRequest) {
        FrameRequest previous = (FrameRequest) qrScanner.pendingFrame.getAndSet(frameRequest);
        if (previous != null) {
            Reference reference = previous.yuvSource;
            if (reference != null) {
                reference.release();
                previous.yuvSource = null;
            }
        }
        qrScanner.handler.sendEmptyMessage(100001);
    }
}
