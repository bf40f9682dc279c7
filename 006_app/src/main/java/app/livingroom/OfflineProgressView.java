package app.livingroom;

import android.content.Context;

/** The upload progress bar mounted on a pending offline story. */
public final class OfflineProgressView extends ProgressView {
    public OfflineProgressView(Context context) {
        super(context, null);
    }
}
