package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shows the channel feed's title bar, with the other views registered over the feed, while the
 * feed is touched or scrolled, and hides them once it has been left alone for a while; message 1
 * is the pending hide.
 */
public final class ScrollIdleController implements Handler.Callback {
    public static final long HIDE_DELAY_MS = 3000L;
    public final ScopeSnapshot injectionContext;
    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public View titleBar;
    /** The other views that show and hide with the title bar, held weakly. */
    public final Set<View> views = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<View, Boolean>()));
    public boolean scrolling;

    public ScrollIdleController(InjectorLike injector) {
        this.injectionContext = new ScopeSnapshot(1, injector);
    }

    public final void attachTitleBar(View titleBar) {
        this.titleBar = titleBar;
    }

    public final void register(View view) {
        views.add(view);
    }

    public static void showTitle(ScrollIdleController controller) {
        controller.fade(1.0F);
    }

    private void fade(float alpha) {
        if (titleBar != null) {
            titleBar.animate().alpha(alpha).setDuration(150L).start();
        }
        synchronized (views) {
            for (View view : views) {
                view.animate().alpha(alpha).setDuration(150L).start();
            }
        }
    }

    public static void scheduleHide(ScrollIdleController controller) {
        controller.handler.removeMessages(1);
        controller.handler.sendEmptyMessageDelayed(1, HIDE_DELAY_MS);
    }

    public static void onScrollIdle(ScrollIdleController controller) {
        controller.scrolling = false;
        scheduleHide(controller);
    }

    public static void onScrollActive(ScrollIdleController controller) {
        controller.scrolling = true;
        showTitle(controller);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        if (!scrolling) {
            fade(0.0F);
        }
        return true;
    }
}
