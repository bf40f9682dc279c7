package com.facebook.events.invite;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.livingroom.CaspianSuggestedFriendsCallback;
import app.livingroom.ContactCursorFactory;
import app.livingroom.ContactsQueryRunner;
import app.livingroom.ErrorBuilder;
import app.livingroom.ErrorReport;
import app.livingroom.ErrorReporter;
import app.livingroom.FacebookFriendsSearchTask;
import app.livingroom.FriendsFetchSubscriber;
import app.livingroom.GraphQLRequest;
import app.livingroom.GraphServiceClient;
import app.livingroom.GroupInviteesCallback;
import app.livingroom.InviteeSectionsHolder;
import app.livingroom.LoggerProvider;
import app.livingroom.MemberPickerBaseFragment;
import app.livingroom.ServiceLocator;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Picks friends to invite to an event from the viewer's contacts: suggested friends first, then
 * every friend by name. Friends already invited (the "profiles" argument) and, for a group's event
 * ("group_id"), the group's invitees start selected. Next stays off until the friends have loaded
 * and hands the chosen ids back to the activity.
 */
public final class CaspianFriendSelectorFragment extends MemberPickerBaseFragment {
    public static final String SUGGESTED_SECTION_KEY = "suggested_section";

    public LoggerProvider loggerProvider;
    public ErrorReporter errorReporter;
    public GraphServiceClient graphClient;
    public ContactsQueryRunner contactsQueryRunner;
    public ContactCursorFactory contactCursorFactory;
    public String eventId;
    public String groupId;
    /** Ids of the friends picked so far, as the contacts search limits itself to them. */
    public ArrayList selectedUsers = new ArrayList();
    /** Ids of the friends the server suggests, in its order. */
    public ArrayList suggestedFriends = new ArrayList();
    /** Every friend's token by profile id; null until the contacts have loaded. */
    public ImmutableMap friendsById;
    public String searchTerm = "";
    /** The cursor of the next page of the event's invitees; null before the first page. */
    public Object nextCursor;
    /** Names of the invitees going, and of those invited who are not going. */
    public List attendingUsers = new ArrayList();
    public List notAttendingUsers = new ArrayList();
    public final InviteeSectionsHolder adapterHolder = new InviteeSectionsHolder();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainExecutor = mainHandler::post;

    /** Shows the sections again from the friends loaded so far. */
    public static void refreshList(CaspianFriendSelectorFragment fragment) {
        fragment.setSections(null);
    }

    /**
     * Searches the contacts again now that selectedUsers changed: with selectedOnly just the
     * picked friends, whose tokens then stand selected; their tokens join the friends shown.
     */
    public static void updateSearchState(CaspianFriendSelectorFragment fragment, boolean selectedOnly) {
        fragment.initialSelections = ImmutableList.copyOf(fragment.selectedUsers);
        fragment.runSearch(selectedOnly, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (fragment.activity == null) {
                    return;
                }
                Map merged = new HashMap((Map) result);
                if (fragment.friendsById != null) {
                    merged.putAll(fragment.friendsById);
                }
                fragment.friendsById = ImmutableMap.copyOf(merged);
                refreshList(fragment);
            }

            @Override
            public void onFailure(Throwable throwable) {
                fragment.reportFailure("Failed to search selected friends", throwable);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.loggerProvider = this.queryParamsFactory;
        this.errorReporter = ErrorReporter.getInstance(serviceLocator);
        this.graphClient = GraphServiceClient.getInstance(serviceLocator);
        this.contactsQueryRunner = new ContactsQueryRunner(context);
        this.contactCursorFactory = new ContactCursorFactory();
    }

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.eventId = arguments.getString("event_id");
            this.groupId = arguments.getString("group_id");
            this.contextId = this.eventId;
            String[] profiles = arguments.getStringArray("profiles");
            if (profiles != null) {
                for (String id : profiles) {
                    this.selectedUsers.add(id);
                }
            }
        }
        this.initialSelections = ImmutableList.copyOf(this.selectedUsers);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.nextButton.setEnabled(false);
        runSearch(false, new FriendsFetchSubscriber(this));
        GraphQlCallInput suggestedInput = new GraphQlCallInput();
        suggestedInput.put("event_id", this.eventId);
        Futures.addCallback(GraphServiceClient.toListenableFuture(this.graphClient.query(GraphQLRequest.create(suggestedInput))),
                new CaspianSuggestedFriendsCallback(this), this.mainExecutor);
        if (this.groupId != null) {
            GraphQlCallInput groupInput = new GraphQlCallInput();
            groupInput.put("group_id", this.groupId);
            Futures.addCallback(GraphServiceClient.toListenableFuture(this.graphClient.query(GraphQLRequest.create(groupInput))),
                    new GroupInviteesCallback(this), this.mainExecutor);
        }
    }

    /** Runs the contacts search on the main thread, where its selected tokens may be shown. */
    private void runSearch(boolean selectedOnly, FutureCallback callback) {
        ListenableFutureTask task = ListenableFutureTask.create(new FacebookFriendsSearchTask(this, selectedOnly));
        Futures.addCallback(task, callback, this.mainExecutor);
        this.mainHandler.post(task);
    }

    private void reportFailure(String message, Throwable throwable) {
        ErrorBuilder errorBuilder = ErrorReport.newBuilder("CaspianFriendSelectorFragment", message);
        errorBuilder.cause = throwable;
        this.errorReporter.report(errorBuilder.build());
    }

    @Override
    public ImmutableList getSectionKeys() {
        return ImmutableList.of(SUGGESTED_SECTION_KEY, SECTION_KEY);
    }

    @Override
    public Map loadTokens() {
        return buildSections();
    }

    /** The sections always follow the friends and suggestions loaded so far. */
    @Override
    public void onSectionsLoaded(Map map) {
        this.searchTerm = this.searchEditText == null ? "" : this.searchEditText.getUserEnteredPlainText().trim();
        super.onSectionsLoaded(this.friendsById == null ? map : buildSections());
    }

    /** Suggested friends that are friends, then every friend whose name holds the search term. */
    private Map buildSections() {
        if (this.friendsById == null) {
            return ImmutableMap.of();
        }
        List suggested = new ArrayList();
        for (Object id : this.suggestedFriends) {
            Object token = this.friendsById.get(id);
            if (token != null) {
                suggested.add(token);
            }
        }
        String term = this.searchTerm == null ? "" : this.searchTerm.toLowerCase(Locale.getDefault());
        List all = new ArrayList();
        for (Object token : this.friendsById.values()) {
            String name = ((SimpleUserToken) token).getDisplayName();
            if (term.isEmpty() || (name != null && name.toLowerCase(Locale.getDefault()).contains(term))) {
                all.add(token);
            }
        }
        return ImmutableMap.of(SUGGESTED_SECTION_KEY, suggested, SECTION_KEY, all);
    }
}
