package app.livingroom;

public final class ReviewComposerPluginConfigHolder {
  /**
   * Created once at class initialization and shared by every user.
   */
  public static final ActionParamsHelper reviewPluginConfig = ActionParamsHelper.create("ReviewComposerPluginConfig");
}
