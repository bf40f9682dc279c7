package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Dismiss button of the game's app-version dialog: the video of videoId plays on without the game,
 * so the live player is cued to resume, and the exit is logged with the game's id and publisher
 * event.
 */
public final class DismissVersionDialogListener implements DialogInterface.OnClickListener {
    public final GemDialogContext actions;
    public final String videoId;
    public final LiveControllerHandle controllerHolder;
    public final GQLTypeModelWTreeShape1S0000000 game;

    public DismissVersionDialogListener(GemDialogContext actions, String videoId, LiveControllerHandle controllerHolder, GQLTypeModelWTreeShape1S0000000 game) {
        this.actions = actions;
        this.videoId = videoId;
        this.controllerHolder = controllerHolder;
        this.game = game;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        VideoPlayerEventBus eventBus = ((RichVideoPlayerPlugin) this.controllerHolder.liveController).eventBus;
        if (eventBus != null) {
            eventBus.dispatchEvent(new CueEventWrapper(PlayReason.BY_LIVE_POLLING));
        }
        this.actions.triviaGameLogger.logAppVersionDialogExit(this.game.AJK(387), this.game.AIg().name());
    }
}
