package app.livingroom;

/** One poll of a StatusPoller, run on its executor. */
public final class StatusPollTask implements Runnable {
    public final StatusPoller poller;

    public StatusPollTask(StatusPoller poller) {
        this.poller = poller;
    }

    @Override
    public final void run() {
        poller.poll();
    }
}
