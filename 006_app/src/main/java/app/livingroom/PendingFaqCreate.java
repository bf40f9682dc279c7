/*
 * Wraps the request that waits on a new FAQ section until CreateFaqSectionCallback runs it.
 */
package app.livingroom;

public final class PendingFaqCreate {
    public final PageActionRequest request;

    public PendingFaqCreate(final PageActionRequest request) {
        super();
        this.request = request;
    }
}
