/*
 * Holds the nav bar state and applies typed updates. Integer.MIN_VALUE sets isBadgeClicked,
 * MIN_VALUE plus one sets totalBadgeCount, 0 expands the bar and 1 collapses it; other types
 * change nothing. Expand and collapse also store a transition, which consumeTransition hands out
 * once and then clears.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ArcadeNavBarState extends StateContainer {
    /**
     * Pending animation set by updates 0 and 1; it is null again after consumeTransition.
     */
    public Transition _transition;
    @Comparable(type = 13)
    public Boolean isBadgeClicked;
    @Comparable(type = 13)
    public Boolean isGameIconClicked;
    @Comparable(type = 13)
    public Integer totalBadgeCount;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        Object badgeCount;
        switch (stateUpdate.type) {
            case Integer.MIN_VALUE:
                this.isBadgeClicked = (Boolean) args[0];
                return;
            case -2147483647:
                badgeCount = args[0];
                break;
            // Game icon clicked: show the continue and quit buttons
            case 0: {
                StateHolder5 stateHolder3 = new StateHolderImpl();
                stateHolder3.setValue(this.isGameIconClicked);
                StateHolder5 stateHolder = new StateHolderImpl();
                stateHolder.setValue(this.isBadgeClicked);
                StateHolder5 stateHolder4 = new StateHolderImpl();
                stateHolder4.setValue(this.totalBadgeCount);
                // The same true value goes into both flags and the count is reset to 0; the three
                // are copied back into the fields below.
                Boolean clicked = true;
                stateHolder3.setValue(clicked);
                stateHolder.setValue(clicked);
                stateHolder4.setValue(0);
                // Both parts share one spring setting, and the sequence animates the Continue key
                // before the Quit key.
                SpringConfig springConfig = new SpringConfig(300.0d, 35.0d);
                TransitionBuilder[] transitions = new TransitionBuilder[2];
                TransitionBuilder continueTransition = Transition.create(VisibilityState2.TRANSITION_KEY_TYPE, "continue_transition_key");
                continueTransition.setInterpolator(ScaleFunctions.EASE_IN_OUT);
                ((BaseTransitionBuilder) continueTransition).springConfig = springConfig;
                continueTransition.setX(150.0f);
                continueTransition.setY(150.0f);
                transitions[0] = continueTransition;
                TransitionBuilder quitTransition = Transition.create(VisibilityState2.TRANSITION_KEY_TYPE, "quit_transition_key");
                quitTransition.setInterpolator(ScaleFunctions.EASE_IN_OUT);
                ((BaseTransitionBuilder) quitTransition).springConfig = springConfig;
                quitTransition.setX(850.0f);
                quitTransition.setY(850.0f);
                transitions[1] = quitTransition;
                this._transition = Transition.sequence(transitions);
                this.isGameIconClicked = (Boolean) stateHolder3.value;
                this.isBadgeClicked = (Boolean) stateHolder.value;
                badgeCount = stateHolder4.value;
                break;
            }
            // Continue clicked: collapse back to the game icon
            case 1: {
                StateHolder5 stateHolder3 = new StateHolderImpl();
                stateHolder3.setValue(this.isGameIconClicked);
                // Collapse changes only isGameIconClicked; the badge flag and count keep their
                // values.
                stateHolder3.setValue(false);
                TransitionBuilder iconTransition = Transition.create(VisibilityState2.TRANSITION_KEY_TYPE, "game_icon_transition_key");
                iconTransition.setInterpolator(ScaleFunctions.EASE_OUT);
                ((BaseTransitionBuilder) iconTransition).springConfig = new SpringConfig(300.0d, 35.0d);
                this._transition = iconTransition;
                this.isGameIconClicked = (Boolean) stateHolder3.value;
                return;
            }
            default:
                return;
        }
        // Reached only from the badge-count update and from update 0, which stores 0.
        this.totalBadgeCount = (Integer) badgeCount;
    }

    public Transition consumeTransition() {
        Transition animationSequence = this._transition;
        // Clearing the field means each stored transition is returned at most once.
        this._transition = null;
        return animationSequence;
    }
}
