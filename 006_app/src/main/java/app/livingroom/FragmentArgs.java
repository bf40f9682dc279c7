package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

/** Fragment arguments taken from the intent that opened the screen. */
public final class FragmentArgs {
    private FragmentArgs() {
    }

    public static Bundle fromIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        return extras != null ? new Bundle(extras) : new Bundle();
    }
}
