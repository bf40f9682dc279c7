package app.livingroom;

/** Fades the live video's overlay elements between pages as the viewer swipes, and records the page settled on. */
public final class PageChangeListener implements PageChangeCallback {
    public final FacecastInteractionController controller;

    public PageChangeListener(FacecastInteractionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        FacecastInteractionController.updatePageTransition(this.controller, position, position + 1, positionOffset);
    }

    @Override
    public final void onPageSelected(int position) {
        this.controller.currentPageIndex = position;
        FacecastInteractionController.updatePageTransition(this.controller, position, position, 0.0f);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
