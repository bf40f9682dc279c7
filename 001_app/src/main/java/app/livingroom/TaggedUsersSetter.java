package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Takes the users tagged in a post and hands back the editor that the other changes go to. */
public interface TaggedUsersSetter {
    Object withTaggedUsers(ImmutableList immutableList);
}
