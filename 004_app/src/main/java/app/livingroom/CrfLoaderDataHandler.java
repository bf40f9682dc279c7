/*
 * Routes tree callbacks to a CrfLoader. Identifiers go to the page binder's identifier store on
 * its handler thread, and trees are written to the data loader's storage sink. Both paths throw a
 * NullPointerException through Preconditions when the loader has no data loader.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.Tree;
import com.google.common.base.Preconditions;

public final class CrfLoaderDataHandler implements TreeCallback {
    public final CrfLoader loader;

    public CrfLoaderDataHandler(CrfLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onIdentifier(String id) {
        CrfLoader crfLoader = this.loader;
        Preconditions.checkNotNull(crfLoader.dataLoader, "CRF Data Loader is missing");
        CrfLoaderThread thread = crfLoader.pageBinder;
        // With no page binder, the identifier is dropped without any logging.
        if (thread != null) {
            boolean onHandlerThread;
            if (Thread.currentThread() == thread.handler.getLooper().getThread()) {
                onHandlerThread = true;
            } else {
                onHandlerThread = false;
            }

            // Off the binder thread, the id is posted as PostRunnable so that identifier handling
            // runs on that thread.
            if (!onHandlerThread) {
                PostRunnable runnable = new PostRunnable(thread, id);
                thread.handler.post(runnable);
            } else {
                CrfIdentifierStore identifiers = thread.identifiers;
                identifiers.handleIdentifier(id);
                // A flush follows each identifier handled here.
                thread.flush();
            }
        }
    }

    @Override
    public final void onTree(Tree tree) {
        FeedDataLoader dataLoader = this.loader.dataLoader;
        Preconditions.checkNotNull(dataLoader, "CRF Data Loader is missing");
        CrfDataSink sink = dataLoader.storageHandler;
        // A missing sink skips the write.
        if (sink != null) {
            sink.write(tree, VisibilityState2.DEFAULT_STATE);
        }
    }
}
