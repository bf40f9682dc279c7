/*
 * Builds and runs the invite screen. Callers pack the arguments with createArguments or
 * newInstance, and onFragmentCreate reads them back into fields and looks up services.
 * onCreateView builds a plain vertical layout, and its button calls sendInvite.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.common.util.TriState;

/**
 * Asks the viewer to invite friends to the app. The flow it was opened from and its source come in
 * the arguments; the invite goes out through the system share sheet. With
 * FINISH_CONTAINING_ACTIVITY set, sending the invite also ends the host activity.
 */
public class InviteFragment extends BaseFragment {
    public CiFlow ciFlow;
    public String source;
    public boolean hideHeader;
    public TriState inviteFlag;
    public AnalyticsHelper analyticsSession;
    /** Opens the pages the screen's links lead to. */
    public DonationLinkHandler uriLauncher;
    /** The hosts that show their own title, so the header keeps its title and subtitle there. */
    public final ActivityMatcher activityMatcher = new ActivityMatcher("com.facebook.growth.nux.UserAccountNUXActivity");

    /**
     * These keys must match the ones onFragmentCreate reads. FINISH_CONTAINING_ACTIVITY is not set
     * here, so a caller has to add it to the bundle itself.
     */
    public static Bundle createArguments(CiFlow ciFlow, String source, boolean hideHeader, TriState inviteFlag) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("ci_flow", ciFlow);
        arguments.putString("invite_source", source);
        arguments.putBoolean("hide_header", hideHeader);
        arguments.putSerializable("invite_flag", inviteFlag);
        return arguments;
    }

    public static InviteFragment newInstance(CiFlow ciFlow, String source, boolean hideHeader) {
        InviteFragment fragment = new InviteFragment();
        // newInstance always passes TriState.UNSET as the invite flag. A different flag needs
        // createArguments directly.
        fragment.A1M(createArguments(ciFlow, source, hideHeader, TriState.UNSET));
        return fragment;
    }

    public static Fragment create(CiFlow ciFlow, String source, boolean hideHeader) {
        return newInstance(ciFlow, source, hideHeader);
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // With no arguments bundle the defaults are UNKNOWN, null, false and UNSET. If the bundle
        // exists but a key is missing, getSerializable returns null, so ciFlow or inviteFlag can
        // still be null.
        this.ciFlow = arguments == null ? CiFlow.UNKNOWN : (CiFlow) arguments.getSerializable("ci_flow");
        this.source = arguments == null ? null : arguments.getString("invite_source");
        this.hideHeader = arguments != null && arguments.getBoolean("hide_header");
        this.inviteFlag = arguments == null ? TriState.UNSET : (TriState) arguments.getSerializable("invite_flag");
        // Services are looked up through the fragment's current context, so this step expects the
        // fragment to be attached.
        InjectorContext injector = ServiceLocator.get(getContext());
        this.analyticsSession = AnalyticsHelper.get(injector);
        this.uriLauncher = DonationLinkHandler.getInstance(injector);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // hideHeader removes only the header. The invite button is always added.
        if (!this.hideHeader) {
            TextView header = new TextView(inflater.getContext());
            header.setText(R.string.invite_header);
            layout.addView(header);
        }
        Button inviteButton = new Button(inflater.getContext());
        inviteButton.setText(R.string.invite_button);
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendInvite();
            }
        });
        layout.addView(inviteButton);
        return layout;
    }

    public final void sendInvite() {
        Activity activity = getHostActivity();
        // Without a host activity, for example after detaching, the click sends nothing and
        // finishes nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.invite_message));
        // Wrapping the send intent in a chooser always shows the share sheet, titled with the
        // button's own text.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.invite_button)));
        Bundle arguments = getArguments();
        // The finish comes after the chooser is started, so the share sheet is launched from the
        // activity before the activity closes.
        if (arguments != null && arguments.getBoolean("FINISH_CONTAINING_ACTIVITY")) {
            activity.finish();
        }
    }
}
