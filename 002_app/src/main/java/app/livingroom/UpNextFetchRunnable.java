/*
 * Runnable that calls the up-next paging loader with 1 and null unless the data controller reports
 * a load in progress.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

public final class UpNextFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.socialplayer.data.SocialPlayerUpNextDataController$3";
    public final UpNextDataController controller;

    public UpNextFetchRunnable(UpNextDataController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // The loading check keeps a second request from starting while one runs; a null loader
        // throws at the check.
        if (!UpNextDataController.isLoading(this.controller)) {
            UpNextPagingLoader dataLoader = this.controller.dataLoader;
            Preconditions.checkNotNull(dataLoader);
            dataLoader.load(1, null);
        }
    }
}
