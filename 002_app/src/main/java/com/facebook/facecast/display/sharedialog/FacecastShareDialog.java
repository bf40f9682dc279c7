/*
 * Shows a bottom-sheet share dialog for a share model and, depending on the model's flags, puts an
 * invite search box with typeahead results under it. The model must be assigned before
 * onViewCreated runs, and A1J must run first, because every ServiceLocator lookup goes through the
 * componentContext scope that A1J creates. onViewCreated sets up the view stubs and the
 * ShareDialogPositioner anchors, then builds the ShareSheetView. It places that view either in the
 * sheet or inside a ComposerShareFragment added to the host fragment manager, and binds one of
 * three typeahead setups. Teardown is split: onDestroyView cancels pending work and popups, A16
 * detaches loggers and drops view references, and onDismiss cancels write-post runnables, logs,
 * and forwards to dismissListener.
 */
package com.facebook.facecast.display.sharedialog;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.livingroom.AnalyticsEvent5;
import app.livingroom.AnchorFooterController;
import app.livingroom.AnchorPosition;
import app.livingroom.AnchorPopupListener;
import app.livingroom.AnchorPositionListener;
import app.livingroom.AnchorTop;
import app.livingroom.ActionSheetConfig;
import app.livingroom.ActionSheetDialogBuilder;
import app.livingroom.BottomSheetLayout;
import app.livingroom.BundleHelper;
import app.livingroom.ColorResolver2;
import app.livingroom.ColorToken;
import app.livingroom.ComposerDismissListener2;
import app.livingroom.ComposerLivingRoomDataBuilder;
import app.livingroom.ComposerShareFragment;
import app.livingroom.DialogFragmentCompat;
import app.livingroom.DrawableResolver;
import app.livingroom.ExperimentGate6;
import app.livingroom.FacecastShareDialogHolder;
import app.livingroom.FacecastShareHelper;
import app.livingroom.FeedProps;
import app.livingroom.FunnelLogger;
import app.livingroom.GameshowShareClickListener;
import app.livingroom.InviteScrollLogger;
import app.livingroom.InviteSearchLogger;
import app.livingroom.InviteTypeaheadController;
import app.livingroom.LiveVideoShareInitializer;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.LivingRoomUtils;
import app.livingroom.OuterAreaClickListener;
import app.livingroom.RankingType;
import app.livingroom.ScopeSnapshot;
import app.livingroom.SearchFocusListener;
import app.livingroom.ServiceLocator;
import app.livingroom.ShareBlocklistStore;
import app.livingroom.ShareDialogBinder;
import app.livingroom.ShareDialogCleanup;
import app.livingroom.ShareDialogDismissListener;
import app.livingroom.ShareDialogPositioner;
import app.livingroom.ShareDialogTokenListener;
import app.livingroom.ShareEventLogger;
import app.livingroom.ShareEventLogger2;
import app.livingroom.ShareLayoutWrapper;
import app.livingroom.ShareSearchLayout;
import app.livingroom.ShareSheetClickListener;
import app.livingroom.ShareSheetCoordinator;
import app.livingroom.ShareSheetInitializer;
import app.livingroom.ShareSheetSlideListener;
import app.livingroom.ShareSheetView;
import app.livingroom.LiveShareMode;
import app.livingroom.ShareTooltipListener;
import app.livingroom.ShareTypeaheadFactory;
import app.livingroom.ShareWritePostHolder;
import app.livingroom.StringConstants5;
import app.livingroom.TokenTypeaheadFilter;
import app.livingroom.UserTokenSource;
import app.livingroom.VisibilityState2;
import app.livingroom.EventBus10;
import app.livingroom.ViewBindingController;
import app.livingroom.ViewStubHolder;
import app.livingroom.UuidGenerator;

import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.display.sharedialog.utils.GameshowShareDialogModel;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.facebook.graphql.enums.GraphQLCreateLivingRoomCTAType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.google.common.base.Preconditions;

import java.util.Set;

/**
 * Implements CallerContextable so the static callerContext below can tag requests made for this
 * dialog.
 */
