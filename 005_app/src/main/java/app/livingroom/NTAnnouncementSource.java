/*
 * Holds one trivia game together with the video being watched, and builds the card only when
 * getComponent is called. That call reads the game model and the component context. It hands the
 * results model that A8R returns for 1730 to a builder from ComponentBuilderFactory2 and returns
 * the built component. The publisher event, answer count, preview flag and player parameters are
 * kept as they were passed in.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;

/**
 * The results card of a trivia game: the native template view the game's results carry, for the
 * video being watched.
 */
public final class NTAnnouncementSource implements ComponentSource {
    public final APAProviderShape0S0000000 provider;
    public final ComponentContext componentContext;
    public final GraphQLTriviaGamePublisherEvent publisherEvent;
    public final GSTModelShape1S0000000 game;
    public final String videoId;
    public final int correctAnswerCount;
    public final boolean isPreview;
    public final RichVideoPlayerParams playerParams;

    public NTAnnouncementSource(APAProviderShape0S0000000 provider, ComponentContext componentContext, GraphQLTriviaGamePublisherEvent publisherEvent, GSTModelShape1S0000000 game, String videoId, int correctAnswerCount, boolean isPreview, RichVideoPlayerParams playerParams) {
        this.provider = provider;
        this.componentContext = componentContext;
        this.publisherEvent = publisherEvent;
        this.game = game;
        this.videoId = videoId;
        this.correctAnswerCount = correctAnswerCount;
        this.isPreview = isPreview;
        this.playerParams = playerParams;
    }

    @Override
    public final Component getComponent() {
        GSTModelShape1S0000000 results = this.game.A8R(1730);
        // A game without results gives no component, so the caller gets null instead of an empty
        // card.
        if (results == null) {
            return null;
        }
        // A fresh builder is made on each call, so every getComponent call returns a new component
        // built from the game's current results.
        ComponentBuilderCBuilderShape1_0S0300000 builder = ComponentBuilderFactory2.create(this.componentContext);
        builder.A1g(results);
        return builder.A1d();
    }
}
