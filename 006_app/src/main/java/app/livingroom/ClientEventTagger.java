package app.livingroom;

import android.view.View;

/** Tags a client event with the view it was logged from. */
public final class ClientEventTagger {
    private static final String VIEW_KEY = "view";

    private ClientEventTagger() {
    }

    public static boolean isTagged(ClientEvent event) {
        return event.params.get(VIEW_KEY) != null;
    }

    public static void tagWithView(ClientEvent event, View view) {
        if (view != null) {
            event.params.put(VIEW_KEY, view.getClass().getSimpleName());
        }
    }
}
