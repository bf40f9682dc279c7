package app.livingroom;

import java.util.concurrent.CountDownLatch;

/** A message whose sender waits until the pipeline thread has handled it. */
public final class BlockingMessage {
    public final CountDownLatch latch;

    public BlockingMessage(CountDownLatch latch) {
        this.latch = latch;
    }

    /** The message was handled; its sender stops waiting. */
    public final void release() {
        this.latch.countDown();
    }
}
