/*
 * A picker tab fragment whose tab travels in its arguments by enum name. onCreateView builds an
 * empty vertical list, asks MinutiaeManager for the verbs of the tab's category and fills the list
 * from the callback: one text row per verb, a centered note when there are none, or a centered
 * failure note on error. The view is returned before the callback has to answer, so rows may
 * appear later.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableList;

/**
 * One tab of the feelings and activities picker: it gets the picker's shared state when it
 * attaches and lists the verbs of its category that the minutiae manager loads, or says that
 * there are none or that they could not be loaded.
 */
public final class MinutiaeTabFragment extends Fragment implements PickerFragment {
    /**
     * The tab is stored by its enum name; getTab turns it back with valueOf, so a name that
     * matches no constant throws IllegalArgumentException.
     */
    private static final String ARG_TAB = "minutiae_tab";

    public MinutiaePickerState pickerState;

    /**
     * Fragments must be made here: getTab reads arguments that only this method sets, and a
     * fragment without them fails with a NullPointerException.
     */
    public static MinutiaeTabFragment create(ComposerTab tab) {
        MinutiaeTabFragment fragment = new MinutiaeTabFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAB, tab.name());
        fragment.setArguments(args);
        return fragment;
    }

    public ComposerTab getTab() {
        return ComposerTab.valueOf(getArguments().getString(ARG_TAB));
    }

    @Override
    public void setPickerState(MinutiaePickerState pickerState) {
        this.pickerState = pickerState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final LinearLayout rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        MinutiaeManager manager = ServiceLocator.getInstance(41354, ServiceLocator.get(inflater.getContext()));
        // The PRIMARY tab lists feelings; every other tab lists activities.
        ComposerTagCategory category = getTab() == ComposerTab.PRIMARY ? ComposerTagCategory.FEELING : ComposerTagCategory.ACTIVITIES;
        // The callback adds to the same rows layout that is returned below, whenever it answers.
        MinutiaeManager.fetchVerbs(manager, category, new VerbLoadCallback() {
            @Override
            public void onError(Throwable throwable) {
                addMessage(rows, R.string.minutiae_tab_load_failed);
            }

            @Override
            public void onResult(ImmutableList<FacetItemModel> items, FetchRequestKind pageInfo) {
                for (FacetItemModel item : items) {
                    TextView row = new TextView(rows.getContext());
                    // String.valueOf shows a null facet as the text "null" instead of failing.
                    row.setText(String.valueOf(item.facet));
                    rows.addView(row);
                }
                // An empty result keeps only the note; a non-empty one gets no note.
                if (items.isEmpty()) {
                    addMessage(rows, R.string.minutiae_tab_empty);
                }
            }
        });
        return rows;
    }

    /**
     * Appends a full-width, centered line of the given string resource below any rows already
     * there.
     */
    private static void addMessage(LinearLayout rows, int message) {
        TextView view = new TextView(rows.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(message);
        rows.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
