/*
 * Adds a spinner at the plugin's centre and registers one subscriber in the constructor that shows
 * or hides it as the player's state changes.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** A spinner in the middle of the video while the player loads, gone once the video plays. */
public final class LoadingIndicatorPlugin extends RichVideoPlayerPlugin {
    public final ProgressBar spinner;

    public LoadingIndicatorPlugin(Context context) {
        super(context);
        this.spinner = new ProgressBar(context);
        addView(this.spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // A new view starts visible, so the spinner shows from construction until the first state
        // event says otherwise.
        subscribeEvents(new VideoPlayerEventSubscriber() {
            @Override
            public Class getEventClass() {
                return PlayerStateChangedEvent.class;
            }

            @Override
            public void handle(Event event) {
                PlayerState2 state = ((PlayerStateChangedEvent) event).state;
                // Any state that is neither PLAYING nor terminal brings it back, so a later
                // non-playing state shows it again.
                spinner.setVisibility(state == PlayerState2.PLAYING || state.isTerminal() ? GONE : VISIBLE);
            }
        });
    }

    @Override
    public String getLogContextTag() {
        return "LoadingIndicatorPlugin";
    }
}
