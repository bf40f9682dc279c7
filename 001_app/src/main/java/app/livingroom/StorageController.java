/*
 * Sets up story storage and the handler its loads run on. The constructor builds the storage and
 * its storage handler, then takes the registry's shared storage collection handler. On first use
 * it creates that handler's thread under the same double-checked lock on the registry that
 * HandlerRegistry.getHandler uses.
 */
package app.livingroom;

import android.os.Handler;
import android.os.HandlerThread;

import com.facebook.inject.APAProviderShape0S0000000;

public final class StorageController {
    public final CrfDebugLog logger;
    public final ListHolder2 storage;
    public final StoryStorageHandler storageHandler;
    /**
     * DataCoordinator posts StorageLoadRunnable to this handler.
     */
    public Handler handler;

    public StorageController(CrfLoaderConfig loaderConfig, HandlerRegistry handlerRegistry, PerfTracker perfTracker, CrfDebugLog crfDebugLog, APAProviderShape0S0000000 provider) {
        this.logger = crfDebugLog;
        try {
            this.storage = new ListHolder2(provider, loaderConfig, perfTracker, crfDebugLog, new DirectMarkerLoggerNoDefault(provider), new APAProviderShape0S0000000(provider, 65));
            this.storageHandler = new StoryStorageHandler(this.storage, loaderConfig, crfDebugLog);
            // Reading the field again inside the lock keeps two controllers built at once from
            // each starting a thread; the new handler also joins the registry's list.
            CrfMessageHandler messageHandler = handlerRegistry.storageCollectionHandler;
            if (messageHandler == null) {
                synchronized (handlerRegistry) {
                    messageHandler = handlerRegistry.storageCollectionHandler;
                    if (messageHandler == null) {
                        HandlerThread createHandlerThread = handlerRegistry.handlerThreadFactory.createHandlerThread("crf_storage_collection", ThreadPriority.DEFAULT);
                        createHandlerThread.start();
                        messageHandler = new CrfMessageHandler(createHandlerThread.getLooper(), null, null);
                        handlerRegistry.storageCollectionHandler = messageHandler;
                        handlerRegistry.handlers.add(messageHandler);
                    }
                }
            }
            this.handler = messageHandler;
        } catch (Throwable th) {
            throw th;
        }
    }
}
