package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collection;

/**
 * The graph editor's vote questions for the entry point that opened it. The questions come from
 * the server: while they load the indicator spins, and a failed load shows its message there,
 * which retries when tapped.
 */
public class VoteFooterView extends LinearLayout implements ListenerView {
    private static final String QUERY = "GraphEditorVoteQuestionsQuery";

    public VoteListener listener;
    public String entryPoint;
    public LoadingIndicatorView loadingIndicator;

    public VoteFooterView(Context context) {
        super(context);
    }

    public VoteFooterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void setListener(VoteListener listener) {
        this.listener = listener;
    }

    public void bindEntryPoint(final String entryPoint, final LoadingIndicatorView loadingIndicator) {
        this.entryPoint = entryPoint;
        this.loadingIndicator = loadingIndicator;
        if (loadingIndicator != null) {
            loadingIndicator.startLoading();
        }
        GraphQLRequest request = new GraphQLRequest(QUERY);
        request.queryParams = entryPoint;
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(getContext())).execute(request), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object questions) {
                onQuestionsLoaded(questions instanceof Collection ? ((Collection) questions).size() : 0);
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (loadingIndicator != null) {
                    loadingIndicator.showError(getContext().getString(R.string.graph_editor_vote_load_failed), () -> bindEntryPoint(entryPoint, loadingIndicator));
                }
            }
        }, MoreExecutors.directExecutor());
    }

    private void onQuestionsLoaded(int questionCount) {
        if (this.loadingIndicator != null) {
            this.loadingIndicator.showLoadedState();
        }
        if (this.listener != null) {
            this.listener.onQuestionsLoaded(questionCount);
        }
    }
}
