/*
 * Records trivia game analytics as structured events: user actions such as views, clicks, errors,
 * and joining or leaving a game, plus debug events tracing how question payloads were received,
 * used or dropped. Callers get the one shared instance through getInstance, which builds it from
 * the application injector with an analytics client and a session helper that every method reads.
 * Each log method asks the client for a fresh event, returns at once if that event is not enabled,
 * then chains with* calls to fill fields and ends with log(). Payload methods also build an
 * immutable string map of extras, so their string arguments go into that map and must be non-null.
 */
package app.livingroom;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.StructuredLogEvent;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

/**
 * Single shared logger: both dependencies are final and set once in the private constructor, so
 * nothing changes after getInstance hands the object out, and concurrent log calls share no
 * mutable state.
 */
@Singleton
public final class TriviaGameLogger {
    /**
     * Element names: each click or view method below passes exactly one of these next to the
     * action kind, for example logClaimPrizeView with TYPE_CLAIM_PRIZE. Callers never choose it,
     * because the method name fixes it.
     */
    public static final String TYPE_ANSWER_CARD = "answer_card";
    public static final String TYPE_ACCEPT_TOS = "accept_tos";
    public static final String TYPE_APP_VERSION_DIALOG = "app_version_dialog";
    public static final String TYPE_APP_VERSION_DIALOG_EXIT = "app_version_dialog_exit";
    public static final String TYPE_APP_VERSION_DIALOG_UPDATE = "app_version_dialog_update";
    public static final String TYPE_CLAIM_PRIZE = "claim_prize";
    public static final String TYPE_CLOSE_RESULTS = "close_results";
    public static final String TYPE_CTA_PILL = "cta_pill";
    public static final String TYPE_EXIT_DIALOG = "exit_dialog";
    public static final String TYPE_EXIT_DIALOG_EXIT = "exit_dialog_exit";
    public static final String TYPE_EXIT_DIALOG_STAY = "exit_dialog_stay";
    public static final String TYPE_EXTRA_LIFE_PILL = "extra_life_pill";
    public static final String TYPE_EXTRA_LIFE_PILL_WITH_FRIEND = "extra_life_pill_with_friend";
    public static final String TYPE_EXTRA_LIFE_SHARE_SHEET = "extra_life_share_sheet";
    public static final String TYPE_FOLLOW_BUTTON = "follow_button";
    public static final String TYPE_FRIENDS_LEADERBOARD = "friends_leaderboard";
    public static final String TYPE_INVITE_FRIENDS_FACEPILE = "invite_friends_facepile";
    public static final String TYPE_JOIN_LATE_DIALOG = "join_late_dialog";
    public static final String TYPE_INELIGIBLE_DIALOG = "ineligible_dialog";
    public static final String TYPE_INELIGIBLE_DIALOG_ACTION = "ineligible_dialog_action";
    public static final String TYPE_PLAYER_RESULTS = "player_results";
    public static final String TYPE_QUESTION_CARD = "question_card";
    public static final String TYPE_QUESTION_PILL = "question_pill";
    public static final String TYPE_REJECT_TOS = "reject_tos";
    public static final String TYPE_SELECTION_FAILED_PILL = "selection_failed_pill";
    public static final String TYPE_SHARE_TO_TIMELINE = "share_to_timeline";
    public static final String TYPE_TIME_EXPIRED_CARD = "time_expired_card";
    public static final String TYPE_TOS_CARD = "tos_card";
    public static final String TYPE_TOS_LANGUAGE_SELECTION = "tos_language_selection";
    public static final String TYPE_UNFOLLOW_BUTTON = "unfollow_button";
    public static final String TYPE_VIDEO_CONTEXT_CARD = "video_context_card";
    public static final String TYPE_VIDEO_ENDSCREEN = "video_endscreen";
    public static final String TYPE_VOD_DIALOG = "vod_dialog";
    public static final String TYPE_VOD_DIALOG_SKIP = "vod_dialog_skip";
    public static final String TYPE_WINNERS_CARD = "winners_card";
    public static final String TYPE_WHATSAPP_SHARE = "whatsapp_share_button";

