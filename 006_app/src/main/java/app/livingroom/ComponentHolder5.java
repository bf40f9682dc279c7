package app.livingroom;

import com.facebook.feed.storyunderstanding.StoryUnderstandingFragment;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.LithoView;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Shows the answer of the story understanding query, or its error, in the fragment's top view. The
 * bottom feedback bar shows while the story's actions are visible and hides with them.
 */
public final class ComponentHolder5 implements FutureCallback {
    public final StoryUnderstandingFragment fragment;

    public ComponentHolder5(StoryUnderstandingFragment fragment) {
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
        // Before onCreateDialog there is no view to show the answer in.
        if (this.fragment.topLithoView == null) {
            return;
        }
        final StoryUnderstandingComponent component = new StoryUnderstandingComponent();
        component.settingsClickListener = this.fragment.clickListener;
        component.storyData = storyData;
        component.error = error;
        component.onShownCallback = new ShowComponentRunnable(this);
        component.onHiddenCallback = new HideComponentRunnable(this);
        // The answer arrives on a background executor; the view takes it on its own thread.
        final LithoView topLithoView = this.fragment.topLithoView;
        topLithoView.post(() -> topLithoView.setComponent(component));
    }
}
