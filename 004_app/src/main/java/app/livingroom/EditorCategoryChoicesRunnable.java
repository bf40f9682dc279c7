/*
 * Runnable that asks the given fragment's controller to refresh when it runs, and does nothing
 * else.
 */
package app.livingroom;

public final class EditorCategoryChoicesRunnable implements Runnable {
    public final CategoryFragment mFragment;

    public EditorCategoryChoicesRunnable(CategoryFragment fbAvatarEditorCategoryChoicesFragment) {
        this.mFragment = fbAvatarEditorCategoryChoicesFragment;
    }

    @Override
    public final void run() {
        this.mFragment.mController.refresh();
    }
}
