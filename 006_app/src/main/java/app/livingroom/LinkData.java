/*
 * Mutable holder for link display data; label starts as an empty string and every other field as
 * null.
 */
package app.livingroom;

import android.net.Uri;

public final class LinkData {
    public String label = "";
    public String subtitle;
    public String title;
    public Uri imageUri;
    public String merchantId;
    public String merchantName;
    public Uri merchantUri;
    public String eventNote;
    public String priceNote;
}
