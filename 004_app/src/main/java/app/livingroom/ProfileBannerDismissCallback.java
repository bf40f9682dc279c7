package app.livingroom;

import X._0cy;

/**
 * Success is ignored. A failure is only logged, and the banner stays dismissed locally.
 */
public final class ProfileBannerDismissCallback implements _0cy {

    @Override
    public final void CAl(Object obj) {
    }

    @Override
    public final void onFailure(final Throwable th) {
        Logger2.error("ProfileBannerController", "Failed to record profile banner dismissal on server - ", th);
    }
}
