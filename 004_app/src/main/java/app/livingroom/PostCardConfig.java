package app.livingroom;

import android.os.ParcelUuid;

import com.facebook.graphservice.modelutil.GSTModel;

/** What an admin card of a page's timeline shows: its admin rows, for the timeline session uuid names. */
public final class PostCardConfig {
    public final GSTModel adminRows;
    public final ParcelUuid uuid;

    public PostCardConfig(GSTModel adminRows, ParcelUuid uuid) {
        this.adminRows = adminRows;
        this.uuid = uuid;
    }
}
