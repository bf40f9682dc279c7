/*
 * Appends MUSIC_PICKER_CHILD_PAGE and then TRAY to the host's navigation screens, and commits the
 * result as the new navigation state.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.InspirationNavigationState;
import com.google.common.collect.ImmutableList;

public final class MusicModeNavigationRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.InspirationMusicModeController$4";
    /**
     * This host is the one captured when the controller posted the runnable; it is not read again
     * through a weak reference.
     */
    public final ComposerHost mComposerHost;

    public MusicModeNavigationRunnable(final ComposerHost mComposerHost) {
        this.mComposerHost = mComposerHost;
    }

    @Override
    public final void run() {
        final ComposerHost2 composerHost2 = (ComposerHost2)this.mComposerHost;
        final Logger3 mFbLogger = InspirationMusicModeController.mFbLogger;

        // update navigation state and commit change
        ImmutableList<ComposerScreen> screens = ((ComposerModelImpl)(ComposerModelAccessor)composerHost2.getComposerModel()).getNavigationState().screens;
        // The child page is appended first and TRAY second, so TRAY comes after the child page in
        // the list.
        screens = ComposerEventDispatcher.appendScreen(ComposerEventDispatcher.appendScreen(screens, ComposerScreen.MUSIC_PICKER_CHILD_PAGE), ComposerScreen.TRAY);
        final ComposerModelEditor composerModelEditor = (ComposerModelEditor)((ControllerSupplier) composerHost2).getController().getEditor(mFbLogger);
        // The builder starts from the current navigation state, and only its screens are replaced
        // before the state is set and committed.
        final NavigationStateBuilder builder = InspirationNavigationState.newBuilder(((ComposerModelImpl)(ComposerModelAccessor)composerHost2.getComposerModel()).getNavigationState());
        builder.setScreens((ImmutableList<ComposerScreen>)screens);
        composerModelEditor.setNavigationState(builder.build());
        ((StateCommitter)composerModelEditor).notifyDataChanged();
    }
}
