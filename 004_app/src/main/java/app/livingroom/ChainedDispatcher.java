package app.livingroom;

import android.content.Context;

/**
 * A click handler of the groups discover units that a screen hands down in place of the default
 * one; the units pass their clicks to the next handler of the chain.
 */
public abstract class ChainedDispatcher {
    public ChainedDispatcher next;

    /** One click: the surface and action it logs under, the unit's request info and any extra. */
    public abstract void dispatch(Context context, String surface, String action, EngageRequest request, Object extra);
}
