/*
 * Extends the grid's touch-exploration helper with one extra virtual item whose bounds come from a
 * separate GridItemModel. Each override first checks whether the extra item is present and whether
 * the index is extraItemIndex, and otherwise defers to the grid behaviour.
 */
package app.livingroom;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.List;

public final class ExtraItemExploreHelper extends GridExploreHelper {
    private GridItemView itemView;
    private GridItemModel itemModel;
    public int extraItemIndex;
    /**
     * The extra item exists only while the item label is non-empty and the view has no content
     * description of its own.
     */
    private boolean hasExtraItem() {
        return !TextUtils.isEmpty(itemModel.item.mParams.label) && itemView.getContentDescription() == null;
    }

    /**
     * The extra item is tested first, so a point inside its bounds returns extraItemIndex even if
     * a grid drawable also covers that point.
     */
    @Override
    public final int hitTestItem(float x, float y) {
        if (!hasExtraItem() || !itemModel.bounds.contains((int) x, (int) y)) {
            return super.hitTestItem(x, y);
        }
        return extraItemIndex;
    }

    @Override
    public final void collectVisibleItems(List<Integer> visibleItems) {
        super.collectVisibleItems(visibleItems);
        if (hasExtraItem()) {
            visibleItems.add(extraItemIndex);
        }
    }

    /**
     * An index is accepted if it is in the adapter's range, or if it equals extraItemIndex while
     * the extra item is present.
     */
    @Override
    public final boolean isValidItem(int index) {
        if (!super.isValidItem(index)) {
            boolean extra;
            if (hasExtraItem() && index == extraItemIndex) {
                extra = true;
            } else {
                extra = false;
            }
            if (!extra) {
                return false;
            }
        }
        return true;
    }

    /**
     * When no rect is passed in, this returns the model's own bounds object, so any change to the
     * result changes itemModel.bounds.
     */
    @Override
    public final Rect getItemBounds(int index, Rect bounds) {
        boolean extra;
        if (hasExtraItem() && index == extraItemIndex) {
            extra = true;
        } else {
            extra = false;
        }
        if (extra) {
            Rect itemBounds = itemModel.bounds;
            if (bounds != null) {
                bounds.set(itemBounds);
                return bounds;
            }
            return itemBounds;
        }
        return super.getItemBounds(index, bounds);
    }

    public ExtraItemExploreHelper(GridItemView videoAdsGridItemView, GridItemModel videoAdsGridItem, int extraItemIndex) {
        super(videoAdsGridItemView);
        this.itemView = videoAdsGridItemView;
        this.itemModel = videoAdsGridItem;
        this.extraItemIndex = extraItemIndex;
    }
}