public class FacecastShareDialog extends ListenerDialogFragment implements CallerContextable {
    public boolean isLivePlayer;
    /**
     * Read with no null check by onDismiss and the static helpers; onViewCreated fails fast if it
     * is still null. Its flags choose the anchors, the typeahead branch and which search views are
     * visible.
     */
    public FacecastShareDialogModel model;
    public ComposerShareFragment composerShareFragment;
    public ShareSheetView shareDialogView;
    /**
     * When true, onDestroyView skips all of its work, including the super call; nothing in this
     * class sets it.
     */
    public boolean destroyed = false;
    /**
     * Only set when A0t() is non-null in onViewCreated; if it stays null, the composer-hosted
     * layout is never chosen.
     */
    public FragmentManager shareDialogHost;
    /**
     * Called last in onDismiss, after the pending write-post runnables are cancelled and the
     * dismissal is logged.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Built in onViewCreated from the model. It holds the default anchor and state, and
     * ShareSheetView.setup also receives it.
     */
    public ShareDialogPositioner shareSheetController;
    /**
     * Assigned only in onViewCreated, so A16 null-checks it before detaching loggers. The static
     * helpers assume it is set.
     */
    public ViewStubHolder searchBoxStub;
    public BottomSheetLayout bottomSheetLayout;
    /**
     * These two logger instances are attached at the end of onViewCreated, and A16 must remove
     * these same instances.
     */
    private InviteSearchLogger searchLogger;
    private InviteScrollLogger scrollLogger;
    public ViewStubHolder anchorStub;
    public ViewStubHolder footerStub;
    public ShareSheetCoordinator sheetCoordinator;
    /**
     * Read but never assigned in this class. Together with its subtree lookup it decides whether
     * the sheet is hosted inside the composer.
     */
    public GSTModelShape1S0000000 storyTree;
    /**
     * Optional; each use here checks it for null, but it is passed on to ShareSheetView.setup and
     * to ComposerShareFragment as is.
     */
    public ShareEventLogger eventLogger;
    public AnchorFooterController anchorController;
    /**
     * Created in A1J and used as the scope for most service lookups, so those lookups need A1J to
     * have run.
     */
    public ScopeSnapshot componentContext;
    public static final CallerContext callerContext = CallerContext.fromClass(FacecastShareDialog.class);

