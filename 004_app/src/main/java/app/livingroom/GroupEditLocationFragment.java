/*
 * Shows a single-line search field above a list built by the data controller, for one group. On
 * creation the controller is bound to the fragment's A0H bundle. Each edit of the field then calls
 * search, which marks the screen as searching and rebinds with props carrying the group id and the
 * typed text. buildSection turns each response into an error message, a spinner or an empty
 * column.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The group's location setting: a search field over the places found for the text typed, for the
 * group from "group_feed_id". Each change of the text sends the location search again.
 */
public class GroupEditLocationFragment extends ComponentFragment implements ComponentFactory4 {
    public FriendListDataController dataController;
    public EditText searchField;
    public String groupId;
    public String searchText = "";
    /**
     * Set by the first search and never cleared here; it decides whether a response that has no
     * result yet shows a spinner.
     */
    public boolean searching;

    @Override
    public String getAnalyticsName() {
        return "group_edit_location";
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.dataController = FriendListDataController.create(locator);
        this.groupId = A0H.getString("group_feed_id");
        // This first bind uses the fragment's own A0H bundle as props; later binds in search
        // replace them with location search props.
        this.dataController.bind(this, A0H, LoggingConfiguration.A00(getClass().getSimpleName()).A00());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        this.searchField = new EditText(getContext());
        this.searchField.setSingleLine(true);
        this.searchField.setHint(R.string.group_location_search_hint);
        this.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, clearing the field included, so an emptied field sends a
                // search for the empty string.
                search(s.toString());
            }
        });
        layout.addView(this.searchField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 makes the results fill all the height left under the field.
        layout.addView(this.dataController.buildView(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return layout;
    }

    @Override
    public void A18() {
        super.A18();
        TitleBarController titleBar = (TitleBarController) findInterface(TitleBarController.class);
        if (titleBar != null) {
            titleBar.setHasBackButton(true);
            titleBar.setTitle(R.string.group_location_title);
        }
    }

    /** Sends the place search for text in the group through its props; its results or its failure render below the field. */
    public void search(String text) {
        this.searchText = text;
        this.searching = true;
        // Passes the controller's loggingConfiguration field instead of building a new
        // configuration as onFragmentCreate did.
        this.dataController.bind(this, buildSearchProps(text), this.dataController.loggingConfiguration);
    }

    protected DataFetchProps buildSearchProps(String text) {
        GroupsEditLocationTaggingArgs args = new GroupsEditLocationTaggingArgs();
        args.groupId = this.groupId;
        // The typed text travels in the sessionToken field of the args.
        args.sessionToken = text;
        return args;
    }

    @Override
    public Component buildSection(ComponentContext c, Object response) {
        BadgeSelectorResponse result = (BadgeSelectorResponse) response;
        if (result.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            return error;
        }
        // Before any search, searching is false, so a response with no result renders the empty
        // column rather than a spinner.
        if (this.searching && result.result == null) {
            return SpinnerComponent.create(c).build();
        }
        return Column.create(c).build();
    }

    @Override
    public Component buildSectionDefault(ComponentContext c) {
        return buildSection(c, BadgeSelectorResponse.empty());
    }
}
