package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the context a dialog or fragment is themed with, so the wrapper can be told apart from
 * its base context.
 */
public class ThemedContextWrapper extends ContextWrapper {
    public ThemedContextWrapper(Context base) {
        super(base);
    }
}
