/*
 * Scores a session 1 if ViewMetrics.reachesRatio holds at ratio 0.5 for its volume and sound-on
 * events, else 0.
 */
package app.livingroom;

import java.util.Collections;

public final class SoundOnViewRate50Feature extends Feature2 {
    /**
     * The unmodifiable view makes reachesRatio throw on any mutation of soundOnEvents.
     */
    public final Object compute(ViewSession session) {
        return Integer.valueOf(ViewMetrics.reachesRatio(0.5f, session.volume.get(), Collections.unmodifiableList(session.soundOnEvents)) ? 1 : 0);
    }

    public final Object merge(Object a, Object b) {
        return ViewMetrics.mergeCounts(a, b);
    }

    public final String getName() {
        return "view_count_with_sound_on_50";
    }
}
