package app.livingroom;

/** Keeps which page the composer posts as and tells the composer when the viewer picks another. */
public final class PageSelectionController {
    public final BizComposerFragment listener;
    public String selectedPageId;

    public PageSelectionController(BizComposerFragment listener) {
        this.listener = listener;
    }

    public final void selectPage(String pageId) {
        this.selectedPageId = pageId;
        this.listener.onPageSelected(pageId);
    }
}
