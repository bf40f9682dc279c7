/*
 * On success, shows a toast, deletes the local thumbnail file if its path is set and the file
 * exists, and then posts a NoOpListener on the controller's event bus. Failures are ignored.
 */
package app.livingroom;

import android.net.Uri;

import java.io.File;

public final class ProfileVideoCleanupCallback implements ResultCallback {
    public final ProfileVideoController controller;
    public final Uri thumbnailUri;

    public ProfileVideoCleanupCallback(ProfileVideoController controller, Uri uri) {
        this.controller = controller;
        this.thumbnailUri = uri;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object obj) {
        this.controller.toaster.show(new ToastMessage(2131823377));
        Uri uri = this.thumbnailUri;
        // A null URI or empty path skips deletion, but the toast and the event still go out.
        if (uri != null && !StringUtil.isNullOrEmpty(uri.getPath())) {
            File file = new File(uri.getPath());
            if (file.exists()) {
                file.delete();
            }
        }
        ((BaseEventBus) this.controller.eventBus).post(new NoOpListener());
    }
}
