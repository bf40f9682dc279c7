/*
 * Runs the profile-picture step of a page-creation flow. onCreate gets shared services and the
 * creation UUID from the fragment arguments. onViewCreated then loads the PageCreationData for
 * that UUID, wires the skip and step buttons, and shows any cover and profile images already
 * chosen. onCreate must run first, because onViewCreated uses the store, providerShape and UUID it
 * sets. When the photo editor returns, onActivityResult shows the chosen image and sends the
 * editor bundle either to the parent PageCreationAndUpdationFragment or to this fragment's own
 * PageEditController.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.inject.APAProviderShapeGeneric;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.litho.LithoView;
import com.facebook.pages.common.pagecreation.PageCreationAndUpdationFragment;


public final class PageCreationProfilePictureFragment extends BaseFragment implements CallerContextable, BackPressHandler2 {
    public static final String __redex_internal_original_name = "com.facebook.pages.common.pagecreation.PageCreationProfilePictureFragment";
    /**
     * Optional parent. When set, a picked image is handed to it instead of the local edit
     * controller, and onResume registers this fragment on it.
     */
    public PageCreationAndUpdationFragment parentFragment;
    /**
     * Kept in a final field so that the same instance added to eventBus in onViewCreated can be
     * removed again in A15.
     */
    private final ProfilePicListener eventListener = new ProfilePictureEventListener(this);
    public ProfilePicManager eventBus;
    public PageCreationFlowController flowController;
    public AnalyticsLogger analyticsLogger;
    public LithoLogger lithoLogger;
    public APAProviderShapeGeneric providerShape;
    public String pageCreationUuid;
    private PageEditController pageEditController;
    public PageCreationData pageData;
    public PageCreationStore pageDataStore;
    public View pictureView;
    public DraweeImageView profileImageView;
    public ExpandButton doneButton;
    public ExpandButton skipButton;
    /**
     * Set only from a photo-editor result, and stays null until one arrives.
     */
    public Uri imageUri;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2132215328, container, false);
    }

    @Override
    public final void A15() {
        super.A15();
        // Removes the listener that onViewCreated added, so after this call the event bus no
        // longer holds this fragment's listener.
        this.eventBus.removeListener(this.eventListener);
    }

    @Override
    public final void A18() {
        super.A18();
        TitleBarController titleBar = (TitleBarController) getHostInterface(TitleBarController.class);
        // The host may not offer a title bar; in that case no back button, title or toolbar
        // listener is set.
        if (titleBar != null) {
            titleBar.setShowBackButton(true);
            titleBar.setTitle(2131823386);
            titleBar.setOnToolbarButtonListener(new ProfilePictureNextClickListener(this));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result of the photo editor
        if (requestCode == 3125 && resultCode == Activity.RESULT_OK) {
            // Cancelled results and other request codes are ignored. data and its extras are read
            // without null checks, so an OK result must carry an EditGalleryIpcBundle under the
            // editGalleryBundle key.
            Bundle mediaBundle = data.getExtras();
            this.imageUri = ((EditGalleryIpcBundle) mediaBundle.getParcelable(IpcExtraKeys.editGalleryBundle)).photoUri;
            this.profileImageView.setImageURI(this.imageUri, CallerContext.A05(PageCreationProfilePictureFragment.class));
            this.doneButton.setText(2131828678);
            this.doneButton.setText(2131829076);
            this.doneButton.setEnabled(false);
            this.skipButton.setEnabled(false);
            // With a parent, the bundle is stored on it and applied at once only if the parent
            // already has a created page. Without a parent, it is applied through the controller
            // created in onViewCreated.
            if (this.parentFragment != null) {
                this.parentFragment.profilePictureExtras = mediaBundle;
                if (this.parentFragment.createdPage != null) {
                    this.parentFragment.pageEditController.applyEdit(mediaBundle);
                }
            } else {
                this.pageEditController.applyEdit(mediaBundle);
            }
            // Posting defers the scroll task until the UI thread has finished its current work,
            // including this image change.
            this.pictureView.post(new ProfilePictureScrollTask(this));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle instanceState) {
        super.onViewCreated(view, instanceState);
        // pageData backs the images and page name set below, as well as the analytics events in
        // onResume and onBackPressed.
        this.pageData = this.pageDataStore.getPageCreationData(this.pageCreationUuid);
        this.pageEditController = this.providerShape.createPageEditController(this.pageCreationUuid);
        this.eventBus.addListener(this.eventListener);
        this.skipButton = (ExpandButton) findViewById(2131301796);
        this.skipButton.setOnClickListener(new ProfilePictureButtonListener(this));
        // One listener instance is shared by the step view and the done button, so both trigger
        // the same action.
        StepClickListener stepClickListener = new StepClickListener(this);
        findViewById(2131302624).setVisibility(View.VISIBLE);
        findViewById(2131301801).setOnClickListener(stepClickListener);
        this.doneButton = (ExpandButton) findViewById(2131302042);
        this.doneButton.setText(2131828952);
        this.doneButton.setOnClickListener(stepClickListener);
        this.pictureView = findViewById(2131301993);
        ((FbTextView) findViewById(2131301793)).setVisibility(View.GONE);
        ((FbTextView) findViewById(2131301792)).setText(2131828949);
        ((FbTextView) findViewById(2131301781)).setText(2131828950);
        DraweeImageView coverImage = (DraweeImageView) findViewById(2131301795);
        Uri coverUri = this.pageData.coverPhotoUri;
        // Falls back to a placeholder drawable when no cover photo was stored earlier in the flow.
        if (coverUri != null) {
            coverImage.setImageURI(coverUri, CallerContext.A05(PageCreationProfilePictureFragment.class));
        } else {
            coverImage.setImageDrawable(A0n().getDrawable(2131235002));
        }
        this.profileImageView = (DraweeImageView) findViewById(2131301800);
        Uri profileUri = this.pageData.profilePictureUri;
        // An existing profile picture changes the done button's label. Otherwise a placeholder
        // drawable and background are shown.
        if (profileUri != null) {
            this.profileImageView.setImageURI(profileUri, CallerContext.A05(PageCreationProfilePictureFragment.class));
            this.doneButton.setText(2131828678);
        } else {
            Drawable profilePicPlaceholder = A0n().getDrawable(2131234999);
            this.profileImageView.setImageDrawable(profilePicPlaceholder);
            this.profileImageView.setBackgroundResource(2132150659);
        }
        ((FbTextView) findViewById(2131301965)).setText(this.pageData.pageName);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.pageDataStore = PageCreationStore.get(locator);
        this.flowController = PageCreationFlowController.getInstance(locator);
        this.analyticsLogger = AnalyticsLogger.getInstance(locator);
        this.eventBus = ProfilePicManager.getInstance(locator);
        this.lithoLogger = new LithoLogger(locator);
        this.providerShape = new APAProviderShapeGeneric(locator, 1806);
        // The arguments are read without a null check, so the fragment must be created with a
        // bundle holding page_creation_fragment_uuid, as openCoverPhotoStep does for the next
        // step.
        Bundle arguments = ((Fragment) this).A0H;
        this.pageCreationUuid = arguments.getString("page_creation_fragment_uuid");
    }

    @Override
    public final boolean onBackPressed() {
        boolean consume;
        // pageData stays null until onViewCreated has run, so a back press before that skips the
        // event.
        if (this.pageData != null) {
            this.analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_back", "add_profile_picture", this.pageData.sessionId, this.pageData.source, "success", this.pageData.websiteUrl));
        }
        PageCreationFlowController controller = this.flowController;
        // Once the flow is marked finished, false is returned and default back handling proceeds.
        // Otherwise the discard prompt is shown and the press is consumed.
        if (controller.finished) {
            consume = false;
        } else {
            PageCreationFlowController.showDiscardPrompt(controller, this, null);
            consume = true;
        }
        return consume;
    }

    @Override
    public final void onResume() {
        super.onResume();
        LithoLogger lithoLogger = this.lithoLogger;
        Context context = getContext();
        LithoView progressBar = (LithoView) findViewById(2131302636);
        lithoLogger.logScreen(context, progressBar, findViewById(2131302637), "PROFILE_SCREEN");
        // Re-registers on every resume, so the parent always refers to the instance most recently
        // shown.
        if (this.parentFragment != null) {
            this.parentFragment.profilePictureFragment = this;
        }
        AnalyticsLogger analyticsLogger = this.analyticsLogger;
        // Unlike onBackPressed, this has no pageData null check; it relies on onViewCreated having
        // run before onResume.
        analyticsLogger.logEvent(AnalyticsLogger.buildEvent("pages_creation_view", "add_profile_picture", this.pageData.sessionId, this.pageData.source, "success", this.pageData.websiteUrl));
    }

    /**
     * Builds the cover-photo fragment with the same UUID so it reads the same stored data, and
     * carries over the parent link. It then replaces this fragment in its container and adds the
     * change to the back stack so a back press returns here.
     */
    public static void openCoverPhotoStep(PageCreationProfilePictureFragment profilePictureFragment) {
        String pageUUID = profilePictureFragment.pageCreationUuid;
        PageCreationCoverPhotoFragment coverPhotoFragment = new PageCreationCoverPhotoFragment();
        Bundle args = new Bundle();
        args.putString("page_creation_fragment_uuid", pageUUID);
        coverPhotoFragment.A1M(args);
        if (profilePictureFragment.parentFragment != null) {
            coverPhotoFragment.parentFragment = profilePictureFragment.parentFragment;
        }
        FragmentTransaction transaction = ((Fragment) profilePictureFragment).A0S.beginTransaction();
        transaction.setCustomAnimations(2130772129, 2130772136, 2130772128, 2130772137);
        transaction.replace(((Fragment) profilePictureFragment).A0F, coverPhotoFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
