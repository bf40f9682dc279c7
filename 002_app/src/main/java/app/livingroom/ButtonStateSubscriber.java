/*
 * Listens for subtitle result events and turns the host toggle on when the event carries a result
 * and off when the result is null.
 */
package app.livingroom;

public final class ButtonStateSubscriber extends VideoPlayerEventSubscriber {
    public final SubtitleToggleView host;

    public ButtonStateSubscriber(SubtitleToggleView host) {
        this.host = host;
    }

    @Override
    public final Class getEventClass() {
        return SubtitleResultEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        SubtitleResultEvent subtitleEvent = (SubtitleResultEvent) event;
        boolean isEnabled = subtitleEvent.result != null;
        SubtitleToggleView view = this.host;

        // setButtonState runs only when the state really changes, so repeated events with the same
        // outcome leave the button untouched.
        if (view.enabled != isEnabled) {
            view.enabled = isEnabled;
            SubtitleToggleView.setButtonState(view, isEnabled);
        }
    }
}
