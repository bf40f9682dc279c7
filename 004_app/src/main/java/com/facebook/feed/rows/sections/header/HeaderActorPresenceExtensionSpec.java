/*
 * Decides whether a story header actor gets a presence indicator, and builds that indicator.
 * shouldShowPresence first tests the actor and then defers to shouldShowPresenceOnSurface, which
 * needs one gatekeeper off and isPresenceSurfaceAllowed true. buildPresenceComponent sizes a badge
 * spacer, smaller when b is true, and hands it to PresenceComponents.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.litho.ComponentContext;
import app.livingroom.ActionContextInfo;
import app.livingroom.BadgeSpacerBuilder;
import app.livingroom.ExperimentConfig3;
import app.livingroom.FeedViewerType;
import app.livingroom.GatekeeperStore;
import app.livingroom.LayoutBuilder2;
import app.livingroom.PresenceComponents;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.user.model.UserKey;

public final class HeaderActorPresenceExtensionSpec {

    public static LayoutBuilder2 buildPresenceComponent(final ComponentContext componentContext, final LayoutBuilder2 layoutBuilder2, final boolean b) {
        final ComponentBuilderCBuilderShape0_0S0300000 create = BadgeSpacerBuilder.create(componentContext);
        create.A29(2131100188, 3);
        float n;
        // b picks the compact values: 1.5 and 10.0 when true, 2.0 and 14.0 otherwise.
        if (b) {
            n = 1.5f;
        }
        else {
            n = 2.0f;
        }
        create.A28(n, 0);
        create.A29(2131100102, 13);
        create.A28(b ? 10.0f : 14.0f, 11);
        return PresenceComponents.create(componentContext, layoutBuilder2, create, b);
    }

    public static boolean shouldShowPresence(final ActionContextInfo actionContextInfo, final GatekeeperStore gatekeeperStore, final GraphQLActor graphQLActor, final boolean b, final UserKey userKey) {
        // An actor passes if it is a friend, or if a gatekeeper is on and userKey equals
        // UserKey.fromId of the actor's username. For example, a non-friend actor with a null
        // userKey returns false on any surface.
        if (graphQLActor == null || !((graphQLActor.getFriendshipStatus() == GraphQLFriendshipStatus.ARE_FRIENDS || ((ExperimentConfig3) gatekeeperStore).isEnabled(285679749830179L) && (graphQLActor != null && userKey != null && userKey.equals(UserKey.fromId(graphQLActor.getUsername())))) && shouldShowPresenceOnSurface(gatekeeperStore, actionContextInfo, b))) {
            return false;
        }
        return true;
    }

    public static boolean shouldShowPresenceOnSurface(final GatekeeperStore gatekeeperStore, final ActionContextInfo actionContextInfo, final boolean b) {
        return !((ExperimentConfig3) gatekeeperStore).isEnabled(288707701777055L) && isPresenceSurfaceAllowed(gatekeeperStore, actionContextInfo, b);
    }

    // Checks whether the viewer surface (feed, permalink, timelines) may show presence
    public static boolean isPresenceSurfaceAllowed(final GatekeeperStore gatekeeperStore, final ActionContextInfo actionContextInfo, final boolean b) {
        // This gatekeeper is checked first; when it is off, presence is refused on every surface.
        if (!((ExperimentConfig3) gatekeeperStore).isEnabled(2306128688963393057L)) {
            return false;
        }
        // Presence is allowed in three cases: on the feed with b true, on a permalink with b true
        // and its gatekeeper on, or with the timeline gatekeeper on and a non-null
        // actionContextInfo. That last case covers another person's timeline, and also the
        // viewer's own timeline when the same gatekeeper that allows the self match above is on.
        // The timeline cases do not depend on b.
        if (!(b && actionContextInfo != null && FeedViewerType.FEED.equals(actionContextInfo.getViewerType())) && (!b || actionContextInfo == null || !FeedViewerType.PERMALINK.equals(actionContextInfo.getViewerType()) || !((ExperimentConfig3) gatekeeperStore).isEnabled(285679749764642L)) && (!((ExperimentConfig3) gatekeeperStore).isEnabled(285679749895716L) || actionContextInfo == null || (!((ExperimentConfig3) gatekeeperStore).isEnabled(285679749830179L) || actionContextInfo == null || !FeedViewerType.MY_TIMELINE.equals(actionContextInfo.getViewerType())) && (actionContextInfo == null || !FeedViewerType.OTHER_PERSON_TIMELINE.equals(actionContextInfo.getViewerType())))) {
            return false;
        }
        return true;
    }
}
