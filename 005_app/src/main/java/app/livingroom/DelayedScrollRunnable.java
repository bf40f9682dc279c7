package app.livingroom;

/** Scrolls the editor's category list back to the category being edited, as it was before the editor stopped. */
public final class DelayedScrollRunnable implements Runnable {
    public final AvatarEditorFragment fragment;

    public DelayedScrollRunnable(AvatarEditorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CategoryList categories = (CategoryList) ServiceLocator.collectService(12, 33237, this.fragment.serviceContext);
        int index = categories.selectedIndex;
        // Nothing is loaded yet when the index has no position.
        if (index >= 0 && index < categories.itemGroupIndices.length) {
            int position = categories.itemGroupIndices[index];
            ListScroller.smoothScrollTo(this.fragment.editorLogger, true, position, position, this.fragment.pageDecorator);
        }
    }
}
