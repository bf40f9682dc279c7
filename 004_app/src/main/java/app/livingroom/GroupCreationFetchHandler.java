package app.livingroom;

import android.app.Activity;
import android.net.Uri;

/**
 * Ends a page's group create: a created group closes the screen with the result OK; a failure
 * shows the creation failure message and keeps the screen.
 */
public final class GroupCreationFetchHandler extends FailureHandler {
    public final GroupCreateHelper helper;
    public final Uri photoUri;

    public GroupCreationFetchHandler(GroupCreateHelper helper, Uri photoUri) {
        this.helper = helper;
        this.photoUri = photoUri;
    }

    @Override
    public final void handleSuccess(Object result) {
        Activity activity = this.helper.host != null ? this.helper.host.getHostActivity() : null;
        if (activity != null) {
            activity.setResult(-1);
            activity.finish();
        }
    }

    @Override
    public final void handleFailure(Throwable error) {
        Toaster.get(this.helper.injector).show(new ToastMessage(2131826140));
    }
}
