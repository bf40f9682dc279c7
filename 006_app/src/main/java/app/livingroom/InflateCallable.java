/*
 * Wraps MediaGalleryFragment.inflateContentView in a Callable so an executor can run it on another
 * thread, with the fragment, inflater and container fixed at construction.
 */
package app.livingroom;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import java.util.concurrent.Callable;

/** Inflates a gallery's content view off the main thread. */
public final class InflateCallable implements Callable {
    public final MediaGalleryFragment fragment;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public InflateCallable(MediaGalleryFragment fragment, LayoutInflater inflater, ViewGroup container) {
        this.fragment = fragment;
        this.inflater = inflater;
        this.container = container;
    }

    @Override
    public Object call() {
        // The view comes back untyped; InflateCallback casts such a result to View.
        return MediaGalleryFragment.inflateContentView(this.fragment, this.inflater, this.container);
    }
}
