/*
 * Deferred form of the connection's pool-ready reset: it clears the shared collection, including
 * its listeners, and then resets the data store.
 */
package app.livingroom;

public final class ResetRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.clientsideranking.groupstab.GroupsTabCRFEmitterConnectionImpl$2";
    public final CrfEmitterConnection connection;

    public ResetRunnable(CrfEmitterConnection connection) {
        this.connection = connection;
    }

    /**
     * Runs on the connection's handler thread, where onPoolReady posts it.
     */
    @Override
    public final void run() {
        ((CrfFeedUnitCollection) ServiceLocator.getService(2, 9170, this.connection.contextProvider)).clear();
        ((CrfLoaderHolder2) ServiceLocator.getService(0, 9172, this.connection.contextProvider)).store.reset();
    }
}
