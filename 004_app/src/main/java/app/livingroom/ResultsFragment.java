package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.collect.ImmutableList;

/**
 * A screen listing the results its data fetch surface gets: one row for each result of the latest
 * response, and the empty state when there are none. The load is timed from creation until the
 * first finished response.
 */
public class ResultsFragment extends BaseFragment {
    public FriendListDataController responseComponentFactory;
    public final LoadTimer loadTimer = new LoadTimer(Clock.SYSTEM);
    public boolean reportedLoadFinished;
    public GSTModelShape1S0000000 results;
    public boolean emptyStateShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadTimer.start();
        FriendListDataController responseComponentFactory = FriendListDataController.get(ServiceLocator.get(getContext()));
        this.responseComponentFactory = responseComponentFactory;
        LoggingConfigBuilder loggingBuilder = LoggingConfiguration.A00("ResultsFragment");
        loggingBuilder.name = "ResultsFragment";
        responseComponentFactory.attachFragment(this, null, loggingBuilder.build());
        addFragmentListener(responseComponentFactory.getBinderState().contentState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.responseComponentFactory.createView(new ResultsResponseHandler(this));
    }

    /** Keeps the results of the latest response; null while there are none. */
    public final void bindData(GSTModelShape1S0000000 results) {
        this.results = results;
    }

    public final void showEmptyState() {
        this.emptyStateShown = true;
    }

    /** The results of the latest response, each read for its title. */
    public final ImmutableList getResultRows() {
        GSTModelShape1S0000000 results = this.results;
        ImmutableList rows = results == null ? null : results.A8g("results".hashCode());
        return rows == null ? ImmutableList.of() : rows;
    }
}
