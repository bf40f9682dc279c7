package app.livingroom;

import com.facebook.litho.sections.Section;

/**
 * The extra clips of the show page profileId: one row per clip. The clips come from the server,
 * so without it the section holds no rows.
 */
public final class ExtraClipsSection extends Section {
    public long profileId;

    public ExtraClipsSection() {
        super("ExtraClipsSection");
    }
}
