/*
 * Shows the living room participant list as a Litho component inside a bottom sheet dialog. A1J
 * must run first: it creates the scope snapshot, provider and presenter, initializes the
 * CreationStore and registers the lifecycle listener. onCreateView then inflates the sheet layout,
 * sets the store's logging tag and adds a LithoView built by buildComponent, and onViewCreated
 * hands the sheet and dialog to the LivingRoomDialogController. Every service is looked up through
 * ServiceLocator against the shared scope. A16 releases the store's views and drops the view
 * references, A15 releases the store and unregisters the listener, and onPause pauses the store.
 */
package com.facebook.facecast.livingroom.presence.participants;

import app.livingroom.BottomSheetLayout;
import app.livingroom.ConfigurationAwareDrawable;
import app.livingroom.CreationStore;
import app.livingroom.DialogCloseCallback;
import app.livingroom.DialogEventListener;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.LivingRoomDialogController;
import app.livingroom.LivingRoomParticipantsPresenter;
import app.livingroom.LivingRoomViewerInfo;
import app.livingroom.LivingRoomParticipantsComponent;
import app.livingroom.ParticipantsDataStore;
import app.livingroom.ParticipantsEventListener;
import app.livingroom.ParticipantsSessionStore;
import app.livingroom.ResourceResolver3;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.facecast.core.dialogs.FacecastDelegatingBackButtonDialog;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public class LivingRoomParticipantsListDialog extends FacecastDelegatingBackButtonDialog {
    /**
     * Created in A1J; every ServiceLocator.lookup in this class resolves against it, so no other
     * method may run before A1J.
     */
    public ScopeSnapshot scope;
    public LithoView mLithoView;
    public BottomSheetLayout listView;

    public APAProviderShape0S0000000 provider;
    /**
     * Added in A1J and removed in A15, so registration and removal stay paired over the fragment's
     * life.
     */
    private final DialogEventListener lifecycleListener = new ParticipantsEventListener();
    private LivingRoomParticipantsPresenter presenter;
    /**
     * Copied into the presenter and both participant stores each time buildComponent runs, so they
     * all see the same viewer.
     */
    public LivingRoomViewerInfo viewerInfo;
    public GSTModelShape1S0000000 model;

    /**
     * Builds the root component from the dialog's presenter, viewer info and model, first syncing
     * the viewer info into the presenter and stores. It reads dialog.presenter under a lock, so it
     * needs A1J to have created the presenter.
     */
    public static Component buildComponent(final LivingRoomParticipantsListDialog dialog) {
        LivingRoomParticipantsPresenter presenter = dialog.presenter;
        LivingRoomViewerInfo viewerInfo = dialog.viewerInfo;
        // Locking the presenter makes the three viewerInfo writes appear together to code that
        // also synchronizes on it.
        synchronized (presenter) {
            presenter.viewerInfo = viewerInfo;
            ((ParticipantsDataStore) ServiceLocator.lookup(1, 9014, presenter.scope)).viewerInfo = viewerInfo;
            ((ParticipantsSessionStore) ServiceLocator.lookup(2, 9015, presenter.scope)).viewerInfo = viewerInfo;
        }
        ComponentContext componentContext = ((CreationStore)
                ServiceLocator.lookup(0, 9735, dialog.scope)).context;
        LivingRoomParticipantsComponent participantsComponentBuilder = new LivingRoomParticipantsComponent(componentContext.androidContext);
        com.facebook.litho.ResourceResolver resources = componentContext.resourceResolver;

        Component parent = componentContext.componentScope;
        // The owner key is copied only when the context has an enclosing component; a top-level
        // build leaves it unset.
        if (parent != null) {
            participantsComponentBuilder.ownerGlobalKey = parent.globalKey;
        }

        participantsComponentBuilder.creationStore = (CreationStore) ServiceLocator.lookup(0, 9735, dialog.scope);

        participantsComponentBuilder.presenter = dialog.presenter;
        participantsComponentBuilder.model = dialog.model;
        // A result of 0 means the theme attribute did not resolve, and the background is then
        // cleared with null instead of building a drawable.
        int resId = resources.resolveAttribute(2130969540, 0);
        if (resId == 0) {
            Component.A0G(participantsComponentBuilder).background(null);
        } else {
            ConfigurationAwareDrawable resolvedInAdvanceDrawable = ConfigurationAwareDrawable.create(componentContext.androidContext, resId);
            Component.A0G(participantsComponentBuilder).background(resolvedInAdvanceDrawable);
        }
        // A controller with no sheet counts as initial, giving 70 percent; for example, a
        // collapsed or expanded sheet gives 100 percent.
        LivingRoomDialogController livingRoomDialogController = (LivingRoomDialogController)
                ServiceLocator.lookup(1, 9013, dialog.scope);
        // Full height unless the sheet is in its initial state.
        Component.A0G(participantsComponentBuilder).heightPercent(
                livingRoomDialogController.bottomSheet == null || livingRoomDialogController.bottomSheet.position == LivingRoomDialogController.STATE_INITIAL
                ? 70.0F
                : 100.0F);
        return participantsComponentBuilder;
    }

    @Override
    public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        // Not attached to the parent here; the returned view is attached by the fragment.
        View mView = paramLayoutInflater.inflate(2132215059, paramViewGroup, false);
        View viewHierarchy = mView.findViewById(2131300745);
        this.listView = (BottomSheetLayout) viewHierarchy;
        CreationStore creationStore = (CreationStore) ServiceLocator.lookup(0, 9735, this.scope);
        // The logging tag is put on the store before the LithoView is created from that same store
        // below.
        creationStore.setLoggingConfiguration(LoggingConfiguration.newBuilder("living_room_manage_participants").build());

        this.mLithoView = ((CreationStore) ServiceLocator.lookup(0, 9735, this.scope))
                .createLithoView(buildComponent(this));

        // Fails at once if the inflated layout lacks the sheet id, instead of failing later inside
        // addView.
        Preconditions.checkNotNull(this.listView);
        // The LithoView fills the sheet in both directions.
        this.listView.addView(this.mLithoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return mView;
    }

    @Override
    public final void A15() {
        // Undoes A1J's work: it releases the store and removes the listener that A1J added.
        super.A15();
        ((CreationStore) ServiceLocator.lookup(0, 9735, this.scope)).release();
        ((ListenerDialogFragment) this).removeListener(this.lifecycleListener);
    }

    @Override
    public final void A16() {
        // Releases the store's views and clears both view references, so later code sees null
        // rather than views that have been torn down.
        super.A16();
        ((CreationStore) ServiceLocator.lookup(0, 9735, this.scope)).releaseViews();
        this.listView = null;
        // The null check covers a LithoView that was never created.
        if (this.mLithoView != null) {
            this.mLithoView.A0T();
        }
        this.mLithoView = null;
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.scope = new ScopeSnapshot(2, serviceLocator);
        this.provider = new APAProviderShape0S0000000(serviceLocator, 600);
        ((CreationStore) ServiceLocator.lookup(0, 9735, scope)).init(getContext());
        LivingRoomParticipantsPresenter livingRoomParticipantsPresenter;
        // Built after the provider because the presenter takes it in its constructor.
        livingRoomParticipantsPresenter = new LivingRoomParticipantsPresenter(this.provider, this);
        this.presenter = livingRoomParticipantsPresenter;
        setStyle(2, 2132410691);
        ((ListenerDialogFragment) this).addListener(this.lifecycleListener);
    }

    @Override
    public final void onViewCreated(View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        // listView is set in onCreateView, which must have run before this.
        Preconditions.checkNotNull(this.listView);
        LivingRoomDialogController mLivingRoomDialogController = (LivingRoomDialogController)
                ServiceLocator.lookup(1, 9013, scope);
        BottomSheetLayout myBottomSheetLayout = this.listView;
        Dialog mDialog = this.dialog;
        Preconditions.checkNotNull(mDialog);
        // The DialogCloseCallback lets the controller close this dialog through the sheet.
        mLivingRoomDialogController.attach(myBottomSheetLayout, mDialog,
                new DialogCloseCallback(this));
    }

    // Collapses an expanded sheet instead of letting the back press through.
    @Override
    public final boolean isBackgroundDismissible() {
        // Returns true only when it moved an expanded sheet to collapsed; in every other state,
        // including when there is no sheet, it returns false.
        boolean isExpanded = false;
        LivingRoomParticipantsListDialog livingRoomParticipantsListDialog = this;
        LivingRoomDialogController livingRoomDialogController;
        livingRoomDialogController = (LivingRoomDialogController) ServiceLocator.lookup(1, 9013, livingRoomParticipantsListDialog.scope);
        // Stays null when no sheet is attached, so the expanded check below fails and nothing
        // moves.
        Object expansionState = null;
        if (livingRoomDialogController.bottomSheet != null) {
            expansionState = livingRoomDialogController.bottomSheet.position;
        }
        if (expansionState == LivingRoomDialogController.STATE_EXPANDED
                && livingRoomDialogController.bottomSheet != null) {
            livingRoomDialogController.bottomSheet.moveTo(LivingRoomDialogController.STATE_COLLAPSED);
            isExpanded = true;
        }
        return isExpanded;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pauses the store whenever the fragment pauses.
        CreationStore creationStore = (CreationStore) ServiceLocator.lookup(0, 9735, this.scope);
        creationStore.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
