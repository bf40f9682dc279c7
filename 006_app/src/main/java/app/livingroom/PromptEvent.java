package app.livingroom;

import android.widget.Toast;

/** Shows a feed prompt's error text over the feed it was meant for. */
public final class PromptEvent implements Runnable {
    public final FeedController controller;
    public final String errorMessage;

    public PromptEvent(FeedController controller, String errorMessage) {
        this.controller = controller;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        Toast.makeText(ContextProvider.get(this.controller.baseInjector), this.errorMessage, Toast.LENGTH_LONG).show();
    }
}
