/*
 * Gathers, once at construction, the collaborators that the Social Player's video plugins reach
 * through one object. Every field is final, so a plugin sees the same instances for the life of
 * the environment.
 */
package app.livingroom;

import android.content.Context;

/**
 * The environment the Social Player's video plugins run in: the player's volume and offset, the
 * up-next story, and the controllers and menu the plugins reach through it.
 */
public final class SocialPlayerEnvironment extends ExpandableEnvironment {
    public final PlayerEnvironment theme;
    public final RootControllerDelegate storyPresenter;
    public final VideoChainingController chainingController;
    public final StoryMenuHelper storyMenuHelper;
    /**
     * This field has the same type as chainingController but is passed in separately, so the
     * caller decides whether the two are one instance or two.
     */
    public final VideoChainingController playerSettings;
    public final EventDispatcher eventDispatcher;
    /**
     * Kept as a plain Object, and this class never reads it, so only the plugins that use it know
     * its type.
     */
    public final Object loggingContext;
    public final UpNextController upNextController;
    public final AutoplayConfig autoplayConfig;

    public SocialPlayerEnvironment(Context context, PlayerEnvironment theme, RootControllerDelegate storyPresenter, VideoChainingController chainingController, StoryMenuHelper storyMenuHelper, VideoChainingController playerSettings, EventDispatcher eventDispatcher, Object loggingContext, UpNextController upNextController, AutoplayConfig autoplayConfig) {
        // The context goes to ExpandableEnvironment, and this class keeps no copy of its own.
        super(context);
        this.theme = theme;
        this.storyPresenter = storyPresenter;
        this.chainingController = chainingController;
        this.storyMenuHelper = storyMenuHelper;
        this.playerSettings = playerSettings;
        this.eventDispatcher = eventDispatcher;
        this.loggingContext = loggingContext;
        this.upNextController = upNextController;
        this.autoplayConfig = autoplayConfig;
    }
}
