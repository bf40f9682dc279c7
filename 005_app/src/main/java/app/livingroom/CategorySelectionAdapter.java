/*
 * Reacts to a category choice in the avatar editor: it counts the event, turns the presenter
 * toggle off and stores the category on the fragment and the editor state, then marks every
 * category page dirty except the selected one and refreshes the dirty pages after the selected
 * index up to the clamped last index.
 */
package app.livingroom;

public final class CategorySelectionAdapter implements CategoryEventLogger {
    public final AvatarEditorFragment categoryController;

    public CategorySelectionAdapter(AvatarEditorFragment controller) {
        this.categoryController = controller;
    }

    @Override
    public final void logCategoryEvent(String str, String str2, String str3) {
        EditorMetrics editorMetrics = ServiceLocator.get(6, 33236, this.categoryController.serviceContext);
        // str2 and str3 are only counted here, while str is the category id used below.
        editorMetrics.incrementNestedCount(str2, str3);

        AvatarEditorFragment avatarEditorFragment = this.categoryController;
        PresenterToggleState presenterToggleState = ServiceLocator.get(27, 33245, avatarEditorFragment.serviceContext);
        presenterToggleState.enabled = false;

        // The fragment is notified before its selectedCategory field and the editor state are set.
        AvatarEditorFragment.onCategorySelected(avatarEditorFragment, str);
        AvatarEditorFragment avatarEditorFragment2 = this.categoryController;
        avatarEditorFragment2.selectedCategory = str;
        ((AvatarEditorState)ServiceLocator.get(0, 33203, avatarEditorFragment2.serviceContext)).category = this.categoryController.selectedCategory;

        // The list size and the selected index are fetched again on each pass; with 5 categories
        // and selectedIndex 2, the flags become true, true, false, true, true.
        for (int i2 = 0; i2 < ((CategoryList)ServiceLocator.get(12, 33237, this.categoryController.serviceContext)).items.size(); i2++) {
            int selectedIndex = ((CategoryList)ServiceLocator.get(12, 33237, this.categoryController.serviceContext)).selectedIndex;
            this.categoryController.categoryDirty[i2] = i2 != selectedIndex;
        }

        AvatarEditorFragment avatarEditorFragment3 = this.categoryController;
        int selectedIndex = ((CategoryList)ServiceLocator.get(12, 33237, this.categoryController.serviceContext)).selectedIndex;
        // clampIndex bounds the refresh range; with selectedIndex 2 and lastIndex 4, pages 3 and 4
        // are refreshed if they exist and are dirty, and their flags are cleared. Pages before the
        // selected one stay dirty.
        int lastIndex = AvatarEditorFragment.clampIndex(avatarEditorFragment3, selectedIndex);

        for (int i3 = selectedIndex + 1; i3 <= lastIndex; i3++) {
            CategoryFragment categoryFragment = (CategoryFragment) avatarEditorFragment3.categoryFragments.get(i3);
            if (categoryFragment != null) {
                if (avatarEditorFragment3.categoryDirty[i3]) {
                    categoryFragment.refreshContent();
                    avatarEditorFragment3.categoryDirty[i3] = false;
                }
            }
        }
    }
}
