/*
 * Fragment that inflates a vote screen and wires a control that hides one of its views. It also
 * binds a footer to the host activity's entry_point extra, with a listener and a loading
 * indicator. Its helper fields are set in onCreateView, which runs before onViewCreated.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class GraphEditorVoteFragment extends BaseFragment {
    public static final String __redex_internal_original_name =
            "com.facebook.crowdsourcing.grapheditor.fragment.GraphEditorVoteFragment";

    public QuickLoggerHolder loggerHolder;
    public ActionRunner voteController;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        ServiceLocator glf = ServiceLocator.get(getContext());
        this.loggerHolder = new QuickLoggerHolder(glf);
        this.voteController = ActionRunner.getInstance(glf);
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned view itself.
        return inflater.inflate(2132214693, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        VoteFooterView footerView =
                (VoteFooterView) (Object) this.findViewById(2131299635);
        View findViewById = this.findViewById(2131299617);
        this.findViewById(2131299618)
                .setOnClickListener(new VisibilityHideClickListener2(findViewById));
        // getStringExtra returns null when the host intent has no entry_point extra, and that null
        // is passed on to bindEntryPoint.
        String entryPoint = this.getHostActivity().getIntent().getStringExtra("entry_point");
        ((ListenerView) footerView)
                .setListener(new VoteListener(this, findViewById));
        footerView.bindEntryPoint(
                entryPoint,
                (LoadingIndicatorView) this.findViewById(2131299619));
    }
}
