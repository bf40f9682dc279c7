package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.feed.storyunderstanding.StoryUnderstandingFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shows the answer of the story understanding query, or its error, in the fragment's top view. The
 * bottom feedback bar shows while the story's actions are visible and hides with them.
 */
public final class StoryUnderstandingCallback implements FutureCallback {
    public final StoryUnderstandingFragment fragment;

    public StoryUnderstandingCallback(StoryUnderstandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object result) {
        show(result == null ? null : ((GraphQLResult) result).value, null);
    }

    @Override
    public final void onFailure(Throwable error) {
        show(null, error);
    }

    private void show(Object storyData, Throwable error) {
        // The answer arrives on a background executor, maybe before onCreateDialog has made the
        // view; the main thread takes it after that.
        new Handler(Looper.getMainLooper()).post(() -> {
            // A dialog that was never made has no view to show the answer in.
            if (this.fragment.topLithoView == null) {
                return;
            }
            final StoryUnderstandingComponent component = new StoryUnderstandingComponent();
            component.settingsClickListener = this.fragment.clickListener;
            component.storyData = storyData;
            component.error = error;
            component.onShownCallback = new ShowComponentRunnable(this);
            component.onHiddenCallback = new HideComponentRunnable(this);
            this.fragment.topLithoView.setComponent(component);
            // The sheet then rests again at the height its new content measures.
            this.fragment.dialog.refresh();
        });
    }
}
