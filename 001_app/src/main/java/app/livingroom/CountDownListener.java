/*
 * Releases a waiting thread once a recorder run ends. Each of the three outcomes counts the shared
 * latch down, so a latch created with count 1 opens on whichever outcome comes first.
 */
package app.livingroom;

import android.net.Uri;

import java.util.concurrent.CountDownLatch;

public final class CountDownListener implements RecorderCallback {
    public final CountDownLatch latch;

    public CountDownListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onFinished() {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(Uri uri) {
        this.latch.countDown();
    }

    @Override
    public final void onError(Throwable th) {
        this.latch.countDown();
    }
}
