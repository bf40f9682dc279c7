/*
 * Handles the result of the banner dismiss mutation. Success is ignored, and failure is logged
 * with its throwable under the ProfileBannerController tag.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class ProfileBannerDismissCallback implements FutureCallback {

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(final Throwable th) {
        Logger2.error("ProfileBannerController", "Failed to record profile banner dismissal on server - ", th);
    }
}
