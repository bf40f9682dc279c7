package app.livingroom;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the URLs a sandboxed page tried to open and was refused, in the order it tried them.
 */
public final class FileStorageListener implements StorageListener {
    public final List<Uri> refusedUris = new ArrayList<>();

    @Override
    public final synchronized void onRefused(Uri uri) {
        refusedUris.add(uri);
    }
}
