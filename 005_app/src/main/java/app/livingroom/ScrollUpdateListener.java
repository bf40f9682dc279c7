/*
 * Keeps the reaction popup attached to a scrolling list: each scroll shifts the stored popup
 * position by the scroll deltas and moves the window, keeping the size chosen in onFinalImageSet.
 */
package app.livingroom;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollUpdateListener extends RecyclerScrollListener {
    public final FloatingLauncher launcher;
    public final int height;
    public final int width;

    public ScrollUpdateListener(FloatingLauncher floatingLauncher, int width, int height) {
        this.launcher = floatingLauncher;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        super.onScrolled(recyclerView, i, i2);
        if (this.launcher.popupWindow != null) {
            // A dy of 30 moves the list content up 30 pixels, so popupY drops by 30 and the popup
            // follows its anchor.
            this.launcher.popupX -= i;
            this.launcher.popupY -= i2;
            FloatingLauncher.updateWindowPosition(this.launcher);
            this.launcher.popupWindow.update(this.launcher.popupX, this.launcher.popupY, this.width, this.height);
        }
    }
}
