/*
 * Hands its one request to the requester's load. It is meant to be submitted to that requester's
 * executor so the load runs off the caller's thread.
 */
package app.livingroom;

/** Makes a social plugin request on the requester's executor. */
public final class SocialPluginRunnable implements Runnable {
    public final SocialPluginRequester requester;
    public final SocialPluginRequest request;

    public SocialPluginRunnable(SocialPluginRequester requester, SocialPluginRequest request) {
        this.requester = requester;
        this.request = request;
    }

    @Override
    public final void run() {
        // load itself skips a request that was already cancelled.
        requester.load(request);
    }
}
