package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Makes the intent that a link's parameters, given as a bundle, open. */
public interface IntentFactory2 {
    Intent createIntent(Context context, Bundle bundle);
}