    /**
     * Action kinds, written first in every user-action chain. JOIN_EVENT and LEAVE_EVENT are used
     * only by logJoinGame and logLeaveGame, ERROR only by the two error methods, and INFO is the
     * level given to every payload debug event.
     */
    public static final String LEAVE_EVENT = "left_game";
    public static final String JOIN_EVENT = "joined_game";
    public static final String CLICK_EVENT = "click";
    public static final String DISMISS_EVENT = "dismiss";
    public static final String VPV_EVENT = "vpv";
    public static final String ERROR = "error";
    public static final String INFO = "INFO";

    /**
     * Keys of the extras map built by the payload methods. Every value is a string, so numbers are
     * turned into text first: messageId 42 is stored as "42", and a Long game time of 1500 as
     * "1500".
     */
    public static final String EXTRA_CLIENT_GAME_TIMESTAMP = "game_timestamp";
    public static final String EXTRA_PAYLOAD_TIMESTAMP = "payload_timestamp";
    public static final String EXTRA_PAYLOAD_ARRIVAL_TIMESTAMP = "arrival_timestamp";
    public static final String EXTRA_PAYLOAD_DROP_REASON = "drop_reason";
    public static final String EXTRA_PUBLISHER_EVENT = "publisher_event";
    public static final String EXTRA_QUESTION_ID = "question_id";
    public static final String EXTRA_PAYLOAD_SOURCE = "payload_source";
    public static final String EXTRA_PAYLOAD_QUESTION_ORDER = "payload_question_order";
    public static final String EXTRA_LATEST_QUESTION_ORDER = "latest_question_order";
    public static final String EXTRA_LANGUAGE_PREFERENCE = "language_pref";
    
    /**
     * Debug event names. logPayloadDropped and all three specialised drop methods write
     * CLIENT_PAYLOAD_DROPPED and tell the cases apart only through the drop_reason extra.
     */
    public static final String CLIENT_PAYLOAD_RECEIVED_EVENT = "CLIENT_PAYLOAD_RECEIVED";
    public static final String CLIENT_PAYLOAD_USED_EVENT = "CLIENT_PAYLOAD_USED";
    public static final String CLIENT_PAYLOAD_DROPPED_EVENT = "CLIENT_PAYLOAD_DROPPED";
    
    /**
     * Error names, passed by logInvalidSubscriptionResponse and logNullClientOnShow where the
     * click and view methods pass an element name.
     */
    public static final String ERROR_INVALID_SUBSCRIPTION_RESPONSE = "invalid_subscription_response";
    public static final String ERROR_NULL_CLIENT_FIELD_ON_SHOW = "null_client_context_or_view_on_show";

    /**
     * Drop reasons written under EXTRA_PAYLOAD_DROP_REASON by the specialised drop methods.
     * logPayloadDropped instead takes its reason string from the caller.
     */
    public static final String TIMESTAMP_NOT_INCREASING = "timestamp_not_increasing";
    public static final String TIMESTAMP_EXPIRED = "time_expired";
    public static final String ORDER_NOT_INCREASING = "order_not_increasing";
    public static final String RESULTS_SHOWN = "results_shown";

    /**
     * Volatile, so a thread that sees the field set outside the lock also sees the fully built
     * logger that another thread wrote inside it.
     */
    private static volatile TriviaGameLogger sInstance;

    /**
     * Asked for the session id at every log call rather than once, so each event carries the id
     * that is current when it is logged.
     */
    public final SessionHelper mSessionHelper;
    /** The clock the logger stamps its error events with. */
    public final Clock clock = Clock.SYSTEM;
    /**
     * Source of every event. Each newEvent call makes a fresh event, so two log calls never share
     * or overwrite each other's fields.
     */
    private final AnalyticsLogger6 mAnalytics;

    public static final String ERROR_SUBSCRIPTION_FIRE_FAILURE = "subscription_fire_failure";
    public static final String ERROR_SUBSCRIPTION_SETUP_FAILURE = "subscription_setup_failure";
    public static final String ERROR_NOT_ENABLED = "not_enabled";
    public static final String ERROR_NULL_PAGE = "null_page";

