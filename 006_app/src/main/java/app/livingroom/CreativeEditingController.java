package app.livingroom;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Exports edited media: the media at a uri is copied, off the main thread, into the file its
 * export params name, and a file saved to the gallery is handed to the media scanner so the
 * gallery shows it.
 */
public final class CreativeEditingController {
    public final ScopeSnapshot context;

    public CreativeEditingController(InjectorContext injectorContext) {
        this.context = new ScopeSnapshot(6, injectorContext);
    }

    /**
     * Queues the export of the media at uri. The owner, when there is one, is the prompt that
     * asked for the save; the export does not report back to it.
     */
    public static void enqueue(final CreativeEditingController controller, final Uri uri, Integer exportType, final ExportParams params, final boolean notifyGallery, DiscardOwnerHolder owner) {
        ExecutorProvider.getIoExecutor(controller.context).execute(new Runnable() {
            @Override
            public void run() {
                File destination = ExportParamsFactory.toFile(params);
                ExportParamsFactory.copyFile(new File(uri.getPath()), destination);
                if (params.saveToGallery && notifyGallery) {
                    Context appContext = (Context) ServiceLocator.get(0, 41360, controller.context);
                    MediaScannerConnection.scanFile(appContext, new String[]{destination.getPath()}, null, null);
                }
            }
        });
    }
}
