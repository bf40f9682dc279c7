/*
 * Cache key for the CTA trigger state of each story. The key string joins a surface label, the
 * story id and the class name, so the same story on two surfaces gets two separate entries.
 * createValue returns a new CtaTriggerState.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class CtaStateKey implements ResultCacheKey {
    private static final String TAG = CtaStateKey.class.getName();
    private final String cacheKey;
    private final Integer triggerType;

    public CtaStateKey(GraphQLStory graphQLStory, Integer num) {
        String str;
        // The switch unboxes the Integer, so a null argument throws. 1 gives group_feed, 2 gives
        // channel_player, and any other value gives newsfeed.
        switch (num) {
            case 1:
                str = "group_feed";
                break;
            case 2:
                str = "channel_player";
                break;
            default:
                str = "newsfeed";
                break;
        }
        // Key combines the surface, the story id and this class name
        this.cacheKey = StringUtil.concat(str, graphQLStory.getId(), TAG);
        this.triggerType = num;
    }

    public final Object key() {
        return this.cacheKey;
    }

    public final Object createValue() {
        return new CtaTriggerState();
    }
}
