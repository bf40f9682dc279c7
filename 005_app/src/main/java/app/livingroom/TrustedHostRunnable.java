package app.livingroom;

/** The chain reached a trusted host: it stops there and the url is its last hop. */
public final class TrustedHostRunnable implements Runnable {
    public final RedirectChainExtension chain;
    public final String url;

    public TrustedHostRunnable(RedirectChainExtension chain, String url) {
        this.chain = chain;
        this.url = url;
    }

    @Override
    public final void run() {
        RedirectChainExtension.recordUrl(this.chain, this.url);
        this.chain.stopped = true;
    }
}
