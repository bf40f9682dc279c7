/*
 * Runs the group creation screen. It reads the launch arguments into a shared GroupCreateState,
 * embeds a member picker, and takes a group name and a cover photo that is either picked or
 * captured. The screen then redraws itself whenever that state changes. onCreate gets the helpers
 * and the state from the service locator, and onCreateView inflates the layout and adds the
 * picker. onViewCreated reads the arguments, starts page fetches when a page id is given,
 * registers as the state's observer and calls update once. update switches the title bar and the
 * visible views by status, and onDestroyView removes all of the state's observers and cancels the
 * create task.
 */
package app.livingroom;

import android.app.Activity;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.inject.APAProvider;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Observable;
import java.util.Observer;

public final class GroupCreateFragment extends BaseFragment implements BackPressHandler2, Observer, Refreshable3, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.groups.fb4a.create.FB4AGroupsCreateFragment";
    public static final Class TAG = GroupCreateFragment.class;
    private final static CallerContext CALLER_CONTEXT = CallerContext.fromClass(GroupCreateFragment.class, "group_creation");
    public APAProvider provider;
    public AnalyticsProvider analyticsProvider;
    public ActionRunner actionRunner;
    public Boolean flagValue;
    public GatekeeperStore gatekeeperStore;
    public ImageView coverPhotoPlaceholder;
    public DraweeImageView coverPhotoView;
    public InputMethodManager inputMethodManager;
    public NameEditText nameInput;
    public ImageRequestBuilder2 controllerBuilder;
    public GroupCreateViewHelper viewHelper;
    public PageCreator fetchHelper;
    public AppCompatCheckBox vcxCheckBox;
    public GroupCreateHelper createHelper;
    public ScopedHelper groupHelper;
    public GroupCreateState state;
    public MediaResource mediaResource;
    public InputParams inputParams;
    public boolean fragmentFlag = false;
    public ScopeSnapshot scopeSnapshot;
    /**
     * Read by onBackPressed: while it is true, back presses are left to default handling and no
     * discard dialog or status reset happens.
     */
    public boolean submitting;
    public Toaster toaster;
    private View vcxPanel;
    private String cacheId, parentGroupId, suggestionCategory, suggestionIdentifier;
    private String trackingCodeItem;
    private FbTextView nextButtonText;
    private String trackingCodeUnit;
    public VcxHelper vcxHelper;
    /**
     * Set from a gatekeeper in onViewCreated. When true, the row 2131301188 stays hidden and the
     * venue view 2131299490 is shown instead.
     */
    private boolean isNewFlow;
    /**
     * pendingImageUri holds a camera target between launching the capture and the 1010 result, and
     * survives recreation through "tmp_image". selectedImageUri is the last cover chosen and
     * counts as unsaved input in onBackPressed.
     */
    public Uri pendingImageUri, selectedImageUri;
    // Whether the group is made for a page, which words the missing-members message differently.
    public Boolean isPageFlow = false;

    /**
     * Hides the member picker container, both name/cover rows and the VCX panel if it was
     * inflated.
     */
    private void hideSpinners() {
        findViewById(2131299642).setVisibility(View.GONE);
        findViewById(2131301190).setVisibility(View.GONE);
        findViewById(2131301188).setVisibility(View.GONE);
        if (vcxPanel != null) vcxPanel.setVisibility(View.GONE);
    }

    /**
     * When showNameHint is set, both name rows appear only while the name field has focus;
     * otherwise they are always shown. For example, showNameHint true with focus in the member
     * picker gives GONE. Both status views are hidden here.
     */
    private void showSpinners() {
        int showNameHint = View.GONE;
        if (state.showNameHint) {
            if (nameInput.hasFocus()) showNameHint = View.VISIBLE;
        }
        else {
            showNameHint = View.VISIBLE;
        }
        findViewById(2131299642).setVisibility(View.VISIBLE);
        findViewById(2131301190).setVisibility(showNameHint);
        // In the new flow this row stays hidden, matching the visibility set in onViewCreated.
        if (!isNewFlow) findViewById(2131301188).setVisibility(showNameHint);
        findViewById(2131299643).setVisibility(View.GONE);
        findViewById(2131299641).setVisibility(View.GONE);
        if (vcxPanel != null) vcxPanel.setVisibility(View.VISIBLE);
    }

    private void applyCoverPhoto() {
        MediaResource mediaResource;
        // With no media resource or no URI, an error toast is shown and the current preview and
        // placeholder are left as they are. This happens, for example, after a capture result
        // arrives with no pending URI.
        if ((mediaResource = this.mediaResource) == null || (mediaResource.uri == null)) {
            toaster.show(new ToastMessage(2131823360));
            return;
        }
        ImageRequestBuilder3 builder;
        Uri uri = mediaResource.uri;
        builder = ImageRequestBuilder3.newBuilderWithSource(uri);
        builder.autoRotateEnabled = true;
        // The decode is sized to the display's width and height in pixels, with auto-rotate on, so
        // the preview follows the photo's orientation.
        builder.resizeOptions = new ResizeSpec(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        ImageRequest2 imageRequest = builder.build();
        DraweeImageView mView = coverPhotoView;
        ImageRequestBuilder2 mControllerBuilder = controllerBuilder;
        ((ImageRequestBuilderBase) mControllerBuilder).setOldController(mView.getController());
        mControllerBuilder.setCallerContext(CALLER_CONTEXT);
        ((ImageRequestBuilderBase) mControllerBuilder).setImageRequest(imageRequest);
        mView.setController(mControllerBuilder.build());
        // The placeholder is swapped for the loaded cover only after the controller is set.
        coverPhotoPlaceholder.setVisibility(View.GONE);
        coverPhotoView.setVisibility(View.VISIBLE);
    }

    /**
     * Inflates the VCX panel only when a page id is set, the member count is nonzero and no panel
     * exists yet. The null check matters because a ViewStub can be inflated only once, and update
     * calls this method again on every status 0 change. onDestroyView clears vcxPanel so that a
     * new view inflates it again.
     */
    private void setupVcxPanel() {
        GroupCreateState groupCreateState = this.state;
        String pageId = groupCreateState.pageId;
        if (pageId != null) {
            int memberCount = groupCreateState.memberCount;
            if ((memberCount != 0) && (vcxPanel == null)) {
                VcxHelper vcxHelper2;
                try {
                    vcxHelper2 = new VcxHelper(provider, pageId, memberCount);
                }
                catch (Throwable e) {
                    throw e;
                }
                vcxHelper = vcxHelper2;
                vcxPanel = ((ViewStub) findViewById(2131300265)).inflate();
                ((FbTextView) findViewById(2131300282)).setText(getResources().getString(2131827112, Integer.valueOf(this.state.memberCount)));
                vcxCheckBox = (AppCompatCheckBox) findViewById(2131300266);
                vcxCheckBox.setOnClickListener(new VcxCheckListener(this));
                VcxHelper vcxHelper3 = vcxHelper;
                if (vcxHelper3 != null) {
                    // The render event records whether the checkbox starts checked.
                    vcxHelper3.logEvent("vcx_g4cp_creation_ui_render", this.vcxCheckBox.isChecked(), null);
                }
            }
        }
    }

    private void setupTitleBar() {
        TitleBarController titleBarController = (TitleBarController)findInterface(TitleBarController.class);
        // Without a TitleBarController host the title bar is left untouched; the same check guards
        // every title bar change in update.
        if (titleBarController != null) {
            titleBarController.setHasBackButton(true);
            titleBarController.setTitle(2131823376);
            TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.title = getResources().getString(2131823366);
            builder.minWidth = -2;
            titleBarController.setButtonSpec(builder.build());
            titleBarController.setOnToolbarButtonListener(new TitleBarSubmitListener(this));
        }
    }

    /**
     * Picks the submit label in this order: the state's pageName, then the string that pageModel
     * gives for field 310, then default string 2131822654. For example, a null pageName and a page
     * model holding "Book Club" give "Book Club". The enabled flag is applied first, and a page id
     * also changes the text of view 2131303597.
     */
    private void updateSubmitState(boolean enabled) {
        GSTModel pageModel = this.state.pageModel;
        String queriedName = null;
        if (pageModel != null) {
            queriedName = pageModel.getStringField(310);
        }
        nextButtonText.setEnabled(enabled);
        if (this.state.pageId != null) {
            ((FbTextView) findViewById(2131303597)).setText(getString(2131829053));
        }
        FbTextView nextTextField = nextButtonText;
        String pageName = this.state.pageName;
        if (pageName != null) {
            queriedName = pageName;
        }
        else if (queriedName == null) queriedName = getContext().getString(2131822654);

        nextTextField.setText(queriedName);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedBundle) {
        // GroupCreateState is shared within the context scope, so this overwrites any member list
        // a previous screen left there.
        this.state.groupMembers = this.A0H.getString("group_members");
        View superview = layoutInflater.inflate(2132214488, viewGroup, false);
        superview.getViewTreeObserver().addOnGlobalLayoutListener(new GroupCreateLayoutListener(this.viewHelper, superview));
        FragmentTransaction transaction = Atm().beginTransaction();
        Fragment memberPickerFragment = new GroupsFb4aMemberPickerFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_show_caspian_style", true);
        bundle.putBoolean(ConstantStrings.get(654), true);
        bundle.putBoolean("hide_caspian_send_button", true);
        memberPickerFragment.setArguments(bundle);
        // The picker goes into container 2131299642, the same container that showSpinners and
        // hideSpinners toggle.
        transaction.replace(2131299642, memberPickerFragment);
        transaction.commit();
        return superview;
    }

    @Override
    public final void onDestroyView() {
        // All of the state's observers are removed, not only this fragment, so the shared state
        // stops calling into a view that is gone.
        state.deleteObservers();
        // A group creation request that is still running is cancelled together with the view.
        createHelper.taskManager.cancel(GroupTask.TASK_CREATE_GROUP);
        // Clearing the panel lets setupVcxPanel inflate it again for the next view; the checkbox
        // reference goes with it.
        vcxPanel = null;
        vcxCheckBox = null;
        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        MediaResourceBuilder builder;
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, or an unknown request code, changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            Uri pendingImageUri;
            MediaPickSource mediaSource;
            // 1011: picked image, 1010: captured photo
            switch (requestCode) {
                case 1011:
                    pendingImageUri = ((ImagePickerResultParser) ServiceLocator.getService(1, 16578, scopeSnapshot)).parseUri(data);
                    if (pendingImageUri != null) {
                        // The picked URI is replaced by the result of persistUri before it is used
                        // or remembered. A parse that yields null ends the method without changing
                        // the cover.
                        pendingImageUri = selectedImageUri = createHelper.persistUri(pendingImageUri);
                        mediaSource = MediaPickSource.PICK;
                        break;
                    } else {
                        return;
                    }
                case 1010:
                    // The capture case uses the URI saved before the camera was launched and
                    // clears it so it is consumed once. If that URI is null, applyCoverPhoto shows
                    // the error toast.
                    pendingImageUri = selectedImageUri = this.pendingImageUri;
                    this.pendingImageUri = null;
                    mediaSource = MediaPickSource.CAPTURE;
                    break;
                default:
                    return;
            }
            builder = new MediaResourceBuilder();
            builder.uri = pendingImageUri;
            builder.mediaType = MediaKind.PHOTO;
            builder.source = mediaSource;
            mediaResource = new MediaResource(builder);
            applyCoverPhoto();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saving the pending capture URI lets a 1010 result still find its file after the fragment
        // is recreated; onViewCreated reads it back.
        bundle.putParcelable("tmp_image", this.pendingImageUri);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle bundle2;
        String quickReturn1;
        View viewById;
        setupTitleBar();
        bundle2 = this.A0H;
        this.state.pageId = bundle2.getString("page_id");
        quickReturn1 = bundle2.getString("ref");
        // With no "ref" argument and a non-empty page id the source defaults to PAGE_CREATE_FLOW.
        // When both are missing a warning is logged and null is stored, and setRef may also reset
        // the status to 0.
        if (quickReturn1 == null && !StringUtil.isNullOrEmpty(this.state.pageId)) {
            quickReturn1 = "PAGE_CREATE_FLOW";
        }
        if (quickReturn1 == null) Logger2.warn(TAG, "Group creation source is not set");
        this.state.setRef(quickReturn1);
        this.suggestionCategory = bundle2.getString("suggestion_category");
        this.suggestionIdentifier = bundle2.getString("suggestion_identifier");
        this.trackingCodeItem = bundle2.getString("trackingcode_item");
        this.trackingCodeUnit = bundle2.getString("trackingcode_unit");
        this.parentGroupId = bundle2.getString("parent_group_id");
        this.cacheId = bundle2.getString("cache_id");
        // This flag must be read before showSpinners runs below, because it decides whether row
        // 2131301188 is shown.
        isNewFlow = ((ExperimentConfig3) gatekeeperStore).isEnabled(289708429026793L);
        boolean quickReturn = bundle2.getBoolean("quick_return");
        this.state.quickReturn = quickReturn;
        String suggestionCategory = this.suggestionCategory;
        String cacheId = this.cacheId;
        String suggestionIdentifier = this.suggestionIdentifier;
        String trackingCodeUnit = this.trackingCodeUnit;
        InputParamsBuilder builder = new InputParamsBuilder();
        builder.suggestionCategory = suggestionCategory;
        builder.cacheId = cacheId;
        builder.suggestionIdentifier = suggestionIdentifier;
        builder.trackingCodeItem = this.trackingCodeItem;
        builder.trackingCodeUnit = trackingCodeUnit;
        this.inputParams = new InputParams(builder);
        // quickReturn1 is reused here for the parent group or page name, which is applied as
        // pageName further down. It is reused again for parentGroupId near the end.
        quickReturn1 = bundle2.getString("parent_group_or_page_name");
        nameInput = (NameEditText)findViewById(2131299667);
        nameInput.requestFocus();
        nameInput.setOnFocusChangeListener(new GroupNameListener(this));
        // The 75 character LengthFilter is installed before setText, so a "group_name" argument
        // longer than that is cut to 75 characters as well.
        nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        nameInput.setText(bundle2.getString("group_name"));
        nameInput.setTextChangedListener(new GroupNameListener(this));
        coverPhotoPlaceholder = (ImageView)findViewById(2131301191);
        coverPhotoView = (DraweeImageView)findViewById(2131301189);
        nextButtonText = (FbTextView)findViewById(2131297643);

        DraweeHierarchyBuilder hierarchyBuilder = new DraweeHierarchyBuilder(getResources());
        hierarchyBuilder.roundingParams = ImageSizeOptions.getDefault();
        ImageHierarchy result = hierarchyBuilder.build();
        coverPhotoView.setHierarchy(result);

        // A capture URI saved by onSaveInstanceState is restored so a later 1010 result can still
        // use it.
        if (bundle != null && bundle.getParcelable("tmp_image") != null) {
            this.pendingImageUri = (Uri) bundle.getParcelable("tmp_image");
        }
        if (quickReturn1 != null) this.state.setPageName(quickReturn1);

        String pageId = this.state.pageId;
        // Both requests run under the fetch helper's task manager with their own keys and
        // callbacks; nothing here waits for them.
        if (pageId != null) {
            // Fetch the page name, then the page's viewer context
            PageCreator pageNameFetchHelper = fetchHelper;
            GraphQLQueryExecutor queryExecutor = pageNameFetchHelper.queryExecutor;
            GQSQStringShape0S0000000_0 pageNameQuery = new GQSQStringShape0S0000000_0(447);
            pageNameQuery.A0H(pageId, 79);
            ListenableFuture pageNameFuture = GraphQLQueryExecutor.toFuture(queryExecutor.start(GraphQLRequest.create(pageNameQuery)));
            pageNameFetchHelper.tasksManager.startTask(PageFetchKey.FETCH_PAGE_NAME, pageNameFuture, new PageNameCallback(pageNameFetchHelper));
            PageCreator viewerContextFetchHelper = fetchHelper;
            String currentPageId = this.state.pageId;
            ListenableFuture viewerContextFuture = viewerContextFetchHelper.viewerContextFetcher.fetch(currentPageId);
            viewerContextFetchHelper.tasksManager.startTask(PageFetchKey.FETCH_PAGE_VC, viewerContextFuture, new PageViewerContextCallback(viewerContextFetchHelper));
        }
        // setPrivacy ignores null, so without a "group_visibility" argument the state's current
        // privacy, "CLOSED" by default, stays.
        this.state.setPrivacy(bundle2.getString("group_visibility"));
        viewById = ViewFinder2.find(view, 2131301187);
        viewById.setOnClickListener(new CoverPhotoClickListener(this, viewById));
        showSpinners();
        // This runs after showSpinners and overrides the row and venue visibility by flow.
        findViewById(2131301188).setVisibility(isNewFlow ? View.GONE : View.VISIBLE);
        View venuePlaceholder = findViewById(2131299490);
        venuePlaceholder.setVisibility(isNewFlow ? View.VISIBLE : View.GONE);
        // The next button gets a click listener only when no page id is set.
        if (this.state.pageId == null) {
            ViewFinder2.find(view, 2131297643).setOnClickListener(new GroupCreateNextListener(this));
        }
        // A known page name disables submit and shows the name as its label. Otherwise a tooltip
        // is anchored to the next button, but only when the action runner returns a controller for
        // the group create trigger.
        if (! Strings.isNullOrEmpty(this.state.pageName)) {
            updateSubmitState(false);
        }
        else {
            viewById = ViewFinder2.find(view, 2131297643);
            GroupCreateInterstitial interstitial;
            if ((interstitial = this.actionRunner.getController(new InterstitialTrigger(InterstitialTrigger.Action.GROUP_CREATE_VIEW), GroupCreateInterstitial.class)) != null) {
                Tooltip tooltip = new Tooltip(viewById.getContext(), 2);
                tooltip.setMessage(getResources().getString(2131822651));
                tooltip.setPosition(TooltipPosition.BELOW);
                tooltip.setAnchorAndShow(viewById);
                actionRunner.start(interstitial);
            }
        }
        setupVcxPanel();
        quickReturn1 = this.parentGroupId;
        // An empty parent group id leaves the state's parentId as it was.
        if (! Strings.isNullOrEmpty(quickReturn1)) {
            this.state.parentId = quickReturn1;
        }
        this.analyticsProvider.logOpen(this.state.ref, this.state.entryPoint, this.state.getSelectedIds());

        // Notifications sent earlier in this method, such as those from setPageName and
        // setPrivacy, reached no observer here. The direct update(null, null) call draws the
        // current status once.
        this.state.addObserver(this);
        update(null, null);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator sl = ServiceLocator.get(getContext());
        scopeSnapshot = new ScopeSnapshot(2, sl);
        flagValue = BooleanProvider.getBoolean(sl);
        toaster = Toaster.get(sl);
        inputMethodManager = ResourcesProvider.getInputMethodManager(sl);
        controllerBuilder = ImageRequestBuilder2.get(sl);
        analyticsProvider = AnalyticsProvider.get(sl);
        actionRunner = ActionRunner.getInstance(sl);
        // The state comes from a context-scoped provider, so screens in the same scope share one
        // instance and its fields.
        state = GroupCreateState.getInstance(sl);
        viewHelper = new GroupCreateViewHelper(sl, ResourcesProvider.getResources(sl));
        fetchHelper = new PageCreator(sl);
        createHelper = new GroupCreateHelper(sl,
                ContextProvider.get(sl),
                RuntimePermissionsRequester.get(sl));
        createHelper.host = this;
        // isPageFlow is true exactly when the arguments carry a page id.
        isPageFlow = this.A0H.getString("page_id") != null;
        groupHelper = ScopedHelper.get(sl);
        gatekeeperStore = MobileConfigProvider.get(sl);
        provider = new APAProvider(sl, 872);
    }

    @Override
    public final String getAnalyticsName() {
        return "groups_create_fb4a";
    }

    @Override
    public final boolean onBackPressed() {
        // The checks below run in order. A status with flag 2 or 1 is reset to 0 and consumed. A
        // blank trimmed name with no tokens and no image logs a cancel and falls through to
        // default back handling. Any other input opens a discard dialog and consumes the press.
        // For example, a name of "  " with no members and no photo counts as empty.
        if (submitting) return false;
        GroupCreateState groupCreateState = this.state;
        int status = groupCreateState.status;
        if (FlagUtils.hasFlag(status, 2) || FlagUtils.hasFlag(status, 1)) {
            groupCreateState.setStatus(0);
            return true;
        }
        if (this.nameInput.getText().toString().trim().isEmpty() && this.state.tokens.isEmpty() && this.selectedImageUri == null) {
            this.analyticsProvider.logCancel(this.state.ref, this.state.entryPoint, this.state.getSelectedIds(), this.state.privacy, this.selectedImageUri);
            return false;
        }
        AlertDialogBuilder2 removeConfirmListener = new AlertDialogBuilder2(getContext());
        removeConfirmListener.setCancelable(true);
        removeConfirmListener.setTitle(getString(2131823364));
        removeConfirmListener.setMessage(getString(2131823362));
        removeConfirmListener.setPositiveButton(getString(2131823363), new GroupCreateDiscardListener(this));
        removeConfirmListener.setNegativeButton(getString(2131823361), new CancelDialogListener());
        removeConfirmListener.create().show();
        return true;
    }

    @Override
    public final void update(Observable observable, Object data) {
        // Both status views are hidden first; cases 1 and 2 then show one of them through
        // visibleViewId.
        findViewById(2131299643).setVisibility(View.GONE);
        findViewById(2131299641).setVisibility(View.GONE);

        int visibleViewId;
        switch (this.state.status) {
            case 0: {
                this.setupTitleBar();
                this.showSpinners();
                // Passing the current enabled state refreshes only the submit label, without
                // changing whether submit is allowed.
                updateSubmitState(this.nextButtonText.isEnabled());
                setupVcxPanel();
                return;
            }
            case 3: {
                this.hideSpinners();
                TitleBarController titleBarController = (TitleBarController)this.findInterface(TitleBarController.class);
                // Status 3 returns here without showing either status view, leaving the form
                // hidden.
                if (titleBarController == null) return;
                titleBarController.setHasBackButton(true);
                titleBarController.setTitle(2131823376);
                TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
                builder.title = this.getResources().getString(2131823366);
                builder.minWidth = -2;
                // Unlike setupTitleBar, this variant shows the submit button disabled.
                builder.enabled = false;
                titleBarController.setButtonSpec(builder.build());
                titleBarController.setOnToolbarButtonListener(new TitleBarSubmitListener(this));
                return;
            }
            case 1: {
                this.hideSpinners();
                TitleBarController titleBarController = (TitleBarController)this.findInterface(TitleBarController.class);
                if (titleBarController != null) {
                    titleBarController.setTitle(2131823373);
                    titleBarController.setHasBackButton(true);
                    // Status 1 drops the toolbar button entirely.
                    titleBarController.setButtonSpec(null);
                }
                visibleViewId = 2131299641;
                break;
            }
            case 2: {
                this.hideSpinners();
                TitleBarController titleBarController = (TitleBarController)this.findInterface(TitleBarController.class);
                if (titleBarController != null) {
                    titleBarController.setTitle(2131823374);
                    TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
                    builder.title = this.getResources().getString(2131823359);
                    builder.minWidth = -2;
                    titleBarController.setButtonSpec(builder.build());
                    // In status 2 the toolbar button gets a back listener instead of the submit
                    // listener.
                    titleBarController.setOnToolbarButtonListener(new TitleBarBackListener(this));
                }
                visibleViewId = 2131299643;
                break;
            }
            // Any other status value leaves the views as they were after the two status views were
            // hidden.
            default: {
                return;
            }
        }
        this.findViewById(visibleViewId).setVisibility(View.VISIBLE);
    }
}
