package app.livingroom;

import com.facebook.feed.rows.sections.header.HeaderActorPresenceExtensionSpec;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.user.model.UserKey;

/** The presence marks drawn over an actor's picture. */
public final class PresenceIndicators {
    private PresenceIndicators() {
    }

    /**
     * The actor's picture with the badge that shows the user is active now; the small badge for
     * pictures at or under the small header size.
     */
    public static Component.Builder withActivityBadge(ComponentContext c, Component.Builder picture, UserKey user, boolean small) {
        return HeaderActorPresenceExtensionSpec.buildPresenceComponent(c, (LayoutBuilder2) picture, small);
    }
}
