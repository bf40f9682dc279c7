package app.livingroom;

/**
 * Event posted by {@link DurationStepperCallback#onStepChanged} when the
 * selected boost duration changes.
 */
public final class DurationChangedEvent extends PaddingModelBase {
}
