/*
 * Drives the flow for creating a group that is tied to a page or linked to another group.
 * onFragmentCreate wires up the services and fills creationParams from A0H using one of three
 * argument branches, then logs the start. onCreateView and onActivityResult render or re-render
 * the Litho root from buildTreeParams, which reads the current photo, uri and names. A18 adds a
 * save button that is enabled only when pageName is non-empty. onBackPressed shows a discard
 * dialog when input exists and otherwise logs an attempt.
 */
package com.facebook.groups.fb4a.create;

import android.app.Activity;
import app.livingroom.ConstStrings;
import app.livingroom.StringConstants2;
import app.livingroom.AlertDialogBuilder2;
import app.livingroom.AnalyticsProvider;
import app.livingroom.BackPressHandler2;
import app.livingroom.BaseFragment;
import app.livingroom.CameraUriProvider;
import app.livingroom.CancelDialogListener;
import app.livingroom.ContextProvider;
import app.livingroom.DiscardListener;
import app.livingroom.ErrorListener;
import app.livingroom.GroupCreateHelper;
import app.livingroom.GroupCreateState;
import app.livingroom.GroupSectionsProvider;
import app.livingroom.LinkedGroupsHelper;
import app.livingroom.PageCreateComponent;
import app.livingroom.PageCreator;
import app.livingroom.PageFetchKey;
import app.livingroom.PageNameFetchHandler;
import app.livingroom.ImagePickerResultParser;
import app.livingroom.Refreshable3;
import app.livingroom.ResultListener2;
import app.livingroom.RuntimePermissionsRequester;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StringUtil;
import app.livingroom.StringUtil2;
import app.livingroom.TitleBarButtonListener2;
import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.TitleBarController;
import app.livingroom.UriListener;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class PagesGroupsCreateFragment extends BaseFragment implements BackPressHandler2, Refreshable3 {
    /**
     * Increases on every buildTreeParams call, so each new root gets a header key of its own.
     */
    private int headerKeyCounter;
    public CameraUriProvider cameraUriProvider;
    /**
     * The camera uri handed out before capture. After a camera result it becomes photoUri and is
     * replaced by a fresh uri.
     */
    private Uri defaultUri;
    private ComponentContext pageComponent;
    public PageCreator pageCreator;
    public Uri photoUri;
    private final ResultListener2 resultListener = new ResultListener2(this);
    private final UriListener uriListener = new UriListener(this);
    private String communityName;
    public GroupCreateState creationParams;
    public AnalyticsProvider groupsLogger;
    /**
     * While true, onBackPressed returns false at once, with no dialog and no logging.
     */
    public boolean isSubmitting;
    private boolean isLinkedGroupCreation;
    public LinkedGroupsHelper linkedGroupsHelper;
    // Sends the create request for the page's group.
    public GroupCreateHelper createHelper;
    public String groupName;
    public ScopeSnapshot serviceContext;
    public TitleBarButtonSpec saveButtonSpec;
    private final ErrorListener errorListener = new ErrorListener(this);
    public GroupSectionsProvider sectionsProvider;
    public TitleBarController titleBar;
    public String pageName;
    private ComponentTree componentTree;

    // Builds the root component; every call gets a fresh header key
    private Component buildTreeParams(Uri uri) {
        // pageComponent is first assigned in onCreateView, so this method must not be called
        // before that.
        ComponentContext lithoContext = this.pageComponent;
        PageCreateComponent component = new PageCreateComponent(lithoContext.androidContext);
        Component scopeComponent = lithoContext.scopeComponent;
        // The owner key is set only when the context has a scope component.
        if (scopeComponent != null) {
            ((Component) component).ownerGlobalKey = scopeComponent.globalKey;
        }
        component.photoUri = this.photoUri;
        // A null argument falls back to defaultUri. Passing null on a rebuild therefore keeps the
        // current camera uri.
        component.uri = uri == null ? this.defaultUri : uri;
        component.uriListener = this.uriListener;
        component.errorListener = this.errorListener;
        component.pageName = this.pageName;
        // The key is built from the prefix and the counter value before the increment. The first
        // call uses 0 and leaves the counter at 1, and the next call uses 1.
        int i = this.headerKeyCounter;
        this.headerKeyCounter = i + 1;
        component.headerKey = StringUtil2.concat("groups_creation_header_key_", i);
        component.isLinkedGroupCreation = this.isLinkedGroupCreation;
        component.groupName = this.groupName;
        component.communityName = this.communityName;
        component.resultListener = this.resultListener;
        return component;
    }

    @Override
    public final boolean onBackPressed() {
        if (this.isSubmitting) {
            return false;
        }
        // Unsaved input means either a non-empty page name or a chosen photo. Returning true here
        // consumes the back press and leaves the next step to the dialog's listeners.
        if (!StringUtil.isNullOrEmpty(this.pageName) || this.photoUri != null) {
            AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(getContext());
            alertDialogBuilder2.setCancelable(true);
            alertDialogBuilder2.setTitle(A0x(2131823364));
            alertDialogBuilder2.setMessage(A0x(2131823362));
            alertDialogBuilder2.setPositiveButton(A0x(2131823363), new DiscardListener(this));
            alertDialogBuilder2.setNegativeButton(A0x(2131823361), new CancelDialogListener());
            alertDialogBuilder2.create().show();
            return true;
        }
        // Reached only when nothing was entered, so the photoUri logged here is null. Returning
        // false lets back proceed.
        AnalyticsProvider analyticsProvider = this.groupsLogger;
        GroupCreateState groupCreateState = this.creationParams;
        analyticsProvider.logCreateAttempt(groupCreateState.ref, groupCreateState.source, groupCreateState.getSelectedIds(), this.creationParams.privacy, this.photoUri);
        return false;
    }

    @Override
    public final String getAnalyticsName() {
        return "groups_create_page";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        LithoView lithoView = new LithoView(getContext());
        this.pageComponent = new ComponentContext(getContext());
        // Must be set before the tree is built, because buildTreeParams(null) falls back to
        // defaultUri.
        this.defaultUri = this.cameraUriProvider.getCameraUri();
        ComponentTree.Builder build = ComponentTree.A04(this.pageComponent, buildTreeParams(null));
        build.reconcileEnabled = false;
        this.componentTree = build.build();
        lithoView.setComponentTree(this.componentTree);
        return lithoView;
    }

    @Override
    public final void A18() {
        super.A18();
        // findInterface can return null, and then the whole title bar setup is skipped and
        // titleBar stays null.
        this.titleBar = (TitleBarController) findInterface(TitleBarController.class);
        TitleBarController titleBarController = this.titleBar;
        if (titleBarController != null) {
            titleBarController.setTitle(2131823376);
            TitleBarButtonSpecBuilder specBuilder = TitleBarButtonSpec.newBuilder();
            specBuilder.title = A0n().getString(2131823359);
            specBuilder.minWidth = -2;
            // Computed once from pageName as it is when this runs. Nothing here updates the spec
            // later.
            specBuilder.enabled = !StringUtil.isNullOrEmpty(this.pageName);
            this.saveButtonSpec = specBuilder.build();
            this.titleBar.setButtonSpec(this.saveButtonSpec);
            this.titleBar.setOnToolbarButtonListener(new TitleBarButtonListener2(this));
            this.titleBar.setHasBackButton(true);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Cancelled or failed results are ignored.
        if (i2 == Activity.RESULT_OK) {
            switch (i) {
                // Photo taken with the camera
                case 1010: {
                    // The order matters. The new uri is fetched first, photoUri takes the previous
                    // defaultUri handed out before capture, the tree is rebuilt showing the new
                    // uri, and only then does defaultUri move on to it.
                    Uri uriResolveUri = this.cameraUriProvider.getCameraUri();
                    this.photoUri = this.defaultUri;
                    this.componentTree.A0T(buildTreeParams(uriResolveUri));
                    this.defaultUri = uriResolveUri;
                    return;
                }
                // Photo picked from an intent result
                case 1011: {
                    Uri uriResolveUri = ((ImagePickerResultParser) ServiceLocator.getService(0, 16578, this.serviceContext)).parseUri(intent);
                    // If the parser finds no uri in the intent, photoUri and the tree stay as they
                    // were.
                    if (uriResolveUri != null) {
                        // Stores the uri that persistUri returns, not the picked one. The rebuild
                        // passes null, so defaultUri stays in place.
                        this.photoUri = this.linkedGroupsHelper.persistUri(uriResolveUri);
                        this.componentTree.A0T(buildTreeParams(null));
                    }
                    return;
                }
                default:
                    return;
            }
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        // Kept so onActivityResult can look up the image picker parser later.
        this.serviceContext = new ScopeSnapshot(1, serviceLocator);
        this.cameraUriProvider = CameraUriProvider.get(serviceLocator);
        this.groupsLogger = AnalyticsProvider.get(serviceLocator);
        this.linkedGroupsHelper = new LinkedGroupsHelper(serviceLocator, ContextProvider.get(serviceLocator), RuntimePermissionsRequester.get(serviceLocator));
        this.creationParams = GroupCreateState.getInstance(serviceLocator);
        this.createHelper = new GroupCreateHelper(serviceLocator, ContextProvider.get(serviceLocator), RuntimePermissionsRequester.get(serviceLocator));
        // Registers this fragment as the create helper's host.
        this.createHelper.host = this;
        this.pageCreator = new PageCreator(serviceLocator);
        this.sectionsProvider = new GroupSectionsProvider(serviceLocator);
        // Resize the window when the soft keyboard is shown
        A0t().getWindow().setSoftInputMode(32);
        String string = this.A0H.getString("page_id");
        String string2 = this.A0H.getString(ConstStrings.constString(327));
        String string3 = this.A0H.getString("group_feed_id");
        String string4 = this.A0H.getString("GROUP_CREATION_SOURCE");
        // The branches are checked in order: page_id first, then the constString(327) key, then
        // group_feed_id. Only the first non-null one applies, and with none of them creationParams
        // keeps its earlier values.
        if (string != null) {
            this.creationParams.pageId = string;
            this.creationParams.setRef("PAGE_CREATE_FLOW");
            PageCreator pageCreator = this.pageCreator;
            String pageId = this.creationParams.pageId;
            // The page fetch runs asynchronously, and its result goes to a PageNameFetchHandler
            // built from pageCreator.
            ListenableFuture future = pageCreator.pageFetcher.fetchPage(pageId);
            pageCreator.fetchHandler.fetch(PageFetchKey.FETCH_PAGE_VC, future, new PageNameFetchHandler(pageCreator));
        } else if (string2 != null) {
            this.creationParams.groupId = string2;
            this.creationParams.parentId = this.A0H.getString("parent_group_id");
            this.creationParams.setRef("GROUP_INSIGHTS_LINKED_GROUPS");
            this.creationParams.linkedGroupsEnabled = true;
            this.isLinkedGroupCreation = true;
            try {
                // Both names are URL-decoded as UTF-8. Every Java platform must support UTF-8, so
                // the catch below is expected never to run.
                this.groupName = URLDecoder.decode(this.A0H.getString(ConstStrings.constString(328)), "UTF-8");
                this.communityName = URLDecoder.decode(this.A0H.getString("parent_group_or_page_name"), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(StringConstants2.constString(15));
            }
        } else if (string3 != null) {
            this.creationParams.groupId = string3;
            this.creationParams.parentId = this.A0H.getString("community_id");
            this.creationParams.setRef("LINKED_GROUPS_HSCROLL");
            this.creationParams.linkedGroupsEnabled = true;
            // Unlike the branch above, the names are taken without decoding and the linked flag
            // comes from an argument. Only this branch registers its id with the sections builder.
            this.isLinkedGroupCreation = this.A0H.getBoolean("is_linked_group_creation");
            this.groupName = this.A0H.getString("group_name");
            this.communityName = this.A0H.getString("community_name");
            this.sectionsProvider.createBuilder(this).setGroupFeedId(string3);
        }
        // An explicit source overrides the ref set by any branch. For example, after the page_id
        // branch sets PAGE_CREATE_FLOW, a present GROUP_CREATION_SOURCE replaces it.
        if (string4 != null) {
            this.creationParams.setRef(string4);
        }
        AnalyticsProvider analyticsProvider = this.groupsLogger;
        GroupCreateState groupCreateState = this.creationParams;
        // Logged after the override above, so the start event carries the final ref.
        analyticsProvider.logCreateStart(groupCreateState.ref, groupCreateState.source, groupCreateState.getSelectedIds());
    }
}
