package app.livingroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.util.concurrent.Callable;

/**
 * Makes the rest of the feedback screen's view off the main thread: the comment composer, and the
 * comments list that the loading view gives way to, which it answers with.
 */
public final class ViewInflateTask implements Callable<View> {
    public final FeedbackController controller;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public ViewInflateTask(FeedbackController controller, LayoutInflater inflater, ViewGroup container) {
        this.controller = controller;
        this.inflater = inflater;
        this.container = container;
    }

    @Override
    public final View call() {
        this.controller.commentComposerView = new CommentsViewImpl(this.inflater.getContext(), null);
        this.controller.commentComposerView.setId(2131297569);
        BaseRecyclerView recyclerView = new BaseRecyclerView(this.inflater.getContext());
        recyclerView.setId(2131297597);
        return recyclerView;
    }
}
