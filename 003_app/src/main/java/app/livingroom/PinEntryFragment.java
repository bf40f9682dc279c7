package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * The PIN entry page of the V2 PIN flow: its submit button hands the entered PIN to the page's
 * step controller (submitter) and leaves any shown error as it is.
 */
public final class PinEntryFragment extends BaseFragment {
    public EditText pinInput;
    public View errorView;
    public PinSyncTask submitter;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pin_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pinInput = (EditText) view.findViewById(R.id.pin_input);
        this.errorView = view.findViewById(R.id.pin_error);
        view.findViewById(R.id.pin_submit).setOnClickListener(new PinEntryClickListener(this));
    }
}
