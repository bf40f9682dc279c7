/*
 * Mutable bag of map inputs: callbacks, overlay state, sheet parameters, a map state, an adapter
 * and two lists.
 */
package app.livingroom;

import java.util.List;

public final class SocalMapRequest {
    public PlacesMapCallbacks mHeader;
    public OverlayState mMapState;
    public SheetParams mPaging;
    public MapState mFilter;
    public DrawerAdapter mCursor;
    public List mResults;
    public List mPins;
}
