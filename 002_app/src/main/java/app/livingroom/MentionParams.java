package app.livingroom;

import android.content.Context;

import java.lang.ref.WeakReference;

/** The mention plugin's context, held weakly, its source of people and its thread. */
public final class MentionParams {
    public WeakReference<Context> contextRef;
    public MentionSource mentionSource;
    public long threadId;
}
