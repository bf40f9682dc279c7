package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * What a component tree rendered last, kept by a feed part so a rebuilt tree can start from it:
 * each component's render data by its key.
 */
public final class RenderStateSnapshot {
    public final Map renderData = new HashMap();
}
