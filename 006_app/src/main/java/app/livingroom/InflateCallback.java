package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.common.util.concurrent.FutureCallback;

/** Puts a gallery's content view, inflated in the background, into its placeholder. */
public final class InflateCallback implements FutureCallback {
    public final MediaGalleryFragment fragment;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public InflateCallback(MediaGalleryFragment fragment, LayoutInflater inflater, ViewGroup container) {
        this.fragment = fragment;
        this.inflater = inflater;
        this.container = container;
    }

    /** The inflated view replaces the placeholder, then the gallery sets up what it deferred. */
    @Override
    public void onSuccess(Object view) {
        if (this.fragment.viewDestroyed || this.fragment.rootView == null) {
            return;
        }
        this.fragment.rootView.addView((View) view);
        MediaGalleryFragment.setUpViews(this.fragment, (View) view);
        MediaGalleryFragment.bindAdapter(this.fragment);
    }

    /** Inflating off the main thread failed: the view is inflated here instead. */
    @Override
    public void onFailure(Throwable throwable) {
        if (!this.fragment.viewDestroyed && this.fragment.rootView != null) {
            onSuccess(MediaGalleryFragment.inflateContentView(this.fragment, this.inflater, this.container));
        }
    }
}
