package app.livingroom;

import android.content.Context;

import com.facebook.litho.sections.Section;

/**
 * The episodes of the show page profileId (named profileName): one row per episode. The episodes
 * come from the server, so without it the section holds no rows.
 */
public final class EpisodesSection extends Section {
    public final Context context;
    public long profileId;
    public String profileName;

    public EpisodesSection(Context context) {
        super("EpisodesSection");
        this.context = context;
    }
}
