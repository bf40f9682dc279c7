/*
 * Posted task that smooth-scrolls the editor's list to one stored position.
 */
package app.livingroom;

public final class DelayedAvatarRunnable implements Runnable {

    public final int position;
    public final AvatarEditorFragment fragment;

    public DelayedAvatarRunnable(AvatarEditorFragment fragment, int idx) {
        super();
        this.fragment = fragment;
        this.position = idx;
    }
    @Override
    public final void run() {
        // The same position is passed as both target arguments, and the fragment's page decorator
        // shapes the scroll.
        ListScroller.smoothScrollTo(this.fragment.editorLogger, true, this.position, this.position, this.fragment.pageDecorator);
    }

    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarEditorFragment$14";
}
