package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePlayerStatus;
import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * The question card of a trivia game for a released question or answer: the question and its
 * options, each with the share of players who chose it once the answer is out. While the question
 * is open a tap on an option answers it through the listener.
 */
public final class PublisherEventTask implements ComponentSource, HasEventDispatcher, EventDispatcher {
    private static final int OPTION_CLICK_EVENT_ID = 1;

    public final APAProviderShape0S0000000 provider;
    public final ComponentContext componentContext;
    public final GraphQLTriviaGamePublisherEvent publisherEvent;
    public final Object question;
    public final GSTModelShape1S0000000 game;
    public final GraphQLTriviaGamePlayerStatus playerStatus;
    public final long timestamp;
    public final Long durationMs;
    public final Integer visibilityState;
    public final ImmutableList options;
    public final int totalPlayers;
    public final int questionCount;
    public final boolean isNewUI;
    public final LivePositionReader clock;
    public final FriendsResponseSubscriber responseSubscriber;
    public final GemQuestionDelegate listener;

    public PublisherEventTask(APAProviderShape0S0000000 provider, ComponentContext componentContext, GraphQLTriviaGamePublisherEvent publisherEvent, Object question, GSTModelShape1S0000000 game, GraphQLTriviaGamePlayerStatus playerStatus, long timestamp, Long durationMs, Integer visibilityState, ImmutableList options, int totalPlayers, int questionCount, boolean isNewUI, LivePositionReader clock, FriendsResponseSubscriber responseSubscriber, GemQuestionDelegate listener) {
        this.provider = provider;
        this.componentContext = componentContext;
        this.publisherEvent = publisherEvent;
        this.question = question;
        this.game = game;
        this.playerStatus = playerStatus;
        this.timestamp = timestamp;
        this.durationMs = durationMs;
        this.visibilityState = visibilityState;
        this.options = options;
        this.totalPlayers = totalPlayers;
        this.questionCount = questionCount;
        this.isNewUI = isNewUI;
        this.clock = clock;
        this.responseSubscriber = responseSubscriber;
        this.listener = listener;
    }

    @Override
    public final Component getComponent() {
        Column.Builder card = Column.create(this.componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 questionText = TextComponent.create(this.componentContext);
        questionText.A2l(GSTModelShape1S0000000.A3O(this.question, 508), 6);
        card.child(questionText.A1d());
        boolean answerable = this.visibilityState == VisibilityState.QUESTION;
        Iterator it = this.options.iterator();
        while (it.hasNext()) {
            GemQuestionOption option = (GemQuestionOption) it.next();
            ComponentBuilderCBuilderShape0_0S0300000 optionText = TextComponent.create(this.componentContext);
            // Once the answer is out, each option shows how many of all players chose it.
            optionText.A2l(answerable || this.totalPlayers == 0 ? option.text : option.text + "  " + (option.percentage * 100 / this.totalPlayers) + "%", 6);
            Component optionComponent = optionText.A1d();
            if (answerable) {
                Component.getCommonProps(optionComponent).clickHandler(new EventHandler(this, OPTION_CLICK_EVENT_ID, new Object[]{option.id}));
            }
            card.child(optionComponent);
        }
        return card.build();
    }

    @Override
    public final EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == OPTION_CLICK_EVENT_ID && event instanceof ClickEvent) {
            this.listener.onAnswerSelected(GSTModelShape1S0000000.A3O(this.question, 51), (String) eventHandler.params[0], Long.valueOf(this.clock != null ? this.clock.getTimerPositionMs() : System.currentTimeMillis()));
        }
        return null;
    }
}
