package app.livingroom;

import android.net.Uri;

/**
 * The profile video being staged: where its file is once downloaded.
 */
public final class ProfileVideoModel {
    public Uri videoUri;
}
