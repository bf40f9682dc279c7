package app.livingroom;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Copies the content behind a picked image uri into a file of the parent's cache directory and
 * returns that file's Uri, so the picked image stays readable after the picker is gone.
 */
public final class PickedImageCopyTask implements Callable {
    public final ImagePickerParent parent;
    public final Uri uri;

    public PickedImageCopyTask(ImagePickerParent parent, Uri uri) {
        this.parent = parent;
        this.uri = uri;
    }

    @Override
    public final Object call() throws Exception {
        Context context = this.parent.getContext();
        File dir = new File(context.getCacheDir(), "quicksilver_images");
        UriStreamPair pair = FileUtils.createAttachment(dir, "picked_image_" + System.currentTimeMillis());
        try {
            StreamUtils.copy(context.getContentResolver().openInputStream(this.uri), pair.outputStream);
        } finally {
            pair.outputStream.close();
        }
        return pair.uri;
    }
}
