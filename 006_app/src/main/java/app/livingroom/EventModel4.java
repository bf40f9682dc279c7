package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventFrequency;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * An event's details as its detail models read them: the getters of EventDetailsFields and the
 * event's own title, times, place, hosts and images.
 */
public interface EventModel4 extends EventDetailsFields {
    GSTModelShape1S0000000 getCoverPhoto();

    boolean isOngoing();

    boolean canGuestsInvite();

    Object getOwnerProfile();

    Object getHostProfile();

    GSTModelShape1S0000000 getVenue();

    String getDescription();

    GSTModelShape1S0000000 getPrimaryImage();

    GraphQLEventFrequency getFrequency();

    GSTModelShape1S0000000 getPrimaryProfile();

    GraphQLEventVisibility getVisibility();

    GSTModelShape1S0000000 getSchedule();

    boolean isHighlighted();

    long getUpdatedTime();

    String getTitle();

    String getId();

    String getName();
}
