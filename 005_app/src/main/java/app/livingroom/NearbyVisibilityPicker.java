package app.livingroom;

import android.content.Context;
import android.widget.TextView;

/**
 * Lets the viewer choose who sees them nearby. The label shows the chosen option; a tap on it
 * opens a sheet of the options with the current one checked, and choosing one shows it.
 */
public final class NearbyVisibilityPicker {
    // No file gives the options' text: each title is the name of the string resource that says
    // it, in the order of VisibilityState2.firstValues(3).
    public static final String TITLE_EVERYONE = "nearby_visibility_everyone";
    public static final String TITLE_FRIENDS = "nearby_visibility_friends";
    public static final String TITLE_ONLY_ME = "nearby_visibility_only_me";
    public static final String[] OPTION_TITLES = {TITLE_EVERYONE, TITLE_FRIENDS, TITLE_ONLY_ME};

    public final Context context;
    public final TextView label;
    public Integer selectedState;

    public NearbyVisibilityPicker(Context context, TextView label, Integer selectedState) {
        this.context = context;
        this.label = label;
        label.setOnClickListener(new SingleChoiceClickListener(this));
        setSelectedState(selectedState);
    }

    public final void setSelectedState(Integer selectedState) {
        this.selectedState = selectedState;
        this.label.setText(OPTION_TITLES[selectedState]);
    }
}
