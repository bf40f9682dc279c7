/*
 * Shares the controller's first media as a video through the system chooser and grants read access
 * to its URI. With no media it returns false, so the click goes unhandled. Otherwise the chooser
 * opens on a context taken from the service locator, and it returns true.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

/**
 * Share entry of the edit sheet, shown for a video: opens the share sheet for the first media.
 */
public final class SecondaryMenuListener implements MenuItem.OnMenuItemClickListener {
    public final SinglePreviewController controller;

    public SecondaryMenuListener(SinglePreviewController owner) {
        controller = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Uri uri = SinglePreviewController.getFirstMediaUri(controller);
        if (uri == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        IntentLauncher.launch(Intent.createChooser(intent, null), (Context) ServiceLocator.getService(0, 41360, controller.injector));
        return true;
    }
}
