/*
 * Holds a ScopeSnapshot built from the injector given to create, and offers static helpers that
 * decide whether a header actor gets a presence indicator and that build its badge spacer.
 * shouldShowPresence tests the actor, then needs one gatekeeper off and isPresenceSurfaceAllowed
 * true, all within a single expression.
 */
package com.facebook.feed.rows.sections.header;

import com.facebook.litho.ComponentContext;
import app.livingroom.ActionContextInfo;
import app.livingroom.BadgeSpacerBuilder;
import app.livingroom.ExperimentConfig3;
import app.livingroom.FeedViewerType;
import app.livingroom.GatekeeperStore;
import app.livingroom.InjectorContext;
import app.livingroom.LayoutBuilder2;
import app.livingroom.PresenceComponents;
import app.livingroom.ScopeSnapshot;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.user.model.UserKey;

public final class HeaderActorPresencePluginSpec {
    public ScopeSnapshot component;

    private HeaderActorPresencePluginSpec(final InjectorContext injectorContext) {
        // The ScopeSnapshot gets 2 as its first argument; the constructor is private, so outside
        // code must go through create.
        this.component = new ScopeSnapshot(2, injectorContext);
    }

    public static final HeaderActorPresencePluginSpec create(final InjectorContext injectorContext) {
        return new HeaderActorPresencePluginSpec(injectorContext);
    }

    public static LayoutBuilder2 buildPresenceComponent(final ComponentContext componentContext, final LayoutBuilder2 layoutBuilder2, final boolean b) {
        final ComponentBuilderCBuilderShape0_0S0300000 create = BadgeSpacerBuilder.create(componentContext);
        create.A29(2131100188, 3);
        float n;
        // b picks the compact spacer: 1.5 and 10.0 when true, 2.0 and 14.0 otherwise.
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
        // A null actor returns false before any field is read. An actor passes if it is a friend,
        // or if a gatekeeper is on and userKey equals UserKey.fromId of its username, so a null
        // userKey lets only friends through.
        if (graphQLActor == null || !((graphQLActor.getFriendshipStatus() == GraphQLFriendshipStatus.ARE_FRIENDS || ((ExperimentConfig3) gatekeeperStore).isEnabled(285679749830179L) && (graphQLActor != null && userKey != null && userKey.equals(UserKey.fromId(graphQLActor.getUsername())))) && (!((ExperimentConfig3) gatekeeperStore).isEnabled(288707701777055L) && isPresenceSurfaceAllowed(gatekeeperStore, actionContextInfo, b)))) {
            return false;
        }
        return true;
    }

    // Checks whether the viewer surface (feed, permalink, timelines) may show presence
    public static boolean isPresenceSurfaceAllowed(final GatekeeperStore gatekeeperStore, final ActionContextInfo actionContextInfo, final boolean b) {
        // When this gatekeeper is off, presence is refused on every surface.
        if (!((ExperimentConfig3) gatekeeperStore).isEnabled(2306128688963393057L)) {
            return false;
        }
        // Presence is allowed on the feed with b true, on a permalink with b true and its
        // gatekeeper on, or, when the timeline gatekeeper is on and actionContextInfo is non-null,
        // on another person's timeline or on the viewer's own timeline with the self-match
        // gatekeeper on.
        if (!(b && actionContextInfo != null && FeedViewerType.FEED.equals(actionContextInfo.getViewerType())) && (!b || actionContextInfo == null || !FeedViewerType.PERMALINK.equals(actionContextInfo.getViewerType()) || !((ExperimentConfig3) gatekeeperStore).isEnabled(285679749764642L)) && (!((ExperimentConfig3) gatekeeperStore).isEnabled(285679749895716L) || actionContextInfo == null || (!((ExperimentConfig3) gatekeeperStore).isEnabled(285679749830179L) || actionContextInfo == null || !FeedViewerType.MY_TIMELINE.equals(actionContextInfo.getViewerType())) && (actionContextInfo == null || !FeedViewerType.OTHER_PERSON_TIMELINE.equals(actionContextInfo.getViewerType())))) {
            return false;
        }
        return true;
    }
}
