package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * An intent source that holds a copy of its props' values and puts them into the intent as
 * extras.
 */
public abstract class IntentBuilderBase extends ComponentProps4 {
    public abstract Intent buildIntent(Context context);

    @Override
    public final Intent createIntent(Context context) {
        return buildIntent(context);
    }
}