    /**
     * Hides the soft keyboard using the search box's window token. Call only after onViewCreated
     * has assigned searchBoxStub. If the system returns no InputMethodManager, nothing happens.
     */
    public static void hideSearchKeyboard(FacecastShareDialog facecastShareDialog) {
        InputMethodManager inputMethodManager = (InputMethodManager) facecastShareDialog.getContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(((ShareSearchLayout) facecastShareDialog.searchBoxStub.get()).getSearchBox().getWindowToken(), 0);
        }
    }

    /**
     * Logs the share to two sinks: the funnel logger always gets a "messenger_send" step, and the
     * optional eventLogger gets a "messenger_share" event only when it is set.
     */
    public static void logMessengerShare(FacecastShareDialog facecastShareDialog) {
        ((FunnelLogger) ServiceLocator.getService(10, 49375, facecastShareDialog.componentContext)).log(AnalyticsEvent5.SHARE_SHEET_FUNNEL, "messenger_send");
        if (facecastShareDialog.eventLogger != null) {
            facecastShareDialog.eventLogger.logger.log(ShareEventLogger.SOURCE, "messenger_share");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The last argument is false so the layout is not attached to the container here; the
        // fragment framework attaches the returned view itself.
        return layoutInflater.inflate(2132214457, viewGroup, false);
    }

    /**
     * This method detaches the scroll and search loggers attached at the end of onViewCreated,
     * then drops the view references. The view's button fields are cleared only when
     * shareDialogView was assigned.
     */
    @Override
    public final void A16() {
        super.A16();
        // searchBoxStub is null when onViewCreated never ran, and then there are no loggers to
        // detach.
        if (this.searchBoxStub != null) {
            ((ShareSearchLayout) this.searchBoxStub.get()).getRecyclerView().A11(this.scrollLogger);
            ((ShareSearchLayout) this.searchBoxStub.get()).getSearchBox().editText.removeTextChangedListener(this.searchLogger);
        }
        this.bottomSheetLayout = null;
        ShareSheetView shareSheetView = this.shareDialogView;
        if (shareSheetView != null) {
            shareSheetView.copyLinkButton = null;
            shareSheetView.externalShareButton = null;
            shareSheetView.groupButton = null;
            shareSheetView.writePostButton = null;
            shareSheetView.ctaButton = null;
            shareSheetView.shareNowButton = null;
            shareSheetView.whatsAppButton = null;
            shareSheetView.buttonRow = null;
            shareSheetView.messengerButton = null;
        }
        this.shareDialogView = null;
        // sheetCoordinator is not assigned in this class; cleanup runs only if something set it.
        ShareDialogCleanup shareDialogCleanup = this.sheetCoordinator;
        if (shareDialogCleanup != null) {
            shareDialogCleanup.cleanup();
        }
    }

    @Override
    public final void A1J(Bundle bundle) {
        super.A1J(bundle);
        // Builds the service scope that onViewCreated, onDismiss and onDestroyView use for their
        // lookups, so it must run before them.
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.componentContext = new ScopeSnapshot(13, serviceLocator);
        ((DialogFragmentCompat) this).setStyle(2, 2132410691);
    }

    @Override
    public final void onDestroyView() {
        if (!this.destroyed) {
            // The pending sub-sheet runnable is removed from the shared Handler before its
            // reference is dropped. Otherwise it could still run after the view is gone.
            if (this.shareDialogView != null && this.shareDialogView.changeToSubSheetRunnable != null) {
                ((Handler) ServiceLocator.getService(12, 33956, this.componentContext)).removeCallbacks(this.shareDialogView.changeToSubSheetRunnable);
                this.shareDialogView.changeToSubSheetRunnable = null;
            }
            // The popup and the snackbar are dismissed separately because each may be absent. The
            // controller exists only in the video-playable live-streaming branch of onViewCreated.
            if (this.anchorController != null) {
                AnchorFooterController anchorFooterController = this.anchorController;
                if (anchorFooterController.popupWindow != null) {
                    anchorFooterController.popupWindow.dismiss();
                }
                if (anchorFooterController.snackbarBuilder != null) {
                    anchorFooterController.snackbarBuilder.dismiss();
                }
            }
            // The composer fragment is hidden before super tears down the view, because the share
            // view lives inside its container in the composer-hosted layout.
            if (this.composerShareFragment != null) {
                this.composerShareFragment.hideComposer();
            }
            super.onDestroyView();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // The write-post holder may have queued a dismiss runnable on an event bus and a privacy
        // runnable on a Handler. Both are cancelled so neither fires after this dialog is gone.
        ShareWritePostHolder shareWritePostHolder = (ShareWritePostHolder) ServiceLocator.getService(4, 27236, this.componentContext);
        if (shareWritePostHolder.dismissRunnable != null) {
            ((EventBus10) ServiceLocator.getService(3, 25246, shareWritePostHolder.handlerHolder)).cancel(shareWritePostHolder.dismissRunnable);
        }
        if (shareWritePostHolder.privacyRunnable != null) {
            ((Handler) ServiceLocator.getService(2, 33956, shareWritePostHolder.handlerHolder)).removeCallbacks(shareWritePostHolder.privacyRunnable);
        }
        ((ShareEventLogger2) ServiceLocator.getService(2, 25183, this.componentContext)).logEvent("share_menu_dismissed", this.model.getOverrideTitle());
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(dialogInterface);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AnchorPosition anchor;
        AnchorPosition expandedAnchor;
        ActionSheetDialogBuilder builder;
        super.onViewCreated(view, bundle);
        // Every step below reads the model, so a missing model throws IllegalStateException here
        // rather than failing later.
        Preconditions.checkState(this.model != null, "Model must be set");
        ((FacecastShareHelper) ServiceLocator.getService(1, 27233, this.componentContext)).setShareDialogModel(this.model);
        ShareLayoutWrapper shareLayoutWrapper = new ShareLayoutWrapper((ViewGroup) view);
        this.bottomSheetLayout = (BottomSheetLayout) findViewById2(2131300271);
        // The anchor stub comes from one of two ViewStub ids, chosen by an experiment gate
        // evaluated with model.isLayoutCompact(). Its initializer gets this dialog.
        this.anchorStub = new ViewStubHolder((ViewStub) findViewById2(((ExperimentGate6) ServiceLocator.getService(6, 25125, componentContext)).isEnabled(model.isLayoutCompact()) ? 2131300273 : 2131300274), new LiveVideoShareInitializer(this));
        // This holder is not stored; its ShareSheetInitializer keeps the reference to this dialog
        // that it needs.
        new ViewStubHolder((ViewStub) findViewById2(2131303617), new ShareSheetInitializer(this));
        this.footerStub = new ViewStubHolder((ViewStub) findViewById2(2131303700), new ShareDialogBinder(this));
        this.searchBoxStub = new ViewStubHolder((ViewStub) findViewById2(2131299440));
        APAProviderShape0S0000000 positionerProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26510, this.componentContext);
        FacecastShareDialogModel facecastShareDialogModel = this.model;
        this.shareSheetController = new ShareDialogPositioner(positionerProvider, this, facecastShareDialogModel);
        // Two flags come from the fragment arguments: z from a string-constant key and z2 from
        // "disable_anchors". With no arguments both are false.
        Bundle bundle2 = super.A0H;
        boolean z = bundle2 != null && bundle2.getBoolean(StringConstants5.getString(1025));
        Bundle bundle3 = super.A0H;
        boolean z2 = bundle3 != null && bundle3.getBoolean("disable_anchors");
        ShareDialogPositioner shareDialogPositioner = this.shareSheetController;
        shareDialogPositioner.state = VisibilityState2.INITIAL;
        // Example: with z=false, z2=false and a postable model, the anchors are {DEFAULT,
        // partialRatio, fullRatio} and the sheet opens at partialRatio. The content container is
        // also set to height -1 (MATCH_PARENT) so it can fill the full anchor. With z2=true, both
        // anchors fall back to the positioner's own anchor.
        if (!z2 && (shareDialogPositioner.model.isPostable() || shareDialogPositioner.model.isVideoPlayable())) {
            anchor = z ? ShareDialogPositioner.fullRatio : ShareDialogPositioner.partialRatio;
            expandedAnchor = ShareDialogPositioner.fullRatio;
            shareDialogPositioner.dialog.bottomSheetLayout.findViewById(2131300270).getLayoutParams().height = -1;
        } else {
            anchor = shareDialogPositioner.anchor;
            expandedAnchor = anchor;
        }
        // For a gameshow player this view is hidden here. The final visibility step shows it again
        // when the model is postable or video playable.
        if (shareDialogPositioner.model.getPlayerType().equals(LiveShareMode.GAMESHOW_PLAYER)) {
            shareDialogPositioner.dialog.bottomSheetLayout.findViewById(2131298758).setVisibility(View.GONE);
        }
        BottomSheetLayout bottomSheetLayout = shareDialogPositioner.dialog.bottomSheetLayout;
        // AnchorTop.DEFAULT comes first, then the opening anchor and the expanded anchor. The
        // active anchor is set after the listeners are attached.
        bottomSheetLayout.setAnchors(new AnchorPosition[]{AnchorTop.DEFAULT, anchor, expandedAnchor});
        bottomSheetLayout.setDimAlpha(0.4f);
        bottomSheetLayout.setOnOuterAreaClickListener(new OuterAreaClickListener(shareDialogPositioner));
        bottomSheetLayout.setPositionChangeListener(new AnchorPositionListener(shareDialogPositioner));
        bottomSheetLayout.setActiveAnchor(anchor);
        if (A0t() != null) {
            this.shareDialogHost = A0t().BJ3();
        }
        // Whether the share sheet is hosted inside the living room composer
        boolean z4 = false;
        // The composer-hosted layout needs all of these: a live-streaming model that is editable,
        // a host fragment manager, the LIVE_PLAYER type, and a surface. It also needs a video
        // story in the surface that has a SHARE_SHEET call-to-action, plus a true boolean flag in
        // storyTree's subtree.
        if ((this.model instanceof LiveStreamingShareDialogModel) && this.model.isEditable() && this.shareDialogHost != null
                && (this.model.getPlayerType() == LiveShareMode.LIVE_PLAYER) && (this.model.getSurface() != null)) {
            FeedProps videoStory = LivingRoomUtils.findVideoStoryWrapper((GraphQLStory) this.model.getSurface().story);
            z4 = videoStory != null
                    && LivingRoomUtils.getCtaOfType(videoStory, GraphQLCreateLivingRoomCTAType.SHARE_SHEET) != null
                    && (this.storyTree != null) && (this.storyTree.getSubTree(1422) != null)
                    && ((TreeJNI) (Object) this.storyTree.getSubTree(1422)).getBooleanValue(-1448904702);
        }
        // The view is built after z4 is known, because setup takes z4 and may lay out differently
        // for the composer.
        this.shareDialogView = new ShareSheetView(getContext(), null, 0);
        if (A0t() != null) {
            // The default display size is passed to setup when there is an activity; without one,
            // setup receives null instead of a Point.
            Display defaultDisplay = A0t().getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            this.shareDialogView.setup(this.model, this.shareSheetController, this.eventLogger, point, z4, this.storyTree);
        } else {
            this.shareDialogView.setup(this.model, this.shareSheetController, this.eventLogger, null, z4, this.storyTree);
        }
        // Header bar events are routed to ShareDialogDismissListener, which holds this dialog.
        this.shareDialogView.headerBarListener = new ShareDialogDismissListener(this);
        this.bottomSheetLayout.setPositionChangeListener(new ShareTooltipListener(this));
        if (z4) {
            // Each composer launch gets a fresh random session id, which is passed in the fragment
            // arguments.
            String uuid = UuidGenerator.generate().toString();
            ComposerLivingRoomDataBuilder composerLivingRoomDataBuilder = new ComposerLivingRoomDataBuilder();
            composerLivingRoomDataBuilder.profileType = "USER";
            composerLivingRoomDataBuilder.creationSource = "LIVE_VIDEO_SHARE_SHEET";
            FeedProps surface = this.model.getSurface();
            ComposerLivingRoomData livingRoomData = new ComposerLivingRoomData(composerLivingRoomDataBuilder);
            ShareEventLogger shareEventLogger = this.eventLogger;
            GSTModelShape1S0000000 gSTModelShape1S0000000 = this.storyTree;
            // sheetLauncher and storyTree are static on ComposerShareFragment. They are set before
            // the instance is created, and every instance shares them.
            ComposerShareFragment.sheetLauncher = shareEventLogger;
            ComposerShareFragment.storyTree = gSTModelShape1S0000000;
            ComposerShareFragment composerShareFragment = new ComposerShareFragment();
            Bundle bundle4 = new Bundle();
            BundleHelper.putFeedProps(bundle4, "story", surface);
            bundle4.putString("composer_session_id", uuid);
            bundle4.putParcelable(StringConstants5.getString(869), livingRoomData);
            bundle4.putParcelable(StringConstants5.getString(71), null);
            bundle4.putBoolean(StringConstants5.getString(939), false);
            bundle4.putBoolean(StringConstants5.getString(923), false);
            bundle4.putString(StringConstants5.getString(872), null);
            bundle4.putBoolean(StringConstants5.getString(793), false);
            // The argument bundle, holding the story, session id, living room data and fixed null
            // or false options, is handed to A1M before the fragment is added.
            composerShareFragment.A1M(bundle4);
            this.composerShareFragment = composerShareFragment;
            ComposerShareFragment composerShareFragment2 = this.composerShareFragment;
            // The holder and the dismiss listener give the composer fragment a way to call back
            // into this dialog.
            FacecastShareDialogHolder shareDialogHolder = new FacecastShareDialogHolder(this);
            composerShareFragment2.dialogHolder = shareDialogHolder;
            ComposerShareFragment composerShareFragment3 = this.composerShareFragment;
            ComposerDismissListener2 dismissListener = new ComposerDismissListener2(this);
            composerShareFragment3.dismissListener = dismissListener;
            if (this.eventLogger != null) {
                this.eventLogger.logger.log(ShareEventLogger.SOURCE, StringConstants5.getString(695));
            }
            // The fragment is added with the tag "FacecastShareDialog" and no container view.
            // commit() schedules the transaction rather than running it at once.
            FragmentTransaction transaction = this.shareDialogHost.beginTransaction();
            transaction.add(this.composerShareFragment, "FacecastShareDialog");
            transaction.commit();
            // The bottom sheet is hidden. The share view goes into a new vertical LinearLayout,
            // with full width and wrapped height, which becomes the composer's container.
            this.bottomSheetLayout.setVisibility(View.GONE);
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(1);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            linearLayout.addView(this.shareDialogView, 0);
            if (this.composerShareFragment != null) {
                this.composerShareFragment.container = linearLayout;
            }
        } else {
            ((LinearLayout) findViewById2(2131300270)).addView(this.shareDialogView, 0);
        }
        String title = this.model.getTitle();
        // One of three typeahead setups is bound to the search box. A shareable model with a
        // non-empty title gets invite suggestions seeded with that title. Otherwise a
        // video-playable model gets an action sheet with icons. Anything else gets a user-token
        // search. A shareable model with an empty title falls through to the later branches.
        if (this.model.isShareable() && !TextUtils.isEmpty(title)) {
            ShareTypeaheadFactory typeaheadFactory = (ShareTypeaheadFactory) ServiceLocator.getService(3, 27235, this.componentContext);
            builder = new ActionSheetDialogBuilder(getContext(), new ActionSheetConfig(2131824872, 2131824867), new ShareSheetClickListener(this), null);
            APAProviderShape0S0000000 controllerProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26332, typeaheadFactory.serviceProvider);
            APAProviderShape0S0000000 inviteProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26494, typeaheadFactory.serviceProvider);
            InviteTypeaheadController inviteController = new InviteTypeaheadController(inviteProvider, title, new APAProviderShape0S0000000(inviteProvider, 630));
            ((ViewBindingController) controllerProvider.createController(builder, inviteController)).setView(this.searchBoxStub.get());
        } else if (this.model.isVideoPlayable()) {
            Drawable drawable3 = ((DrawableResolver) ServiceLocator.getService(9, 33698, this.componentContext)).getDrawable(2131232037, ColorResolver2.resolve(getContext(), ColorToken.ICON_PRIMARY));
            // Both icons are tinted from the theme's icon colors. A Boolean service chooses which
            // of two drawables becomes the secondary icon.
            Drawable drawable4 = ((DrawableResolver) ServiceLocator.getService(9, 33698, this.componentContext)).getDrawable(((Boolean) ServiceLocator.getService(0, 24997, this.componentContext)).booleanValue() ? 2131234351 : 2131231357, ColorResolver2.resolve(getContext(), ColorToken.ICON_SECONDARY));
            // For a gameshow model, z5 swaps in different title and subtitle strings, and the
            // click listener is told which mode it handles.
            boolean z5 = this.model instanceof GameshowShareDialogModel;
            builder = new ActionSheetDialogBuilder(getContext(), new ActionSheetConfig(z5 ? 2131824682 : 2131824872, z5 ? 2131824681 : 2131824874, 2131824866, drawable3, drawable4), new GameshowShareClickListener(this, z5), null);
            ((ViewBindingController) ((ShareTypeaheadFactory) ServiceLocator.getService(3, 27235, this.componentContext)).createProvider(builder)).setView(this.searchBoxStub.get());
            // The anchor footer is created only for a live-streaming model that has feedProps and
            // a non-null A0q(). Otherwise anchorController stays null, and onDestroyView skips it.
            if ((this.model instanceof LiveStreamingShareDialogModel) && A0q() != null) {
                LiveStreamingShareDialogModel liveStreamingShareDialogModel = (LiveStreamingShareDialogModel) this.model;
                if (liveStreamingShareDialogModel.feedProps != null) {
                    this.anchorController = new AnchorFooterController((APAProviderShape0S0000000) ServiceLocator.getProvider(26344, this.componentContext), A0q(), liveStreamingShareDialogModel.feedProps);
                    this.anchorController.popupListener = new AnchorPopupListener(this);
                }
            }
        } else {
            ShareTypeaheadFactory typeaheadFactory = (ShareTypeaheadFactory) ServiceLocator.getService(3, 27235, this.componentContext);
            builder = new ActionSheetDialogBuilder(getContext(), new ActionSheetConfig(2131824872, 2131824867), new ShareDialogTokenListener(this), null);
            APAProviderShape0S0000000 controllerProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26332, typeaheadFactory.serviceProvider);
            ServiceLocator.getProvider(27204, typeaheadFactory.serviceProvider);
            APAProviderShape0S0000000 tokenSourceProvider = (APAProviderShape0S0000000) ServiceLocator.getProvider(26246, typeaheadFactory.serviceProvider);
            // Users are ranked by communication rank and queried under the
            // "facecast_share_sheet_invite_friend_query" name.
            TokenTypeaheadFilter tokenFilter = new TokenTypeaheadFilter(new UserTokenSource(tokenSourceProvider, "facecast_share_sheet_invite_friend_query", RankingType.COMMUNICATION_RANK));
            // The blocklist's excluded user ids, read through the share helper's scope, are copied
            // into the filter's excludedIds before the filter is bound.
            Set excludedUserIds = ((ShareBlocklistStore) ServiceLocator.getService(8, 16582, ((FacecastShareHelper) ServiceLocator.getService(0, 27233, typeaheadFactory.serviceProvider)).scope)).excludedUserIds;
            tokenFilter.excludedIds.addAll(excludedUserIds);
            ((ViewBindingController) controllerProvider.createController(builder, tokenFilter)).setView(this.searchBoxStub.get());
        }
        // The loggers are created after the branch, so all three typeahead setups use the same
        // pair; both are tagged with the model's override title.
        this.scrollLogger = new InviteScrollLogger((ShareEventLogger2) ServiceLocator.getService(2, 25183, this.componentContext), "invite_friend_scroll", this.model.getOverrideTitle());
        this.searchLogger = new InviteSearchLogger((ShareEventLogger2) ServiceLocator.getService(2, 25183, this.componentContext), "invite_friend_search", this.model.getOverrideTitle());
        ((ShareSearchLayout) this.searchBoxStub.get()).getRecyclerView().A10(this.scrollLogger);
        ((ShareSearchLayout) this.searchBoxStub.get()).getSearchBox().editText.addTextChangedListener(this.searchLogger);
        ((ShareSearchLayout) this.searchBoxStub.get()).getRecyclerView().setClipToPadding(false);
        // Slide events from the root wrapper go to ShareSheetSlideListener, which holds this
        // dialog.
        shareLayoutWrapper.listener = new ShareSheetSlideListener(this);
        // A model that is neither postable nor video playable has no search UI: the whole search
        // layout is hidden, while the other models show the view this branch targets.
        if (this.model.isPostable() || this.model.isVideoPlayable()) {
            this.bottomSheetLayout.findViewById(2131298758).setVisibility(View.VISIBLE);
        } else {
            ((ShareSearchLayout) this.searchBoxStub.get()).setVisibility(View.GONE);
        }
        ((ShareSearchLayout) this.searchBoxStub.get()).getSearchBox().findViewById(2131298920).setOnFocusChangeListener(new SearchFocusListener(this));
    }
}
