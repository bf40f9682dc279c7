/*
 * Takes the result of the CTA fetch and fills the views of a fragment that already exists. A
 * successful result, bare or wrapped in a ResultBase, is read as a model whose fields are looked
 * up by integer keys. Its strings go into the fragment's fields and text views, the image is set
 * when one is present, and the accepted state is worked out again. Both callbacks return early
 * when the fragment's title view is null.
 */
package app.livingroom;

import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.instantarticles.IAEmailCTAFragment;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Fills the email CTA page with the fetched CTA: its texts, image, help tip and the viewer's
 * email, then shows the accepted or the open state. A failed fetch says so in the title.
 */
public final class CtaInfoCallback implements FutureCallback {
    /** The CTA's fields; no file gives their keys, so each has one of its own. */
    private static final int TITLE_FIELD = "cta_title".hashCode();
    private static final int SUBTITLE_FIELD = "cta_subtitle".hashCode();
    private static final int DESCRIPTION_FIELD = "cta_description".hashCode();
    private static final int DISCLAIMER_FIELD = "cta_disclaimer".hashCode();
    private static final int ACTION_HINT_FIELD = "cta_action_hint".hashCode();
    private static final int CONFIRMATION_TITLE_FIELD = "cta_confirmation_title".hashCode();
    private static final int IMAGE_URI_FIELD = "cta_image_uri".hashCode();
    private static final int USER_EMAIL_FIELD = "viewer_email".hashCode();
    private static final int HAS_ACCEPTED_FIELD = "has_viewer_accepted".hashCode();
    private static final int HELP_TIP_FIELD = "cta_help_tip".hashCode();

    public final IAEmailCTAFragment fragment;
    public final ViewGroup container;

    public CtaInfoCallback(IAEmailCTAFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public final void onSuccess(Object result) {
        // Unwraps a ResultBase, so both wrapped and bare models are accepted.
        Object value = result instanceof ResultBase ? ((ResultBase) result).value : result;
        // A null title view means the fragment's views are gone, so nothing is written; a result
        // of any other type is ignored as well.
        if (!(value instanceof GSTModel) || this.fragment.titleView == null) {
            return;
        }
        GSTModel cta = (GSTModel) value;
        IAEmailCTAFragment fragment = this.fragment;
        fragment.ctaSubtitle = cta.getStringAt(SUBTITLE_FIELD);
        fragment.confirmationTitle = cta.getStringAt(CONFIRMATION_TITLE_FIELD);
        fragment.userName = cta.getStringAt(USER_EMAIL_FIELD);
        fragment.helpTip = cta.getTreeAt(HELP_TIP_FIELD);
        fragment.titleView.setText(cta.getStringAt(TITLE_FIELD));
        fragment.subtitleView.setText(fragment.ctaSubtitle);
        fragment.descriptionView.setText(cta.getStringAt(DESCRIPTION_FIELD));
        fragment.disclaimerView.setText(cta.getStringAt(DISCLAIMER_FIELD));
        fragment.actionHintView.setText(cta.getStringAt(ACTION_HINT_FIELD));
        String imageUri = cta.getStringAt(IMAGE_URI_FIELD);
        // A missing image URI leaves whatever image the view already had.
        if (imageUri != null) {
            fragment.imageView.setImageURI(Uri.parse(imageUri));
        }
        fragment.subscribeButton.setOnClickListener(new EmailCtaCarouselClickListener(fragment));
        fragment.contentLoaded = true;
        // The OR keeps the flag true once it is set, so a fetched false cannot undo an acceptance
        // already made through the carousel.
        fragment.acceptedThroughCarousel |= cta.getBooleanValue(HAS_ACCEPTED_FIELD);
        // Runs last, after contentLoaded is set and every view is filled.
        IAEmailCTAFragment.updateAcceptedState(fragment, fragment.acceptedThroughCarousel);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (this.fragment.titleView == null) {
            return;
        }
        // Only the title shows the error; the other views keep their earlier text.
        this.fragment.titleView.setText(R.string.ia_carousel_card_load_error);
    }
}
