/*
 * Shows the content queue as a Litho component in a bottom sheet. Callers fill in the environment,
 * callbacks, data, tab, content source, queue length and index range, then call refresh to rebuild
 * the tree asynchronously. A1J creates the scope snapshot and initializes the CreationStore, and
 * onCreateView adds the first LithoView. If the environment is set, onViewCreated attaches the
 * sheet to the environment's dialog controller. If it is missing, buildComponent soft-reports and
 * shows a title-only fallback column, and onViewCreated reports and skips the attach. A16 releases
 * the views, A15 releases the store and unregisters the listener, and onPause pauses the store.
 */
package com.facebook.facecast.livingroom.remotecontrol.contentqueue.dialog;

import app.livingroom.BottomSheetLayout;
import app.livingroom.ContainerFactory;
import app.livingroom.ContentSource;
import app.livingroom.ContentTab;
import app.livingroom.CreationStore;
import app.livingroom.DialogEventListener;
import app.livingroom.ErrorReporter7;
import app.livingroom.FlexBoxBuilder;
import app.livingroom.LayoutBuilder2;
import app.livingroom.ListenerDialogFragment;
import com.facebook.litho.sections.SectionContext;
import app.livingroom.LivingRoomDialogController;
import app.livingroom.LivingRoomModel;
import app.livingroom.LivingRoomQueueComponent;
import app.livingroom.QueueDismissCallback;
import app.livingroom.QueueEnvironment;
import app.livingroom.QueueEventListener;
import app.livingroom.QueueTitleComponent;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.facecast.core.dialogs.FacecastDelegatingBackButtonDialog;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Preconditions;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Dialog showing the living room content queue inside an expandable bottom sheet.
 */
public class LivingRoomContentQueueDialog extends FacecastDelegatingBackButtonDialog {
    /**
     * Created in A1J; every store and reporter lookup in this class resolves against it.
     */
    public ScopeSnapshot scope;
    private LithoView lithoView;
    private BottomSheetLayout queueView;
    /**
     * Read only when the component is built, so a change shows up only after refresh.
     */
    public boolean expanded;
    private final DialogEventListener lifecycleListener = new QueueEventListener(this);
    public QueueEnvironment environment;
    public LivingRoomModel callbacks;
    public Object data;
    /**
     * Defaults to QUEUE when no caller sets a tab.
     */
    public ContentTab tab = ContentTab.QUEUE;
    public ContentSource contentSource;
    /**
     * This field and the start and end indexes are copied unchanged into the queue component on
     * each build.
     */
    public int queueLength;
    public String queueId;
    public int startIndex;
    public int endIndex;


