package app.livingroom;

import android.content.Context;

import javax.inject.Singleton;

/**
 * Holds the context it was given; helper stays null until assigned elsewhere.
 */
@Singleton
public final class ContextHolder4 {
    public static volatile ContextHolder4 instance;
    public final Context context;
    public MemoryMappedCounterStorage helper;

    public ContextHolder4(Context context) {
        this.context = context;
    }
}
