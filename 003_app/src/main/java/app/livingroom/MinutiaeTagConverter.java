package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.ipc.composer.model.MinutiaeTag;

/**
 * Converts between the composer's minutiae objects and the tags, models and inline activities that
 * carry them in stories.
 */
public final class MinutiaeTagConverter {
    private static final int ID_KEY = "id".hashCode();

    private MinutiaeTagConverter() {
    }

    /**
     * The tag that carries the object in a story: its action type's id and the object's own id.
     * No object gives NONE.
     */
    public static MinutiaeTag toMinutiaeTag(MinutiaeObject minutiaeObject) {
        if (minutiaeObject == null) {
            return MinutiaeTag.NONE;
        }
        String actionTypeId = minutiaeObject.actionModel == null ? null : minutiaeObject.actionModel.getString(ID_KEY);
        return new MinutiaeTag(actionTypeId, minutiaeObject.id, null, null, null);
    }

    /** Whether the object can be shown: it has its tag and action and was not taken off the post. */
    /** The object's tag model as an inline activities connection; null when it has none. */
    public static GraphQLInlineActivitiesConnection getInlineActivities(MinutiaeObject minutiaeObject) {
        return minutiaeObject == null || minutiaeObject.tagModel == null ? null
                : TreeConverter.convert(minutiaeObject.tagModel, GraphQLInlineActivitiesConnection.class, 300834961);
    }

    public static boolean isValid(MinutiaeObject minutiaeObject) {
        return minutiaeObject.tagModel != null && minutiaeObject.actionModel != null && !minutiaeObject.removed;
    }

    /**
     * The minutiae of a taggable activity built for a place: the activity is its action and the
     * place the attachment targets gives its id.
     */
    public static MinutiaeObject toMinutiaeObject(Object taggableActivity, GraphQLStoryAttachment attachment) {
        String objectId = attachment.getTarget() == null ? null : attachment.getTarget().AJK(ID_KEY);
        return new MinutiaeObject(null, (GraphQLModel) taggableActivity, objectId, false);
    }
}
