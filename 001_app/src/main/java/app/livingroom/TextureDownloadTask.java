/*
 * Downloads one texture, stores it in the texture disk cache through TextureStreamProcessor, and
 * completes the shared future with the file's absolute path. An IOException fails the future
 * instead.
 */
package app.livingroom;

import android.net.Uri;

import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.io.IOException;

public final class TextureDownloadTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.gltf.GLTFTextureDownloadController$1$1";

    public TextureDownloadTask(final TextureDownloadCallable textureDownloadCallable, final SettableFuture settableFuture) {
        this.callable = textureDownloadCallable;
        this.future = settableFuture;
    }

    @Override
    public final void run() {
        final TextureStreamProcessor textureStreamProcessor = new TextureStreamProcessor(this.callable.controller, this.callable.textureKey);
        final DownloadRequest downloadRequest = new DownloadRequest(Uri.parse(this.callable.textureUrl), textureStreamProcessor, TextureDownloadController.CALLER_CONTEXT);
        try {
            // Blocks this executor thread until the downloader has read and stored the whole
            // response.
            final String absolutePath = ((File) ((FileDownloader) this.callable.controller.storageManager).download(downloadRequest)).getAbsolutePath();
            if (absolutePath != null) {
                this.future.set(absolutePath);
                return;
            }
            this.future.setException(new RuntimeException("File path is null"));
        }
        catch (IOException ex) {
            // The failure is only set on the future; no view state is changed here.
            this.future.setException(ex);
        }
    }

    public final TextureDownloadCallable callable;
    public final SettableFuture future;
}
