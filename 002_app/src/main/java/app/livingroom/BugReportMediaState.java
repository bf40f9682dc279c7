package app.livingroom;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The media attached to a bug report, by uri: the screenshots and videos picked, the screencast
 * recorded and the screenshot taken when the report started.
 */
public final class BugReportMediaState {
    public final List<Uri> screenshots = new ArrayList<>();
    public final List<Uri> videos = new ArrayList<>();
    public Uri screencast;
    public Uri screenshot;
}
