/*
 * create stores the input and the show-all flag under two argument keys. onCreateView reads them
 * from A0H, seeds the selection, and has a fresh AudiencePickerBinder fill a vertical list inside
 * a ScrollView. select swaps the selection for a copy naming the new option, and the getters read
 * that one field. selectionListener is copied into the binder at view creation, so it must be set
 * before then.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.AudiencePickerInput;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.collect.ImmutableList;

/**
 * Lists the audiences a post may have and keeps the one picked; it starts on the input's audience.
 */
public final class AudiencePicker extends Fragment {
    private static final String ARG_INPUT = "audience_picker_input";
    private static final String ARG_SHOW_ALL = "audience_picker_show_all";

    public AudiencePickerBinder binder;
    public AudienceSelectionListener selectionListener;
    private SelectablePrivacyData selection;

    public static AudiencePicker create(AudiencePickerInput input, boolean showAllOptions) {
        AudiencePicker picker = new AudiencePicker();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_INPUT, input);
        arguments.putBoolean(ARG_SHOW_ALL, showAllOptions);
        picker.A1M(arguments);
        return picker;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AudiencePickerInput input = this.A0H == null ? null : (AudiencePickerInput) this.A0H.getParcelable(ARG_INPUT);
        // A selection already made is kept when the view is rebuilt; only an empty one takes the
        // input's privacy data.
        if (this.selection == null && input != null) {
            this.selection = input.privacyData;
        }
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        this.binder = new AudiencePickerBinder();
        this.binder.listenerHolder.listener = this.selectionListener;
        // With no arguments the show-all flag reads false, so only basic options are listed.
        this.binder.bind(this, list, getOptions(this.A0H != null && this.A0H.getBoolean(ARG_SHOW_ALL)));
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(list);
        return scrollView;
    }

    private ImmutableList<GraphQLPrivacyOption> getOptions(boolean showAllOptions) {
        // No selection or no options result gives an empty list. With show-all and friend lists
        // present, 3 basic and 2 friend-list options give 5, basic first.
        PrivacyOptionsResult options = this.selection == null ? null : this.selection.optionsResult;
        if (options == null) {
            return ImmutableList.of();
        }
        if (!showAllOptions || options.friendListPrivacyOptions == null) {
            return options.basicPrivacyOptions;
        }
        return ImmutableList.<GraphQLPrivacyOption>builder().addAll(options.basicPrivacyOptions).addAll(options.friendListPrivacyOptions).build();
    }

    public final GraphQLPrivacyOption getSelectedOption() {
        return this.selection == null ? null : this.selection.privacyOption;
    }

    public final void select(GraphQLPrivacyOption option) {
        // With no prior selection the new data starts from an empty builder, so it holds the
        // option on top of the builder's defaults.
        SelectablePrivacyDataBuilder builder = this.selection == null ? new SelectablePrivacyDataBuilder() : new SelectablePrivacyDataBuilder(this.selection);
        builder.setPrivacyOption(option);
        this.selection = builder.toSelectablePrivacyData();
    }

    /** A selection is valid once it names an audience. */
    public final boolean isSelectionValid() {
        return getSelectedOption() != null;
    }

    public final SelectablePrivacyData getSelection() {
        return this.selection;
    }
}
