/*
 * Runs one download request as a Callable. SceneNetworkDownloadTask submits it to an executor and
 * waits on it with a timeout, so an IOException here reaches that waiter wrapped in an
 * ExecutionException.
 */
package app.livingroom;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public final class SceneFileCallable implements Callable<File> {
    @Override
    public final File call() throws IOException {
        return (File) ((FileDownloader) controller.storageManager).download(request);
    }

    public SceneFileCallable(final SceneDownloadController controller, final DownloadRequest request) {
        this.controller = controller;
        this.request = request;
    }

    public final SceneDownloadController controller;
    public final DownloadRequest request;
}
