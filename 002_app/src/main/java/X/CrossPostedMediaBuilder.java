package X;

import android.net.Uri;

/** The fields of a CrossPostedMediaWithCaption before it is built; allowDelete must be set. */
public final class CrossPostedMediaBuilder {
    public Boolean allowDelete;
    public String caption;
    public String altText;
    public Uri mediaUri;
    public Integer mediaIndex;
}
