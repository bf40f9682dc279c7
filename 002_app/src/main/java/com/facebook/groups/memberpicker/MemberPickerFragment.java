/*
 * On creation the picker reads the group id and the ids of people already selected from its
 * arguments, then sends a permission query for the group, whose result MemberPickerResultCallback
 * receives on the main thread. Next stays disabled until something is picked, and while a request
 * is in flight. Clicking Next waits behind a dialog if the permission answer is still pending;
 * otherwise addMembers locks the screen and sends one mutation. The mutation's source and the ids
 * passed to AddMembersCallback depend on that answer and on the initial selection.
 */
package com.facebook.groups.memberpicker;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.livingroom.AddMembersCallback;
import app.livingroom.Analytics;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.MemberPickerBaseFragment;
import app.livingroom.MemberPickerResultCallback;
import app.livingroom.ResourcesHolder;
import app.livingroom.ServiceLocator;
import app.livingroom.Toaster;

import com.facebook.common.util.TriState;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Picks people to add to a group: the group comes from the "group_feed_id" argument, members
 * already in it from "selected_user_ids". Next sends one add-members request for the picked
 * users; AddMembersCallback shows the outcome in a banner and closes the picker when every user
 * came back.
 */
public final class MemberPickerFragment extends MemberPickerBaseFragment {
    public Analytics analyticsLogger;
    public Toaster bannerController;
    public ResourcesHolder resourcesHolder;
    public Resources resources;
    public GraphServiceClient graphServiceClient;
    public String groupId;
    /**
     * Set by addMembers before the mutation goes out; while it is true, refreshUi and
     * onSelectionChanged keep Next disabled and onNextClicked ignores clicks.
     */
    public boolean addingMembers;
    public DialogFragmentCompat progressDialog;
    /** Whether the viewer may add people straight away; UNSET until the check returns. */
    public TriState hasInvitePermission = TriState.UNSET;
    /** Shown while Next waits for the permission check; MemberPickerResultCallback closes it. */
    public Dialog dialog;
    /**
     * The in-flight permission query; onNextClicked checks isDone on it to decide whether to wait
     * before sending.
     */
    private ListenableFuture permissionCheck;
    /**
     * Posts each callback to the main thread's handler, so both GraphQL callbacks run where views
     * may be touched.
     */
    private final Executor mainExecutor = new Handler(Looper.getMainLooper())::post;

    /** The picker left the screen: nothing more is shown for it. */
    public static boolean isStale(MemberPickerFragment fragment) {
        return ((MemberPickerBaseFragment) fragment).activity == null || ((Fragment) fragment).isRemoving();
    }

    public static void hideProgress(MemberPickerFragment fragment) {
        // The loading view can still be null if the result arrives before the view exists.
        if (fragment.loadingView != null) {
            fragment.loadingView.setVisibility(View.GONE);
        }
        refreshUi(fragment);
    }

    public static void refreshUi(MemberPickerFragment fragment) {
        if (fragment.nextButton != null) {
            // For example, with addingMembers false and two tokens picked, Next is enabled; with
            // no tokens, or while adding, it is disabled.
            fragment.nextButton.setEnabled(!fragment.addingMembers && !fragment.selectedTokens.isEmpty());
        }
        fragment.updateUi();
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        analyticsLogger = ServiceLocator.get(0, 18126, serviceLocator);
        bannerController = Toaster.getInstance(serviceLocator);
        resourcesHolder = new ResourcesHolder(serviceLocator);
        resources = resourcesHolder.resources;
        graphServiceClient = GraphServiceClient.getInstance(serviceLocator);
        Bundle arguments = getArguments();
        // Without arguments, groupId stays null and the permission query below is still sent with
        // a null group id.
        if (arguments != null) {
            groupId = arguments.getString("group_feed_id");
            contextId = groupId;
            String[] memberIds = arguments.getStringArray("selected_user_ids");
            initialSelections = memberIds == null ? ImmutableList.of() : ImmutableList.copyOf(memberIds);
        }
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("group_id", groupId);
        // Sent at creation so the answer is usually in before the user clicks Next.
        permissionCheck = graphServiceClient.query(GraphQLRequest.create(input));
        Futures.addCallback(permissionCheck, new MemberPickerResultCallback(this), mainExecutor);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nextButton.setOnClickListener(v -> onNextClicked());
        // Starts disabled; refreshUi turns it on once there is a selection.
        nextButton.setEnabled(false);
    }

    @Override
    public void onSelectionChanged() {
        super.onSelectionChanged();
        // Whatever the base class did on this change, Next is forced off again while members are
        // being added.
        if (nextButton != null && addingMembers) {
            nextButton.setEnabled(false);
        }
    }

    private void onNextClicked() {
        // Ignores repeat clicks during a send and clicks with nothing picked.
        if (addingMembers || selectedTokens.isEmpty()) {
            return;
        }
        // Waits only while the answer is both unknown and still pending; if the query has finished
        // but left the state UNSET, the send goes ahead with the request source.
        if (hasInvitePermission == TriState.UNSET && permissionCheck != null && !permissionCheck.isDone()) {
            dialog = ProgressDialog.show(getContext(), null, null, true, true);
            return;
        }
        addMembers();
    }

    /** Sends the picked users: those already in the group (existing) and the new ones (pending). */
    private void addMembers() {
        ImmutableList.Builder pending = ImmutableList.builder();
        ImmutableList.Builder existing = ImmutableList.builder();
        for (SimpleUserToken token : selectedTokens) {
            (initialSelections.contains(token.getUserId()) ? existing : pending).add(token.getUserId());
        }
        ImmutableList pendingUserIds = pending.build();
        ImmutableList existingUserIds = existing.build();
        addingMembers = true;
        nextButton.setEnabled(false);
        loadingView.setVisibility(View.VISIBLE);
        progressDialog = new DialogFragmentCompat() {
            @Override
            public Dialog onCreateDialog(Bundle savedInstanceState) {
                ProgressDialog progress = new ProgressDialog(getContext());
                progress.setIndeterminate(true);
                return progress;
            }
        };
        // Not cancelable, so the user cannot dismiss it while the mutation runs.
        progressDialog.cancelable = false;
        progressDialog.show(getParentFragmentManager(), "add_members_progress");
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("group_id", groupId);
        // The server gets every selected member; the existing and pending split goes only to the
        // callback.
        input.put("user_ids", getSelectedMembers());
        // Only YES sends "member_picker"; both UNSET and NO send "member_picker_request".
        input.put("source", hasInvitePermission == TriState.YES ? "member_picker" : "member_picker_request");
        Futures.addCallback(graphServiceClient.mutate(GraphQLRequest.create(input)),
                new AddMembersCallback(this, pendingUserIds, existingUserIds, this), mainExecutor);
    }
}
