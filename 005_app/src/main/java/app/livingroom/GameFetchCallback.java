/*
 * Handles the result of the game query. onSuccess walks the response tree and turns it into a Game
 * through the static tryParse helpers. When the controller has a plugin and a poll handler, it
 * then logs a joined_game event, installs a PollGameStore and schedules one timer per question
 * plus a final timer. Missing top-level data or a parse error ends in onFailure, which logs and
 * clears the screen's LithoView. The state and controller given to the constructor are shared with
 * the caller, and this callback writes into both: lithoView, gameStore and the poll handler's
 * gameId.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class GameFetchCallback implements ResultCallback6 {
    public final GameScreenState state;
    public final GameController controller;

    public GameFetchCallback(GameScreenState stateVal, GameController controllerVal) {
        this.state = stateVal;
        this.controller = controllerVal;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult queryRes = (GraphQLResult) result;
        // Cleared first, so the view reference is dropped whether or not the response parses;
        // onFailure clears it again.
        state.lithoView = null;
        // A null GraphQLResult yields null here and falls through to the Null response failure at
        // the end.
        GSTModelShape1S0000000 gQLRes = queryRes != null ? (GSTModelShape1S0000000) ((ReactionDataResult) (Object) queryRes).value : null;
        // Each nested check must pass: game, its id, the question container, the A8R(1732) value
        // that tryParseGameInfo later requires, and the creator. Otherwise control drops to the
        // final onFailure call. A null viewer takes the same path.
        if(gQLRes != null) {
            GSTModelShape1S0000000 game = (GSTModelShape1S0000000) gQLRes.A4K(1334901806, GSTModelShape1S0000000.class, 1310226827);
            if(game != null) {
                String gameId = game.A8i(231);
                if(gameId != null) {
                    GSTModelShape1S0000000 questionCon = (GSTModelShape1S0000000) game.A4K(-1649060207, GSTModelShape1S0000000.class, -1935085542);
                    if(questionCon != null && game.A8R(1732) != null) {
                        GSTModelShape1S0000000 creator = (GSTModelShape1S0000000) game.A4K(106164915, GSTModelShape1S0000000.class, -975450339);
                        if(creator != null) {

                            GSTModelShape1S0000000 viewer = (GSTModelShape1S0000000) game.A4K(-816631278, GSTModelShape1S0000000.class, -1158014632);
                            // From here on the method returns without calling onFailure, even when
                            // there is no screen. The parse helpers throw
                            // IllegalArgumentException, which is caught and passed to onFailure.
                            if(viewer != null) {

                                Game builtGame;
                                // Only IllegalArgumentException is caught, which is what
                                // Preconditions.checkArgument in the tryParse helpers throws. The
                                // order checks reached through setQuestions and setOptions use
                                // checkState, and their IllegalStateException passes through this
                                // catch.
                                try {
                                // The creator needs only an id. The viewer needs an id, a name and
                                // a picture URL, so it is the stricter of the two.
                                Owner gamePageOwner = tryParseCreator(creator);
                                ShowStatus viewerShowStatus = tryParseViewer(viewer);

                                GameBuilder gameBuilder = new GameBuilder();
                                gameBuilder.currentUser = viewerShowStatus;
                                ArgumentChecks.checkNotNull(viewerShowStatus, "currentUser");
                                gameBuilder.page = gamePageOwner;
                                ArgumentChecks.checkNotNull(gamePageOwner, "page");

                                // Takes the game node itself, because the helper reads both the
                                // A8R(1732) child and values stored directly on the game.
                                PayoutInfo gameInfo = tryParseGameInfo(game);
                                gameBuilder.gameInfo = gameInfo;

                                ImmutableList.Builder<Question> questionBuilder = new ImmutableList.Builder<Question>();
                                // Questions are added in response order and are not sorted.
                                // setQuestions therefore rejects the list unless the response
                                // already lists them with strictly increasing order values. An
                                // empty connection gives an empty list, which passes.
                                Iterator questionIterator = ((ImmutableList) questionCon.A4N(104993457, GSTModelShape1S0000000.class, 803301480)).iterator();
                                while(questionIterator.hasNext()) {
                                    GSTModelShape1S0000000 val = (GSTModelShape1S0000000) questionIterator.next();
                                    Question question = tryParseQuestion(val);
                                    questionBuilder.add(question);
                                }
                                gameBuilder.setQuestions(questionBuilder.build());
                                gameBuilder.gameId = gameId;
                                ArgumentChecks.checkNotNull(gameId, "id");
                                // Game's constructor repeats the null checks; by this point
                                // currentUser, page, id and questions are all set.
                                builtGame = new Game(gameBuilder);
                                } catch (IllegalArgumentException e) {
                                    onFailure(e);
                                    return;
                                }

                                // Without a plugin or a poll handler the parsed game is dropped
                                // and nothing is scheduled.
                                if(controller.plugin != null && controller.pollHandler != null) {
                                    PollCallbacks pollCallbacks = controller.pollHandler;
                                    // The chained assignment stores the id on the poll handler and
                                    // also keeps it for the log event.
                                    String joinedGameId = pollCallbacks.gameId = builtGame.gameId;
                                    TriviaGameLogger triviaLogger = (TriviaGameLogger) ServiceLocator.get(0, 33211, pollCallbacks.injector);
                                    long currentPlaybackTime = pollCallbacks.getPlaybackTimeMs();
                                    String sessionToken = pollCallbacks.sessionToken;
                                    USLEBaseShape0S0000000 event = TriviaGameLogger.createEvent(triviaLogger);
                                    // The event is filled and sent only when isLoggable is true.
                                    // The playback time and session id longs are cast to int for
                                    // the event.
                                    if(((StructuredLogEvent) event).isLoggable()) {
                                        USLEBaseShape0S0000000 joinedGame = event.A0H("joined_game", 134);
                                        joinedGame.A0H(joinedGameId, 175);
                                        joinedGame.A0H(sessionToken, 464);
                                        joinedGame.A0F((int) currentPlaybackTime, 29);
                                        joinedGame.A0F((int) triviaLogger.mSessionHelper.getSessionId(), 97);
                                        ((StructuredLogEvent) joinedGame).log();
                                    }


                                    APAProviderShape0S0000000 provider = controller.provider;
                                    LithoView view = controller.plugin.lithoView;
                                    // Throws NullPointerException if the plugin has no LithoView;
                                    // the catch above does not cover this point.
                                    Preconditions.checkNotNull(view);
                                    Context ctx = view.A0K.A09;
                                    PollGameStore pollGameStore = new PollGameStore(provider, builtGame, ctx);
                                    // The store is set on the controller before any timer is
                                    // scheduled, and the final-timer check below reads it back.
                                    controller.gameStore = pollGameStore;

                                    // Schedule a timer for each question that has an end time.
                                    int i = 0;
                                    do {
                                        // Counts up from 0, so each timer's questionIndex is the
                                        // question's position in builtGame.questions; skipped
                                        // positions still use up an index.
                                        if(i >= builtGame.questions.size()) {
                                            break;
                                        }

                                        Question question = (Question) builtGame.questions.get(i);
                                        Long triviaPlaybackTimeMs;

                                        // The same warning covers a null question and a question
                                        // without an end time; neither gets a timer.
                                        if(question == null || (triviaPlaybackTimeMs = question.endTimeMs) == null) {
                                            Logger2.logWarning(controller.tag, "Converted question is null");
                                        } else {
                                            TimerSpecBuilder specBuilder = new TimerSpecBuilder();
                                            specBuilder.questionIndex = i;
                                            // The delay is converted from seconds to milliseconds,
                                            // so a delaySeconds of 15 becomes 15000. Each listener
                                            // gets a fresh TimerSpec with isFinal left false.
                                            controller.questionScheduler.schedule(triviaPlaybackTimeMs.longValue(), TimeUnit.SECONDS.toMillis(question.delaySeconds), new PollEventListener(new TimerSpec(specBuilder), controller));
                                        }
                                        ++i;
                                    } while(true);

                                    Long result1;
                                    PayoutInfo payoutInfo = builtGame.gameInfo;
                                    // No final timer is scheduled when there is no payout info, no
                                    // finish time or no store.
                                    if(payoutInfo == null || (result1 = payoutInfo.finishTimeMs) == null || controller.gameStore == null) {
                                        return;
                                    }

                                    // Final timer that fires when the game finishes.
                                    QuestionScheduler scheduler = controller.questionScheduler;
                                    long nofuckingclue = result1.longValue();
                                    TimerSpecBuilder finalSpecBuilder = new TimerSpecBuilder();
                                    // questionIndex stays 0, so this spec differs from the first
                                    // question's spec only by isFinal.
                                    finalSpecBuilder.isFinal = true;
                                    TimerSpec spec = new TimerSpec(finalSpecBuilder);
                                    // Passes a fixed 10000 in the slot where question timers pass
                                    // their delay in milliseconds.
                                    scheduler.schedule(nofuckingclue, 10000L, new PollEventListener(spec, controller));
                                    return;
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
        onFailure(new Throwable("Null response from query"));
    }

    @Override
    public final void onFailure(Throwable err) {
        // Logs under the screen state's tag, then drops its LithoView, repeating the clear done at
        // the start of onSuccess.
        String tag = state.tag;
        Logger2.logWarning(tag, "Query for game failed");
        GameScreenState screenState = state;
        screenState.lithoView = null;

        // The error itself is logged, together with any cause it carries.
        Logger2.logError(controller.tag, "Error in querying for events: ", err);
    }

    /**
     * Builds the page Owner from a creator node. Only a non-null node and its id are required, and
     * a failed requirement throws IllegalArgumentException carrying the given message. The name
     * and the profile picture URL are assigned as read, so either may be null, and the picture URL
     * is left unassigned when there is no picture node.
     */
    public static Owner tryParseCreator(GSTModelShape1S0000000 inp){
        Preconditions.checkArgument(inp != null, "Owner must not be null");
        String creatorId = inp.A8i(231);
        Preconditions.checkArgument(creatorId != null, "Owner id must not be null");

        OwnerBuilder creatorBuilder = new OwnerBuilder();
        creatorBuilder.id = creatorId;
        ArgumentChecks.checkNotNull(creatorId, "id");

        // The value from PageTypeMapper is stored without any check.
        creatorBuilder.subscriptionStatus = PageTypeMapper.map(inp.A5t());

        String name = inp.A8i(310);
        creatorBuilder.name = name;

        GSTModelShape1S0000000 profilePicture = (GSTModelShape1S0000000) inp.A4K(1782764648, GSTModelShape1S0000000.class, -207710206);
        if(profilePicture != null){
            String profilePictureUrl = profilePicture.A8i(538);
            creatorBuilder.profilePictureUrl = profilePictureUrl;
        }

        return new Owner(creatorBuilder);
    }

    /**
     * Builds the viewer's ShowStatus from a child node of the given node. Every piece is required:
     * the child, its id, its name, its picture node and the picture URL. Each missing piece throws
     * IllegalArgumentException naming it, so the first gap stops the parse.
     */
    public static ShowStatus tryParseViewer(GSTModelShape1S0000000 inp){
        Preconditions.checkArgument(inp != null, "Player must not be null");
        GSTModelShape1S0000000 profilePic;
        GSTModelShape1S0000000 viewer;
        viewer = (GSTModelShape1S0000000) inp.A4K(1091464861, GSTModelShape1S0000000.class, 341176621);
        Preconditions.checkArgument(viewer != null, "Account User must not be null");

        String viewerId = viewer.A8i(231);
        Preconditions.checkArgument(viewerId != null, "User id must not be null");

        String viewerName = viewer.A8i(310);
        Preconditions.checkArgument(viewerName != null, "User Name must not be null");

        profilePic = (GSTModelShape1S0000000) viewer.A4K(1782764648, GSTModelShape1S0000000.class, 798526046);
        Preconditions.checkArgument(profilePic != null, "Profile pic must not be null");

        String url = profilePic.A8i(538);
        Preconditions.checkArgument(url != null, "Profile pic uri must not be null");

        ShowStatusBuilder viewerBuilder = new ShowStatusBuilder();
        viewerBuilder.id = viewerId;
        ArgumentChecks.checkNotNull(viewerId, "id");
        viewerBuilder.name = viewerName;
        ArgumentChecks.checkNotNull(viewerName, "name");
        viewerBuilder.profilePictureUrl = url;
        ArgumentChecks.checkNotNull(url, "profilePictureUrl");
        return new ShowStatus(viewerBuilder);
    }

    /**
     * Builds PayoutInfo from the game node and its A8R(1732) child, whose URL becomes
     * userGameShareUrl and must be present. The min and max prize come from optional child
     * containers and stay unassigned when those are missing.
     */
    public static PayoutInfo tryParseGameInfo(GSTModelShape1S0000000 inp) {
        String finalUrl;

        Preconditions.checkArgument(inp != null, "Game Fragment must not be null");

        GSTModelShape1S0000000 gameInfoScrew = inp.A8R(1732);
        Preconditions.checkArgument(gameInfoScrew != null, "Results must not be null");

        String gameInfoUrl = gameInfoScrew.A8i(539);
        Preconditions.checkArgument(gameInfoUrl != null, "Url must not be null");

        GameInfoBuilder infoBuilder = new GameInfoBuilder();
        GSTModelShape1S0000000 minPrizeContainer = (GSTModelShape1S0000000) gameInfoScrew.A4K(304741792, GSTModelShape1S0000000.class, -1421521989);
        if(minPrizeContainer != null) {
            infoBuilder.minPrize = minPrizeContainer.A4U(22);
        }

        GSTModelShape1S0000000 maxPrizeContainer = (GSTModelShape1S0000000) gameInfoScrew.A4K(-1312370158, GSTModelShape1S0000000.class, 1413671956);
        if(maxPrizeContainer != null){
            infoBuilder.maxPrize = maxPrizeContainer.A4U(22);
        }

        // The value is cast to long before it is assigned, so finishTimeMs is set on every parse
        // that gets this far.
        infoBuilder.finishTimeMs = (long) inp.A4U(115);

        Preconditions.checkArgument(inp != null, "Game Fragment must not be null");
        GSTModelShape1S0000000 finishLinkContainer = (GSTModelShape1S0000000) inp.A4K(-1312746381, GSTModelShape1S0000000.class, -525806261);
        // A missing container, a null value and an empty string all become null, so resultsUrl
        // ends up either null or non-empty.
        if(finishLinkContainer == null ||
                (finalUrl = finishLinkContainer.A4R(1185352342)) == null ||
                finalUrl.isEmpty()){
            finalUrl = null;
        }
        infoBuilder.resultsUrl = finalUrl;
        infoBuilder.userGameShareUrl = gameInfoUrl;
        ArgumentChecks.checkNotNull(gameInfoUrl, "userGameShareUrl");

        PayoutInfo infoBuilder1 = new PayoutInfo(infoBuilder);

        return infoBuilder1;
    }

    /**
     * Builds a Question from a question node, requiring an id, text and an options container.
     * Order, end time and delay are copied without checks.
     */
    public static Question tryParseQuestion(GSTModelShape1S0000000 inp){
        boolean hasId;
        Preconditions.checkArgument(inp != null, "Question Fragment must not be null");

        String questionId = inp.A8i(231);
        hasId = questionId != null;
        Preconditions.checkArgument(hasId, "Question must have an Id");

        GSTModelShape1S0000000 optionsCon = (GSTModelShape1S0000000) inp.A4K(1437147973, GSTModelShape1S0000000.class, -415663175);
        Preconditions.checkArgument(optionsCon != null, "Question must have options");

        String questionText = inp.A8i(508);
        Preconditions.checkArgument(questionText != null, "Question must have text");

        QuestionBuilder qBuilder = new QuestionBuilder();
        qBuilder.questionId = questionId;
        ArgumentChecks.checkNotNull(questionId, "id");
        qBuilder.text = questionText;
        ArgumentChecks.checkNotNull(questionText, "text");
        qBuilder.order = inp.A4U(90);
        // endTimeMs is a Long here; when it is null, onSuccess schedules no timer for this
        // question.
        qBuilder.endTimeMs = ((TreeJNI) inp).getTimeValue(138045125);
        qBuilder.delaySeconds = inp.A4U(129);
        ArrayList options = new ArrayList();

        // Selection state follows the answered option, if any.
        Integer selectionState = VisibilityState2.UNANSWERED;
        Iterator optionIterator = ((ImmutableList) optionsCon.A4N(104993457, GSTModelShape1S0000000.class, -1314747829)).iterator();
        while(optionIterator.hasNext()){
            GSTModelShape1S0000000 e = (GSTModelShape1S0000000) optionIterator.next();
            // Uses the same flags that tryParseOption stores as isAnswered and isPicked. Each
            // answered option overwrites the state, so the last one in response order decides. If
            // option A is answered and picked and B is then answered and not picked, the result is
            // NOT_SELECTED; with no answered option the state stays UNANSWERED.
            if(e.A8j(111)){
                selectionState = e.A8j(130) ?
                        VisibilityState2.SELECTED : VisibilityState2.NOT_SELECTED;
            }
            Option option = tryParseOption(e);
            options.add(option);
        }

        // Sorting comes first because setOptions requires strictly increasing order. Orders 3, 1,
        // 2 become 1, 2, 3 and pass, while two options sharing an order still fail with
        // IllegalStateException.
        Collections.sort(options, new OrderComparator());
        qBuilder.setOptions(ImmutableList.copyOf(options));
        qBuilder.selectionStatus = selectionState;
        ArgumentChecks.checkNotNull(selectionState, "selectionStatus");
        // Marks the status as explicit, so Question.getSelectionStatus returns it instead of its
        // default.
        qBuilder.explicitlySetFields.add("selectionStatus");
        Question question = new Question(qBuilder);

        return question;
    }

    /**
     * Builds an Option from an option node, requiring an id and text. Order, vote count and the
     * picked and answered flags are copied without checks. respondentCount and
     * initialFriendRespondents keep the OptionBuilder defaults of 0 and the shared empty list.
     */
    public static Option tryParseOption(GSTModelShape1S0000000 inp){
        Preconditions.checkArgument(inp != null, "Option Fragment must not be null");

        String optionId = inp.A8i(231);
        Preconditions.checkArgument(optionId != null, "Option must have id");

        String optionText = inp.A8i(508);
        Preconditions.checkArgument(optionText != null, "Option must have text");

        OptionBuilder optionBuilder = new OptionBuilder();
        optionBuilder.optionId = optionId;
        ArgumentChecks.checkNotNull(optionId, "id");
        optionBuilder.optionText = optionText;
        ArgumentChecks.checkNotNull(optionText, "text");
        optionBuilder.order = inp.A4U(90);
        optionBuilder.isPicked = inp.A8j(130);
        optionBuilder.isAnswered = inp.A8j(111);
        optionBuilder.voteCount = inp.A4U(68);
        Option option = new Option(optionBuilder);
        return option;
    }
}
