/*
 * Creates a DataFetchHelper with media set picker props and no preselection, lets it build the
 * view, and lays out a full-screen error when the response has one, or an empty column otherwise.
 * onFragmentCreate must run before onCreateView, which uses the helper made there.
 */
package X;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.livingroom.BadgeSelectorResponse;
import app.livingroom.BaseFragment;
import app.livingroom.DataFetchHelper;
import app.livingroom.ErrorComponent;
import app.livingroom.R;
import app.livingroom.RowLayoutProvider;
import app.livingroom.SelectionListener;
import app.livingroom.ServiceLocator;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * Lists the viewer's media sets for the collage picker. The sets come from the surface's fetch;
 * the picked one goes to selectionListener.
 */
public final class MediasetSelectionFragment extends BaseFragment implements RowLayoutProvider {
    public SelectionListener selectionListener;
    public DataFetchHelper dataFetchHelper;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.dataFetchHelper = new DataFetchHelper(ServiceLocator.get(getContext()));
        // No arguments are read: the props have no fields, and null goes where the featured types
        // picker passes its preselected ids.
        this.dataFetchHelper.init(this, new MediasetSelectionConfig(), null, LoggingConfiguration.A00("MediasetSelectionFragment").A00());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return this.dataFetchHelper.createView(this);
    }

    @Override
    public final Component buildLayout(ComponentContext c, Object queryResult, Object state) {
        if (((BadgeSelectorResponse) queryResult).error != null) {
            ErrorComponent error = new ErrorComponent();
            // The message is read from the host context's resources each time the layout is built.
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        return Column.create(c).build();
    }

    @Override
    public final Component buildLayoutFromState(ComponentContext c, Object state) {
        // Before any response arrives, an empty response runs through the same error check.
        return buildLayout(c, BadgeSelectorResponse.empty(), state);
    }
}
