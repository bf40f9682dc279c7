/*
 * Drives the trivia game overlay on a live video. Payloads held in scheduledPayloads, keyed by
 * game time, are released by onTimestampUpdate once the playback time reaches them;
 * handleSubscriptionPayload then checks each one, commits its publisher event to the per-video
 * state, builds a renderer for the matching card, posts it to the LithoView and schedules a
 * delayed follow-up task. State is one GemState per videoId, read through getState, copied with
 * getStateBuilder and replaced with setState, which tells stateListener. submitAnswer sends an
 * answer mutation and remembers it per player, while maybeShowLateDialog and
 * maybeShowNTAnnouncement show extra UI only for certain state flag combinations, then record that
 * in the state.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.enums.GraphQLTriviaGamePlayerStatus;
import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class GemController {
    /**
     * Synchronized on the controller itself; the read of renderer before rendering takes the same
     * monitor, so a swap never interleaves with building the component.
     */
    private synchronized void setRenderer(ComponentSource renderer) {
        this.renderer = renderer;
    }
    /**
     * Built from 7 and the context, and passed as the scope to every ServiceLocator.getService
     * lookup in this class.
     */
    public ScopeSnapshot injector;

    /**
     * Handed to NTAnnouncementSource when a payload with publisher event ordinal 5 is rendered.
     */
    public RichVideoPlayerParams callback;
    public final GatekeeperStore gatekeepers;


    /**
     * May be null; every read checks for null and logs 0 for latency and timer position instead.
     */
    public LivePositionReader clock;
    /**
     * Holds the key of the payload most recently passed from onTimestampUpdate to
     * handleSubscriptionPayload.
     */
    public int lastGameTime;
    public final ScheduledExecutorService scheduler;
    /**
     * Maps an Integer game time in ms, compared directly against the playback time, to a
     * PayloadSnapshot; onTimestampUpdate consumes and removes entries.
     */
    public final HashMap scheduledPayloads;

    /**
     * Player id to a GemChannelHandler wrapping the answer id sent by submitAnswer; a later answer
     * from the same player replaces the earlier one.
     */
    public final HashMap lastSentPayloads;

    /**
     * Set once a card has been posted; after that maybeShowNTAnnouncement does nothing.
     */
    public boolean hasRendered;


    public LithoView lithoView;


    /**
     * Held only around the answer logging in submitAnswer.
     */
    private final Object stateLock = new Object();

    /**
     * One GemState per videoId; because it is a HashMap, a null videoId is also a valid key.
     */
    private Map stateByVideoId;
    /**
     * Selects which entry getState and setState use, so changing it switches every state flag to
     * the other video's state.
     */
    public String videoId;


    private final APAProviderShape0S0000000 ntEventProvider;
    private final ExecutorService backgroundExecutor;
    private final BotDetectionController botDetector;
    /**
     * Runs the answer submission callback and is handed to FriendsResponseSubscriber.
     */
    public final ExecutorService mainExecutor;

    private final APAProviderShape0S0000000 publisherEventProvider;
    private final CoordinatorRegistry requestPolicy;
    public ComponentSource renderer;

    /**
     * The delayed follow-up for the latest rendered card; it is cancelled whenever another card
     * renders.
     */
    public Future scheduledTask;
    public Future secondaryTask;

    /**
     * The last payload that passed every check; submitAnswer reads its id, so an answer needs a
     * rendered payload first.
     */
    public GSTModelShape1S0000000 game;

    /**
     * Adapter over this controller, handed to each PublisherEventTask and asked for an existing
     * channel handler per question id.
     */
    private final GemQuestionDelegate listener = new GemStateAdapter(this);


    public GemLateDialogController pageInfo;
    public GemTosController gemTosController;
    public GemTosController overlayController;
    /** Told of every state the controller commits; set by the plugin while it shows the game. */
    public GemStateListener stateListener;
    /** The task that schedules the game's cards while the video plays; stopped when the plugin unloads. */
    public ScheduledPlayerTask cardScheduler;

    /**
     * Both backgroundExecutor and scheduler come from getScheduledExecutor. The maps start empty,
     * so getState works before any payload arrives.
     */
    public GemController(InjectorContext context) {
        this.injector = new ScopeSnapshot(7, context);
        this.backgroundExecutor = ExecutorProvider.getScheduledExecutor(context);
        this.gatekeepers = MobileConfigProvider.getGatekeeperStore(context);
        this.publisherEventProvider = new APAProviderShape0S0000000(context, 574);
        this.ntEventProvider = new APAProviderShape0S0000000(context, 575);
        this.mainExecutor = ExecutorProvider.getExecutor(context);
        this.botDetector = new BotDetectionController(context);
        this.scheduler = ExecutorProvider.getScheduledExecutor(context);
        this.requestPolicy = new CoordinatorRegistry(context);
        this.scheduledPayloads = new HashMap();
        this.lastSentPayloads = new HashMap();
        this.stateByVideoId = new HashMap();
    }

    /**
     * Checks run in order (LithoView, game, question, publisher event); the first failure reports
     * its message formatted with the videoID and returns without touching state. The timestamp is
     * how many ms late the payload is, as computed by onTimestampUpdate.
     */
    public static void handleSubscriptionPayload(GemController controller, GSTModelShape1S0000000 game, long timestamp) {
        String str;
        String videoID = controller.videoId;
        // Checked first because the ComponentContext for every renderer is taken from the
        // LithoView.
        if (controller.lithoView == null) {
            str = "LithoView not initialized! videoID = ";
        } else if (game == null) {
            str = "Invalid subscription payload! Game not found! videoID = ";
        } else {
            Object question = game.A8h(70);
            // question2 is the resolved model used for options; the raw question object is still
            // used later for ids and metadata.
            GSTModelShape1S0000000 question2 = question != null ? GSTModelShape1S0000000.A1R((GraphQLObjectType) question, 53) : null;
            if (question2 == null) {
                str = "Invalid subscription payload! Question not found! videoID = ";
            } else {
                GraphQLTriviaGamePublisherEvent lastPublisherEvent = game.A5v();
                if (lastPublisherEvent == null) {
                    str = "Invalid subscription payload! Publisher Event not found! videoID = ";
                } else {
                    // Game and publisher event are committed before the renderer is chosen, so
                    // getState().publisherEvent read in the switch equals lastPublisherEvent.
                    controller.game = game;
                    GemStateBuilder builder = controller.getStateBuilder();
                    builder.publisherEvent = lastPublisherEvent;
                    controller.setState(builder);
                    ComponentContext componentContext = controller.lithoView.A0K;
                    // A friends subscriber is built only when that flag is on; otherwise
                    // PublisherEventTask receives null.
                    FriendsResponseSubscriber responseSubscriber = ((ExperimentConfig) controller.gatekeepers).isEnabled(285134289572635L) ? new FriendsResponseSubscriber(controller.mainExecutor, controller.backgroundExecutor, controller.requestPolicy, (TriviaGameSummaryLogger) ServiceLocator.getService(5, 33231, controller.injector), GSTModelShape1S0000000.A3O((GraphQLObjectType) question, 51)) : null;
                    Integer visibilityState;
                    if (game == null) {
                        throw new IllegalArgumentException("Game cannot be null!");
                    } else if (game.A5v() == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION) {
                        visibilityState = VisibilityState.QUESTION;
                    } else {
                        Object questionNodeObj = game.A8h(70);
                        if (questionNodeObj == null) {
                            throw new IllegalArgumentException("Question cannot be null!");
                        }
                        GSTModelShape1S0000000 questionNode = GSTModelShape1S0000000.A1R((GraphQLObjectType) questionNodeObj, 53);
                        GSTModelShape1S0000000 selectedAnswer = null;
                        GSTModelShape1S0000000 correctAnswer = null;
                        if (questionNode != null) {
                            // The last option with A8j(111) set counts as selected and the last
                            // with A8j(130) set as correct; they are compared by reference.
                            Iterator it = ((ImmutableList) questionNode.A8g(310)).iterator();
                            while (it.hasNext()) {
                                GSTModelShape1S0000000 answer = (GSTModelShape1S0000000) it.next();
                                if (answer.A8j(111)) {
                                    selectedAnswer = answer;
                                }
                                if (answer.A8j(130)) {
                                    correctAnswer = answer;
                                }
                            }
                        }
                        // Example: options a and b with a selected and b correct gives WRONG; a
                        // both selected and correct gives CORRECT; a selected with none correct
                        // gives ANSWERED; nothing selected gives UNANSWERED.
                        if (selectedAnswer == null) {
                            visibilityState = VisibilityState.UNANSWERED;
                        } else if (correctAnswer == null) {
                            visibilityState = VisibilityState.ANSWERED;
                        } else if (selectedAnswer == correctAnswer) {
                            visibilityState = VisibilityState.CORRECT;
                        } else {
                            visibilityState = VisibilityState.WRONG;
                        }
                    }
                    // RELEASE_ANSWER uses a configurable delay defaulting to 8000 ms, every other
                    // event one defaulting to 15000 ms; the value is passed to the renderer and
                    // delays the follow-up task.
                    int delayMs = lastPublisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER ? ((ExperimentConfig) controller.gatekeepers).getIntValue(566609265559158L, 8000) : ((ExperimentConfig) controller.gatekeepers).getIntValue(566609266542199L, 15000);
                    GSTModelShape1S0000000 paymentMetadata = GSTModelShape1S0000000.A1R((GraphQLObjectType) question, 73);
                    // Without that metadata the card uses the older layout.
                    boolean isNewUI = paymentMetadata != null ? paymentMetadata.A8j(304) : false;
                    // Ordinals 3 and 4 render a PublisherEventTask, ordinal 5 an
                    // NTAnnouncementSource; any other ordinal clears the renderer, reports the
                    // event and returns without posting, leaving the current scheduledTask in
                    // place.
                    switch (lastPublisherEvent.ordinal()) {
                        case 3:
                            // An unanswered card is shown as SUBMITTED when the listener already
                            // holds a channel handler for this question id.
                            if (visibilityState == VisibilityState.UNANSWERED && controller.listener.getChannelHandler(GSTModelShape1S0000000.A3O((GraphQLObjectType) question, 51)) != null) {
                                visibilityState = VisibilityState.SUBMITTED;
                            }
                            // fall through: both events render the question card
                        case 4: {
                            APAProviderShape0S0000000 aPAProviderShape0S0000000 = controller.publisherEventProvider;
                            GraphQLTriviaGamePublisherEvent lastPublisherEvent2 = controller.getState().publisherEvent;
                            GraphQLTriviaGamePlayerStatus currentPlayerState = (GraphQLTriviaGamePlayerStatus) ((BaseTreeModel) game).A4P(-1498062941, GraphQLTriviaGamePlayerStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            Long valueOf = Long.valueOf((long) delayMs);
                            ImmutableList options = question2.A8g(310);
                            ImmutableList optionsList = GemCardUtils.parseQuestionOptions(options);
                            Iterator optionIterator = ((ImmutableList) options).iterator();
                            // Sums A4U(68) over all options; for example 120 and 80 give 200.
                            int totalPlayers = 0;
                            while (optionIterator.hasNext()) {
                                totalPlayers += ((GSTModelShape1S0000000) optionIterator.next()).A4U(68);
                            }
                            // The renderer also gets the clock and listener, so later answer
                            // clicks report back through this controller.
                            controller.setRenderer(new PublisherEventTask(aPAProviderShape0S0000000, componentContext, lastPublisherEvent2, question, game, currentPlayerState, timestamp, valueOf, visibilityState, optionsList, totalPlayers, game.A4U(159), isNewUI, controller.clock, responseSubscriber, controller.listener));
                            break;
                        }
                        case 5:
                            game.A8R(1730);
                            controller.setRenderer(new NTAnnouncementSource(controller.ntEventProvider, componentContext, controller.getState().publisherEvent, game, controller.videoId, ((GemCardUtils) ServiceLocator.getService(4, 33205, controller.injector)).getCorrectAnswerCount(game.A8R(1731)), false, controller.callback));
                            break;
                        default:
                            controller.setRenderer(null);
                            ((ErrorReporter) ServiceLocator.getService(0, 16967, controller.injector)).report("GemController", "Invalid lastPublisherEvent! " + lastPublisherEvent);
                            return;
                    }
                    // Read under the controller monitor to pair with setRenderer.
                    final Component content;
                    synchronized (controller) {
                        ComponentSource renderer = controller.renderer;
                        content = renderer != null ? renderer.getComponent() : null;
                    }
                    // Returning here leaves hasRendered and scheduledTask unchanged.
                    if (content == null) {
                        Logger.warn("GemController", "Cannot render null component");
                        return;
                    }
                    // The wrapper takes its owner key from the root component when one exists, and
                    // holds a shallow copy of the content.
                    final GemComponent parent = new GemComponent();
                    if (componentContext.rootComponent != null) {
                        ((Component) parent).ownerGlobalKey = componentContext.rootComponent.globalKey;
                    }
                    parent.content = content == null ? null : content.makeShallowCopy();
                    // Any announcement marked as shown is hidden before the card is posted.
                    controller.tryHideNTAnnouncement();
                    controller.hasRendered = true;
                    // The same id goes to both the posted render and the delayed task, tying the
                    // follow-up to this render.
                    final int generateRandomId = RandomIdGenerator.generateRandomId();
                    final GSTModelShape1S0000000 finalGame = game;
                    final ComponentContext componentContext2 = componentContext;
                    // The render runs later on the LithoView's message queue, not on the calling
                    // thread.
                    controller.lithoView.post(new GemRenderRunnable(controller, componentContext, parent, generateRandomId, game));
                    // Cancelled with interruption so only the newest card's follow-up can run.
                    if (controller.scheduledTask != null) {
                        controller.scheduledTask.isDone();
                        controller.scheduledTask.cancel(true);
                    }
                    // RELEASE_RESULTS schedules nothing; for example RELEASE_ANSWER with the
                    // default schedules the follow-up 8000 ms later.
                    if (lastPublisherEvent != GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS) {
                        controller.scheduledTask = controller.scheduler.schedule(new GemScheduledRenderTask(controller, generateRandomId, componentContext2, finalGame), (long) delayMs, TimeUnit.MILLISECONDS);
                        return;
                    }
                    return;
                }
            }
        }
        ((ErrorReporter) ServiceLocator.getService(0, 16967, controller.injector)).report("GemController", StringUtil.format(str, videoID));
    }

    /**
     * Sends the answer asynchronously, logs the click and stores the answer for the player; the
     * result arrives in AnswerSubmitCallback on mainExecutor.
     */
    public static void submitAnswer(GemController controller, String playerId, String answerId, Long clientTime) {
        String botDetectionToken = null;
        // With the flag on, a fresh UUID token is given to the bot detector and sent with the
        // answer; otherwise the token is null.
        if (((ExperimentConfig) controller.gatekeepers).isEnabled(285134288917268L)) {
            botDetectionToken = UuidGenerator.generate().toString();
            controller.botDetector.A01(VisibilityState.QUESTION, botDetectionToken, VisibilityState.UNANSWERED);
        }
        // The mutation input carries the answer id and the token, which may be null.
        GQLCallInputCInputShape1S0000000 gemAnswerId = new GQLCallInputCInputShape1S0000000(522);
        gemAnswerId.A0G(answerId, 151);
        gemAnswerId.A0G(botDetectionToken, 81);

        GraphQLQueryInput query = new GraphQLQueryInput();
        ((GraphQLQuery2) query).putVariable("input", gemAnswerId);
        GraphQLRequest request = GraphQLRequestFactory.create(query);

        FutureCallbacks.addCallback(GraphServiceClient.toFuture(((GraphServiceClient) ServiceLocator.getService(1, 27315, controller.injector)).mutate(request)), new AnswerSubmitCallback(controller, playerId, answerId), controller.mainExecutor);
        // Without a clock, latency and timer position are logged as 0 and no summary answer is
        // recorded.
        synchronized (controller.stateLock) {
            ((TriviaGameLogger) ServiceLocator.getService(3, 33211, controller.injector)).logQuestionCardClick(controller.game.A8i(231), controller.getState().publisherEvent != null ? controller.getState().publisherEvent.name() : null, answerId, controller.clock != null ? controller.clock.getLatencyMs() : 0L, controller.clock != null ? controller.clock.getTimerPositionMs() : 0L, clientTime, null);
            if (controller.clock != null) {
                TriviaGameSummaryLogger summaryLogger = (TriviaGameSummaryLogger) ServiceLocator.getService(5, 33231, controller.injector);
                long latencyMs = controller.clock.getLatencyMs();
                summaryLogger.executor.execute(new SummaryAnswerRunnable(summaryLogger, playerId, answerId, latencyMs));
            }
        }
        // Stored as soon as the mutation is sent, before any result.
        HashMap sentPayloads = controller.lastSentPayloads;
        GemChannelHandler channelHandler = new GemChannelHandler(answerId);
        sentPayloads.put(playerId, channelHandler);
    }

    /**
     * Acts only when showEnd and showPolls are set while showQuestions and showResults are not,
     * and the late dialog config is enabled.
     */
    public void maybeShowLateDialog(Context context, String gemId, GraphQLTriviaGamePublisherEvent event) {
        if (getState().showEnd && !getState().showQuestions && !getState().showResults && getState().showPolls) {
            if (((LateDialogConfig) ServiceLocator.getService(2, 33207, this.injector)).enabled) {
                GemLateDialogController gemLateDialogController = this.pageInfo;
                LivePositionReader livePositionReader = this.clock;
                AlertDialogBuilder dialogBuilder = null;
                // With showHost the dialog uses string resources and the page's question id;
                // without it, title, message and button come from LateDialogConfig.
                if (getState().showHost) {
                    GemStateHolder stateHolder = new GemStateHolder(this);
                    // Any missing context, questionId or eventId logs a warning and leaves
                    // dialogBuilder null.
                    if (context == null || gemLateDialogController.questionId == null || gemLateDialogController.eventId == null) {
                        Logger.warn("GemController", "Context or pageName or PageID is null!");
                    } else {
                        dialogBuilder = new AlertDialogBuilder(context);
                        dialogBuilder.setTitle(context.getString(2131825788));
                        dialogBuilder.setMessage(context.getString(2131825787, gemLateDialogController.questionId));
                        dialogBuilder.setPositiveButton(2131827392, new LateDialogOkListener(gemLateDialogController, stateHolder));
                        dialogBuilder.setNegativeButton(2131825902, new EventLogClickListener(gemLateDialogController, gemId, event, livePositionReader));
                    }
                } else {
                    dialogBuilder = new AlertDialogBuilder(context);
                    LateDialogConfig config = (LateDialogConfig) ServiceLocator.getService(2, 33207, gemLateDialogController.lateDialogHandler);
                    dialogBuilder.setTitle(config.title);
                    dialogBuilder.setMessage(config.message);
                    dialogBuilder.setButton(config.buttonText, new EventDismissClickListener(gemLateDialogController, gemId, event, livePositionReader));
                }
                // Nothing is shown or logged when the dialog could not be built
                if (dialogBuilder != null) {
                    ((ExecutorService) ServiceLocator.getService(0, 33958, gemLateDialogController.lateDialogHandler)).execute(new LateDialogDelayRunnable(gemLateDialogController, dialogBuilder));
                    ((TriviaGameLogger) ServiceLocator.getService(3, 33211, gemLateDialogController.lateDialogHandler)).logJoinLateDialogView(gemId, event != null ? event.name() : null, livePositionReader != null ? livePositionReader.getLatencyMs() : 0L);
                }
                // showQuestions is set even when no dialog was built, so later calls for the same
                // video return at the first check.
                GemStateBuilder builder2 = getStateBuilder();
                builder2.showQuestions = true;
                setState(builder2);
                // The summary logger records the late dialog on its own executor.
                TriviaGameSummaryLogger summaryLogger = (TriviaGameSummaryLogger) ServiceLocator.getService(5, 33231, this.injector);
                summaryLogger.executor.execute(new SummaryLateDialogRunnable(summaryLogger));
            }
        }
    }

    /**
     * Acts only before any card is rendered, with showPolls set, showQuestions and showChat clear
     * and the flag enabled; showChat then records whether the announcement appeared.
     */
    public void maybeShowNTAnnouncement() {
        boolean shown = false;
        if (!this.hasRendered && getState().showPolls && !getState().showQuestions && !getState().showChat && ((ExperimentConfig) this.gatekeepers).isEnabled(285134289638172L)) {
            NTAnnouncementController controller = (NTAnnouncementController) ServiceLocator.getService(6, 33227, this.injector);
            // Needs the announcement, its A8h(117) value and a view; without all three nothing is
            // shown.
            if (controller.announcement == null || controller.announcement.A8h(117) == null || controller.view == null) {
                shown = false;
            } else {
                ComponentContext context = controller.view.A0K;
                // A row with a single text child holding the announcement's A8h(117) value.
                FlexLayoutBuilder rowBuilder = RowFactory.create(context);

                ComponentBuilderCBuilderShape1_0S0300000 text = ComponentBuilderFactory2.create(context);
                text.A1g(controller.announcement.A8h(117));
                rowBuilder.child(text.A1d());

                RowFactory component = rowBuilder.node;
                controller.view.setComponent(component);
                controller.shown = true;
                // NTAnnouncementRunnable runs after the announcement's A4U(37) value in ms.
                controller.scheduler.schedule(new NTAnnouncementRunnable(controller), (long) controller.announcement.A4U(37), TimeUnit.MILLISECONDS);
                shown = true;
            }
            // Written in both cases; a false here lets a later call try again.
            GemStateBuilder builder = getStateBuilder();
            builder.showChat = shown;
            setState(builder);
        }
    }

    /**
     * Releases every payload whose game time has been reached. Removals are collected in toRemove
     * and applied after the loop, since removing during keySet iteration would throw
     * ConcurrentModificationException.
     */
    public void onTimestampUpdate(long newTime) {
        ArrayList<Integer> toRemove = new ArrayList<>();
        // HashMap order is unspecified, so when several payloads are due at once they are
        // dispatched in arbitrary order and lastGameTime ends on whichever ran last.
        for (Integer ts : (Set<Integer>) this.scheduledPayloads.keySet()) {
            int gameTime = ts;
            PayloadSnapshot snapshot = (PayloadSnapshot) this.scheduledPayloads.get(ts);
            // A null snapshot or one with no game is reported and dropped.
            if (snapshot == null) {
                ((ErrorReporter) ServiceLocator.getService(0, 16967, this.injector)).report("GemController", "payload is null!");
                toRemove.add(ts);
                continue;
            }
            GSTModelShape1S0000000 game = snapshot.payload;
            if (game == null || game.A8R(474) == null) {
                ((ErrorReporter) ServiceLocator.getService(0, 16967, this.injector)).report("GemController", "game is null!");
                toRemove.add(ts);
                continue;
            }
            GSTModelShape1S0000000 currentGame = snapshot.payload.A8R(474);
            Long currentTime = newTime;
            // Payloads more than 10 seconds late are dropped, except for results
            if (currentGame.A5v() != GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS && newTime > ((long) gameTime) + 10000L) {
                Logger.warnFormat("GemController", "Scheduled payload has expired! current time: %d, game time: %d, diff: %d", currentTime, ts, newTime - ((long) gameTime));
                toRemove.add(ts);

                TriviaGameLogger logger = (TriviaGameLogger) ServiceLocator.getService(3, 33211, this.injector);
                String gameId = currentGame.A8i(231);
                String questionId = currentGame.A8h(70) != null ? GSTModelShape1S0000000.A3O((GraphQLObjectType) currentGame.A8h(70), 51) : null;
                String publisherEvent = currentGame.A5v() != null ? currentGame.A5v().toString() : null;
                Long payloadTs = snapshot.timestamp;
                long timerPosition = this.clock != null ? this.clock.getTimerPositionMs() : 0L;
                long payloadTimestamp = snapshot.offset;
                String formatted = PayloadSourceFormatter.format(snapshot.source);
                USLEBaseShape0S0000000 droppedEvent = TriviaGameLogger.createDebugEvent(logger);
                // The debug event is logged only when sampled; the payload is dropped regardless.
                if (((USLEBaseEvent) droppedEvent).isSampled()) {
                    ImmutableMap.Builder<String, String> builder = new ImmutableMap.Builder<>();
                    builder.put("question_id", questionId);
                    builder.put("publisher_event", publisherEvent);
                    builder.put("payload_timestamp", String.valueOf(payloadTimestamp));
                    builder.put("payload_source", formatted);
                    builder.put("drop_reason", "time_expired");
                    if (currentTime != null) builder.put("game_timestamp", currentTime.toString());
                    if (payloadTs != null) builder.put("arrival_timestamp", payloadTs.toString());
                    USLEBaseShape0S0000000 event = droppedEvent.A0H("CLIENT_PAYLOAD_DROPPED", 134);
                    event.A0H("INFO", 220);
                    event.A0H(gameId, 175);
                    event.A0F((int) timerPosition, 29);
                    event.A0J(builder.build(), 10);
                    // Records whether the session id is nonzero.
                    event.A0C(logger.mSessionHelper.getSessionId() != 0, 65);
                    ((USLEBaseEvent) event).log();
                }
                continue;
            }

            // A payload still in the future stays in the map for a later update.
            if (newTime < ((long) gameTime)) {
                this.scheduledPayloads.size();
                continue;
            }

            // Example: game time 50000 and newTime 50300 pass 300 ms as the lateness.
            this.lastGameTime = gameTime;
            handleSubscriptionPayload(this, currentGame, newTime - ((long) gameTime));
            toRemove.add(ts);

            TriviaGameLogger logger = (TriviaGameLogger) ServiceLocator.getService(3, 33211, this.injector);
            String gameId = currentGame.A8i(231);
            String questionId = currentGame.A8h(70) != null ? GSTModelShape1S0000000.A3O((GraphQLObjectType) currentGame.A8h(70), 51) : null;
            String publisherEvent = currentGame.A5v() != null ? currentGame.A5v().toString() : null;
            Long payloadTs = snapshot.timestamp;
            logger.logPayloadUsed(gameId, questionId, publisherEvent, currentTime, payloadTs, this.clock != null ? this.clock.getTimerPositionMs() : 0L, snapshot.offset, PayloadSourceFormatter.format(snapshot.source));

            // Per question, RELEASE_QUESTION records a start time and RELEASE_ANSWER an end time,
            // while RELEASE_RESULTS flushes the summary; all three need a question id.
            TriviaGameSummaryLogger summaryLogger = (TriviaGameSummaryLogger) ServiceLocator.getService(5, 33231, this.injector);
            GSTModelShape1S0000000 latestGame = snapshot.payload.A8R(474);
            if (latestGame != null) {
                Object question = latestGame.A8h(70);
                if (question != null) {
                    String latestQuestionId = GSTModelShape1S0000000.A3O((GraphQLObjectType) question, 51);
                    if (latestQuestionId != null && currentTime != null) {
                        GraphQLTriviaGamePublisherEvent latestEvent = latestGame.A5v();
                        if (latestEvent == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION) {
                            summaryLogger.executor.execute(new RecordStartTimeRunnable(summaryLogger, latestQuestionId, currentTime.longValue()));
                        } else if (latestEvent == GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER) {
                            summaryLogger.executor.execute(new RecordEndTimeRunnable(summaryLogger, latestQuestionId, currentTime.longValue()));
                        } else if (latestEvent == GraphQLTriviaGamePublisherEvent.RELEASE_RESULTS) {
                            summaryLogger.executor.execute(new TriviaLogFlushRunnable(summaryLogger));
                        }
                    }
                }
            }
        }


        // Applied after iteration, covering dropped, expired and dispatched payloads alike.
        for (Integer ts : toRemove) {
            this.scheduledPayloads.remove(ts);
        }
    }

    /**
     * Missing entries are created on demand: a default builder is stored through setState, which
     * notifies the listener, and an equal state built from the same builder is returned.
     */
    public GemState getState() {
        GemState state = (GemState) this.stateByVideoId.get(this.videoId);
        if (state == null) {
            GemStateBuilder builder = new GemStateBuilder();
            setState(builder);
            state = new GemState(builder);
        }
        return state;
    }

    /**
     * Edits go through a builder seeded from the current state and take effect only when passed to
     * setState.
     */
    public GemStateBuilder getStateBuilder() {
        return new GemStateBuilder(getState());
    }

    /**
     * Replaces the whole entry for the current videoId; the listener gets the just committed
     * state.
     */
    public void setState(GemStateBuilder builder) {
        this.stateByVideoId.put(this.videoId, new GemState(builder));
        if (this.stateListener != null) {
            this.stateListener.onStateChanged(getState());
        }
    }

    /**
     * Hides only when the state says an announcement was shown.
     */
    public void tryHideNTAnnouncement() {
        if (getState().showChat) {
            ((NTAnnouncementController) ServiceLocator.getService(6, 33227, this.injector)).hide();
        }
    }
}
