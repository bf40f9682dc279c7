package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.concurrent.Executor;

/** Runs the game of a gameshow video in the VOD plugin that plays it. */
public class GameController {
    public final String videoId;
    /** The plugin the game shows in; null while no plugin plays the video. */
    public GameshowVodPlugin plugin;
    public boolean destroyed;
    /** The tag the game's logs go under. */
    public final String tag = "GameController";
    /** Makes what the game's polls are built with. */
    public APAProviderShape0S0000000 provider;
    /** The game being played; null until the game query has answered. */
    public PollGameStore gameStore;
    /** What the game's poll views report with; null until the game is set up. */
    public PollCallbacks pollHandler;
    /** The game's view while its query runs. */
    public GameScreenState state;
    /** The game's questions by playback time. */
    public final QuestionScheduler questionScheduler = new QuestionScheduler();
    public final ErrorReporter errorReporter = ErrorReporter.getInstance(null);
    /** The look the game's polls start from. */
    public final PollActionConfig config = new PollActionConfig(new PollActionConfigBuilder());
    /** Where the game's views are changed: the main thread. */
    public final Executor executor = MainThreadExecutor.getInstance();
    /** The services of the plugin the game plays in; null while no plugin plays the video. */
    public GameServiceScope serviceScope;
    /** The poll the game has open. */
    public final PollSessionStore sessionStore = new PollSessionStore();

    public GameController(String videoId) {
        this.videoId = videoId;
    }

    public void attach(GameshowVodPlugin plugin) {
        this.plugin = plugin;
        this.serviceScope = new GameServiceScope(plugin.injector);
        this.sessionStore.injectors = plugin.injector;
    }

    /** Ends the game; it shows nowhere after this. */
    public void destroy() {
        this.destroyed = true;
        this.plugin = null;
        this.questionScheduler.clear();
    }
}
