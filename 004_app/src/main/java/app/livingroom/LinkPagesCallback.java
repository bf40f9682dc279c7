package app.livingroom;

import android.app.Activity;
import android.view.View;

import com.google.common.util.concurrent.FutureCallback;

import java.lang.ref.WeakReference;

/**
 * Ends a link-pages request. The screen and its view are held weakly, so either may be gone; a
 * linked page closes the screen that is still there, a failure lets the user try again.
 */
public final class LinkPagesCallback implements FutureCallback {
    public final LinkPagesService service;
    public final WeakReference viewReference;
    public final String surface;
    public final String groupId;
    public final WeakReference fragmentReference;

    public LinkPagesCallback(LinkPagesService service, WeakReference viewReference, String surface, String groupId, WeakReference fragmentReference) {
        this.service = service;
        this.viewReference = viewReference;
        this.surface = surface;
        this.groupId = groupId;
        this.fragmentReference = fragmentReference;
    }

    @Override
    public final void onSuccess(Object result) {
        LinkPagesFragment fragment = (LinkPagesFragment) this.fragmentReference.get();
        Activity activity = fragment != null ? fragment.A0t() : null;
        if (activity != null) {
            activity.setResult(-1);
            activity.finish();
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        View view = (View) this.viewReference.get();
        if (view != null) {
            view.setEnabled(true);
        }
    }
}
