/*
 * Inflates the compose layout and wires its Post button once the view exists; the text leaves this
 * fragment only through the activity result that button sets.
 */
package X;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.livingroom.BaseFragment;
import app.livingroom.R;
import app.livingroom.StringUtil;

/**
 * Lets the user write what they know about the place; Post hands the text back to the screen that
 * opened Feather and closes it.
 */
public final class ComposeFragment extends BaseFragment {
    /**
     * Key under which the typed text is returned; the receiving screen must read the extra with
     * this same string.
     */
    public static final String EXTRA_TEXT = "compose_text";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.compose_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final EditText text = view.findViewById(R.id.compose_text);
        view.findViewById(R.id.compose_post).setOnClickListener(v -> {
            // Null or empty text ignores the tap: no result is set and the screen stays open for
            // more typing.
            if (StringUtil.isNullOrEmpty(text.getText())) {
                return;
            }
            Activity activity = getActivity();
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_TEXT, text.getText().toString()));
            activity.finish();
        });
    }
}
