/*
 * Derives the look and text of the question pill from the game-show state: two background colour
 * ids, an optional title and a body text, plus a small icon builder. Every getter first requires a
 * non-null question state, then branches on the question stage, the question timer, the player's
 * selection and the result state.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class QuestionPill {
	public final EventBus eventBus;
	private final CountFormatter numberFormatter;

	/**
	 * Both collaborators are created from the injector context passed to create.
	 */
	private QuestionPill(final InjectorContext lp) {
		this.eventBus = EventBus.create(lp);
		this.numberFormatter = CountFormatter.create(lp);
	}

	public static Component buildPill(final ComponentContext i, final int n) {
		// An icon: drawable resource n, tinted by the colour attribute.
		final ComponentBuilderCBuilderShape0_0S0100000 builder = ButtonComponentBuilder2.create(i);
		builder.A1e(n, 8);
		builder.A1e(2130969558, 5);
		builder.A1D(YogaEdge.LEFT, 2.0f);
		return (ButtonComponentBuilder2) builder.A00;
	}

	/**
	 * The player is out on this question: the result state says the picked option was not the
	 * answer (THREE).
	 */
	private static boolean isEliminated(final QuestionState questionState) {
		return questionState.getResultState() == VisibilityState2.THREE;
	}

	public static final QuestionPill create(final InjectorContext lp) {
		return new QuestionPill(lp);
	}

	public static int getPillBackgroundEndColor(final GameshowState gameshowState) {
		final QuestionState questionState;
		// A null question state reaches checkNotNull and throws, so callers must have a question
		// state before asking for colours.
		if ((questionState = gameshowState.getQuestionState()) == null) {
			Preconditions.checkNotNull(questionState);
		}
		// During the QUESTION stage the active colour applies once the timer has run or an option
		// is selected, otherwise the default; elimination is checked only outside that stage.
		if (questionState.getStage() == GameStage.QUESTION) {
			if (gameshowState.getQuestionTimerState().elapsedMillis > 0L
					|| questionState.getSelectionStatus() == SelectionState.SELECTED) {
				return 2131100328;
			}
		} else if (isEliminated(questionState)) {
			return 2131100330;
		}
		return 2131100331;
	}

	public static int getPillBackgroundStartColor(final GameshowState gameshowState) {
		final QuestionState questionState;
		if ((questionState = gameshowState.getQuestionState()) == null) {
			Preconditions.checkNotNull(questionState);
		}
		// Mirrors getPillBackgroundEndColor with a different active colour; the eliminated and
		// default ids match in both, so those pills get one flat colour.
		if (questionState.getStage() == GameStage.QUESTION) {
			if (gameshowState.getQuestionTimerState().elapsedMillis > 0L
					|| questionState.getSelectionStatus() == SelectionState.SELECTED) {
				return 2131100329;
			}
		} else if (isEliminated(questionState)) {
			return 2131100330;
		}
		return 2131100331;
	}

	public static String getPillTitle(final Context context,
			final GameshowState gameshowState) {
		final QuestionState questionState;
		if ((questionState = gameshowState.getQuestionState()) == null) {
			Preconditions.checkNotNull(questionState);
		}
		// A title shows only while a question is open to a non-ACTIVE player whose timer has
		// started, or when the question is locked; null means no title and callers must handle it.
		if (questionState.getStage() == GameStage.QUESTION
				&& gameshowState.getPlayerStatus() != ParticipationState.ACTIVE
				&& gameshowState.getQuestionTimerState().elapsedMillis > 0L) {
			return context.getString(2131825727);
		}
		if (questionState.isLocked) {
			return context.getString(2131825694);
		}
		return null;
	}

	public String getPillBodyText(final Context context,
			final GameshowState gameshowState) {
		final QuestionState questionState;
		if ((questionState = gameshowState.getQuestionState()) == null) {
			Preconditions.checkNotNull(questionState);
		}
		// Checks run in a fixed order and the first match wins; a QUESTION stage with no elapsed
		// time and no selection falls through to the default text at the end.
		if (questionState.getStage() == GameStage.QUESTION) {
			if (gameshowState.getQuestionTimerState().elapsedMillis > 0L) {
				return context.getString(2131825756, new Object[] {
						gameshowState.getGameProgression().score,
						gameshowState.getGameProgression().round });
			}
			if (questionState.getSelectionStatus() == SelectionState.SELECTED) {
				return context.getString(2131825760);
			}
		} else {
			if (questionState.getPillStatus() == VisibilityState2.ONE) {
				final int level = gameshowState.getGameProgression().level;
				final String formatted = this.numberFormatter.format(level, 1);
				// The level drives both the plural form and the formatted number, so level 1 and
				// level 3 can pick different forms of the same string.
				return context.getResources().getQuantityString(2131689610, level, formatted);
			}
			if (questionState.isLocked) {
				return context.getString(2131825693);
			}
			// Once the player has made any selection, the result state separates eliminated from
			// not eliminated; with no selection the default text is used.
			if (questionState.getSelectionStatus() != SelectionState.NONE) {
				if (isEliminated(questionState)) {
					return context.getString(2131825715);
				}
				return context.getString(2131825730);
			}
		}
		return context.getString(2131825719);
	}
}
