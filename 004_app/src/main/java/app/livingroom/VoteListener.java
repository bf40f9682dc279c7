package app.livingroom;

import android.view.View;

/**
 * Hears when the vote tab's questions have loaded: ends the graph editor's load marker and hides
 * the header when there is nothing to vote on.
 */
public final class VoteListener {
    private static final int GRAPH_EDITOR_LOAD_MARKER = 1245329;

    public final GraphEditorVoteFragment fragment;
    public final View header;

    public VoteListener(GraphEditorVoteFragment fragment, View header) {
        this.fragment = fragment;
        this.header = header;
    }

    public void onQuestionsLoaded(int questionCount) {
        QuickLoggerHolder loggerHolder = this.fragment.loggerHolder;
        if (loggerHolder != null && loggerHolder.quickLogger.isMarkerOn(GRAPH_EDITOR_LOAD_MARKER)) {
            loggerHolder.quickLogger.markerEnd(GRAPH_EDITOR_LOAD_MARKER, (short) 2);
        }
        if (questionCount == 0 && this.header != null) {
            this.header.setVisibility(View.GONE);
        }
    }
}
