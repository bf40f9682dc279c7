/*
 * Drives the ad creative edit card. setDataModel must run first, because bind and every handler
 * read creativeAdModel. bind fills the view from that model, registers picker result listeners
 * under request codes 40 and 41, and rebuilds the thumbnails. Choosing a thumbnail through
 * updatePrimaryImage or refreshAttachments writes its hash and URL into creativeAdModel and stores
 * the model back on the data model. Finished image uploads arrive at imageUploadCallback, which
 * adds a thumbnail for the new hash and makes it primary. The attachment lists and primary
 * pointers are state shared by all these paths.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.adinterfaces.protocol.UploadAdImageMethod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad creative card: its headline and body text, up to five images or one video, uploaded as
 * they are picked. The chosen image or video supplies the creative's hash and URL.
 */
public final class SubmitController extends BasePresenter {
    /**
     * addImage hides the add-more button once the strip reaches this count; after the fifth image,
     * 5 < 5 is false, so the button becomes GONE.
     */
    public static final int MAX_IMAGES = 5;
    /**
     * bind registers result listeners under these same codes and onSubmitClicked passes them to
     * startActivityForResult, so the two codes must stay distinct.
     */
    private static final int REQUEST_PICK_IMAGE = 40;
    private static final int REQUEST_PICK_VIDEO = 41;

    public final UploadAdImageMethod mediaUploader = new UploadAdImageMethod();
    /**
     * Image thumbnails currently shown; bind clears both lists, so they only reflect the present
     * binding.
     */
    public final List<AdImageAttachmentView> imageAttachments = new ArrayList<>();
    public final List<AdImageAttachmentView> videoAttachments = new ArrayList<>();
    public final View.OnClickListener selectImageListener = new ViewSelectionClickListener(this);
    public final View.OnClickListener deleteImageListener = new VideoRemoveListener(this);
    public final UploadResultListener videoUploadCallback = new ImageUploadCallback(this);
    /**
     * Every outcome deletes the picked file at creativeAdModel.filePath before anything else. A
     * null result, a missing hash or a failure posts NoticeData; a hash adds and selects a
     * thumbnail and posts InsightsData.
     */
    public final UploadResultListener imageUploadCallback = new UploadResultListener() {
        @Override
        public void onUploadSucceeded(UploadAdImageMethod.Result result) {
            new File(creativeAdModel.filePath).delete();
            // A result without a hash gets the same NoticeData as a failed upload and leaves the
            // model untouched.
            if (result == null || result.imageHash == null) {
                stateHolder.postEvent(new NoticeData());
                return;
            }
            stateHolder.setRequestActive(BoostErrorType.PHOTO_NOT_UPLOADED, true);
            // The hash and URL lists are optional; when they are null, only the thumbnail below is
            // added.
            if (creativeAdModel.imageHashes != null) {
                creativeAdModel.imageHashes.add(result.imageHash);
            }
            if (creativeAdModel.imageUrls != null) {
                creativeAdModel.imageUrls.add(result.thumbnailUri);
            }
            // The new thumbnail becomes clickedImage, because updatePrimaryImage reads its input
            // from that field.
            clickedImage = addImage(result.imageHash, result.thumbnailUri);
            updatePrimaryImage(SubmitController.this);
            stateHolder.postEvent(new InsightsData());
        }

        @Override
        public void onUploadFailed() {
            new File(creativeAdModel.filePath).delete();
            stateHolder.postEvent(new NoticeData());
        }
    };

    public AdInterfacesBoostedComponentDataModel model;
    public CreativeAdModel creativeAdModel;
    public CreativeEditView view;
    public Integer headlineState = VisibilityState2.LOGGED;
    public Integer bodyState = VisibilityState2.LOGGED;
    /**
     * clickedImage is the input to updatePrimaryImage, and selectedAttachment the input to
     * refreshAttachments.
     */
    public AdImageAttachmentView clickedImage;
    public AdImageAttachmentView primaryImage;
    public AdImageAttachmentView primaryVideo;
    public AdImageAttachmentView activeAttachment;
    public AdImageAttachmentView selectedAttachment;
    public String pendingThumbnail;

    public SubmitController(InjectorLike injector) {
    }

