package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The node a profile model stands for: the node it wraps, or the profile itself when it wraps none.
 */
public final class StoryUnwrapper {
    private StoryUnwrapper() {
    }

    public static GSTModelShape1S0000000 unwrap(GSTModelShape1S0000000 profile) {
        if (profile == null) {
            return null;
        }
        GSTModelShape1S0000000 node = profile.getModel("node".hashCode());
        return node != null ? node : profile;
    }
}
