package app.livingroom;

import com.facebook.common.util.TriState;

/** Collects the fields of a ThreadActiveState. */
public final class ThreadActiveStateBuilder {
    public TriState isActive = TriState.UNSET;
    public String lastActiveText;
}
