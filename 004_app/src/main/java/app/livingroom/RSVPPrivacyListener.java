package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;

/** Hears the privacy the viewer picks in the RSVP privacy selector, with the watch status it is for. */
public interface RSVPPrivacyListener {
    void onPrivacySelected(GraphQLEventWatchStatus watchStatus, String privacy);
}
