package app.livingroom;

import com.facebook.graphql.enums.GraphQLEventUserConnectionTypes;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * What the preview query fetched for one event besides the event itself: the friends shown on the
 * preview, each with how they are connected to the event.
 */
public final class EventPreviewData {
    public final ImmutableList<GSTModelShape1S0000000> friends;
    public final ImmutableList<GraphQLEventUserConnectionTypes> connectionTypes;

    public EventPreviewData(ImmutableList<GSTModelShape1S0000000> friends, ImmutableList<GraphQLEventUserConnectionTypes> connectionTypes) {
        this.friends = friends;
        this.connectionTypes = connectionTypes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventPreviewData)) {
            return false;
        }
        EventPreviewData data = (EventPreviewData) other;
        return Objects.equals(friends, data.friends) && Objects.equals(connectionTypes, data.connectionTypes);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(friends, connectionTypes);
    }
}
