/*
 * Runs the cover-photo step of page creation. It previews the stored cover photo, the profile
 * picture and the page name, and it receives a newly picked cover photo through activity results
 * for request code 3123. A picked photo goes either to the per-uuid task manager or, when
 * parentFragment is set, to that parent, which applies it only once its page exists.
 * onCoverPhotoReady leads to loadCoverPhotoState, which refreshes the stored data, logs completion
 * and submits a network-only query for the page id that CoverPhotoProvisionCallback answers.
 * eventListener is registered on lifecycleBus in onViewCreated and removed in A15.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.litho.LithoView;
import com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment;

public final class PageCreationCoverPhotoFragment extends BaseFragment implements BackPressHandler2, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.pagecreation.PageCreationCoverPhotoFragment";
    public static final CallerContext CALLER_CONTEXT = CallerContext.A05(PageCreationCoverPhotoFragment.class);
    private PageCreationTaskManager taskManager;
    public ComposerIconView coverPhotoImageView;
    /**
     * Set from the returned edit bundle, while the stored data's coverPhotoUri serves only the
     * initial preview in onViewCreated.
     */
    public Uri coverPhotoUri;
    public View coverPhotoView;
    /** Scrolled to the top of the cover photo view once a photo is picked, so the continue button shows. */
    public View scrollTarget;
    public PageCreationLauncher pageCreationLauncher;
    /**
     * When non-null, photo handling and the readiness check go through it, and onResume registers
     * this fragment as its coverPhotoFragment.
     */
    public PageCreationAndUpdationFragment parentFragment;
    public BackgroundTaskManager backgroundTaskManager;
    public LithoLogger coverPhotoLoader;
    public WebsiteUrlBuilder graphQlService;
    public PageCreationFlowController navigationState;
    public LifecycleBus lifecycleBus;
    public PageCreationStore pageCreationStore;
    public APAProviderShape providerShape;
    public PageCreationData pageCreationData;
    public String pageCreationUuid;
    public ContinueButton primaryButton;
    /**
     * Added to lifecycleBus in onViewCreated and removed in A15, so registrations stay paired with
     * the view's lifetime.
     */
    private final ScopeListener eventListener = new CoverPhotoEventListener(this);
    public AnalyticsLogger analyticsLogger;
    public ContinueButton secondaryButton;

    public static void completeCreation(PageCreationCoverPhotoFragment fragment) {
        PageCreationData data = fragment.pageCreationData;
        // Long.parseLong throws NumberFormatException for a null or non-numeric page id, so
        // completion needs a numeric page id in the stored data.
        long pageId = Long.parseLong(data.pageId);
        // Flow type native_template_creation_flow selects nt_page_creation_complete, and any other
        // value, including null, selects page_creation_complete.
        String completionSource = "native_template_creation_flow".equals(data.flowType) ? "nt_page_creation_complete"
                : "page_creation_complete";
        PageCreationRequest request = new PageCreationRequest(pageId, null, null, null, null, completionSource, false, false);
        fragment.pageCreationLauncher.launch(fragment.getContext(), request, CALLER_CONTEXT);
        // Finishing the host activity right after the launch ends the whole flow instead of
        // popping back to an earlier step.
        fragment.getHostActivity().finish();
    }

    public static void loadCoverPhotoState(PageCreationCoverPhotoFragment fragment) {
        PageCreationData pcData;
        // The store entry is preferred when present, and otherwise the field loaded in
        // onViewCreated is kept.
        if (fragment.pageCreationStore.getPageCreationData(fragment.pageCreationUuid) == null) {
            pcData = fragment.pageCreationData;
        } else {
            pcData = fragment.pageCreationStore.getPageCreationData(fragment.pageCreationUuid);
        }

        fragment.pageCreationData = pcData;

        // Completion is logged only when the data has a non-empty entry point.
        if (!StringUtil.isNullOrEmpty(pcData.entryPoint)) {
            PageCreationData currentData = fragment.pageCreationData;
            fragment.analyticsLogger.log(AnalyticsLogger.buildEvent(
                    "pages_creation_complete",
                    "add_cover_photo",
                    currentData.flowType,
                    currentData.entryPoint,
                    "success",
                    currentData.pageId));
        }

        BackgroundTaskManager bgManager = fragment.backgroundTaskManager;
        WebsiteUrlBuilder graphQlService = fragment.graphQlService;
        String pageId = fragment.pageCreationData.pageId;

        GQSQStringShape query = new GQSQStringShape(711);
        // The page id is the query's only argument.
        query.putStringArgument(pageId, 79);

        GraphServiceClient graphServiceClient = graphQlService.serviceClient;
        GraphQLRequest request = GraphQLRequest.create(query);
        request.setPriority(RequestPriority.STANDARD);
        // NETWORK_ONLY makes the answer come from the server rather than from a cached result.
        request.setCachePolicy(CachePolicy4.NETWORK_ONLY);

        // PageCreationFbAppointmentFragment uses the same task key string with a different query
        // shape and callback.
        bgManager.submit("fetch_should_auto_provision_fb_appt", graphServiceClient.execute(request), new CoverPhotoProvisionCallback(fragment));
    }

    public static void onCoverPhotoReady(PageCreationCoverPhotoFragment fragment) {
        PageCreationAndUpdationFragment parent = fragment.parentFragment;
        if (parent != null) {
            // The fragment registers as the parent's coverPhotoCallback before the check, so the
            // parent holds it even when it shows the toast and stops here.
            parent.coverPhotoCallback = fragment;
            if (parent.createdPage == null) {
                Toast.makeText(parent.getContext(), 2131829770, Toast.LENGTH_LONG).show();
                return;
            }
        }

        loadCoverPhotoState(fragment);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132215328, container, false);
    }

    @Override
    public final void A15() {
        super.A15();
        this.lifecycleBus.remove(this.eventListener);
    }

    @Override
    public final void A18() {
        super.A18();
        SearchCapable titleBar = (SearchCapable) this.getCapability(SearchCapable.class);
        if (titleBar != null) {
            titleBar.setHasBackButton(true);
            titleBar.setTitle(2131823386);
            titleBar.setOnButtonClick(new CoverTitleBarListener(this));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results for request 3123 are handled.
        if (requestCode == 3123 && resultCode == Activity.RESULT_OK) {
            EditGalleryIpcBundle ipcBundle = (EditGalleryIpcBundle) data.getExtras().getParcelable(IpcExtraKeys.editGalleryBundle);
            Uri uri = this.coverPhotoUri = ipcBundle.photoUri;
            this.coverPhotoImageView.setImageURI(uri, CALLER_CONTEXT);
            // After a pick both buttons are relabeled and disabled, and nothing in this method
            // enables them again.
            this.secondaryButton.setText(2131828678);
            this.primaryButton.setText(2131829076);
            this.secondaryButton.setEnabled(false);
            this.primaryButton.setEnabled(false);
            PageCreationAndUpdationFragment parent = this.parentFragment;
            // Without a parent the task manager takes the photo. With one, the bundle is stored on
            // the parent and passed to its editor at once only if the parent's page already
            // exists.
            if (parent == null) {
                this.taskManager.setCoverPhoto(ipcBundle);
            } else {
                parent.ipcBundle = ipcBundle;
                if (parent.createdPage != null) {
                    parent.coverPhotoEditor.setCoverPhoto(ipcBundle);
                }
            }

            // Posting runs the scroll on a later pass of the UI thread, after the image and button
            // changes above.
            this.coverPhotoView.post(new CoverPhotoScrollTask(this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pageCreationData = this.pageCreationStore.getPageCreationData(this.pageCreationUuid);
        // taskManager is created only here, so onActivityResult depends on onViewCreated having
        // run first.
        this.taskManager = this.providerShape.createForUuid(this.pageCreationUuid);
        this.lifecycleBus.add(this.eventListener);
        (this.primaryButton = (ContinueButton) this.findViewById(2131301796)).setText(2131829083);
        this.primaryButton.setOnClickListener(new CoverContinueClickListener(this));
        this.scrollTarget = this.primaryButton;
        // The photo area and the secondary button share this listener, so both trigger the same
        // action.
        PageClickListener photoClickListener = new PageClickListener(this);
        this.findViewById(2131297894).setVisibility(View.VISIBLE);
        this.findViewById(2131301813).setOnClickListener(photoClickListener);
        (this.secondaryButton = (ContinueButton) this.findViewById(2131302042)).setText(2131828692);
        this.secondaryButton.setOnClickListener(photoClickListener);
        this.coverPhotoView = this.findViewById(2131301993);
        ((FadingView) this.findViewById(2131301793)).setVisibility(View.GONE);
        ((FadingView) this.findViewById(2131301792)).setText(2131828684);
        ((FadingView) this.findViewById(2131301781)).setText(2131828683);
        ComposerIconView coverImage = this.coverPhotoImageView = (ComposerIconView) this.findViewById(2131301795);
        Uri coverUri = this.pageCreationData.coverPhotoUri;

        // A stored cover is shown directly and relabels the secondary button, while a missing one
        // gets a placeholder drawable, padding and a background.
        if (coverUri != null) {
            coverImage.setImageURI(coverUri, CALLER_CONTEXT);
            this.secondaryButton.setText(2131828678);
        } else {
            Drawable placeholder = this.A0n().getDrawable(2131235002);
            this.coverPhotoImageView.setImageDrawable(placeholder);
            // The cast truncates, so 5 dp at density 1.5 gives 7.5 and then 7 px, while density
            // 2.0 gives 10 px.
            int padding = (int) (5 * this.A0n().getDisplayMetrics().density);
            this.coverPhotoImageView.setPadding(padding, padding, padding, padding);
            this.coverPhotoImageView.setBackgroundResource(2132150659);
        }

        ComposerIconView profileImage = (ComposerIconView) this.findViewById(2131301800);
        Uri profileUri = this.pageCreationData.profilePictureUri;
        if (profileUri != null) {
            profileImage.setImageURI(profileUri, CALLER_CONTEXT);
        } else {
            profileImage.setImageDrawable(this.A0n().getDrawable(2131234999));
        }

        ((FadingView) this.findViewById(2131301965)).setText(this.pageCreationData.pageName);
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator injector = ServiceLocator.get(this.getContext());
        this.pageCreationStore = PageCreationStore.get(injector);
        this.pageCreationLauncher = PageCreationLauncher.get(injector);
        this.backgroundTaskManager = BackgroundTaskManager.get(injector);
        this.navigationState = PageCreationFlowController.getInstance(injector);
        this.analyticsLogger = AnalyticsLogger.getInstance(injector);
        this.lifecycleBus = LifecycleBus.get(injector);
        this.graphQlService = new WebsiteUrlBuilder(injector);
        this.coverPhotoLoader = new LithoLogger(injector);
        this.providerShape = new APAProviderShape(injector, 1806);
        // Only the uuid is read here, and the data itself is loaded in onViewCreated.
        this.pageCreationUuid = this.A0H.getString("page_creation_fragment_uuid");
    }

    @Override
    public final boolean onBackPressed() {
        PageCreationData data = this.pageCreationData;
        if (data != null) {
            // The back event is logged before the discard check, so it is recorded even when the
            // prompt stops the back press.
            this.analyticsLogger.log(AnalyticsLogger.buildEvent(
                "pages_creation_back",
                "add_cover_photo",
                data.flowType,
                data.entryPoint,
                "success",
                data.pageId));
        }

        PageCreationFlowController controller = this.navigationState;
        // Until the flow is marked finished, back opens the discard prompt and is consumed.
        if (!controller.finished) {
            PageCreationFlowController.showDiscardPrompt(controller, this, null);
            return true;
        }

        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.coverPhotoLoader.logScreen(this.getContext(), (LithoView) this.findViewById(2131302636), this.findViewById(2131302637),
                "COVER_PHOTO_SCREEN");

        PageCreationAndUpdationFragment parent = this.parentFragment;
        if (parent != null) {
            // Registering on each resume keeps the parent pointing at the fragment that is
            // currently shown.
            parent.coverPhotoFragment = this;
        }

        PageCreationData data = this.pageCreationData;
        this.analyticsLogger.log(AnalyticsLogger.buildEvent(
                "pages_creation_view",
                "add_cover_photo",
                data.flowType,
                data.entryPoint,
                "success",
                data.pageId));
    }
}
