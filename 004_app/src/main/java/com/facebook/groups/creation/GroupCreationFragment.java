/*
 * Hosts a group creation screen built from Litho components over a draft held by
 * GroupCreationController. onCreate resolves services from the ServiceLocator, and onCreateView
 * builds a FrameLayout with a content LithoView and configures the title bar. onViewCreated builds
 * the initial draft from the arguments, restores a saved cover URI, registers the listener on the
 * draft manager, logs an impression, renders, and starts a background fetch behind a modal
 * spinner. Activity results edit the draft through mutations, back press asks before discarding,
 * and onDestroyView unregisters the listener and cancels the fetch.
 */
package com.facebook.groups.creation;

import android.app.Activity;
import android.view.WindowManager;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.livingroom.AlertDialogBuilder2;
import app.livingroom.AnalyticsEvent5;
import app.livingroom.ArgumentChecks;
import app.livingroom.BackPressHandler2;
import app.livingroom.BackgroundTaskManager;
import app.livingroom.BaseDialog;
import app.livingroom.BaseFragment;
import app.livingroom.CancelFetchListener;
import app.livingroom.ContextProvider;
import app.livingroom.DiscardChangesClickListener;
import app.livingroom.ErrorReporter7;
import app.livingroom.FirstGroupPurposesCall;
import app.livingroom.FunnelLogger;
import app.livingroom.GraphServiceClient;
import app.livingroom.GroupCreationContentComponent;
import app.livingroom.GroupCreationController;
import app.livingroom.GroupCreationDialogListener;
import app.livingroom.GroupCreationEventHandler;
import app.livingroom.GroupCreationHeaderComponent;
import app.livingroom.GroupCreationListener;
import app.livingroom.GroupDraft;
import app.livingroom.GroupDraftBuilder;
import app.livingroom.GroupDraftManager;
import app.livingroom.GroupDraftMutation;
import app.livingroom.GroupNavigator;
import app.livingroom.HideKeyboardTouchListener2;
import app.livingroom.ImagePickerResultParser;
import app.livingroom.ListUtils;
import app.livingroom.LoggerProvider2;
import app.livingroom.NoOpClickListenerA;
import app.livingroom.PhotoUriProvider;
import app.livingroom.Refreshable3;
import app.livingroom.RetryFetchListener;
import app.livingroom.RuntimePermissionsRequester;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SearchCapable;
import app.livingroom.ServiceLocator;
import app.livingroom.SpinnerCancelListener;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.UriHelper;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class GroupCreationFragment extends BaseFragment implements BackPressHandler2, Refreshable3 {
    public FunnelLogger funnelLogger;
    public ErrorReporter7 logger;
    private FrameLayout rootLayout;
    private LithoView lithoView;
    private LithoView headerView;
    /**
     * A single final instance, so onDestroyView removes the same object that onViewCreated added
     * to the draft manager's observers.
     */
    public final GroupCreationListener listener = new GroupCreationListener(this);
    public GroupCreationController creationController;
    public APAProviderShape0S0000000 dataProvider;
    public ScopeSnapshot injector;
    public PhotoUriProvider photoUriProvider;
    public GraphServiceClient stateProvider;
    public BackgroundTaskManager taskManager;
    public GroupNavigator photoHelper;
    public UriHelper uriHelper;
    private ComponentContext componentContext;

    /**
     * Shows an indeterminate spinner dialog that ignores outside touches; cancelling it goes to
     * SpinnerCancelListener. It then runs FirstGroupPurposesCall as a named background task, and
     * the handler receives both the fragment and the dialog.
     */
    public static void fetchPossibleValues(GroupCreationFragment fragment) {
        ProgressBar progressBar = new ProgressBar(fragment.getContext());
        progressBar.setIndeterminate(true);
        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(fragment.getContext());
        alertDialogBuilder2.setView(progressBar);
        SpinnerCancelListener spinnerCancelListener = new SpinnerCancelListener(fragment);
        alertDialogBuilder2.params.cancelListener = spinnerCancelListener;
        BaseDialog createCanceledOnTouchOutsideDialog = alertDialogBuilder2.create();
        createCanceledOnTouchOutsideDialog.setCanceledOnTouchOutside(false);
        createCanceledOnTouchOutsideDialog.show();
        BackgroundTaskManager backgroundTaskManager = fragment.taskManager;
        FirstGroupPurposesCall firstGroupPurposesCall = new FirstGroupPurposesCall(fragment);
        GroupCreationEventHandler groupCreationEventHandler = new GroupCreationEventHandler(fragment, createCanceledOnTouchOutsideDialog);
        // This task key must match the one cancelled in onDestroyView, or the fetch can outlive
        // the view.
        backgroundTaskManager.fetch("FETCH_GROUP_CREATION_POSSIBLE_VALUES_TASK", firstGroupPurposesCall, groupCreationEventHandler);
    }

    /**
     * Builds a fresh header component on every call. The first call creates headerView and adds
     * it, bottom-aligned at full width, on top of the content in rootLayout. Later calls only swap
     * its component. rootLayout must already exist, which onCreateView ensures.
     */
    public static void updateHeader(GroupCreationFragment fragment) {
        ComponentContext componentContext = fragment.componentContext;
        GroupCreationHeaderComponent headerComponent = new GroupCreationHeaderComponent();
        Component component = componentContext.A04;
        if (component != null) {
            headerComponent.A08 = component.A06;
        }
        headerComponent.controller = fragment.creationController;
        // onDestroyView resets headerView to null, so a recreated view hierarchy gets a new header
        // view added.
        if (fragment.headerView == null) {
            fragment.headerView = new LithoView(fragment.componentContext);
            fragment.headerView.setComponent(headerComponent);
            // Full width, content height.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.BOTTOM;
            fragment.rootLayout.addView(fragment.headerView, lp);
            return;
        }
        fragment.headerView.setComponent(headerComponent);
    }

    /**
     * The first call creates a ComponentTree for the content view with isAsync off. Later calls
     * hand the new component to the existing tree through A0U. The call always ends by rebuilding
     * the header, so both components reflect the same controller.
     */
    public static void updateContent(GroupCreationFragment fragment) {
        ComponentContext componentContext = fragment.componentContext;
        GroupCreationContentComponent contentComponent = new GroupCreationContentComponent(componentContext.A09);
        Component component = componentContext.A04;
        if (component != null) {
            contentComponent.A08 = component.A06;
        }
        contentComponent.controller = fragment.creationController;
        LithoView lithoView = fragment.lithoView;
        ComponentTree componentTree = lithoView.A01;
        if (componentTree == null) {
            ComponentTree.Builder componentTreeBuilder = ComponentTree.create(fragment.componentContext, contentComponent);
            componentTreeBuilder.isAsync = false;
            lithoView.setComponentTree(componentTreeBuilder.build());
        } else {
            componentTree.A0U(contentComponent);
        }
        updateHeader(fragment);
    }

    /**
     * Logs the error and shows a dialog that cannot be cancelled. Its positive and negative
     * buttons go to RetryFetchListener and CancelFetchListener, so the user must pick one.
     */
    public static void onFetchFailed(GroupCreationFragment fragment, Throwable throwable) {
        fragment.logger.logError("GroupCreationFragment", "Failed to fetch possible settings", throwable);
        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(fragment.getContext());
        alertDialogBuilder2.setCancelable(false);
        alertDialogBuilder2.setMessage(2131825904);
        alertDialogBuilder2.setPositiveButton(2131825898, new RetryFetchListener(fragment));
        alertDialogBuilder2.setNegativeButton(2131823564, new CancelFetchListener(fragment));
        alertDialogBuilder2.show();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedState) {
        super.onCreateView(layoutInflater, viewGroup, savedState);
        rootLayout = new FrameLayout(getContext());
        lithoView = new LithoView(getContext());
        // Touches on the content view go to HideKeyboardTouchListener2.
        lithoView.setOnTouchListener(new HideKeyboardTouchListener2(this));
        SearchCapable titleBarSearchCapability = (SearchCapable) findInterface(SearchCapable.class);
        if (titleBarSearchCapability != null) {
            titleBarSearchCapability.setTitle(A0n().getString(2131823355));
            TitleBarButtonSpecBuilder newBuilder = TitleBarButtonSpec.newBuilder();
            newBuilder.title = A0n().getString(2131825879);
            newBuilder.showTextOnly = true;
            titleBarSearchCapability.setActionButton(newBuilder.build());
            titleBarSearchCapability.setOnButtonClick(new GroupCreationDialogListener(this));
            titleBarSearchCapability.setUpButtonVisible(true);
        }
        // The keyboard neither resizes nor pans the window.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        rootLayout.addView(lithoView);
        return rootLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        GroupCreationController groupCreationController = creationController;
        GroupCreationListener groupCreationListener = listener;
        GroupDraftManager groupDraftManager = groupCreationController.draftManager;
        if (groupDraftManager != null) {
            groupDraftManager.observers.remove(groupCreationListener);
        }
        taskManager.cancel("FETCH_GROUP_CREATION_POSSIBLE_VALUES_TASK");
        headerView = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Any other result is ignored.
        if (resultCode == Activity.RESULT_OK) {
            // 1000 replaces the selected users, 1001 takes a new cover photo from
            // photoUriProvider, and 1002 sets the icon from an image picker result.
            switch (requestCode) {
                case 1000: {
                    ArrayList selectedUserTokens = intent.getParcelableArrayListExtra("selected_user_tokens_key");
                    GroupDraftMutation startMutation = creationController.draftManager.startMutation();
                    ImmutableList copyOf = ImmutableList.copyOf(selectedUserTokens);
                    // The data-set change is started only when the user list differs, but save
                    // runs in either case.
                    if (!Objects.equal(startMutation.initialDraft.selectedUsers, copyOf)) {
                        GroupDraftMutation.startDataSetChange(startMutation);
                        startMutation.draftBuilder.selectedUsers = copyOf;
                    }
                    startMutation.save();
                    return;
                }
                case 1001: {
                    GroupDraftManager draftManager = creationController.draftManager;
                    // The old cover URI is read before the mutation and then set as the icon, so
                    // the previous cover moves to the icon while the new photo becomes the cover.
                    Uri previousUri = draftManager.draft.coverPhotoUri;
                    GroupDraftMutation startMutation = draftManager.startMutation();
                    startMutation.setCoverPhotoUri(photoUriProvider.getPhotoUri());
                    startMutation.setIconUri(previousUri);
                    startMutation.save();
                    return;
                }
                case 1002: {
                    Uri parseUri = ((ImagePickerResultParser) ServiceLocator.getInstance(0, 16578, injector)).parseUri(intent);
                    // A null parsed URI falls through to break and leaves the draft unchanged.
                    if (parseUri != null) {
                        Uri storageUri = uriHelper.toStorageUri(parseUri);
                        GroupDraftMutation startMutation = creationController.draftManager.startMutation();
                        startMutation.setIconUri(storageUri);
                        startMutation.save();
                        return;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cover URI, which may be null, is stored under the key that onViewCreated reads back.
        Uri uri = creationController.draftManager.draft.coverPhotoUri;
        outState.putParcelable("temp_camera_image_uri_key", uri);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // The referrer defaults to UNKNOWN when the arguments or their ref entry are missing.
        String string = (A0H == null || A0H.getString("ref") == null) ? "UNKNOWN" : A0H.getString("ref");
        ArrayList parcelableArrayList = A0H == null ? null : A0H.getParcelableArrayList("selected_user_tokens_key");
        GroupDraftBuilder groupDraftBuilder = new GroupDraftBuilder();
        // New drafts start with CLOSED visibility and get any preselected users from the
        // arguments.
        groupDraftBuilder.visibility = GraphQLGroupVisibility.CLOSED;
        groupDraftBuilder.referrer = string;
        ArgumentChecks.checkNotEmpty(string, "referrer");
        if (ListUtils.isNotEmpty(parcelableArrayList)) {
            groupDraftBuilder.selectedUsers = ImmutableList.copyOf(parcelableArrayList);
        }
        APAProviderShape0S0000000 provider = dataProvider;
        View view2 = A0q();
        GroupDraft groupDraft = new GroupDraft(groupDraftBuilder);
        GroupCreationController groupCreationController = new GroupCreationController(provider, view2, groupDraft);
        creationController = groupCreationController;
        // A cover URI saved by onSaveInstanceState is restored after the controller exists, and
        // before the listener is registered, so the listener is not notified of this mutation.
        if (savedState != null && savedState.getParcelable("temp_camera_image_uri_key") != null) {
            GroupDraftMutation startMutation = creationController.draftManager.startMutation();
            startMutation.setCoverPhotoUri((Uri) savedState.getParcelable("temp_camera_image_uri_key"));
            startMutation.save();
        }
        GroupCreationListener groupCreationListener = listener;
        // Removed again in onDestroyView using the same listener instance.
        groupCreationController.draftManager.observers.add(groupCreationListener);
        funnelLogger.logEvent(AnalyticsEvent5.GROUP_CREATION_IMPRESSION, creationController.draftManager.draft.referrer);
        // Renders the initial draft, then starts the fetch of possible values behind its spinner.
        updateContent(this);
        fetchPossibleValues(this);
    }

    @Override
    public final void onCreate(Bundle savedState) {
        // Resolves every service this fragment uses from the context's ServiceLocator.
        // onViewCreated, onActivityResult and the static helpers read these fields, so this must
        // run before them.
        super.onCreate(savedState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.injector = new ScopeSnapshot(1, serviceLocator);
        dataProvider = new APAProviderShape0S0000000(serviceLocator, 867);
        BackgroundTaskManager taskManager = BackgroundTaskManager.getInstance(serviceLocator);
        this.taskManager = taskManager;
        photoUriProvider = PhotoUriProvider.getInstance(serviceLocator);
        stateProvider = GraphServiceClient.getInstance(serviceLocator);

        photoHelper = new GroupNavigator(serviceLocator);
        UriHelper uriHelper = new UriHelper(serviceLocator, ContextProvider.getInstance(serviceLocator), RuntimePermissionsRequester.createProvider(serviceLocator));
        this.uriHelper = uriHelper;
        funnelLogger = FunnelLoggerImpl.getInstance(serviceLocator);
        logger = LoggerProvider2.getInstance(serviceLocator);
        componentContext = new ComponentContext(getContext());
    }

    @Override
    public final String getAnalyticsName() {
        // Reads the same ref argument as onViewCreated. GROUPS_TAB gives the targeted-tab name;
        // any other value, including a missing ref, gives groups_create_fb4a.
        String str = (A0H == null || A0H.getString("ref") == null) ? "UNKNOWN" : A0H.getString("ref");
        if ("GROUPS_TAB".equals(str)) {
            return "groups_targeted_tab_group_creation";
        }
        return "groups_create_fb4a";
    }

    @Override
    public final boolean onBackPressed() {
        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(getContext());
        alertDialogBuilder2.setMessage(2131823631);
        alertDialogBuilder2.setNegativeButton(2131825890, new NoOpClickListenerA());
        alertDialogBuilder2.setPositiveButton(2131825880, new DiscardChangesClickListener(this));
        alertDialogBuilder2.show();
        return true;
    }
}
