package app.livingroom;

public final class PipVisibilityTask implements Runnable {
    public final DraggablePreviewView view;
    public final int visibility;

    public PipVisibilityTask(DraggablePreviewView view, int visibility) {
        this.view = view;
        this.visibility = visibility;
    }

    /**
     * The container and its inner surface view get the same visibility.
     */
    @Override
    public final void run() {
        this.view.setVisibility(this.visibility);
        this.view.surfaceView.setVisibility(this.visibility);
    }
}
