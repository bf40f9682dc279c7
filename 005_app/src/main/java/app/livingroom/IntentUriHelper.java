package app.livingroom;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Hands an activity the content uris it is to write its output to: the first as the output
 * extra, all of them as clip data, with permission to read and, when asked, to write them.
 */
public final class IntentUriHelper {
    private IntentUriHelper() {
    }

    public static void attachOutputUris(Intent intent, boolean writable, Uri[] uris) {
        if (uris == null || uris.length == 0) {
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uris[0]);
        ClipData clipData = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clipData.addItem(new ClipData.Item(uris[i]));
        }
        intent.setClipData(clipData);
        intent.addFlags(writable ? Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION : Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
