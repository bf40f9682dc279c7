package app.livingroom;

import android.os.Bundle;

/** The extras a negative feedback dialog is opened with; args and extras name the one bundle. */
public final class ArgsBundles {
    public final Bundle extras = new Bundle();
    public final Bundle args = extras;
}
