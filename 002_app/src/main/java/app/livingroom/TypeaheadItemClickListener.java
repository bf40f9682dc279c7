package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Hears a tap on a typeahead row: the screen ends with the tapped place's name as its result.
 */
public final class TypeaheadItemClickListener {
    public static final String EXTRA_SELECTED_NAME = "socal_typeahead_selected_name";
    public final BaseFragment fragment;

    public TypeaheadItemClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final void onItemClick(GSTModelShape1S0000000 node) {
        Activity activity = this.fragment.getActivity();
        if (activity == null) {
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_SELECTED_NAME, TypeaheadComparator.nameOf(node));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
