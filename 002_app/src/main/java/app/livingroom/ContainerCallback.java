package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears the feedback subscription of the story that holds a gallery's media: each update redraws
 * the pages so their counts follow. Failures change nothing.
 */
public final class ContainerCallback implements FutureCallback {
    public final MediaGalleryFragment fragment;

    public ContainerCallback(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object feedback) {
        if (!fragment.viewDestroyed && fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
    }
}
