// Stand-in for AndroidX's OrientationHelper: measures a layout manager's children and space along its orientation.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives a layout manager's child positions and free space along one axis from the attached list's
 * size and padding; with no list attached, the padding and space come out as zero.
 */
public abstract class OrientationHelper {
    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    protected final RecyclerView.LayoutManager layoutManager;

    private OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Anything but HORIZONTAL yields the vertical helper, whereas the library throws
     * IllegalArgumentException for an unknown orientation.
     */
    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        return orientation == HORIZONTAL ? createHorizontalHelper(layoutManager) : createVerticalHelper(layoutManager);
    }

    public static OrientationHelper createHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            int start(View child, Rect insets, ViewGroup.MarginLayoutParams margins) {
                return child.getLeft() - insets.left - (margins != null ? margins.leftMargin : 0);
            }

            @Override
            int size(RecyclerView parent) {
                return parent.getWidth();
            }

            @Override
            int paddingStart(RecyclerView parent) {
                return parent.getPaddingLeft();
            }

            @Override
            int paddingEnd(RecyclerView parent) {
                return parent.getPaddingRight();
            }
        };
    }

    public static OrientationHelper createVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        return new OrientationHelper(layoutManager) {
            @Override
            int start(View child, Rect insets, ViewGroup.MarginLayoutParams margins) {
                return child.getTop() - insets.top - (margins != null ? margins.topMargin : 0);
            }

            @Override
            int size(RecyclerView parent) {
                return parent.getHeight();
            }

            @Override
            int paddingStart(RecyclerView parent) {
                return parent.getPaddingTop();
            }

            @Override
            int paddingEnd(RecyclerView parent) {
                return parent.getPaddingBottom();
            }
        };
    }

    abstract int start(View child, Rect insets, ViewGroup.MarginLayoutParams margins);

    abstract int size(RecyclerView parent);

    abstract int paddingStart(RecyclerView parent);

    abstract int paddingEnd(RecyclerView parent);

    /** Where the child begins, its decorations and start margin included. */
    public int getDecoratedStart(View child) {
        Rect insets = new Rect();
        RecyclerView parent = layoutManager.recyclerView;
        if (parent != null) {
            parent.itemOffsets(insets, child);
        }
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return start(child, insets, params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null);
    }

    /** The first pixel a child may take: the list's start padding. */
    public int getStartAfterPadding() {
        RecyclerView parent = layoutManager.recyclerView;
        return parent == null ? 0 : paddingStart(parent);
    }

    /** The room the children have along the orientation, padding left out. */
    public int getTotalSpace() {
        RecyclerView parent = layoutManager.recyclerView;
        return parent == null ? 0 : size(parent) - paddingStart(parent) - paddingEnd(parent);
    }
}
