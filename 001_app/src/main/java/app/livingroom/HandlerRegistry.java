/*
 * Creates background handler threads lazily and keeps every handler it builds or is given in one
 * list. The data loader handler is built at most once, using double-checked locking on the
 * registry. StorageController uses the same lock and list for the storage collection handler.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;

public final class HandlerRegistry {
    /**
     * Volatile so the unlocked first read in getHandler sees a handler that another thread has
     * fully built and published.
     */
    private volatile CrfMessageHandler dataLoaderHandler = null;
    public final HandlerThreadFactory handlerThreadFactory;
    public final List handlers;
    public volatile CrfMessageHandler storageCollectionHandler = null;
    public volatile CrfMessageHandler storageHandler = null;

    /**
     * The array and holder arguments matter only on the call that builds the handler; later calls
     * return the same handler and ignore them.
     */
    public final Handler getHandler(int[] iArr, CrfLoaderHolder crfLoaderHolder) {
        CrfMessageHandler messageHandler = this.dataLoaderHandler;
        if (messageHandler == null) {
            synchronized (this) {
                messageHandler = this.dataLoaderHandler;
                if (messageHandler == null) {
                    HandlerThread createHandlerThread = this.handlerThreadFactory.createHandlerThread("crf_data_loader", ThreadPriority.DEFAULT);
                    createHandlerThread.start();
                    messageHandler = new CrfMessageHandler(createHandlerThread.getLooper(), iArr, crfLoaderHolder);
                    this.dataLoaderHandler = messageHandler;
                    this.handlers.add(messageHandler);
                }
            }
        }
        return messageHandler;
    }

    /** Records a handler made elsewhere with the shared ones. */
    public final synchronized void register(Handler handler) {
        // Synchronized on the registry, the same lock that guards the lazy handler creation, so
        // adds to the list do not interleave.
        this.handlers.add(handler);
    }

    public HandlerRegistry(InjectorContext injector) {
        this.handlers = new ArrayList();
        this.handlerThreadFactory = HandlerThreadFactory.getInstance(injector);
    }
}
