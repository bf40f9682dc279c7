package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The extra page of a PIN flow, such as the page telling that the PIN is locked. */
public final class PinAuxFragment extends BaseFragment {
    public PinStepBinding binding;

    /** Lets the page's view hand clicks to the binding. */
    public static void initBinding(PinAuxFragment pinAuxFragment) {
        View view = pinAuxFragment.getView();
        if (view != null && pinAuxFragment.binding != null) {
            view.setOnClickListener(new PinAuxClickListener(pinAuxFragment.binding));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        Bundle args = getArguments();
        if (args != null) {
            textView.setText(args.getString("header"));
        }
        return textView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBinding(this);
    }
}
