/*
 * Geometry and interaction flags of a movable overlay. PersistableRectMapper uses its offsets and
 * scales to place it inside a rect, and OverlayOrderComparator orders overlays by getSortIndex.
 */
package app.livingroom;

import com.facebook.photos.creativeediting.model.rect.PersistableRect;

import java.util.List;

public interface OverlayGeometry {
    int getWidth();
    int getHeight();

    PersistableRect getRect();
    float getScale();

    float getXOffset();
    float getYOffset();
    float getWidthScale();
    float getHeightScale();

    List getAssets();

    List getOverlayItems();

    double getRotation();

    int getLayerId();

    int getSortIndex();

    boolean isEditable();

    boolean canMove();

    boolean canRotate();

    boolean canScale();

    boolean canTap();
}
