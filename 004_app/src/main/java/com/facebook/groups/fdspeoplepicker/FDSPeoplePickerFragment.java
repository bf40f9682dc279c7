/*
 * Hosts a Litho people picker for one group. onFragmentCreate reads the launch arguments, builds
 * the helpers and the data controller, and starts the default suggestions fetch. onCreateView then
 * asks that same controller for the view, so it must run after onFragmentCreate. The current
 * selection lives in selectedMembers. onMemberAdded replaces that set with a larger immutable one
 * and hands it to the controller so the list can redraw.
 */
package com.facebook.groups.fdspeoplepicker;

import app.livingroom.ComponentFragment;
import app.livingroom.DataFetchHelper;
import app.livingroom.FunnelLogger;
import app.livingroom.GroupMemberMutator;
import app.livingroom.Injector;
import app.livingroom.MainThreadExecutor;
import app.livingroom.PeoplePickerActions;
import app.livingroom.PeoplePickerComponentProvider;
import app.livingroom.QueryRequest;
import app.livingroom.R;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.SnackbarBuilder;
import app.livingroom.TitleBarButtonSpecBuilder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.groups.fdspeoplepicker.data.PeoplePickerQueryHelper;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableSet;

import java.util.concurrent.Executor;

/**
 * Picks people to add to the group from "group_feed_id": the people suggested for the group until
 * something is typed, then the people and members found for the text. A person can be added from
 * the list at once, or selected; done closes the picker with the result OK. "entry_point" names the
 * surface that opened it; "is_admin" hides the picker's own title bar inside the admin screens.
 */
public final class FDSPeoplePickerFragment extends ComponentFragment {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("FDSPeoplePickerFragment");

    public ScopeSnapshot injectionContext;
    public DataFetchHelper dataController;
    public PeoplePickerQueryHelper queryHelper;
    public PeoplePickerActions actions;
    public GroupMemberMutator memberMutator;
    public FunnelLogger funnelLogger;
    public Executor uiExecutor;
    public InputMethodManager inputMethodManager;
    public LithoView lithoView;
    public View rootView;
    public String snackbarMessage;
    /**
     * The set is replaced on each add, never changed in place. The controller is always given a
     * fresh set to compare.
     */
    public ImmutableSet selectedMembers = ImmutableSet.of();
    public String groupId;
    public String entryPoint;
    public String subtitle;
    public boolean showSuggestions;
    public boolean showingDefaultSuggestions = true;
    public boolean isAdmin;

    /** The title bar's done button. */
    public static TitleBarButtonSpec getTitleBarButtonSpec(FDSPeoplePickerFragment fragment) {
        // The button is enabled from the start, so done can be pressed with nothing selected.
        TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
        builder.title = fragment.getString(R.string.people_picker_done);
        builder.enabled = true;
        return builder.build();
    }

    @Override
    public final String getAnalyticsName() {
        return "groups_people_picker";
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        Context context = getContext();
        ServiceLocator locator = ServiceLocator.get(context);
        // The scope must exist before Injector.getInstance below reads the data controller out of
        // it.
        this.injectionContext = new ScopeSnapshot(2, locator);
        // Absent group_feed_id and subtitle stay null. entry_point falls back to "unknown",
        // show_suggestions to true and is_admin to false.
        this.groupId = A0H.getString("group_feed_id");
        this.entryPoint = A0H.getString("entry_point", "unknown");
        this.subtitle = A0H.getString("subtitle");
        this.showSuggestions = A0H.getBoolean("show_suggestions", true);
        this.isAdmin = A0H.getBoolean("is_admin", false);
        this.queryHelper = new PeoplePickerQueryHelper();
        this.actions = new PeoplePickerActions(this);
        this.memberMutator = new GroupMemberMutator(locator);
        this.funnelLogger = FunnelLoggerImpl.getInstance(locator);
        this.uiExecutor = MainThreadExecutor.getInstance();
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The snackbar text is resolved once here, so onMemberAdded needs no context.
        this.snackbarMessage = getString(R.string.people_picker_added);
        // The order matters: the controller is obtained, then initialised with the still empty
        // selection, then asked to fetch. Fetching before init would use a controller that has not
        // been bound to this fragment.
        this.dataController = Injector.getInstance(1, 41473, this.injectionContext);
        this.dataController.init(this, A0H, this.selectedMembers, LoggingConfiguration.A00("FDSPeoplePickerFragment").A00());
        // The fetch key names the default suggestions, which are built from the group id and the
        // entry point read above.
        this.dataController.startFetch("UpdateDefaultSuggestedPeople", QueryRequest.of(this.queryHelper.defaultSuggestionsQuery(this.groupId, this.entryPoint)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isAdmin goes to the provider, which decides whether the picker's own title bar is shown.
        // rootView keeps the view for the snackbar.
        this.lithoView = this.dataController.createView(new PeoplePickerComponentProvider(this, this.isAdmin));
        this.rootView = this.lithoView;
        return this.lithoView;
    }

    /** A person added from the list joins the selection, and the list shows it added. */
    public final void onMemberAdded(String userId) {
        // Guava's ImmutableSet drops duplicates. Adding "b" to {"a"} gives {"a","b"}, while adding
        // "a" again leaves {"a"}, though the snackbar still shows.
        this.selectedMembers = ImmutableSet.builder().addAll(this.selectedMembers).add(userId).build();
        // The controller is told of the new selection so the row shows the person as added.
        this.dataController.setUpdate(this.selectedMembers);
        // rootView is null until onCreateView has run, and then no snackbar is shown.
        if (this.rootView != null) {
            SnackbarBuilder.make(this.rootView, this.snackbarMessage, -1).show();
        }
    }
}
