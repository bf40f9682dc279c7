/*
 * Describes a surface that shows one group's feed. create pairs a new component with its builder,
 * and getIntentBuilder returns a factory whose intent targets the host activity and carries the
 * group feed id.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.litho.ComponentContext;

/** The feed of one group as a surface: opened in the fragment host on the group's feed. */
public final class GroupFeedComponent extends BaseSurfaceProps implements IntentSurfaceProps {
    public String groupFeedId;

    public GroupFeedComponent() {
        super("GroupFeedComponent");
    }

    public static GroupFeedComponentBuilder create(Context context) {
        return new GroupFeedComponentBuilder(context, new GroupFeedComponent());
    }

    @Override
    public final ComponentProps4 getIntentBuilder(ComponentContext componentContext) {
        // Read now, so the intent carries the id set at this call even if groupFeedId changes
        // later.
        final String groupId = this.groupFeedId;
        return new ComponentProps4() {
            @Override
            public Intent createIntent(Context context) {
                ComponentName host = (ComponentName) ActivityResolver.provide(ServiceLocator.get(context)).get();
                return new Intent().setComponent(host).putExtra("target_fragment", 55).putExtra("group_feed_id", groupId);
            }
        };
    }
}
