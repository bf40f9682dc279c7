package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * The poll a game has open: its question, its state and options and when it was last updated,
 * with what it was built from. Cleared when the poll's window runs out.
 */
public final class PollSessionStore {
    /** The scope the store's executor is reached through; set when the game gets a plugin. */
    public ScopeSnapshot injectors;
    public String pollId;
    public Integer pollState;
    public ImmutableList pollResults;
    public ImmutableList pollOptions;
    public Long pollUpdateTime;
    public ComponentContext context;
    public PollActionConfig actionConfig;
    public PollGameStore gameStore;
    public PollCallbacks callbacks;

    /** Opens the session of the timer's question; the final timer opens none. */
    public final synchronized void start(ComponentContext context, TimerSpec event, PollActionConfig actionConfig, PollGameStore gameStore, PollCallbacks callbacks) {
        Question question = gameStore.getQuestion(event);
        if (question == null) {
            return;
        }
        this.pollId = question.questionId;
        this.pollState = question.getSelectionStatus();
        this.pollOptions = question.options;
        this.pollResults = null;
        this.pollUpdateTime = System.currentTimeMillis();
        this.context = context;
        this.actionConfig = actionConfig;
        this.gameStore = gameStore;
        this.callbacks = callbacks;
    }

    /** Lets go of what the closed session was built from. */
    public final synchronized void clear() {
        this.context = null;
        this.actionConfig = null;
        this.gameStore = null;
        this.callbacks = null;
    }
}
