package com.facebook.appboost.disk.classpreload;

import java.util.concurrent.CountDownLatch;

/** Secondary dex preloading held back until the cold-start class preload has finished. */
public final class StartupSecondaryDexPreloadTask {
    private final CountDownLatch classPreloadDone = new CountDownLatch(1);

    public final void onClassPreloadFinished() {
        classPreloadDone.countDown();
    }
}
