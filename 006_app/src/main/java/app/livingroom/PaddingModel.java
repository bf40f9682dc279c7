/*
 * Event carrying the bottom padding that AdCenterPaddingPresenter applies to the fragment's root
 * view.
 */
package app.livingroom;

public final class PaddingModel extends PaddingModelBase {
    public int paddingBottom;

    public PaddingModel(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
