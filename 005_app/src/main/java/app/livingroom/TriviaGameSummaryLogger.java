package app.livingroom;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Singleton;

/**
 * Keeps the summary of the trivia game being played, one entry per question keyed by its id, and
 * logs the finished entries when flushed. Every change is posted to the logger's executor, which
 * runs them one at a time in order on the background pool, so the entries need no further locking.
 */
@Singleton
public final class TriviaGameSummaryLogger {
    private static volatile TriviaGameSummaryLogger sInstance;

    public final Executor executor;
    private final AnalyticsLogger analyticsLogger;
    private final Map<String, GameSummaryEntry> entries = new HashMap<>();
    /** Entries whose question has ended, in the order they ended; flush logs and drops them. */
    private final Map<String, GameSummaryEntry> finished = new LinkedHashMap<>();
    /** Whether the viewer was shown the late-join dialog during this game. */
    public boolean lateDialogShown;
    /** The video of the game being summed up, and whether it plays as a replay. */
    public String videoId;
    public boolean vod;

    private TriviaGameSummaryLogger(AnalyticsLogger analyticsLogger, Executor executor) {
        this.analyticsLogger = analyticsLogger;
        this.executor = MoreExecutors.newSequentialExecutor(executor);
    }

    public static TriviaGameSummaryLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (TriviaGameSummaryLogger.class) {
                if (sInstance == null) {
                    sInstance = new TriviaGameSummaryLogger(AnalyticsLogger.getInstance(injector), ExecutorProvider.getBackgroundExecutor(injector));
                }
            }
        }
        return sInstance;
    }

    /** The entry of the question key, started on first use; null for a question without a key. */
    public static GameSummaryEntry getEntry(TriviaGameSummaryLogger logger, String key) {
        if (key == null) {
            return null;
        }
        GameSummaryEntry entry = logger.entries.get(key);
        if (entry == null) {
            entry = new GameSummaryEntry(key);
            logger.entries.put(key, entry);
        }
        return entry;
    }

    /** Marks the entry finished, so the next flush logs it; saving it again keeps one copy. */
    public static void saveEntry(TriviaGameSummaryLogger logger, GameSummaryEntry entry) {
        logger.finished.put(entry.key, entry);
    }

    /**
     * Logs one "trivia_game_summary" event per finished entry and forgets them. Entries still
     * running stay until they finish.
     */
    public static void flush(TriviaGameSummaryLogger logger) {
        List<GameSummaryEntry> toLog = new ArrayList<>(logger.finished.values());
        logger.finished.clear();
        for (GameSummaryEntry entry : toLog) {
            logger.entries.remove(entry.key);
            AnalyticsEvent event = logger.analyticsLogger.newEvent("trivia_game_summary", true);
            event.putString("video_id", logger.videoId);
            event.putString("question_id", entry.key);
            event.putLong("start_time", entry.startTime);
            event.putLong("end_time", entry.endTime);
            event.putInt("friend_response_count", entry.friendResponseCount);
            event.putString("answer_id", entry.answerId);
            event.putLong("answer_latency", entry.answerLatencyMs);
            event.putBoolean("late_dialog_shown", logger.lateDialogShown);
            logger.analyticsLogger.logEvent(event);
        }
    }

    /** Starts the summary of the game of videoId; a game already being summed up is reset first. */
    public static void start(TriviaGameSummaryLogger logger, String videoId, boolean vod) {
        if (logger.videoId != null && !logger.videoId.equals(videoId)) {
            reset(logger);
        }
        logger.videoId = videoId;
        logger.vod = vod;
    }

    /** Logs the finished entries and forgets every other one, as when the game's player unloads. */
    public static void reset(TriviaGameSummaryLogger logger) {
        flush(logger);
        logger.entries.clear();
        logger.lateDialogShown = false;
        logger.videoId = null;
        logger.vod = false;
    }
}
