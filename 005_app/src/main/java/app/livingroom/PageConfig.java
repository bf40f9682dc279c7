/*
 * Immutable settings for one pager: snapping, nested scrolling, starting position, an optional
 * item count, model and key, plus scroll and snap callbacks that PageScrollListener calls only
 * when they are non-null.
 */
package app.livingroom;

public final class PageConfig {
    public final PageModel adapterFactory;
    public final ModelKey layoutConfig;
    /**
     * A boxed Integer, so it may be null when no count is given.
     */
    public final Integer itemCount;
    public final int initialPosition;
    public final boolean snapEnabled;
    public final boolean nestedScrollEnabled;
    public final PageSnapCallback snapCallback;
    public final PageScrollCallback scrollCallback;

    public PageConfig(boolean z, boolean z2, int i, Integer integer, PageModel pageModel, ModelKey modelKey, PageScrollCallback pageScrollCallback, PageSnapCallback pageSnapCallback) {
        this.snapEnabled = z;
        this.nestedScrollEnabled = z2;
        this.initialPosition = i;
        this.itemCount = integer;
        this.adapterFactory = pageModel;
        this.layoutConfig = modelKey;
        this.scrollCallback = pageScrollCallback;
        this.snapCallback = pageSnapCallback;
    }
}
