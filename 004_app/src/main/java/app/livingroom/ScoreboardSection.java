package app.livingroom;

import com.facebook.litho.sections.Section;

/**
 * The "Scoreboard" list: one row per contributor ranked by accepted edits. The ranking comes from
 * the server, so without it the section holds no rows.
 */
public final class ScoreboardSection extends Section {
    public ScoreboardSection() {
        super("ScoreboardSection");
    }
}
