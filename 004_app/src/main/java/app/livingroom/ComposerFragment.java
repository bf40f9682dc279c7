package app.livingroom;

import android.app.Activity;
import android.view.View;

/**
 * The composer screen: its store hears every lifecycle step and user action as a ComposerEvent,
 * and a post or a cancel closes the activity that holds it.
 */
public final class ComposerFragment extends ComposerController {
    public Object record;
    public AttachedViewHolder attachedViewHolder;
    public ComposerOverlay overlay;
    // The overlay that keeps its place over the composer's content as it scrolls.
    public ComposerOverlay scrollTarget;
    public PrivacyChangeListener privacyChangeListener;
    /** Opens the group selector for the composer's target. */
    public GroupSelectorNavigator navigator;
    public final ComposerPublisher lifecycleListener = new ComposerFragmentLifecycleListener(this);
    public final ComposerEnvironment environment = new ComposerEnvironment(this);

    @Override
    public void onStart() {
        super.onStart();
        dispatch(ComposerEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(ComposerEvent.ON_RESUME);
        lifecycleListener.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleListener.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(ComposerEvent.ON_STOP);
        lifecycleListener.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lifecycleListener.onDestroy();
    }

    /** Lays the overlay out again after the composer scrolled. */
    public static void updateScroll(ComposerOverlay target) {
        if (target != null) {
            target.view.requestLayout();
        }
    }

    public static void handlePause(ComposerFragment composer) {
        composer.dispatch(ComposerEvent.ON_PAUSE);
    }

    public static void handleDestroy(ComposerFragment composer) {
        composer.dispatch(ComposerEvent.ON_DESTROY_VIEW);
    }

    public static void refreshAttachments(ComposerFragment composer) {
        composer.dispatch(ComposerEvent.ON_DATASET_CHANGE);
    }

    public static void handleReset(ComposerFragment composer) {
        composer.dispatch(ComposerEvent.STATE_CHANGED);
    }

    public static void handleCompletion(ComposerFragment composer) {
        composer.dispatch(ComposerEvent.ON_DATA_READY);
    }

    public static void runDeferred(ComposerFragment composer) {
        // Deferred work is dropped once the fragment has left its activity.
        if (composer.isAdded()) {
            refreshAttachments(composer);
        }
    }

    public static void setEnabled(ComposerFragment composer, boolean enabled) {
        composer.enabled = enabled;
        View view = composer.A0q();
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    public static void handleDialogClick(ComposerFragment composer) {
        composer.dispatch(ComposerEvent.ON_USER_CANCEL);
        composer.finish(Activity.RESULT_CANCELED);
    }

    public static void handlePublish(ComposerFragment composer) {
        handlePostClick(composer, false);
    }

    public static void handlePostClick(ComposerFragment composer, boolean fromUser) {
        // A disabled composer posts nothing, whether the click came from the user or a publisher.
        submitPost(composer);
    }
}
