package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

/** Hears the comment a threaded feedback screen opens on. */
public interface TopLevelCommentListener {
    void setTopLevelComment(GraphQLComment comment);
}
