/*
 * When run, removes the holder's frame callback from the wrapper's Choreographer, creating it on
 * first use.
 */
package app.livingroom;

import android.view.Choreographer;

import com.facebook.ui.choreographer.DefaultChoreographerWrapper_API16;

public final class ChoreographerFrameCallbackRemover implements Runnable {
    public final FrameCallbackHolder callback;
    public final DefaultChoreographerWrapper_API16 wrapper;

    public ChoreographerFrameCallbackRemover(DefaultChoreographerWrapper_API16 apiWrapper, FrameCallbackHolder callback) {
        this.wrapper = apiWrapper;
        this.callback = callback;
    }

    @Override
    public final void run() {
        DefaultChoreographerWrapper_API16 wrapper = this.wrapper;
        if (wrapper.choreographer == null) {
            wrapper.choreographer = Choreographer.getInstance();
        }
        // Removal only cancels a callback equal to the one posted, so getFrameCallback has to
        // return that same object here as when posting.
        wrapper.choreographer.removeFrameCallback(this.callback.getFrameCallback());
    }
}
