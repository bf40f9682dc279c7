/*
 * The two NUX sub-steps in list order; SubStepController switches on ordinals 0 and 1 to build
 * each one's fragment.
 */
package app.livingroom;

public enum SubStep {
    SUB_STEP_TERMS,
    SUB_STEP_QUICK_FRIENDING
}
