package app.livingroom;

import android.content.Context;

import com.facebook.litho.sections.Section;

/**
 * The playlists of the show page profileId: one row per playlist. The playlists come from the
 * server, so without it the section holds no rows.
 */
public final class PlaylistsSection extends Section {
    public final Context context;
    public long profileId;

    public PlaylistsSection(Context context) {
        super("PlaylistsSection");
        this.context = context;
    }
}
