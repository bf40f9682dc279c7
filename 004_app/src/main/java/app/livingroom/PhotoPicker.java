package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.io.File;

/**
 * Gives the camera a new file to write the photo it takes to, in the app's cache directory.
 */
public final class PhotoPicker {
    public final Context context;

    public PhotoPicker(Context context) {
        this.context = context;
    }

    public PhotoPicker(PhotoPickerHost host) {
        this(host.fragment.getContext());
    }

    public static PhotoPicker create(InjectorContext injectorContext) {
        return new PhotoPicker(ContextProvider.create(injectorContext));
    }

    public final Uri createPhotoUri() {
        File directory = new File(this.context.getCacheDir(), "photos");
        directory.mkdirs();
        return Uri.fromFile(new File(directory, "photo_" + System.currentTimeMillis() + ".jpg"));
    }

    /** The attachments with each photo the editor gave back in place of the one it edited. */
    public final ImmutableList replaceEditedMedia(Intent data, ImmutableList attachments) {
        ComposerListPair result = ResultExtractor.extractResult(-1, data, attachments);
        return result == null ? attachments : result.firstList;
    }
}
