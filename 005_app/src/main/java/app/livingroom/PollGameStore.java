package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/** The game a VOD gameshow plays, with what its polls need to be built in the game's view. */
public final class PollGameStore {
    public final APAProviderShape0S0000000 provider;
    public final Game game;
    public final Context context;

    public PollGameStore(APAProviderShape0S0000000 provider, Game game, Context context) {
        this.provider = provider;
        this.game = game;
        this.context = context;
    }

    /** The question a timer is for, or null for the final timer or an index out of range. */
    public final Question getQuestion(TimerSpec spec) {
        if (spec.isFinal || spec.questionIndex < 0 || spec.questionIndex >= game.questions.size()) {
            return null;
        }
        return (Question) game.questions.get(spec.questionIndex);
    }

    /**
     * The look of the poll a timer shows: the game's look, drawn over the video. The final timer
     * has no question to pick from, so its poll takes no click.
     */
    public final PollActionConfig buildActionConfig(TimerSpec spec, PollActionConfig base) {
        PollActionConfigBuilder builder = new PollActionConfigBuilder();
        builder.theme = base.theme;
        builder.useDefaultStyle = base.useDefaultStyle;
        builder.clickAction = getQuestion(spec) == null ? null : base.clickAction;
        builder.size = base.size;
        builder.background = base.background;
        builder.isCompact = base.isCompact;
        builder.isInstream = true;
        builder.showIcon = base.showIcon;
        builder.noBottomPadding = base.noBottomPadding;
        builder.noGradient = base.noGradient;
        builder.textColorOverride = base.textColorOverride;
        return new PollActionConfig(builder);
    }
}
