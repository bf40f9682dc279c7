package app.livingroom;

import android.content.Context;

/** The progress bar of a story being posted. */
public class UploadingProgressView extends ProgressView {
    public UploadingProgressView(Context context) {
        super(context, null);
    }
}
