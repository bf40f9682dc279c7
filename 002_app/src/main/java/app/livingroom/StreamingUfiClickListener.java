package app.livingroom;

import android.view.View;

/**
 * The streaming UFI's button: a click shares the story through the dispatcher, tagged with the
 * surface (the plugin or the controller) it was clicked on.
 */
public final class StreamingUfiClickListener implements View.OnClickListener {
    public final ActionDispatcher actionDispatcher;
    public final ChainingLogger chainingLogger;
    public final EventBus eventBus;
    public final FeedProps feedProps;
    public final Integer surface;

    public StreamingUfiClickListener(ActionDispatcher actionDispatcher, ChainingLogger chainingLogger, EventBus eventBus, FeedProps feedProps, Integer surface) {
        this.actionDispatcher = actionDispatcher;
        this.chainingLogger = chainingLogger;
        this.eventBus = eventBus;
        this.feedProps = feedProps;
        this.surface = surface;
    }

    @Override
    public final void onClick(View view) {
        this.actionDispatcher.onShareClicked(this.feedProps, view, null, this.surface, null);
    }
}
