/*
 * Second-to-last screen of page creation flow v2, built around one flow's data in the shared
 * PageCreationStore. onCreate takes the flow uuid and progress bar length from the arguments, so
 * it must run before onViewCreated, which loads the flow's data, fills the views and wires the
 * back and publish buttons. The publish button opens a dialog that holds this fragment as its
 * publishFlowHelper. publish() sends the publish mutation, and openPhotoSteps() pushes the photo
 * steps onto the back stack. goBack() unwinds that stack.
 */
package app.livingroom;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationPublishDialogFragment;
import com.google.common.base.Preconditions;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Last step of page creation flow v2, after the address and website steps: shows the page about
 * to be published with a full progress bar. Publish asks in a dialog whether to publish the page
 * now or to add its profile picture and cover photo first.
 */
public final class PageCreationNextStepFragment extends BaseFragment implements CallerContextable {
    /**
     * Tags the launch of the published page in publish().
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(PageCreationNextStepFragment.class);
    public PageCreationStore pageDataStore;
    public PageCreationLauncher pageCreationLauncher;
    public GraphServiceClient serviceClient;
    public AnalyticsLogger analyticsLogger;
    /**
     * Key into pageDataStore. Every read of the flow's data goes through it.
     */
    public String pageCreationUuid;
    public int progressBarLength;
    /**
     * Snapshot taken in onViewCreated. publish() reads the store again instead, so it sees saves
     * made after the view was built.
     */
    public PageCreationData pageData;
    /**
     * Kept so publish() can disable it while the mutation is pending and enable it again on
     * failure.
     */
    public View publishButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.pageDataStore = PageCreationStore.get(locator);
        this.pageCreationLauncher = PageCreationLauncher.get(locator);
        this.serviceClient = GraphServiceClient.getInstance(locator);
        this.analyticsLogger = AnalyticsLogger.getInstance(locator);
        Bundle arguments = ((Fragment) this).A0H;
        // Throws NullPointerException when the fragment was created without arguments.
        Preconditions.checkNotNull(arguments);
        this.pageCreationUuid = arguments.getString("page_creation_fragment_uuid");
        // Is 0 when the key is absent.
        this.progressBarLength = arguments.getInt("progress_bar_length");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout params. The fragment manager attaches the view
        // itself.
        return inflater.inflate(R.layout.page_creation_next_step, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pageData = this.pageDataStore.getPageCreationData(this.pageCreationUuid);
        // The store returns null for a null or unknown uuid, so a missing or wrong uuid ends here
        // with a NullPointerException.
        Preconditions.checkNotNull(this.pageData);
        ProgressBarView progressBar = (ProgressBarView) findViewById(R.id.page_creation_progress_bar);
        progressBar.setLength(this.progressBarLength);
        // The progress comes from ProgressCalculator given only the bar length.
        progressBar.setProgress(ProgressCalculator.calculate(null, this.progressBarLength, null));
        ((FbTextView) findViewById(R.id.page_creation_page_name)).setText(this.pageData.pageName);
        findViewById(R.id.page_creation_back_button).setOnClickListener(new PageCreationBackClickListener(this));
        this.publishButton = findViewById(R.id.page_creation_publish_button);
        this.publishButton.setOnClickListener(v -> showPublishDialog());
        this.analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_view", "publish_step", this.pageData.sessionId, this.pageData.source, "success", this.pageData.pageId));
    }

    private void showPublishDialog() {
        PageCreationPublishDialogFragment dialog = new PageCreationPublishDialogFragment();
        dialog.publishFlowHelper = this;
        dialog.show(((Fragment) this).A0S, "page_creation_publish_dialog");
    }

    /** Back to the step before, or out of the flow when this screen is the first. */
    public final void goBack() {
        FragmentManager manager = ((Fragment) this).A0S;
        // Pops this flow's previous step when there is one. Otherwise the activity handles back.
        // When both are gone the call does nothing.
        if (manager != null && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /** Publishes the page; once published it is opened and the flow ends. */
    public final void publish() {
        PageCreationData data = this.pageDataStore.getPageCreationData(this.pageCreationUuid);
        // Without a saved page id there is nothing to publish. The user gets a toast, no request
        // is sent, and the button stays enabled.
        if (data == null || StringUtil.isNullOrEmpty(data.pageId)) {
            Toast.makeText(getContext(), R.string.page_creation_publish_failed, Toast.LENGTH_LONG).show();
            return;
        }
        // Stops a second tap from sending a second mutation while the first is in flight.
        this.publishButton.setEnabled(false);
        this.analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_click", "publish_step", data.sessionId, data.source, "success", data.pageId));
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", data.pageId);
        input.put("publish", true);
        // The callbacks run on the main thread, so they may touch views and show toasts.
        Futures.addCallback(this.serviceClient.mutate(GraphQLRequest.create(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                Activity activity = getActivity();
                // The fragment was detached before the reply, so the result is dropped.
                if (activity == null) {
                    return;
                }
                // For example, flowType "native_template_creation_flow" gives
                // "nt_page_creation_complete". Any other value, null included, gives
                // "page_creation_complete".
                String source = "native_template_creation_flow".equals(data.flowType) ? "nt_page_creation_complete" : "page_creation_complete";
                // Long.parseLong needs pageId to be a decimal number and throws
                // NumberFormatException otherwise.
                pageCreationLauncher.launch(activity, new PageCreationRequest(Long.parseLong(data.pageId), null, null, null, null, source, false, false), CALLER_CONTEXT);
                activity.finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A detached fragment is skipped. Otherwise the button is re-enabled so the user
                // can retry.
                if (getActivity() != null) {
                    Toast.makeText(getContext(), R.string.page_creation_publish_failed, Toast.LENGTH_LONG).show();
                    publishButton.setEnabled(true);
                }
            }
        }, MainThreadExecutor.getInstance());
    }

    /** Goes on to the profile picture step, and from there the cover photo step, of the same flow. */
    public final void openPhotoSteps() {
        PageCreationProfilePictureFragment profilePictureFragment = new PageCreationProfilePictureFragment();
        Bundle args = new Bundle();
        // Only the uuid is passed. The next step reads everything else from the store.
        args.putString("page_creation_fragment_uuid", this.pageCreationUuid);
        profilePictureFragment.A1M(args);
        FragmentTransaction transaction = ((Fragment) this).A0S.beginTransaction();
        // Enter, exit, pop-enter and pop-exit animations, in that order.
        transaction.setCustomAnimations(2130772129, 2130772136, 2130772128, 2130772137);
        transaction.replace(((Fragment) this).A0F, profilePictureFragment);
        // Lets goBack() on the next step pop back to this screen.
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
