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
}