    /**
     * Lazily builds the shared logger on the first call and returns the stored instance after
     * that. The outer null check skips the lock once the field is set, and the lock keeps two
     * threads from building the logger at the same moment.
     */
    public static final TriviaGameLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (TriviaGameLogger.class) {
                // The guard gets the current field value and the caller's injector. When create
                // returns null, nothing is built here, and the method falls through to return
                // whatever the field holds.
                ScopeGuard scopeGuard = ScopeGuard.create(sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        // The logger is built from application-level bindings, whatever narrower
                        // injector the caller holds, so the shared instance never depends on one
                        // caller's scope.
                        InjectorLike uiInjector = injector.getApplicationInjector();
                        sInstance = new TriviaGameLogger(uiInjector);
                    } finally {
                        // The guard is released even if construction fails
                        scopeGuard.release();
                    }
                }
            }
        }
        // This can still be null, when the field was unset and the guard came back null.
        return sInstance;
    }

    /**
     * Only getInstance calls this. The analytics client and session helper both come from the same
     * application injector.
     */
    private TriviaGameLogger(InjectorLike uiInjector) {
        mAnalytics = AnalyticsClientModule.getAnalyticsLogger(uiInjector);
        mSessionHelper = SessionHelper.create(uiInjector);
    }

    /**
     * Returns a new user-action event on every call, so each log method gets its own. Being static
     * and taking the logger lets code outside this class get the same kind of event and fill it
     * itself.
     */
    public static StructuredLogEvent getUserActionLogger(TriviaGameLogger logger) {
        return new StructuredLogEvent(logger.mAnalytics.newEvent("trivia_game_user_action"), 793);
    }

    /** The user-action event as getUserActionLogger makes it, under the event shape its callers fill. */
    public static USLEBaseShape0S0000000 createEvent(TriviaGameLogger logger) {
        return new USLEBaseShape0S0000000(logger.mAnalytics.newEvent("trivia_game_user_action"), 793);
    }

    /** The debug log event as getDebugLogger makes it, under the event shape its callers fill. */
    public static USLEBaseShape0S0000000 createDebugEvent(TriviaGameLogger logger) {
        return new USLEBaseShape0S0000000(logger.mAnalytics.newEvent("trivia_game_debug_log"), 790);
    }

    /**
     * Debug counterpart of getUserActionLogger, used by every payload method. It also returns a
     * new event on each call.
     */
    public static StructuredLogEvent getDebugLogger(TriviaGameLogger logger) {
        return new StructuredLogEvent(logger.mAnalytics.newEvent("trivia_game_debug_log"), 790);
    }

    /**
     * Maps zero to false and any other value to true: 0 gives false, while 1 and -1 both give
     * true.
     */
    public static boolean convertIntToBoolean(int value) {
        return value != 0;
    }

    /**
     * Logs that a payload reached the client. Extras carry the question id, publisher event type,
     * message id, source, and whichever of the two timestamps are present. The session field
     * becomes a flag that is true when the id is nonzero, so an id of 0 logs false.
     */
    public final void logPayloadReceived(String page, String payloadQuestionId, String payloadType, Long timestampMsGameTime, Long timestampMsArrivalTime, long timestampMs, long messageId, String messageSource) {
        StructuredLogEvent shapeLogger = getDebugLogger(this);
        // The map is built only when the event is enabled, so a disabled event costs no allocation
        // or string conversion.
        if (shapeLogger.isEnabled()) {
            ImmutableMap.Builder<String, String> extraBuilder = new ImmutableMap.Builder<>();
            // Guava's ImmutableMap.Builder rejects null values with a NullPointerException, so
            // payloadQuestionId, payloadType and messageSource must be non-null before this method
            // is called.
            extraBuilder.put(EXTRA_QUESTION_ID, payloadQuestionId);
            extraBuilder.put(EXTRA_PUBLISHER_EVENT, payloadType);
            extraBuilder.put(EXTRA_PAYLOAD_TIMESTAMP, String.valueOf(messageId));
            extraBuilder.put(EXTRA_PAYLOAD_SOURCE, messageSource);
            
            // The two Long timestamps are optional and are left out when null rather than stored,
            // which also keeps the builder from throwing on a null value.
            if (timestampMsGameTime != null) {
                extraBuilder.put(EXTRA_CLIENT_GAME_TIMESTAMP, timestampMsGameTime.toString());
            }
            if (timestampMsArrivalTime != null) {
                extraBuilder.put(EXTRA_PAYLOAD_ARRIVAL_TIMESTAMP, timestampMsArrivalTime.toString());
            }

            // The chain fills the event in one pass and must end with log(), or nothing is sent.
            // The same numeric keys are used by every payload method, so the received, used and
            // dropped events line up.
            shapeLogger
                .withString(CLIENT_PAYLOAD_RECEIVED_EVENT, 134)
                .withString(INFO, 220)
                .withString(page, 175)
                .withInteger((int)timestampMs, 29)
                .withMap(extraBuilder.build(), 10)
                .withBoolean(this.mSessionHelper.getSessionId() != 0, 65).log();
        }
    }

    /**
     * Same fields and checks as logPayloadReceived. It differs only in the event name, which marks
     * the payload as actually used.
     */
    public final void logPayloadUsed(String page, String payloadQuestionId, String payloadType, Long timestampMsGameTime, Long timestampMsArrivalTime, long timestampMs, long messageId, String messageSource) {
        StructuredLogEvent shapeLogger = getDebugLogger(this);
        if (shapeLogger.isEnabled()) {
            ImmutableMap.Builder<String, String> extraBuilder = new ImmutableMap.Builder<>();
            extraBuilder.put(EXTRA_QUESTION_ID, payloadQuestionId);
            extraBuilder.put(EXTRA_PUBLISHER_EVENT, payloadType);
            extraBuilder.put(EXTRA_PAYLOAD_TIMESTAMP, String.valueOf(messageId));
            extraBuilder.put(EXTRA_PAYLOAD_SOURCE, messageSource);
            
            if (timestampMsGameTime != null) {
                extraBuilder.put(EXTRA_CLIENT_GAME_TIMESTAMP, timestampMsGameTime.toString());
            }
            if (timestampMsArrivalTime != null) {
                extraBuilder.put(EXTRA_PAYLOAD_ARRIVAL_TIMESTAMP, timestampMsArrivalTime.toString());
            }

            shapeLogger
                .withString(CLIENT_PAYLOAD_USED_EVENT, 134)
                .withString(INFO, 220)
                .withString(page, 175)
                .withInteger((int)timestampMs, 29)
                .withMap(extraBuilder.build(), 10)
                .withBoolean(this.mSessionHelper.getSessionId() != 0, 65).log();
        }
    }

    /**
     * General drop event with a caller-chosen reason. Unlike its neighbours, it checks the event
     * for null before asking whether it is enabled.
     */
    public final void logPayloadDropped(String page, String payloadQuestionId, String payloadType, Long timestampMsGameTime, Long timestampMsArrivalTime, long timestampMs, long messageId, String messageSource, String dropReason) {
        StructuredLogEvent shapeLogger = getDebugLogger(this);
        if (shapeLogger != null && shapeLogger.isEnabled()) {
            ImmutableMap.Builder<String, String> extraBuilder = new ImmutableMap.Builder<>();
            extraBuilder.put(EXTRA_QUESTION_ID, payloadQuestionId);
            extraBuilder.put(EXTRA_PUBLISHER_EVENT, payloadType);
            extraBuilder.put(EXTRA_PAYLOAD_TIMESTAMP, String.valueOf(messageId));
            extraBuilder.put(EXTRA_PAYLOAD_SOURCE, messageSource);
            // dropReason goes into the immutable map and so must be non-null, like the other
            // string extras.
            extraBuilder.put(EXTRA_PAYLOAD_DROP_REASON, dropReason);
            
            if (timestampMsGameTime != null) {
                extraBuilder.put(EXTRA_CLIENT_GAME_TIMESTAMP, timestampMsGameTime.toString());
            }
            if (timestampMsArrivalTime != null) {
                extraBuilder.put(EXTRA_PAYLOAD_ARRIVAL_TIMESTAMP, timestampMsArrivalTime.toString());
            }

            shapeLogger
                .withString(CLIENT_PAYLOAD_DROPPED_EVENT, 134)
                .withString(INFO, 220)
                .withString(page, 175)
                .withInteger((int)timestampMs, 29)
                .withMap(extraBuilder.build(), 10)
                .withBoolean(this.mSessionHelper.getSessionId() != 0, 65).log();
        }
    }

    /**
     * Drop event whose reason is fixed to TIMESTAMP_NOT_INCREASING. The caller supplies only the
     * payload details.
     */
    public final void logPayloadDroppedTimestampNotIncreasing(String page, String payloadQuestionId, String payloadType, Long timestampMsGameTime, Long timestampMsArrivalTime, long timestampMs, long messageId, String messageSource) {
        StructuredLogEvent shapeLogger = getDebugLogger(this);
        if (shapeLogger.isEnabled()) {
            ImmutableMap.Builder<String, String> extraBuilder = new ImmutableMap.Builder<>();
            extraBuilder.put(EXTRA_QUESTION_ID, payloadQuestionId);
            extraBuilder.put(EXTRA_PUBLISHER_EVENT, payloadType);
            extraBuilder.put(EXTRA_PAYLOAD_TIMESTAMP, String.valueOf(messageId));
            extraBuilder.put(EXTRA_PAYLOAD_SOURCE, messageSource);
            extraBuilder.put(EXTRA_PAYLOAD_DROP_REASON, TIMESTAMP_NOT_INCREASING);
            
            if (timestampMsGameTime != null) {
                extraBuilder.put(EXTRA_CLIENT_GAME_TIMESTAMP, timestampMsGameTime.toString());
            }
            if (timestampMsArrivalTime != null) {
                extraBuilder.put(EXTRA_PAYLOAD_ARRIVAL_TIMESTAMP, timestampMsArrivalTime.toString());
            }

            shapeLogger
                .withString(CLIENT_PAYLOAD_DROPPED_EVENT, 134)
                .withString(INFO, 220)
                .withString(page, 175)
                .withInteger((int)timestampMs, 29)
                .withMap(extraBuilder.build(), 10)
                .withBoolean(this.mSessionHelper.getSessionId() != 0, 65).log();
        }
    }

    /**
     * Drop event for a payload that arrives once results are already shown. It adds the payload's
     * question order, and its reason is fixed to RESULTS_SHOWN.
     */
    public final void logPayloadDroppedResultsShown(String page, String payloadQuestionId, String payloadType, Long timestampMsGameTime, Long timestampMsArrivalTime, long timestampMs, long messageId, int questionOrder, String messageSource) {
        StructuredLogEvent shapeLogger = getDebugLogger(this);
        if (shapeLogger.isEnabled()) {
            ImmutableMap.Builder<String, String> extraBuilder = new ImmutableMap.Builder<>();
            extraBuilder.put(EXTRA_QUESTION_ID, payloadQuestionId);
            extraBuilder.put(EXTRA_PUBLISHER_EVENT, payloadType);
            extraBuilder.put(EXTRA_PAYLOAD_TIMESTAMP, String.valueOf(messageId));
            // The order is stored as text, so question order 3 becomes "3".
            extraBuilder.put(EXTRA_PAYLOAD_QUESTION_ORDER, String.valueOf(questionOrder));
            extraBuilder.put(EXTRA_PAYLOAD_SOURCE, messageSource);
            extraBuilder.put(EXTRA_PAYLOAD_DROP_REASON, RESULTS_SHOWN);
            
            // Arrival time is added before game time here, the reverse of the other payload
            // methods. ImmutableMap keeps insertion order, so only the order of iteration differs,
            // not the content.
            if (timestampMsArrivalTime != null) {
                extraBuilder.put(EXTRA_PAYLOAD_ARRIVAL_TIMESTAMP, timestampMsArrivalTime.toString());
            }
            if (timestampMsGameTime != null) {
                extraBuilder.put(EXTRA_CLIENT_GAME_TIMESTAMP, timestampMsGameTime.toString());
            }

            shapeLogger
                .withString(CLIENT_PAYLOAD_DROPPED_EVENT, 134)
                .withString(INFO, 220)
                .withString(page, 175)
                .withInteger((int)timestampMs, 29)
                .withMap(extraBuilder.build(), 10)
                .withBoolean(this.mSessionHelper.getSessionId() != 0, 65).log();
        }
    }

    /**
     * Drop event for a payload whose question order does not move forward. It records both orders:
     * a payload with order 2 arriving after order 4 stores "2" under payload_question_order and
     * "4" under latest_question_order.
     */
    public final void logPayloadDroppedOrderNotIncreasing(String page, String payloadQuestionId, String payloadType, Long timestampMsGameTime, Long timestampMsArrivalTime, long timestampMs, long messageId, int questionOrder, int previousOrder, String messageSource) {
        StructuredLogEvent shapeLogger = getDebugLogger(this);
        if (shapeLogger.isEnabled()) {
            ImmutableMap.Builder<String, String> extraBuilder = new ImmutableMap.Builder<>();
            extraBuilder.put(EXTRA_QUESTION_ID, payloadQuestionId);
            extraBuilder.put(EXTRA_PUBLISHER_EVENT, payloadType);
            extraBuilder.put(EXTRA_PAYLOAD_QUESTION_ORDER, String.valueOf(questionOrder));
            extraBuilder.put(EXTRA_LATEST_QUESTION_ORDER, String.valueOf(previousOrder));
            extraBuilder.put(EXTRA_PAYLOAD_SOURCE, messageSource);
            extraBuilder.put(EXTRA_PAYLOAD_TIMESTAMP, String.valueOf(messageId));
            extraBuilder.put(EXTRA_PAYLOAD_DROP_REASON, ORDER_NOT_INCREASING);
            
            if (timestampMsGameTime != null) {
                extraBuilder.put(EXTRA_CLIENT_GAME_TIMESTAMP, timestampMsGameTime.toString());
            }
            if (timestampMsArrivalTime != null) {
                extraBuilder.put(EXTRA_PAYLOAD_ARRIVAL_TIMESTAMP, timestampMsArrivalTime.toString());
            }

            shapeLogger
                .withString(CLIENT_PAYLOAD_DROPPED_EVENT, 134)
                .withString(INFO, 220)
                .withString(page, 175)
                .withInteger((int)timestampMs, 29)
                .withMap(extraBuilder.build(), 10)
                .withBoolean(this.mSessionHelper.getSessionId() != 0, 65).log();
        }
    }

    /**
     * Click on the exit choice of the app version dialog. Unlike the payload methods, the raw
     * session id goes in as a long, so 0 is logged as 0 rather than as a false flag.
     */
    public final void logAppVersionDialogExit(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(TYPE_APP_VERSION_DIALOG_EXIT, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of the app version dialog. Its fields match logAppVersionDialogExit except for the
     * action kind and element name.
     */
    public final void logAppVersionDialogView(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(TYPE_APP_VERSION_DIALOG, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Click on the follow button. Unlike the dialog methods, pageId is written under 464, not 313,
     * and logUnfollowButtonClick and logFollowButtonView do the same.
     */
    public final void logFollowButtonClick(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(TYPE_FOLLOW_BUTTON, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97)
                .withString(pageId, 464).log();
        }
    }

    /**
     * View of the follow button, with the same field layout as logFollowButtonClick.
     */
    public final void logFollowButtonView(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(serverPage, 175)
                .withString(TYPE_FOLLOW_BUTTON, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97)
                .withString(pageId, 464).log();
        }
    }

    /**
     * Click on the update choice of the app version dialog, laid out like logAppVersionDialogExit.
     */
    public final void logAppVersionDialogUpdate(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(TYPE_APP_VERSION_DIALOG_UPDATE, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of an answer card. The two long ids are narrowed with an int cast before being written,
     * and hash goes in as a string of its own.
     */
    public final void logAnswerCardView(String serverPage, String pageId, String hash, long questionId, long answerId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_ANSWER_CARD, 139)
                .withString(hash, 417)
                .withInteger((int)questionId, 10)
                .withInteger((int)answerId, 29)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of the claim-prize element. It takes only the server page, so no page id is written.
     */
    public final void logClaimPrizeView(String serverPage) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(serverPage, 175)
                .withString(TYPE_CLAIM_PRIZE, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Click on the claim-prize element. Unlike the view, it includes the page id.
     */
    public final void logClaimPrizeClick(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_CLAIM_PRIZE, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Click that closes the results screen.
     */
    public final void logCloseResults(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(TYPE_CLOSE_RESULTS, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of the exit dialog. logExitDialogExit and logExitDialogStay record the user's two
     * choices with the same fields.
     */
    public final void logExitDialogView(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_EXIT_DIALOG, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * The user chose to leave from the exit dialog.
     */
    public final void logExitDialogExit(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_EXIT_DIALOG_EXIT, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * The user chose to stay from the exit dialog.
     */
    public final void logExitDialogStay(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_EXIT_DIALOG_STAY, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of the friends leaderboard.
     */
    public final void logFriendsLeaderboardView(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_FRIENDS_LEADERBOARD, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of the winners card.
     */
    public final void logWinnersCardView(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_WINNERS_CARD, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Click on the join-late dialog. The caller's running total of clicks is written as an int
     * beside the usual page fields.
     */
    public final void logJoinLateDialogClick(String serverPage, String pageId, long totalClicks) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(TYPE_JOIN_LATE_DIALOG, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withInteger((int)totalClicks, 10)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of the join-late dialog, carrying the caller's view count the way the click carries its
     * click count.
     */
    public final void logJoinLateDialogView(String serverPage, String pageId, long totalViews) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(TYPE_JOIN_LATE_DIALOG, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withInteger((int)totalViews, 10)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Join event. The four strings are taken as gameId, pageId, timestamp, serverPage, and here
     * gameId fills the slot other methods give to serverPage. Because all four are Strings,
     * swapped arguments compile without error, so callers must keep this order.
     */
    public final void logJoinGame(String gameId, String pageId, String timestamp, String serverPage) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(JOIN_EVENT, 134)
                .withString(gameId, 175)
                .withString(pageId, 313)
                .withString(timestamp, 283)
                .withString(serverPage, 285)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Leave event. It writes only the game id, page id and session id, with no element name.
     */
    public final void logLeaveGame(String gameId, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(LEAVE_EVENT, 134)
                .withString(gameId, 175)
                .withString(pageId, 313)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Records an invalid subscription response as an ERROR action, with the error name in the
     * element slot.
     */
    public final void logInvalidSubscriptionResponse(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(ERROR, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(ERROR_INVALID_SUBSCRIPTION_RESPONSE, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Records the null-client-on-show error, laid out like logInvalidSubscriptionResponse.
     */
    public final void logNullClientOnShow(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(ERROR, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(ERROR_NULL_CLIENT_FIELD_ON_SHOW, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of the player results. The question id is optional: when it is null its field is
     * skipped, and otherwise the Long is narrowed with intValue. gameStatus is written last, under
     * 464.
     */
    public final void logPlayerResultsView(String serverPage, String pageId, Long questionId, String gameStatus) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger.withString(VPV_EVENT, 134);
            if (questionId != null) {
                shapeLogger.withInteger(questionId.intValue(), 29);
            }
            shapeLogger
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_PLAYER_RESULTS, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97)
                .withString(gameStatus, 464).log();
        }
    }

    /**
     * Click on an action in the ineligible dialog, with the caller's action type as an extra
     * string.
     */
    public final void logIneligibleDialogAction(String serverPage, String pageId, String actionType) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(TYPE_INELIGIBLE_DIALOG_ACTION, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(actionType, 116)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Click on the ineligible dialog. It passes the caller's module where
     * logIneligibleDialogAction passes its action type.
     */
    public final void logIneligibleDialogClick(String serverPage, String pageId, String module) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(TYPE_INELIGIBLE_DIALOG, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(module, 116)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of the ineligible dialog, with the same fields as the click.
     */
    public final void logIneligibleDialogView(String serverPage, String pageId, String module) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(TYPE_INELIGIBLE_DIALOG, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(module, 116)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Click on share-to-timeline, with the game status written last, as in logPlayerResultsView.
     */
    public final void logShareToTimeline(String serverPage, String pageId, String gameStatus) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_SHARE_TO_TIMELINE, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97)
                .withString(gameStatus, 464).log();
        }
    }

    /**
     * Click on the unfollow button, laid out like logFollowButtonClick, including pageId under
     * 464.
     */
    public final void logUnfollowButtonClick(String serverPage, String pageId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(TYPE_UNFOLLOW_BUTTON, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97)
                .withString(pageId, 464).log();
        }
    }

    /**
     * View of the terms-of-service card. module is written under 417, the key logAnswerCardView
     * uses for its hash.
     */
    public final void logTosCardView(String serverPage, String pageId, String module) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_TOS_CARD, 139)
                .withString(module, 417)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Language chosen on the terms-of-service card. The choice goes into a one-entry immutable
     * map, so selectedLanguage must be non-null. No page id is taken.
     */
    public final void logTosLanguageSelection(String serverPage, String selectedLanguage) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            ImmutableMap.Builder<String, String> extraBuilder = new ImmutableMap.Builder<>();
            extraBuilder.put(EXTRA_LANGUAGE_PREFERENCE, selectedLanguage);
            
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(TYPE_TOS_LANGUAGE_SELECTION, 139)
                .withLong(this.mSessionHelper.getSessionId(), 97)
                .withMap(extraBuilder.build(), 10).log();
        }
    }

    /**
     * Acceptance of the terms of service, with the same fields as logRejectTos.
     */
    public final void logAcceptTos(String serverPage, String pageId, String module) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_ACCEPT_TOS, 139)
                .withString(module, 417)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Rejection of the terms of service.
     */
    public final void logRejectTos(String serverPage, String pageId, String module) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_REJECT_TOS, 139)
                .withString(module, 417)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * View of the card shown when answer time runs out, with the question id narrowed to int.
     */
    public final void logTimeExpiredCardView(String serverPage, String pageId, String module, long questionId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(TYPE_TIME_EXPIRED_CARD, 139)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(module, 417)
                .withInteger((int)questionId, 10)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }

    /**
     * Click on a question card. Question id, type and group id each become an int field, and
     * videoId goes last, under 464.
     */
    public final void logQuestionCardClick(String serverPage, String pageId, String module, long questionId, long questionType, long questionGroupId, String videoId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(CLICK_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_QUESTION_CARD, 139)
                .withString(module, 417)
                .withInteger((int)questionId, 10)
                .withInteger((int)questionType, 29)
                .withInteger((int)questionGroupId, 78)
                .withLong(this.mSessionHelper.getSessionId(), 97)
                .withString(videoId, 464).log();
        }
    }

    /**
     * View of a question card, identical to logQuestionCardClick except for the action kind.
     */
    public final void logQuestionCardView(String serverPage, String pageId, String module, long questionId, long questionType, long questionGroupId, String videoId) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_QUESTION_CARD, 139)
                .withString(module, 417)
                .withInteger((int)questionId, 10)
                .withInteger((int)questionType, 29)
                .withInteger((int)questionGroupId, 78)
                .withLong(this.mSessionHelper.getSessionId(), 97)
                .withString(videoId, 464).log();
        }
    }

    /**
     * View of the pill shown when an answer selection fails, with the question id and type as
     * ints.
     */
    public final void logSelectionFailedPillView(String serverPage, String pageId, String module, long questionId, long questionType) {
        StructuredLogEvent shapeLogger = getUserActionLogger(this);
        if (shapeLogger.isEnabled()) {
            shapeLogger
                .withString(VPV_EVENT, 134)
                .withString(serverPage, 175)
                .withString(pageId, 313)
                .withString(TYPE_SELECTION_FAILED_PILL, 139)
                .withString(module, 417)
                .withInteger((int)questionId, 10)
                .withInteger((int)questionType, 29)
                .withLong(this.mSessionHelper.getSessionId(), 97).log();
        }
    }
}
