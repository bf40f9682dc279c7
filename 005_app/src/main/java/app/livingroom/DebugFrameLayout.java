/*
 * Frame layout that checks every add and remove of a child view against the main thread before
 * delegating to the base class. Each mutation override builds a message describing its arguments
 * and hands it to checkMainThread. That method logs a React soft exception when the caller is on
 * another thread, and the mutation still runs afterwards. onMeasure raises the measuring flag for
 * the length of the base measure pass, so checkMainThread can tell when a mutation arrives during
 * measurement.
 */
package app.livingroom;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactSoftException;

public final class DebugFrameLayout extends ContentViewBase {
    /**
     * Volatile, so a mutation arriving on another thread sees the value written by the thread
     * running onMeasure.
     */
    private volatile boolean measuring;

    public DebugFrameLayout(Context context) {
        super(context);
        this.measuring = false;
    }

    // Reports child mutations that happen off the main thread
    private void checkMainThread(String str) {
        // While a measure pass is running, an exception is built to capture the current call
        // stack, and it and each frame are rendered to text. Nothing here is thrown.
        if (this.measuring) {
            RuntimeException runtimeException = new RuntimeException(StringUtil2.concat("FbReactCustomFrameLayout: ", str));
            StackTraceElement[] stackTrace = runtimeException.getStackTrace();
            runtimeException.toString();
            for (StackTraceElement stackTraceElement : stackTrace) {
                stackTraceElement.toString();
            }
        }
        // Compares thread identity with the main looper's thread. The soft exception is only
        // logged, so control returns to the caller's super call.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            ReactSoftException.logSoftException("FbReactCustomFrameLayout", new RuntimeException(StringUtil2.concat(str, ": Not called on the main thread; crashing.")));
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // Set before the children are walked, so any mutation triggered during measurement sees
        // it.
        this.measuring = true;
        int childCount = getChildCount();
        for (int i3 = 0; i3 < childCount; i3++) {
            getChildAt(i3).toString();
        }
        // The finally block clears the flag even if the base measure throws, so later mutations
        // are not treated as happening during measurement.
        try {
            super.onMeasure(i, i2);
        } finally {
            this.measuring = false;
        }
    }

    @Override
    public final void removeView(View view) {
        // The message string is built on every call, including calls on the main thread.
        checkMainThread("removeView view: " + view);
        super.removeView(view);
    }

    @Override
    public final void removeViewAt(int i) {
        checkMainThread(StringUtil2.concat("removeViewAt index: ", i));
        super.removeViewAt(i);
    }

    @Override
    public final void removeViewInLayout(View view) {
        checkMainThread("removeViewInLayout view: " + view);
        super.removeViewInLayout(view);
    }

    @Override
    public final void removeViews(int i, int i2) {
        checkMainThread(StringUtil2.concat("removeViews start: ", i, " count: ", i2));
        super.removeViews(i, i2);
    }

    @Override
    public final void removeViewsInLayout(int i, int i2) {
        checkMainThread(StringUtil2.concat("removeViewsInLayout start: ", i, " count: ", i2));
        super.removeViewsInLayout(i, i2);
    }

    @Override
    public final void addView(View view) {
        checkMainThread("addView child: " + view);
        super.addView(view);
    }

    @Override
    public final void addView(View view, int i) {
        checkMainThread("addView child: " + view + " index: " + i);
        super.addView(view, i);
    }

    @Override
    public final void addView(View view, int i, int i2) {
        checkMainThread("addView child: " + view + " width: " + i + " height: " + i2);
        super.addView(view, i, i2);
    }

    @Override
    public final void addView(View view, int i, ViewGroup.LayoutParams layoutParams) {
        checkMainThread("addView child: " + view + " index: " + i + " params: " + layoutParams);
        super.addView(view, i, layoutParams);
    }

    @Override
    public final void addView(View view, ViewGroup.LayoutParams layoutParams) {
        checkMainThread("addView child: " + view + " params: " + layoutParams);
        super.addView(view, layoutParams);
    }
}
