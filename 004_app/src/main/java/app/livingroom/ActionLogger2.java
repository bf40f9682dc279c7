/*
 * Logs a tap on a photo attachment under its story's id. log walks up the props' parent chain to
 * the nearest story and, only when that story has an id, logs a tap with target and mechanism left
 * unset; otherwise nothing is logged.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.model.GraphQLStory;

/** Logs a tap on a story's photo attachment, under the id of the story it is in. */
public final class ActionLogger2 {
    private final ActionLogger actionLogger;

    public ActionLogger2(InjectorContext injectorContext) {
        this.actionLogger = ActionLogger.create(injectorContext);
    }

    public void log(FeedProps attachment) {
        String storyId = null;
        // The nearest ancestor wins: for an attachment inside a story nested in another story, the
        // inner story's id is used.
        for (FeedProps current = attachment; current != null; current = current.parent) {
            if (current.value instanceof GraphQLStory) {
                storyId = ((GraphQLStory) current.value).getId();
                break;
            }
        }
        // No story in the chain, or a story without an id, means no tap is logged.
        if (storyId != null) {
            this.actionLogger.logTap(storyId, GraphQLEventsLoggerActionTarget.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                    GraphQLEventsLoggerActionMechanism.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        }
    }
}
