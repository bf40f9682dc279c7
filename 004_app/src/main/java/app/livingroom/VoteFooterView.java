package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The graph editor's vote questions for the entry point that opened it. The questions come from
 * the server, so without it the load ends with none.
 */
public class VoteFooterView extends LinearLayout implements ListenerView {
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

    public void bindEntryPoint(String entryPoint, LoadingIndicatorView loadingIndicator) {
        this.entryPoint = entryPoint;
        this.loadingIndicator = loadingIndicator;
        if (loadingIndicator != null) {
            loadingIndicator.startLoading();
        }
        onQuestionsLoaded(0);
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