    /**
     * Does nothing until the queue view, the LithoView and the store context all exist. Calls made
     * before onCreateView, or after A16 clears the LithoView, are dropped.
     */
    public static void refresh(LivingRoomContentQueueDialog dialog) {
        if (dialog.queueView != null && dialog.lithoView != null &&
                ((CreationStore) ServiceLocator.lookup(0, 9735, dialog.scope)).context != null) {
            Component root = dialog.buildComponent();
            // buildComponent can return null on its fallback path, and then the current tree is
            // left as it is.
            if (root != null) {
                dialog.lithoView.setComponentAsync(root);
                dialog.lithoView.sendAccessibilityEvent(8);
            }
        }
    }
    /**
     * Returns the queue component when an environment is set. Otherwise it soft-reports and
     * returns a title-only column, or null when the store has no context.
     */
    private Component buildComponent() {
        if (this.environment == null) {
            ((ErrorReporter7) ServiceLocator.lookup(3, 16967, this.scope)).softReport(
                    "LivingRoomContentQueueDialog",
                    "mEnvironment is null when it should have been set in call to load().");
            // Stays null when the store has no context, which is why callers check the result for
            // null.
            ContainerFactory containerFactory = null;

            SectionContext sectionContext = ((CreationStore)
                    ServiceLocator.lookup(0, 9735, this.scope)).context;
            if (sectionContext != null) {
                FlexBoxBuilder column = ContainerFactory.create(sectionContext);
                column.alignItems(YogaAlign.A03);
                column.justifyContent(YogaJustify.A01);
                ((LayoutBuilder2) column).backgroundAttr(2130969540);

                ComponentContext componentContext2 =
                        ((CreationStore) ServiceLocator.lookup(0, 9735, this.scope)).context;
                QueueTitleComponent queueTitleComponent = new QueueTitleComponent();

                Component parent = componentContext2.componentScope;
                if (parent != null) {
                    queueTitleComponent.ownerGlobalKey = parent.globalKey;
                }

                queueTitleComponent.textRes = 2131827560;

                // flex 1 lets the title take the column's free space.
                Component.A0G(queueTitleComponent).flex(1.0F);

                column.attachChildNode(queueTitleComponent);
                containerFactory = column.node;
            }
            return containerFactory;
        }
        // Main path: the environment is known to be non-null from here on.
        ComponentContext componentContext3 =
                ((CreationStore) ServiceLocator.lookup(0, 9735, this.scope)).context;
        LivingRoomQueueComponent queueComponentBuilder = new LivingRoomQueueComponent(
                componentContext3.androidContext);
        Component parent2 = componentContext3.componentScope;
        if (parent2 != null) {
            queueComponentBuilder.ownerGlobalKey = parent2.globalKey;
        }
        queueComponentBuilder.tab = this.tab;
        queueComponentBuilder.contentSource = this.contentSource;
        queueComponentBuilder.expanded = this.expanded;
        queueComponentBuilder.queueLength = this.queueLength;
        queueComponentBuilder.environment = this.environment;
        queueComponentBuilder.creationStore = (CreationStore)
                ServiceLocator.lookup(0, 9735, this.scope);
        // Unlike the participants dialog, this dialog takes its controller from the environment
        // rather than from ServiceLocator.
        LivingRoomDialogController livingRoomDialogController = this.environment.dialogController;

        // A null sheet or one in STATE_INITIAL gives 70 percent; for example, a collapsed sheet
        // gives 100 percent.
        BottomSheetLayout mBottomSheetLayout = livingRoomDialogController.bottomSheet;
        // Full height unless the sheet is in its initial state.
        Component.A0G(queueComponentBuilder).heightPercent(
                mBottomSheetLayout != null &&
                        mBottomSheetLayout.position != LivingRoomDialogController.STATE_INITIAL
                        ? 100.0f
                        : 70.0f);

        queueComponentBuilder.callbacks = this.callbacks;
        queueComponentBuilder.data = this.data;
        queueComponentBuilder.startIndex = this.startIndex;
        queueComponentBuilder.endIndex = this.endIndex;
        return queueComponentBuilder;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        View root = layoutInflater.inflate(2132215053, parent, false);
        this.queueView = (BottomSheetLayout) root.findViewById(2131300729);
        CreationStore creationStore = (CreationStore)
                ServiceLocator.lookup(0, 9735, this.scope);
        creationStore.setLoggingConfiguration(LoggingConfiguration
                .newBuilder("living_room_queue")
                .build());

        Component component = this.buildComponent();
        // Reset first, so that a null component leaves no LithoView. In that case refresh stays a
        // no-op for this view's whole life, because it needs lithoView.
        lithoView = null;
        if (component != null) {
            lithoView = creationStore.createLithoView(component);
        }
        if (lithoView != null) {
            queueView.addView(lithoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return root;
    }

    @Override
    public final void A15() {
        // Releases the store and removes the listener that A1J added.
        super.A15();
        ((CreationStore) ServiceLocator.lookup(0, 9735, this.scope)).release();
        ((ListenerDialogFragment) this).removeListener(this.lifecycleListener);
    }

    @Override
    public final void A16() {
        // Releases the store's views and drops the LithoView so refresh stops rebuilding into it.
        super.A16();
        ((CreationStore) ServiceLocator.lookup(0, 9735, this.scope)).releaseViews();
        if (this.lithoView != null) {
            this.lithoView.A0T();
        }
        this.lithoView = null;
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        // The store must be initialized here, before onCreateView asks it for a LithoView.
        this.scope = new ScopeSnapshot(4, ServiceLocator.get(getContext()));
        ((CreationStore) ServiceLocator.lookup(0, 9735, this.scope)).init(getContext());
        QueueEnvironment queueEnvironment = this.environment;
        setStyle(2, 2132410928);

        ((ListenerDialogFragment) this).addListener(this.lifecycleListener);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without an environment there is no controller, so the sheet is never attached and the
        // dialog is not closed through QueueDismissCallback.
        if (environment == null) {
            ((ErrorReporter7) ServiceLocator.lookup(3, 16967, this.scope)).softReport(
                    "LivingRoomContentQueueDialog",
                    "mEnvironment is null when it should have been set in call to load().");
            return;
        }
        LivingRoomDialogController livingRoomDialogController =
                this.environment.dialogController;
        BottomSheetLayout myBottomSheetLayout = this.queueView;
        Dialog mDialog = this.dialog;
        Preconditions.checkNotNull(mDialog);
        // Gives the controller the sheet and the dialog; dismissal is routed through
        // QueueDismissCallback.
        livingRoomDialogController.attach(myBottomSheetLayout, mDialog,
                new QueueDismissCallback(this));
    }

    @Override
    public final void setupDialog(Dialog dialog, int i) {
        // The flag is copied only when the host activity's window has it set, and only if the
        // dialog has a window.
        super.setupDialog(dialog, i);

        // Show the dialog over the lock screen when the activity is shown there.
        if ((findActivity().getWindow().getAttributes().flags & 524288) != 0) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.addFlags(524288);
            }
        }
    }

    // Collapses an expanded sheet first, otherwise lets the environment handle the back press.
    @Override
    public final boolean isBackgroundDismissible() {
        // Needs environment to be set. For example, an expanded sheet is collapsed and the method
        // returns true without calling backHandler.
        boolean handled = false;
        LivingRoomDialogController livingRoomDialogController = this.environment.dialogController;
        BottomSheetLayout bottomSheetLayout = livingRoomDialogController.bottomSheet;
        Object mode = bottomSheetLayout == null ? null : bottomSheetLayout.position;
        if (mode == LivingRoomDialogController.STATE_EXPANDED && bottomSheetLayout != null) {
            bottomSheetLayout.moveTo(LivingRoomDialogController.STATE_COLLAPSED);
            handled = true;
        }
        // Short-circuits, so backHandler is asked only when no collapse happened, and its result
        // becomes the answer.
        return handled || this.environment.backHandler.handleBack();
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
