package app.livingroom;

/** Hears whether a hop of a redirect chain was reported; a hop that was not is queued for later. */
public final class RedirectReportCallback {
    public final RedirectChainExtension chain;

    public RedirectReportCallback(RedirectChainExtension chain) {
        this.chain = chain;
    }

    public final void onReported(String fromUrl, String toUrl, boolean reported) {
        if (!reported) {
            synchronized (this.chain.pendingRedirects) {
                this.chain.pendingRedirects.add(new RedirectRecord(fromUrl, toUrl, System.currentTimeMillis()));
            }
        }
    }
}
