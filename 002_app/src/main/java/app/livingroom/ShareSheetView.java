/*
 * A horizontal share sheet with one button per share target: copy link, external URL, write post,
 * Messenger, group, WhatsApp, share now and a living-room call to action. The constructor inflates
 * the layout and finds each button. setup must then run with a non-null model. It optionally adds
 * a header, then decides for each button whether it shows. For each shown button it logs an
 * impression, attaches a click listener and may restyle it. setup ends with layoutButtons, which
 * divides the given width among the visible buttons. While interactable is false,
 * onInterceptTouchEvent keeps touches from reaching the buttons.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.facebook.graphql.enums.GraphQLCreateLivingRoomCTAType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.facebook.graphql.query.GQSQStringShape;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.LithoView;

public final class ShareSheetView extends BaseLinearLayout {
    /**
     * Preference keys under the shared-prefs root, built in the static block at the end.
     */
    public static final PrefKey2 followTooltipShownKey;
    public static final PrefKey2 whatsappTooltipShownKey;
    public LinearLayout buttonRow;
    public ExternalShareButton externalShareButton;
    public ShareOptionButton ctaButton;
    public CopyLinkButton copyLinkButton;
    public ShareDialogDismissListener headerBarListener;
    /**
     * Reset to false on every setup call.
     */
    public boolean headerShown;
    public ShareButtonView shareNowButton;
    public ShareEventLogger sheetLauncher;
    public FacecastShareDialogModel shareDialogModel;
    /**
     * The story tree from setup, or null when none was passed.
     */
    public GSTModel storyModel;
    public ShareFeedButton writePostButton;
    public ShareButtonView groupButton;
    public ShareButtonView messengerButton;
    public ScopeSnapshot componentContext;
    public WhatsAppButton whatsAppButton;
    public Runnable changeToSubSheetRunnable;
    public ShareDialogPositioner dialogCallback;
    /**
     * Starts true, so touches reach the buttons until setInteractable(false) is called.
     */
    private boolean interactable = true;

    public ShareSheetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The content view must be inflated before the findView lookups below can find the
        // buttons.
        setContentView(2132214461);
        // Every locator lookup in this class resolves through this per-view scope.
        this.componentContext = new ScopeSnapshot(15, ServiceLocator.get(getContext()));
        this.buttonRow = (LinearLayout) ViewFinder2.findView(this, 2131300652);
        this.shareNowButton = (ShareButtonView) ViewFinder2.findView(this, 2131300651);
        this.messengerButton = (ShareButtonView) ViewFinder2.findView(this, 2131300649);
        this.copyLinkButton = (CopyLinkButton) ViewFinder2.findView(this, 2131300565);
        this.externalShareButton = (ExternalShareButton) ViewFinder2.findView(this, 2131300616);
        this.writePostButton = (ShareFeedButton) ViewFinder2.findView(this, 2131300648);
        this.ctaButton = (ShareOptionButton) ViewFinder2.findView(this, 2131300566);
        this.groupButton = (ShareButtonView) ViewFinder2.findView(this, 2131300650);
        this.whatsAppButton = (WhatsAppButton) ViewFinder2.findView(this, 2131300653);
    }

    /**
     * One LayoutParams object is shared by all children, including hidden ones. Its width is i,
     * its height is WRAP_CONTENT (-2) and it has i2 margin on the left and right.
     */
    private void setChildLayoutParams(int i, int i2) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(i, -2);
        layoutParams.setMargins(i2, 0, i2, 0);
        for (int i3 = 0; i3 < this.buttonRow.getChildCount(); i3++) {
            this.buttonRow.getChildAt(i3).setLayoutParams(layoutParams);
        }
    }

    /**
     * The glyph icon, tint and background change only when one of the two flags is on. The second
     * flag is read with defaults. Otherwise the button keeps its default look.
     */
    private void styleButton(ShareButtonView shareButtonView, int i) {
        if (((AdBreakFeatures) ServiceLocator.getInstance(1, 25704, this.componentContext)).config.getBoolean(284567362080838L) || ((AdBreakFeatures) ServiceLocator.getInstance(1, 25704, this.componentContext)).config.getBooleanWithDefaults(288149355962230L, ConfigDefaults.DEFAULT)) {
            shareButtonView.setGlyphIcon(i);
            shareButtonView.glyphView.setGlyphColor(ColorResolver2.getColor(shareButtonView.getContext(), ColorToken.GLYPH_TINT));
            shareButtonView.glyphView.setBackgroundResource(2132148699);
        }
    }

    /**
     * Logs two events per click: "<str>_click" to the share-sheet funnel through the performance
     * logger's scope, and the bare str to the live share-sheet funnel. It is static so the click
     * listeners can call it with their sheet.
     */
    public static void logClick(ShareSheetView shareSheetView, String str) {
        ((FunnelLogger) ServiceLocator.getInstance(0, 49375, ((LivingRoomPerformanceLogger) ServiceLocator.getInstance(12, 9033, shareSheetView.componentContext)).scope)).logAction(LivingRoomLoggingConstants.SHARE_SHEET, StringUtil2.concat(str, "_click"));
        ((FunnelLogger) ServiceLocator.getInstance(10, 49375, shareSheetView.componentContext)).logAction(AnalyticsEvent5.LIVE_SHARE_SHEET, str);
    }

    /**
     * Impressions go only to the share-sheet funnel, with the suffix "_impression".
     */
    private void logImpression(String str) {
        ((FunnelLogger) ServiceLocator.getInstance(0, 49375, ((LivingRoomPerformanceLogger) ServiceLocator.getInstance(12, 9033, this.componentContext)).scope)).logAction(LivingRoomLoggingConstants.SHARE_SHEET, StringUtil2.concat(str, "_impression"));
    }

    /**
     * Returns null when there is no surface or neither id is found. The primary id is used unless
     * it is null or empty, in which case the fallback id is tried. The URL joins that id with the
     * share tag for the compact-layout flag.
     */
    private String getExternalShareUrlForGamingVideo() {
        String str = null;
        if (this.shareDialogModel.getSurface() != null) {
            String shareId = StoryUtil.getPrimaryId(this.shareDialogModel.getSurface());
            if (StringUtil.isNullOrEmpty(shareId)) {
                shareId = StoryUtil.getFallbackId(this.shareDialogModel.getSurface());
            }
            if (!StringUtil.isNullOrEmpty(shareId)) {
                str = ((ShareUrlBuilder) ServiceLocator.getInstance(8, 10281, this.componentContext)).buildShareUrl(shareId, ((ExperimentGate6) ServiceLocator.getInstance(5, 25125, this.componentContext)).getShareTag(this.shareDialogModel.isLayoutCompact()));
            }
        }
        return str;
    }

    /**
     * For a live-streaming model with a non-empty share tag, the gaming-video URL is returned even
     * if it is null, with no fallback. Otherwise the copy-link URL is returned only when
     * isAutoPlay is true, and null otherwise.
     */
    private String getShareUrl() {
        if (this.shareDialogModel instanceof LiveStreamingShareDialogModel) {
            String shareTag = ((ExperimentGate6) ServiceLocator.getInstance(5, 25125, this.componentContext)).getShareTag(this.shareDialogModel.isLayoutCompact());
            if (!shareTag.isEmpty()) {
                return getExternalShareUrlForGamingVideo();
            }
        }
        return this.shareDialogModel.isAutoPlay() ? this.shareDialogModel.getCopyLinkUrl() : null;
    }

    /**
     * Counts visible children and finds the widest. measure(0, 0) passes an
     * UNSPECIFIED spec, so each child reports its natural width.
     */
    public final void layoutButtons(Point point) {
        if (this.buttonRow != null) {
            int i = 0;
            int i2 = 0;
            for (int i3 = 0; i3 < this.buttonRow.getChildCount(); i3++) {
                View childAt = this.buttonRow.getChildAt(i3);
                if (childAt.getVisibility() == View.VISIBLE) {
                    i++;
                    childAt.measure(0, 0);
                    int measuredWidth = childAt.getMeasuredWidth();
                    if (measuredWidth > i2) {
                        i2 = measuredWidth;
                    }
                }
            }
            // With a null point the children are only measured, and the row's visibility and sizes
            // stay unchanged.
            if (point != null) {
                int dimensionPixelSize = getResources().getDimensionPixelSize(2132082719);
                // With no visible child the whole row is hidden and no sizes are set.
                if (i < 1) {
                    this.buttonRow.setVisibility(View.GONE);
                    return;
                }
                // Width left for each visible button once the margins are taken off.
                int i4 = (point.x - ((dimensionPixelSize << 1) * i)) / i;
                // Example: point.x 1080, margin 16 and three visible buttons give (1080 − 32·3) /
                // 3 = 328 px. The width used is the smaller of that and the widest natural width.
                // If every measured width is 0, the full share is used.
                this.buttonRow.setVisibility(View.VISIBLE);
                if (i2 > 0) {
                    setChildLayoutParams(Math.min(i4, i2), dimensionPixelSize);
                } else {
                    setChildLayoutParams(i4, dimensionPixelSize);
                }
            }
        }
    }

    /** Whether the sheet's buttons answer touches; while it moves they don't. */
    public void setInteractable(boolean interactable) {
        this.interactable = interactable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true takes over the gesture from the children, so no button gets touches while
        // the sheet is not interactable.
        return !this.interactable || super.onInterceptTouchEvent(event);
    }

    public Runnable getChangeToSubSheetRunnable() {
        return this.changeToSubSheetRunnable;
    }

    public void setChangeToSubSheetRunnable(Runnable runnable) {
        this.changeToSubSheetRunnable = runnable;
    }

    public void setHeaderBarEventListener(ShareDialogDismissListener shareDialogDismissListener) {
        this.headerBarListener = shareDialogDismissListener;
    }

    /**
     * z shows the Messenger button and also hides the call-to-action button. The model is stored
     * and passed to the share helper first because the checks below read it. The sections that
     * follow set each button's visibility before layoutButtons measures the row.
     */
    public void setup(FacecastShareDialogModel facecastShareDialogModel, ShareDialogPositioner shareDialogPositioner, ShareEventLogger shareEventLogger, Point point, boolean z, GSTModelShape1S0000000 gSTModelNode) {
        this.shareDialogModel = facecastShareDialogModel;
        this.dialogCallback = shareDialogPositioner;
        ((FacecastShareHelper) ServiceLocator.getInstance(3, 27233, this.componentContext)).setShareDialogModel(facecastShareDialogModel);
        this.sheetLauncher = shareEventLogger;
        // The story tree is kept as the model the share launchers take.
        this.storyModel = gSTModelNode == null ? null : gSTModelNode.reinterpret(GSTModel.class, gSTModelNode.getTypeTag());
        this.headerShown = false;
        // The header stub is inflated only when the privacy scope is not NONE.
        if (this.shareDialogModel.getPrivacyScope() != FacecastPrivacyScope.NONE) {
            ((ViewStub) ViewFinder2.findView(this, 2131298123)).inflate();
            LithoView titleHeader = (LithoView) ViewFinder2.findView(this, 2131298121);
            HeaderBinder headerBinder = (HeaderBinder) ServiceLocator.getInstance(2, 8612, this.componentContext);
            FacecastShareDialogModel facecastShareDialogModel2 = this.shareDialogModel;
            // Only scope value 0 binds a header. It clears the header, then queries with the
            // override title and binds the result on the binder's callback executor. Any other
            // value throws UnsupportedOperationException.
            switch (facecastShareDialogModel2.getPrivacyScope().intValue()) {
                case 0:
                    HeaderBinder.bindHeader(titleHeader, null);
                    String overrideTitle = facecastShareDialogModel2.getOverrideTitle();
                    GQSQStringShape gQSQStringQuery = new GQSQStringShape(262);
                    gQSQStringQuery.setString(overrideTitle, 127);
                    FutureCallbacks.addCallback(headerBinder.queryExecutor.execute(GraphQLRequest.create(gQSQStringQuery)), new HeaderImageCallback(titleHeader), headerBinder.callbackExecutor);
                    break;
                default:
                    Integer privacyScope = facecastShareDialogModel2.getPrivacyScope();
                    throw new UnsupportedOperationException(StringUtil2.concat("Unsupported header type: ", privacyScope != null ? 1 - privacyScope.intValue() != 0 ? "GAMESHOW" : "NONE" : "null"));
            }
        }
        // Share now appears only when the model has a preview.
        if (!this.shareDialogModel.hasPreview()) {
            this.shareNowButton.setVisibility(View.GONE);
        } else {
            logImpression("share_now");
            this.shareNowButton.setGlyphIcon(2132149699);
            this.shareNowButton.setCaption(getResources().getString(2131824875));
            this.shareNowButton.setButtonContentDescription(getResources().getString(2131824875));
            this.shareNowButton.setOnGlyphClickListener(new ShareNowClickListener(this));
            styleButton(this.shareNowButton, 2131233743);
        }
        if (z) {
            logImpression("share_to_messenger");
            this.messengerButton.setGlyphIcon(2131232765);
            this.messengerButton.setCaption(getResources().getString(2131824844));
            this.messengerButton.setButtonContentDescription(getResources().getString(2131824844));
            this.messengerButton.setOnGlyphClickListener(new ShareMessengerClickListener(this));
            styleButton(this.messengerButton, 2131232766);
        } else {
            this.messengerButton.setVisibility(View.GONE);
        }
        // Copy link appears only when reposting is allowed. The helper's isSharing is set from the
        // compact-layout flag before the button gets the helper.
        if (!this.shareDialogModel.canRepost()) {
            this.copyLinkButton.setVisibility(View.GONE);
        } else {
            ((FacecastShareHelper) ServiceLocator.getInstance(3, 27233, this.componentContext)).isSharing = this.shareDialogModel.isLayoutCompact();
            logImpression("copy_link");
            this.copyLinkButton.setShareUtils((FacecastShareHelper) ServiceLocator.getInstance(3, 27233, this.componentContext));
            this.copyLinkButton.callback = new CopyLinkClickListener(this);
            styleButton(this.copyLinkButton, 2131233081);
        }
        // When an external URL exists, copy link is hidden even if reposting is allowed, so at
        // most one of the two buttons shows.
        String shareUrl = getShareUrl();
        if (shareUrl == null) {
            this.externalShareButton.setVisibility(View.GONE);
        } else {
            logImpression(StringConstants5.$const$string(727));
            this.copyLinkButton.setVisibility(View.GONE);
            this.externalShareButton.setShareUtils((FacecastShareHelper) ServiceLocator.getInstance(3, 27233, this.componentContext));
            this.externalShareButton.callback = new ShareUrlClickListener(this, shareUrl);
            styleButton(this.externalShareButton, 2131233841);
        }
        // Write post appears only when the model has a caption.
        if (!this.shareDialogModel.hasCaption()) {
            this.writePostButton.setVisibility(View.GONE);
        } else {
            logImpression("write_post");
            this.writePostButton.setShareUtils((FacecastShareHelper) ServiceLocator.getInstance(3, 27233, this.componentContext));
            this.writePostButton.callback = new WritePostListener(this);
            styleButton(this.writePostButton, 2131232238);
        }
        // The call-to-action button needs z to be false, a live-player or living-room player type,
        // an editable model with a surface, and a share-sheet CTA on the story's video wrapper.
        // Failing any of these hides it.
        if (z || !(LiveShareMode.LIVE_PLAYER.equals(this.shareDialogModel.getPlayerType()) || LiveShareMode.LIVING_ROOM.equals(this.shareDialogModel.getPlayerType()))) {
            this.ctaButton.setVisibility(View.GONE);
        } else if (!this.shareDialogModel.isEditable() || this.shareDialogModel.getSurface() == null) {
            this.ctaButton.setVisibility(View.GONE);
        } else {
            GraphQLStory graphQLStory = (GraphQLStory) this.shareDialogModel.getSurface().value;
            GraphQLCreateLivingRoomCTAType ctaType = GraphQLCreateLivingRoomCTAType.SHARE_SHEET;
            FeedProps videoWrapper = LivingRoomUtils.findVideoStoryWrapper(graphQLStory);
            GQLTypeModelWithTree cta = videoWrapper == null ? null : LivingRoomUtils.getCtaOfType(videoWrapper, ctaType);
            if (cta == null) {
                this.ctaButton.setVisibility(View.GONE);
            } else {
                // The CTA's caption replaces the default label only when it is non-empty.
                String caption = cta.getString(469);
                if (!TextUtils.isEmpty(caption)) {
                    this.ctaButton.setCaption(caption);
                    this.ctaButton.setButtonContentDescription(caption);
                }
                String overrideTitle2 = this.shareDialogModel.getOverrideTitle();
                // The entry-point label follows the player type. It is used both for the
                // impression log and for the click listener.
                String str = LiveShareMode.LIVE_PLAYER.equals(this.shareDialogModel.getPlayerType()) ? "LIVE_VIDEO_SHARE_SHEET" : LiveShareMode.LIVING_ROOM.equals(this.shareDialogModel.getPlayerType()) ? "REPLAY_UFI_SHARE" : "UNKNOWN";
                ((LivingRoomLogger) ServiceLocator.getInstance(13, 8652, this.componentContext)).logCreationEntryPointImpression(str, overrideTitle2, false);
                this.ctaButton.callback = new CtaClickListener(this, str);
                styleButton(this.ctaButton, 2131234290);
            }
        }
        // Share to group appears only when the model has an attachment.
        if (!this.shareDialogModel.hasAttachment()) {
            this.groupButton.setVisibility(View.GONE);
        } else {
            logImpression("share_to_group");
            this.groupButton.setCaption(getResources().getString(2131827375));
            this.groupButton.setButtonContentDescription(getResources().getString(2131827375));
            this.groupButton.setGlyphIcon(2132149344);
            this.groupButton.setOnGlyphClickListener(new ShareToGroupClickListener(this));
            styleButton(this.groupButton, 2131232846);
        }
        // z2 stays false when the WhatsApp package can't be looked up, because the exception
        // thrown by getApplicationInfo is caught and ignored.
        boolean z2 = false;
        try {
            z2 = getContext().getPackageManager().getApplicationInfo("com.whatsapp", 0).enabled;
        } catch (Exception e) {
        }
        // WhatsApp shows only if that app is enabled and the model is embeddable.
        if (!z2 || !this.shareDialogModel.isEmbeddable()) {
            this.whatsAppButton.setVisibility(View.GONE);
        } else {
            logImpression(StringConstants5.$const$string(1023));
            this.whatsAppButton.setShareUtils((FacecastShareHelper) ServiceLocator.getInstance(3, 27233, this.componentContext));
            this.whatsAppButton.setOnGlyphClickListener(new WhatsAppClickListener(this));
            styleButton(this.whatsAppButton, 2131231430);
        }
        // Runs last so that only the buttons left visible are counted and sized.
        layoutButtons(point);
    }

    static {
        // Both tooltip keys are built once, when the class loads, under the shared-prefs root.
        PrefKeyFactory prefKeyFactory = CacheRoot.SHARED_PREFS_ROOT;
        followTooltipShownKey = (PrefKey2) prefKeyFactory.extend("live_gaming_video_follow_tooltip_shown");
        whatsappTooltipShownKey = (PrefKey2) prefKeyFactory.extend("live_whatsapp_share_tooltip_shown");
    }
}
