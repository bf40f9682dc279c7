/*
 * Binds a share sheet's views to the dialog's share model when the sheet is clicked. It gets a
 * ShareWritePostHolder from the service locator, fills its view fields from the clicked layout and
 * sets the avatar, hint, title, image and subtitle from flags and the model. It then gives a
 * holder its share controller, a dismiss runnable registered on an event bus, a close listener and
 * the dialog's event logger. The holder is looked up three times with the same arguments and
 * scope, and each lookup's fields are set in order.
 */
package app.livingroom;

import android.view.View;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;
import com.facebook.facecast.display.sharedialog.api.FacecastShareDialogModel;
import com.facebook.user.model.UserKey;

public final class ShareDialogBinder implements ViewClickListener {
    /**
     * The dialog whose component context, model and event logger are read on every click.
     */
    public final FacecastShareDialog dialog;

    public ShareDialogBinder(FacecastShareDialog facecastShareDialog) {
        this.dialog = facecastShareDialog;
    }

    public final void onClick(View view) {
        // The clicked view must be the sheet's root layout, or this cast throws
        // ClassCastException.
        BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) view;
        FacecastShareDialog facecastShareDialog = this.dialog;
        ShareWritePostHolder shareWritePostHolder = (ShareWritePostHolder) ServiceLocator.getInstance(4, 27236, facecastShareDialog.componentContext);
        FacecastShareDialogModel facecastShareDialogModel = facecastShareDialog.model;
        // sharePopover is set first because every later findView searches under it.
        shareWritePostHolder.sharePopover = bottomSheetLayout;
        shareWritePostHolder.dataSource = (ParticipantAvatarView) ViewFinder2.findView(bottomSheetLayout, 2131298932);
        shareWritePostHolder.writePostEditor = (ShareHintView) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298935);
        shareWritePostHolder.contentHolder = (ComposerIconView) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298876);
        shareWritePostHolder.shareButton = (ClickableView) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298863);
        shareWritePostHolder.subtitleText = (FadingView) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298875);
        shareWritePostHolder.titleText = (FadingView) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298874);
        shareWritePostHolder.copyLinkButton = (ClickableView) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298936);
        shareWritePostHolder.composer = (ShareButtonContainer) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298931);
        shareWritePostHolder.fragmentHost = (ContinueButton) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298938);
        shareWritePostHolder.layoutHolder = (FadingView) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298873);
        shareWritePostHolder.titleText.setMaxLines(4);
        UserKeyParamsBuilder userKeyParamsBuilder = new UserKeyParamsBuilder();
        userKeyParamsBuilder.keyType = ShareTargetType.USER_KEY;
        // The avatar key is built from a string fetched from the locator, wrapped as a user key.
        userKeyParamsBuilder.key = UserKey.fromId((String) ServiceLocator.getInstance(0, 17111, shareWritePostHolder.handlerHolder));
        AvatarParamsFactory avatarParamsFactory = new AvatarParamsFactory(userKeyParamsBuilder);
        shareWritePostHolder.dataSource.setParams(avatarParamsFactory);
        // The first flag is read first, so when both are on, the first one decides the hint.
        ExperimentStore facecastExperimentHolder = (ExperimentStore) ServiceLocator.getInstance(4, 10532, shareWritePostHolder.handlerHolder);
        // The two experiment flags pick which composer hint is shown.
        switch (facecastExperimentHolder.config.getBoolean(288690521842330L) ? FacecastPrivacyScope.NONE
                : facecastExperimentHolder.config.getBoolean(288690521776793L) ? FacecastPrivacyScope.ALTERNATE : FacecastPrivacyScope.GAMESHOW) {
            case 1:
                shareWritePostHolder.writePostEditor.setHint(2131824923);
                break;
            case 2:
                shareWritePostHolder.writePostEditor.setHint(2131824922);
                break;
            default:
                shareWritePostHolder.writePostEditor.setHint(2131824921);
                break;
        }
        // -1 is opaque white as an ARGB int. The flagged block below may replace this tint.
        shareWritePostHolder.copyLinkButton.setGlyphColor(-1);
        shareWritePostHolder.fragmentHost.setType(258);
        // When the locator reports BACKGROUND, one text view in the sheet is set to opaque black
        // (-16777216 is 0xFF000000).
        if (((ActivityStatus) ServiceLocator.getInstance(6, 25000, shareWritePostHolder.handlerHolder)) == ActivityStatus.BACKGROUND) {
            ((FadingView) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298939)).setTextColor(-16777216);
        }
        // With this flag on, the copy-link glyph gets the themed tint and another icon, and two
        // backgrounds change.
        if (((AdBreakFeatures) ServiceLocator.getInstance(5, 25704, shareWritePostHolder.handlerHolder)).config.getBoolean(284567362080838L)) {
            shareWritePostHolder.copyLinkButton.setGlyphColor(ColorResolver2.getColor(shareWritePostHolder.sharePopover.getContext(), ColorToken.GLYPH_TINT));
            ((DrawableImageView) shareWritePostHolder.copyLinkButton).setImageResource(2131232238);
            ((View) ViewFinder2.findView(shareWritePostHolder.sharePopover, 2131298937)).setBackgroundResource(2132148699);
            shareWritePostHolder.composer.setBackgroundResource(2132148708);
            // Only the right padding is kept, and the left, top and bottom padding become 0.
            int paddingRight = shareWritePostHolder.composer.getPaddingRight();
            shareWritePostHolder.composer.setPadding(0, 0, paddingRight, 0);
        }
        // A null permalink skips emoji scaling and is passed to setText as null. Otherwise it is
        // scaled to the title's text size.
        CharSequence permalinkUrl = facecastShareDialogModel.getPermalinkUrl();
        if (permalinkUrl != null) {
            permalinkUrl = ((EmojiHelper) ServiceLocator.getInstance(7, 9398, shareWritePostHolder.handlerHolder)).scaleText(permalinkUrl, shareWritePostHolder.titleText.getTextSize());
        }
        shareWritePostHolder.titleText.setText(permalinkUrl);
        // getPlayerType() must not be null here, since equals is called on it.
        if (facecastShareDialogModel.getPlayerType().equals(LiveShareMode.LIVING_ROOM)) {
            // In living-room mode the image and the share button are exclusive: the image shows
            // only when a share URI exists. layoutHolder is always hidden here.
            if (facecastShareDialogModel.getShareUri() == null) {
                shareWritePostHolder.contentHolder.setVisibility(View.GONE);
                shareWritePostHolder.shareButton.setVisibility(View.VISIBLE);
            } else {
                shareWritePostHolder.contentHolder.setVisibility(View.VISIBLE);
                shareWritePostHolder.contentHolder.setImageURI(facecastShareDialogModel.getShareUri(), ShareWritePostHolder.CALLER_CONTEXT);
                shareWritePostHolder.shareButton.setVisibility(View.GONE);
            }
            ((FadingView) shareWritePostHolder.layoutHolder).setVisibility(View.GONE);
        } else {
            // In other modes the image is always visible and setImageURI is called even if the URI
            // is null.
            shareWritePostHolder.contentHolder.setVisibility(View.VISIBLE);
            shareWritePostHolder.shareButton.setVisibility(View.GONE);
            shareWritePostHolder.contentHolder.setImageURI(facecastShareDialogModel.getShareUri(), ShareWritePostHolder.CALLER_CONTEXT);
            FadingView fadingView = shareWritePostHolder.layoutHolder;
            int i2 = View.GONE;
            // layoutHolder shows only for a friends-only share that is not scheduled. Otherwise it
            // stays GONE.
            if (facecastShareDialogModel.isFriendsOnly() && !facecastShareDialogModel.isScheduled()) {
                i2 = View.VISIBLE;
            }
            fadingView.setVisibility(i2);
        }
        shareWritePostHolder.subtitleText.setText(facecastShareDialogModel.getThumbnailUrl());
        ScopeSnapshot scopeSnapshot = facecastShareDialog.componentContext;
        // The holder is looked up again in the same scope before the controller and dismiss
        // runnable are set.
        ShareWritePostHolder shareWritePostHolder2 = (ShareWritePostHolder) ServiceLocator.getInstance(4, 27236, scopeSnapshot);
        shareWritePostHolder2.shareController = (FacecastShareHelper) ServiceLocator.getInstance(1, 27233, scopeSnapshot);
        // The same loader is stored as the dismiss runnable and registered on the event bus, so it
        // receives that bus's events.
        PrivacyOptionsLoader privacyOptionsLoader = new PrivacyOptionsLoader(shareWritePostHolder2);
        shareWritePostHolder2.dismissRunnable = privacyOptionsLoader;
        ((EventBus10) ServiceLocator.getInstance(3, 25246, shareWritePostHolder2.handlerHolder)).register(privacyOptionsLoader);
        ShareWritePostHolder shareWritePostHolder3 = (ShareWritePostHolder) ServiceLocator.getInstance(4, 27236, facecastShareDialog.componentContext);
        // The close listener holds this binder, which gives it access to the dialog.
        shareWritePostHolder3.privacyController = new ShareDialogCloseListener(this);
        shareWritePostHolder3.eventLogger = facecastShareDialog.eventLogger;
    }
}
