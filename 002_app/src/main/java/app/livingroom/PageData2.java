/*
 * Holds a page id, a location and an access token; all three are final, set only by the
 * constructor.
 */
package app.livingroom;

import android.location.Location;

public class PageData2 {
    public final long pageId;
    public final Location location;
    public final String accessToken;

    public PageData2(long pageId, Location location, String accessToken) {
        this.pageId = pageId;
        this.location = location;
        this.accessToken = accessToken;
    }
}
