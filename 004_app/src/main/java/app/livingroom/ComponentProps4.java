package app.livingroom;

import android.content.Context;
import android.content.Intent;

/**
 * The intent source a surface's props pick (ModuleProvider2.createInflater): it makes the intent
 * that opens the surface.
 */
public abstract class ComponentProps4 {
    public abstract Intent createIntent(Context context);
}