    @Override
    public final void setDataModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
        this.creativeAdModel = model.creativeAdModel;
    }

    @Override
    public final void bind(View view, RowState rowState) {
        // Attachment lists and primaries are reset, so the list rebuilt below matches the stored
        // creative.
        super.bind(view, rowState);
        this.view = (CreativeEditView) view;
        this.imageAttachments.clear();
        this.videoAttachments.clear();
        this.primaryImage = null;
        this.primaryVideo = null;
        this.clickedImage = null;
        // Listeners are registered before any add button is wired, so every pick started from this
        // card finds its listener.
        this.stateHolder.putComponent(REQUEST_PICK_IMAGE, new ImagePickerResultListener(this));
        this.stateHolder.putComponent(REQUEST_PICK_VIDEO, new VideoPickerResultListener(this));

        this.view.headlineText.setText(creativeAdModel.headline);
        // A null headline counts as zero characters; a 25-character limit with "Sale" leaves 21.
        this.view.setHeadlineRemainingCharacters(this.view.maxHeadlineLength
                - (creativeAdModel.headline == null ? 0 : creativeAdModel.headline.length()));
        this.view.bodyText.setText(creativeAdModel.message);
        // The watchers are added after the stored text is shown, so showing it posts no events.
        this.view.headlineText.addTextChangedListener(new HeadlineTextWatcher(this));
        this.view.headlineText.setOnFocusChangeListener(new HeadlineFocusListener(this));
        this.view.bodyText.addTextChangedListener(new BodyTextWatcher(this));
        this.view.bodyText.setOnFocusChangeListener(new BodyFocusListener(this));

        this.view.addImageButton.setOnClickListener(new SubmitButtonClickListener(this));
        this.view.addMoreImagesButton.setOnClickListener(new SubmitButtonClickListener(this));
        this.view.addVideoButton.setOnClickListener(new SubmitClickListenerB(this));

        // Multi-image creative: one thumbnail per URL, then the first becomes primary.
        if (creativeAdModel.imageUrls != null && !creativeAdModel.imageUrls.isEmpty()) {
            // A multi-image creative lists its images; the strip shows each with its own delete.
            for (int i = 0; i < creativeAdModel.imageUrls.size(); i++) {
                // A URL with no matching hash entry gets a null hash, whether the hash list is
                // null or shorter.
                String hash = creativeAdModel.imageHashes == null || i >= creativeAdModel.imageHashes.size()
                        ? null : (String) creativeAdModel.imageHashes.get(i);
                addImage(hash, (String) creativeAdModel.imageUrls.get(i));
            }
            // updatePrimaryImage overwrites creativeAdModel.imageHash and imageUrl with this first
            // image's values.
            clickedImage = imageAttachments.get(0);
            updatePrimaryImage(this);
        } else if (creativeAdModel.imageUrl != null && !creativeAdModel.isVideoCreative) {
            // A single-image creative shows its image in the section, removable on its own.
            AdImageAttachmentView image = new AdImageAttachmentView(this.view.getContext());
            image.setAdImageThumbnail(creativeAdModel.imageUrl);
            image.imageHash = creativeAdModel.imageHash;
            image.setOnClickListener(new ViewActivationClickListener(this));
            image.setDeleteImageOnClickListener(new PrimaryImageRemoveListener(this));
            // Index 0 puts the single image ahead of whatever the section already holds.
            this.view.imageSection.addView(image, 0);
            this.view.addImageButton.setVisibility(View.GONE);
            imageAttachments.add(image);
            primaryImage = image;
            activeAttachment = image;
            image.showControls();
        }
        // This runs after both branches, so it sees any hash they wrote; with no hash the flag
        // passed is false.
        stateHolder.setRequestActive(BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION,
                creativeAdModel.imageHash != null);

        RadioGroup sources = this.view.mediaSourceGroup;
        // The listener is set before check, so when check changes the selection the listener
        // receives it as well.
        sources.setOnCheckedChangeListener(new MediaSourceRadioListener(this));
        sources.check(creativeAdModel.isVideoCreative
                ? R.id.livingroom_boostlive_video_source : R.id.livingroom_boostlive_image_source);
    }

    @Override
    public final void unbind() {
        super.unbind();
        // addImage and onSubmitClicked dereference view, so they need a bound card.
        this.view = null;
    }

    /**
     * Builds a thumbnail with its controls hidden and appends it to the strip and to
     * imageAttachments. It shows add-more below MAX_IMAGES and reveals the label and text
     * sections. It leaves the primary choice to the caller.
     */
    private AdImageAttachmentView addImage(String hash, String url) {
        AdImageAttachmentView image = new AdImageAttachmentView(view.getContext());
        image.setAdImageThumbnail(url);
        image.imageHash = hash;
        image.hideControls();
        image.setOnClickListener(selectImageListener);
        image.setDeleteImageOnClickListener(new ImageRemoveClickListener(this));
        view.imageContainer.addView(image);
        imageAttachments.add(image);
        view.addImageButton.setVisibility(View.GONE);
        view.addMoreImagesButton.setVisibility(imageAttachments.size() < MAX_IMAGES ? View.VISIBLE : View.GONE);
        view.imageLabel.setVisibility(View.VISIBLE);
        view.headlineSection.setVisibility(View.VISIBLE);
        view.bodySection.setVisibility(View.VISIBLE);
        return image;
    }

    /**
     * text must be non-null, since it is converted with toString.
     */
    public static void setBodyText(SubmitController controller, CharSequence text) {
        controller.creativeAdModel.message = text.toString();
        controller.model.creativeAdModel = controller.creativeAdModel;
    }

    /** The clicked image becomes the primary one: only it shows its controls, and it feeds the creative. */
    public static void updatePrimaryImage(SubmitController controller) {
        // clickedImage must be non-null, or showControls below throws.
        AdImageAttachmentView image = controller.clickedImage;
        // Hiding every thumbnail first leaves the new primary as the only one showing controls.
        for (AdImageAttachmentView attachment : controller.imageAttachments) {
            attachment.hideControls();
        }
        controller.primaryImage = image;
        image.showControls();
        controller.creativeAdModel.imageHash = image.imageHash;
        controller.creativeAdModel.imageUrl = image.imageUri;
        // Choosing an image switches the creative to an image creative.
        controller.creativeAdModel.isVideoCreative = false;
        controller.model.creativeAdModel = controller.creativeAdModel;
        controller.stateHolder.setRequestActive(BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION, true);
    }

    public static boolean hasVideoAttachment(SubmitController controller) {
        return !controller.videoAttachments.isEmpty();
    }

    /** The selected thumbnail becomes the primary image or video, whichever list holds it. */
    public static void refreshAttachments(SubmitController controller) {
        AdImageAttachmentView selected = controller.selectedAttachment;
        // A selection found in neither list changes nothing in the model; only InsightsData is
        // posted.
        if (controller.imageAttachments.contains(selected)) {
            controller.clickedImage = selected;
            updatePrimaryImage(controller);
        } else if (controller.videoAttachments.contains(selected)) {
            // Mirrors updatePrimaryImage for videos and marks the creative as video, but leaves
            // the selection request flag alone.
            for (AdImageAttachmentView attachment : controller.videoAttachments) {
                attachment.hideControls();
            }
            controller.primaryVideo = selected;
            selected.showControls();
            controller.creativeAdModel.imageHash = selected.imageHash;
            controller.creativeAdModel.imageUrl = selected.imageUri;
            controller.creativeAdModel.isVideoCreative = true;
            controller.model.creativeAdModel = controller.creativeAdModel;
        }
        controller.stateHolder.postEvent(new InsightsData());
    }

    /**
     * The add buttons submit a pick request: the video button opens a video picker, the image
     * buttons an image picker. The picker's result reaches the listener registered in bind.
     */
    public static void onSubmitClicked(SubmitController controller, View button) {
        // Identity against addVideoButton decides the picker, so both image buttons open the image
        // picker.
        boolean video = button == controller.view.addVideoButton;
        String flow = video ? "video_picker" : "image_picker";
        BoostEventLogger.logLegacyEvent(controller.stateHolder.eventLogger, controller.model, "enter_flow", flow,
                null, null, "creative_edit", null, true);
        // The button's context must be an Activity for the cast below. The openable category asks
        // for content that can be opened as a stream, of the chosen MIME type.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(video ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        ((Activity) button.getContext()).startActivityForResult(intent, video ? REQUEST_PICK_VIDEO : REQUEST_PICK_IMAGE);
    }
}
