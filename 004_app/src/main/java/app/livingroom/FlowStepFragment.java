package app.livingroom;

import android.os.Bundle;

/** The last step of a flow; its arguments are the params the flow finishes with. */
public class FlowStepFragment extends BaseFragment {
    public Bundle params;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.params = getArguments();
    }
}
