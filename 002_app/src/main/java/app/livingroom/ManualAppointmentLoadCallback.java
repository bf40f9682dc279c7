/*
 * Handles the settings query that opens the manual appointment screen. A successful result can set
 * whether edits are allowed, whether the contact picker shows, the screen mode and the time zone,
 * and each is changed only when its field is present. The time range is then applied in that zone,
 * and the mode picks between a fully wired edit adapter and the default setUpAdapter path. On both
 * success and failure, a non-empty service id then starts the prefill fetch.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;
import com.facebook.pages.app.clientimport.util.ClientImportManualInputData;

import java.util.TimeZone;

public final class ManualAppointmentLoadCallback extends FailureHandler {

    public final ManualAppointmentCreationFragment fragment;

    public ManualAppointmentLoadCallback(ManualAppointmentCreationFragment presenter) {
        this.fragment = presenter;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A missing result keeps the fragment's current flags, mode and time zone, but the rest of
        // the setup below still runs.
        if (graphQLResult != null && (((ReactionDataResult) graphQLResult).value != null)) {
            this.fragment.allowEdits = (((TreeJNI) ((ReactionDataResult) graphQLResult).value)
                    .getBooleanValue(1463616247));
            GSTModelShape1S0000000 optionsImpl;
            GSTModelShape1S0000000 events;
            if ((optionsImpl = (GSTModelShape1S0000000) (((GraphQLModel) ((ReactionDataResult) graphQLResult).value)
                    .getModelField(363582902, GSTModelShape1S0000000.class, 343239881))) != null) {
                this.fragment.showContactPicker = ((TreeJNI) optionsImpl)
                        .getBooleanValue(-1152890666);
            }
            if ((events = (GSTModelShape1S0000000) (((GraphQLModel) ((ReactionDataResult) graphQLResult).value)
                    .getModelField(-1101419462, GSTModelShape1S0000000.class, -148388268))) != null) {
                this.fragment.mode = (((TreeJNI) events).getIntValue(710084822));
            }
            GSTModelShape1S0000000 zone;
            if ((zone = ((GSTModelShape1S0000000) ((ReactionDataResult) graphQLResult).value)
                    .A8R(1412)) != null) {
                String id;
                if ((id = zone.A8i(518)) != null) {
                    this.fragment.timeZone = TimeZone.getTimeZone(id);
                }
            }
        }

        // Runs on every success after the time zone may have been replaced, so the range is
        // applied in the returned zone.
        ManualAppointmentCreationFragment.applyTimeRange(this.fragment, this.fragment.timeZone);
        // A positive mode shows the empty view, hides the content and configures the edit adapter;
        // zero or a negative mode falls back to setUpAdapter.
        if (this.fragment.mode > 0) {
            this.fragment.emptyView.setVisibility(View.VISIBLE);
            this.fragment.contentView.setVisibility(View.GONE);
            AppointmentAdapter adapter = this.fragment.editAdapter;
            boolean currentAllowEdits = this.fragment.allowEdits;
            TimeZone timeZone2 = this.fragment.timeZone;
            // The adapter takes edit permission and time zone from the fragment and always hides
            // the staff and customer pickers, whatever the query returned.
            adapter.allowEdits = currentAllowEdits;
            adapter.timeZone = timeZone2;
            adapter.showStaffPicker = false;
            adapter.showCustomerPicker = false;
            // The click listener is assigned here and again below with the same object.
            View.OnClickListener itemClickListener = adapter.itemClickListener = fragment.itemClickListener;
            adapter.customerSelectListener = fragment.customerSelectListener;
            adapter.timeSelectListener = fragment.timeSelectListener;
            adapter.staffSelectListener = fragment.staffSelectListener;
            adapter.durationSelectListener = fragment.durationSelectListener;
            adapter.itemClickListener = itemClickListener;
            adapter.textWatcher = this.fragment.textWatcher;
            adapter.selectionListener = this.fragment.selectionListener;
            adapter.setData(this.fragment.appointmentModel, this.fragment.services);
            ((RecyclerView) this.fragment.searchResultsList).setAdapter(this.fragment.editAdapter);
            this.fragment.editAdapter.headerClickListener = this.fragment.headerClickListener;
            this.fragment.editAdapter.dateListener = new ManualCreationDateListener(this.fragment);
            this.fragment.progressView.setOnClickListener(new ManualCreationClickListener(this.fragment));
            this.fragment.summaryView.setOnFocusChangeListener(new TitleFocusListener(this.fragment));
            this.fragment.summaryView.addTextChangedListener(new NameTextWatcher(this.fragment));
            // The summary text is cleared only when no prefilled text exists, so any prefill stays
            // in the field.
            if (StringUtil.isNullOrEmpty(this.fragment.prefilledText)) {
                this.fragment.summaryView.setText("");
            }
            Activity activity;
            // Manual input passed in the launching intent under arg_manual_creation_data is
            // applied when both the activity and its intent exist.
            if ((activity = this.fragment.getActivity()) != null && (activity.getIntent()) != null) {
                if ((activity.getIntent()).hasExtra("arg_manual_creation_data")) {
                    ManualAppointmentCreationFragment.applyManualInput(this.fragment,
                            (ClientImportManualInputData) activity.getIntent().getParcelableExtra(
                                    "arg_manual_creation_data"));
                }
            }
            // Both branches show the same string. Mode 1 passes false as the last flag, and other
            // positive modes pass true.
            if (this.fragment.mode == 1) {
                ManualAppointmentCreationFragment.showLoaded(this.fragment, fragment.context.getString(2131829788), false);
            } else {
                ManualAppointmentCreationFragment.showLoaded(this.fragment, fragment.context.getString(2131829788), true);
            }
        } else {
            ManualAppointmentCreationFragment.setUpAdapter(this.fragment);
        }
        // A service id starts the prefill fetch under the fetch_pre_fill_serivce key and shows
        // loading while it runs.
        if (!StringUtil.isNullOrEmpty(this.fragment.serviceId)) {
            this.fragment.setLoading(true);
            this.fragment.mutationRunner.run("fetch_pre_fill_serivce", new FetchManualDraftCallable(this.fragment), new FetchPreFillFailureListener(this.fragment));
        }
    }

    @Override
    public final void handleFailure(Throwable th) {
        ManualAppointmentCreationFragment.setUpAdapter(this.fragment);
        if (!StringUtil.isNullOrEmpty(this.fragment.serviceId)) {
            this.fragment.setLoading(true);
            this.fragment.mutationRunner.run("fetch_pre_fill_serivce", new FetchManualDraftCallable(this.fragment), new FetchPreFillFailureListener(this.fragment));
        }
    }
}
