package app.livingroom;

/**
 * Builds the interest wizard picker props.
 */
public final class WizardPickerStateHolder extends PropsBase {
    public WizardPickerState state;
}
