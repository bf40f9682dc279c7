package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Plays a clip forward and back. */
public class BoomerangRenderer {
    /** The frames in boomerang order: forward, then back without repeating either end. */
    public final List loop(List frames) {
        List loop = new ArrayList(frames);
        for (int i = frames.size() - 2; i > 0; i--) {
            loop.add(frames.get(i));
        }
        return loop;
    }
}
