/*
 * Timer task that, on the Timer's own thread, posts the view's advance runnable to its main-looper
 * handler, so slide changes run on the UI thread.
 */
package app.livingroom;

import java.util.TimerTask;

public final class SlideshowTimerTask extends TimerTask {
    public static final String __redex_internal_original_name = "com.facebook.slideshow.ui.PlayableSlideshowView$2";
    public final PlayableSlideshowView slideshowView;

    public SlideshowTimerTask(PlayableSlideshowView playableSlideshowView) {
        this.slideshowView = playableSlideshowView;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.slideshowView.handler.post(this.slideshowView.advanceRunnable);
    }
}
