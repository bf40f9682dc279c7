/*
 * Shows the call-to-action types a page can take and opens the configure screen for the one
 * tapped. Creation reads the page id, current call-to-action, admin info and action data from the
 * arguments, and builds a fetch controller that reports back through this fragment as its
 * Listener. The view is a scrolling vertical list, and fetching starts only once that view exists.
 * When options arrive, the list is rebuilt with one text row per type, and the controller's stored
 * call-to-action is the fallback when no types came back. A tap forwards the same arguments, plus
 * the chosen call-to-action, to the configure fragment.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The call-to-action picker of a page: lists the call-to-action types the page can take; a tap
 * opens the configure screen for the chosen one in place of the list.
 */
public final class CallToActionFragment extends BaseFragment implements CallToActionFetchController.Listener {
    /**
     * Built in onFragmentCreate; onViewCreated, onDestroy and openConfigure all use it without a
     * null check, so creation must run first.
     */
    public CallToActionFetchController mController;
    public Toaster mToaster;
    public GSTModelShape1S0000000 mPageCta;
    public Object mPageAdminInfo;
    public String mPageId;
    public ActionData mActionData;
    /**
     * The row container, which stays null until onCreateView; onCtaOptionsReady checks it for that
     * reason.
     */
    public LinearLayout mList;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        // With no arguments, Bundle.EMPTY lets the reads below yield null or false instead of
        // failing on a null bundle.
        Bundle arguments = getArguments() == null ? Bundle.EMPTY : getArguments();
        this.mPageId = arguments.getString("arg_page_id");
        this.mPageCta = IntentExtras.getObject(arguments, "arg_page_admin_cta");
        this.mPageAdminInfo = IntentExtras.getObject(arguments, "arg_page_admin_info");
        // Null when the key is absent; the value is passed on unchanged to the controller and to
        // the configure screen.
        this.mActionData = (ActionData) arguments.getSerializable("arg_config_action_data");
        this.mToaster = Toaster.getInstance(locator);
        // The fragment passes itself as the listener, so results come back through
        // onCtaOptionsReady or onFetchError; edit mode is false when the flag is absent.
        this.mController = new CallToActionFetchController(BackgroundTaskManager.getInstance(locator), new APAProviderShape0S0000000(locator, 1821), this.mPageId, this.mActionData, arguments.getBoolean("arg_is_edit_mode"), this);
        // Stored on the controller so getCtaTypes can fall back to it and openConfigure forwards
        // it.
        this.mController.mOriginalCta = this.mPageCta;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView view = new ScrollView(inflater.getContext());
        this.mList = new LinearLayout(inflater.getContext());
        this.mList.setOrientation(LinearLayout.VERTICAL);
        view.addView(this.mList);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting the fetch here, after onCreateView, means mList already exists when results are
        // delivered.
        this.mController.fetch();
    }

    @Override
    public final void onDestroy() {
        // The controller is cancelled before the fragment is torn down.
        this.mController.cancel();
        super.onDestroy();
    }

    @Override
    public final void onCtaOptionsReady(CallToActionFetchController controller) {
        // Results that arrive before onCreateView has run are dropped.
        if (this.mList == null) {
            return;
        }
        // Clearing first makes a repeated callback replace the rows instead of appending to them.
        this.mList.removeAllViews();
        for (Object entry : getCtaTypes(controller)) {
            // Declared final so each row's click listener captures its own call-to-action.
            final GSTModelShape1S0000000 cta = (GSTModelShape1S0000000) entry;
            TextView row = new TextView(this.mList.getContext());
            row.setText(cta.A8i(257));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openConfigure(cta);
                }
            });
            this.mList.addView(row);
        }
    }

    @Override
    public final void onFetchError(Throwable error) {
        // Only a toast is shown, and any rows already in the list stay.
        this.mToaster.show(new ToastMessage(2131825904));
    }

    /** The types the page can take; the call-to-action being edited alone when no types were fetched. */
    public static ImmutableList getCtaTypes(CallToActionFetchController controller) {
        // Each level of the nested response is checked for null; if a level is missing, the
        // fallback below is used.
        GSTModelShape1S0000000 response = controller.mCtaTypes;
        GSTModelShape1S0000000 config = response == null || response.A8R(1037) == null ? null : response.A8R(1037).A8R(1058);
        if (config != null && config.A8R(298) != null && config.A8R(298).A8R(352) != null) {
            return config.A8R(298).A8R(352).A8g(345);
        }
        // For example, when no types were fetched and no call-to-action was passed in, the picker
        // shows an empty list; with one passed in, it shows just that one.
        return controller.mOriginalCta == null ? ImmutableList.of() : ImmutableList.of(controller.mOriginalCta);
    }

    public final void openConfigure(GSTModelShape1S0000000 cta) {
        ConfigureCtaFragment configure = new ConfigureCtaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("arg_page_id", this.mPageId);
        // The controller's original call-to-action is forwarded, together with the selected one,
        // so the configure screen gets both.
        IntentExtras.putModel(bundle, "arg_page_admin_cta", this.mController.mOriginalCta);
        IntentExtras.putModel(bundle, "arg_page_admin_info", this.mPageAdminInfo);
        IntentExtras.putModel(bundle, "arg_selected_cta", cta);
        // The type name is null when the selected call-to-action has no type.
        bundle.putString("arg_cta_type", cta.A5b() == null ? null : cta.A5b().name());
        bundle.putSerializable("arg_config_action_data", this.mActionData);
        configure.A1M(bundle);
        // The configure fragment is shown through the helper, with this fragment passed along.
        CtaViewHelper.showFragment(getFragmentManager(), this, configure, null);
    }
}
