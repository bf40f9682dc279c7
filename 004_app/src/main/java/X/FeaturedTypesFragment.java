/*
 * Reads the featured type id, a type number and the preselected item ids from its arguments,
 * builds the picker props for that type, and lets a DataFetchHelper drive fetching and the view.
 * onFragmentCreate must run before onCreateView, since the helper is made there. The layout is a
 * full-screen error when the response carries one and an empty column otherwise.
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
import app.livingroom.PickerListener;
import app.livingroom.R;
import app.livingroom.RowLayoutProvider;
import app.livingroom.ServiceLocator;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

import java.util.ArrayList;

/**
 * Lists the items of one featured type for the intro card. The items come from the surface's
 * fetch for the type; the picked one goes to listener. The preselected ids are the state.
 */
public final class FeaturedTypesFragment extends BaseFragment implements RowLayoutProvider {
    public PickerListener listener;
    public DataFetchHelper dataFetchHelper;
    public String featuredTypeId;
    public int typeNumber;
    public ArrayList preselectedItemIds;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments all three fields keep their defaults, so the props get a null type id
        // and the helper gets null preselected ids.
        if (bundle != null) {
            this.featuredTypeId = bundle.getString("featured_type_id");
            this.typeNumber = bundle.getInt("type_number");
            this.preselectedItemIds = bundle.getParcelableArrayList("preselected_feature_item_ids");
        }
        FeaturedTypesSelectionConfig config = new FeaturedTypesSelectionConfig();
        // Only the type id is set; typeName stays null, and typeNumber is not passed to the props.
        config.typeId = this.featuredTypeId;
        this.dataFetchHelper = new DataFetchHelper(ServiceLocator.get(getContext()));
        this.dataFetchHelper.init(this, config, this.preselectedItemIds, LoggingConfiguration.A00("FeaturedTypesFragment").A00());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if called before onFragmentCreate, because dataFetchHelper is still null then.
        return this.dataFetchHelper.createView(this);
    }

    @Override
    public final Component buildLayout(ComponentContext c, Object queryResult, Object state) {
        if (((BadgeSelectorResponse) queryResult).error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        return Column.create(c).build();
    }

    @Override
    public final Component buildLayoutFromState(ComponentContext c, Object state) {
        // With no fetched response, an empty response is passed through the same error check as a
        // real one.
        return buildLayout(c, BadgeSelectorResponse.empty(), state);
    }
}
