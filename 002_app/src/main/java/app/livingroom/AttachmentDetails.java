/*
 * Mutable holder for one attachment's title, subtitle, caption, media resource, attribution app,
 * byte size, duration, width, height and spherical flag. The three text fields start as empty
 * strings rather than null.
 */
package app.livingroom;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.attribution.AttributionApp;

public final class AttachmentDetails {

    public String title = "";
    public String subtitle = "";
    public String caption = "";
    public MediaResource mediaResource;
    public AttributionApp attributionApp;
    public int sizeBytes;
    public int durationMs;
    public int width;
    public int height;
    public boolean isSpherical;
}
