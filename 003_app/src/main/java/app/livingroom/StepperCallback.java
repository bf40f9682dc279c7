package app.livingroom;

/**
 * Follows a stepper control: drags start and end, and each new step asks for the label to show.
 */
public interface StepperCallback {
    void onDragStart();

    void onDragEnd();

    String onStepChanged(int stepValue);
}
