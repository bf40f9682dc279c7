package app.livingroom;

import android.net.Uri;

/**
 * The profile video being staged: where its file is once downloaded, the tag of where it came
 * from and where it ends.
 */
public final class ProfileVideoModel {
    public Uri videoUri;
    public String sourceTag;
    public int endPositionMs;
}
