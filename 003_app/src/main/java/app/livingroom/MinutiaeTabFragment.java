package app.livingroom;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * One tab of the feelings and activities picker: it gets the picker's shared state when it
 * attaches and shows the tab it stands for.
 */
public final class MinutiaeTabFragment extends Fragment implements PickerFragment {
    private static final String ARG_TAB = "minutiae_tab";

    public MinutiaePickerState pickerState;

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
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(getTab().mTitleBarResource);
        return view;
    }
}
