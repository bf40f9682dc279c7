package X;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.livingroom.BaseFragment;
import app.livingroom.R;

/**
 * The graph editor: a tab to vote on suggested edits, a tab with the user's own edits and the
 * scoreboard; voting shows first. The tabs are made by class name, as the app's fragment router
 * makes its screens.
 */
public final class GraphEditorFragment extends BaseFragment {
    private static final String VOTE_TAB = "app.livingroom.GraphEditorVoteFragment";
    private static final String MY_EDITS_TAB = "app.livingroom.GraphEditorMyEditsFragment";
    private static final String SCOREBOARD_TAB = "app.livingroom.GraphEditorScoreboardFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.graph_editor_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.graph_editor_vote_tab).setOnClickListener(v -> showTab(VOTE_TAB));
        view.findViewById(R.id.graph_editor_my_edits_tab).setOnClickListener(v -> showTab(MY_EDITS_TAB));
        view.findViewById(R.id.graph_editor_scoreboard_tab).setOnClickListener(v -> showTab(SCOREBOARD_TAB));
        if (getChildFragmentManager().findFragmentById(R.id.graph_editor_tab_container) == null) {
            showTab(VOTE_TAB);
        }
    }

    private void showTab(String fragmentClassName) {
        Fragment tab = Fragment.instantiate(getContext(), fragmentClassName);
        getChildFragmentManager().beginTransaction().replace(R.id.graph_editor_tab_container, tab).commit();
    }
}
