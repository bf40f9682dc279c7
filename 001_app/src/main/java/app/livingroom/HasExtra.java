package app.livingroom;

/** Marks a story model that has this part of the story shape. */
public interface HasExtra {
    /** The story's attachments; null when this is no model. */
    default java.util.List getExtraValue() {
        return this instanceof GraphQLModel ? ((GraphQLModel) this).getModelList(275970901, com.facebook.graphql.model.GraphQLStoryAttachment.class, 23431254) : null;
    }
}
