package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The settings a sticker plugin shares with others: its context, held weakly, and the store
 * activity opened from it with its arguments. onChanged is called after each setting is set.
 */
public abstract class StickerPluginBase {
    public WeakReference<Context> contextRef = new WeakReference<>(null);
    public Class<?> activityClass;
    public Bundle activityArgs;
    /** Counts the changes made, so a plugin can tell its settings changed since it read them. */
    public int version;

    public void onChanged() {
        version++;
    }
}
