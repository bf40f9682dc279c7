package app.livingroom;

import com.facebook.friending.jewel.model.PymkFilterSelection;

/**
 * The parameters of a friending jewel fetch: the content hint to open at, whether and which people
 * you may know filters apply, and the pivot options.
 */
public final class FriendingJewelFetchParams {
    public String contentHintId;
    public String contentHintSection;
    public boolean showPymkFilters;
    public PymkFilterSelection filterSelection;
    public String pivotOptions;
}
