package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

import java.util.ArrayList;

/**
 * Provides functionality to open videos in the pop out player and Watch & Go Mode.
 */
public class PopOutController {

  /** Checks whether a story is eligible for pop out. */
  private final PopoutEligibility eligibility;

  private final WatchAndGoController launcher;
  public PopOutHelper popOutHelper;

  public PopOutController(InjectorContext injector) {
    this.eligibility = new PopoutEligibility(injector);
    this.launcher = WatchAndGoController.get(injector);
  }

  /**
   * Returns false for null props or an ineligible story. Otherwise it wraps props in a one-item
   * list at index 0 and returns true, even when popOutIntoWatchAndGo opens nothing because both
   * player and plugin are null.
   */
  public static boolean popOutIfEligible(
      PopOutController controller,
      RichVideoPlayer player,
      FeedProps props,
      boolean pauseBeforePop,
      GrootPlayer plugin) {
    if (props == null
        || !controller.eligibility.isEligible((GraphQLStory) props.feedUnit)) {
      return false;
    }

    ArrayList arrayList = new ArrayList<>();
    arrayList.add(props);
    controller.popOutIntoWatchAndGo(player, arrayList, 0, pauseBeforePop, plugin);
    return true;
  }

  /**
   * Opens the given feed story list in the pop out player and Watch & Go mode.
   *
   * @param player The player to use to determine the current playback position. May be null.
   * @param storyList Feed story list to be shown in pop out.
   * @param positionIndex The position in the storyList that should be used for the video.
   * @param pauseBeforePop Whether to pause the existing player before popping out.
   * @param plugin The Groot plugin whose player is used when {@code player} is null.
   *
   * Note: Nothing is opened when both {@code player} and {@code plugin} are null.
   */
  public void popOutIntoWatchAndGo(RichVideoPlayer player,
      ArrayList storyList,
      int positionIndex,
      boolean pauseBeforePop,
      GrootPlayer plugin) {
    PlayerOrigin playerOrigin;
    int currentPositionMs;
    VideoDefinition videoResolution;

    // The player takes precedence over the plugin. The plugin path has no resolution of its own,
    // so VideoDefinition.DEFAULT is used.
    if (player != null) {
      playerOrigin = player.getPlayerOrigin();
      currentPositionMs = player.getCurrentPositionMs();
      videoResolution = player.getVideoResolution();
    } else if (plugin != null) {
      playerOrigin = plugin.getPlayerOrigin();
      currentPositionMs = plugin.getCurrentPositionMs();
      videoResolution = VideoDefinition.DEFAULT;
    } else {
      return;
    }

    final PopOutCallback popOutCallback = new PopOutCallback(this);
    WatchAndGoController.launch(
        this.launcher,
        playerOrigin,
        currentPositionMs,
        PlayerType.POP_OUT,
        storyList,
        positionIndex,
        videoResolution,
        new RunnableCallbackAdapter(popOutCallback),
        false,
        pauseBeforePop,
        null,
        true);
  }
}
