/*
 * Builds, on each call, a map from item-type keys to counts for the composer model reached through
 * a weak holder reference. Presence items such as minutiae, location or gift data add 1; list
 * items such as tags and tagged users add their size; non-empty text adds a measured length. A
 * single pass over the attachments then counts media kinds, sticker kinds, homebase captures when
 * a camera flag is on, and applied darkroom filters. Counts of zero are left out. The result is an
 * immutable copy.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;
import com.facebook.ipc.inspiration.model.InspirationDarkroomData;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Counts the items of the current composer model for sprouts analytics.
 */
public final class SproutsItemCounter {

    /**
     * Checked for every attachment to decide whether HOMEBASE captures are counted.
     */
    private final InspirationExperiments flags;
    /**
     * A weak reference, so getItemCounts throws from checkNotNull once the holder has been
     * collected.
     */
    private final WeakReference mComposerModelHolder;

    public SproutsItemCounter(
            InjectorContext injectorContext,
            ComposerModelHolder composerModel) {
        this.flags = InspirationExperiments.getInstance(injectorContext);
        Preconditions.checkNotNull(composerModel);
        this.mComposerModelHolder = new WeakReference(composerModel);
    }

    /**
     * Returns the item counts of the current composer model, keyed by item type.
     */
    public ImmutableMap getItemCounts() {
        ComposerModelHolder holder = (ComposerModelHolder) this.mComposerModelHolder.get();
        Preconditions.checkNotNull(holder);
        // Keys come from four sources: GraphQL enum names, literal strings, SproutsItemTag
        // analytics tags, and DARKROOM_ keys. A later put with an existing key replaces the
        // earlier count.
        HashMap compositor = new HashMap();

        // An empty tag list adds no key rather than a zero.
        if (!((TagListSupplier) holder.getComposerModel()).getTagList().isEmpty()) {
            compositor.put(GraphQLExtensibleSproutsItemType.A1I.name(),
                    ((TagListSupplier) holder.getComposerModel()).getTagList().size());
        }

        // Presence checks like this one record 1 regardless of the item's contents.
        if (((MinutiaeSupplier) holder.getComposerModel()).getMinutiae() != null) {
            compositor.put(GraphQLExtensibleSproutsItemType.A0T.name(), 1);
        }

        if (((LocationSupplier) holder.getComposerModel()).getLocationInfo().isSet()) {
            compositor.put(GraphQLExtensibleSproutsItemType.A0P.name(), 1);
        }

        if (((ComposerModelImpl) holder.getComposerModel()).pollSession != null) {
            compositor.put(GraphQLExtensibleSproutsItemType.A0s.name(), 1);
        }

        if (!((ComposerModelImpl) holder.getComposerModel()).taggedUsers.isEmpty()) {
            compositor.put(GraphQLExtensibleSproutsItemType.A18.name(),
                    ((ComposerModelImpl) holder.getComposerModel()).taggedUsers.size());
        }

        if (((ComposerModelImpl) holder.getComposerModel()).feelingData != null) {
            compositor.put(GraphQLExtensibleSproutsItemType.A19.name(), 1);
        }

        if (((ComposerModelImpl) holder.getComposerModel()).checkInData != null) {
            compositor.put(GraphQLExtensibleSproutsItemType.A0E.name(), 1);
        }

        if (((ComposerModelImpl) holder.getComposerModel()).actionData != null) {
            compositor.put(GraphQLExtensibleSproutsItemType.A06.name(), 1);
        }

        if (((ComposerModelImpl) holder.getComposerModel()).giftData != null) {
            compositor.put(GraphQLExtensibleSproutsItemType.A01.name(), 1);
        }

        // A null or empty text adds no CHARACTER key; otherwise the value is whatever
        // TextLengthUtil.measure returns for the text.
        if (!Strings.isNullOrEmpty(((ComposerTextSource) holder.getComposerModel()).getTextWithEntities().getText())) {
            compositor.put("CHARACTER",
                    TextLengthUtil.measure(((ComposerTextSource) holder.getComposerModel()).getTextWithEntities().getText()));
        }

        // These counters run across all attachments and are put into the map only when greater
        // than zero, after the loop.
        int photoboothItems = 0;
        int photoItems = 0;
        int homebaseEnabled = 0;
        int checkInItems = 0;
        int musicItems = 0;
        int pollItems = 0;
        int boomerangItems = 0;
        int videoItems = 0;
        int selfieItems = 0;
        int otherItems = 0;

        ImmutableList attachments = ((AttachmentListSupplier) holder.getComposerModel()).getAttachments();
        for (Object item : attachments) {
            ComposerMedia attachment = (ComposerMedia) item;
            // Each attachment falls into at most one media class: other first, then photo, then
            // video. An attachment matching none adds to no media counter but is still checked for
            // stickers, homebase and darkroom.
            if (ComposerMediaUtil.isOther(attachment)) {
                otherItems++;
            } else if (ComposerMediaUtil.isPhoto(attachment)) {
                CreativeEditingData ptv = attachment.mCreativeEditingData;
                // Selfie and photobooth are counted in addition to photo. For example, a
                // photobooth photo marked selfie adds 1 to selfie, photobooth and photo alike.
                if (ptv != null && ptv.selfie) {
                    selfieItems++;
                }
                CreativeEditingData ptv2 = attachment.mCreativeEditingData;
                if (ptv2 != null && "PHOTOBOOTH".equals(ptv2.editType)) {
                    photoboothItems++;
                }
                photoItems++;
            } else if (ComposerMediaUtil.isVideo(attachment)) {
                VideoCreativeEditingData ved = attachment.mVideoCreativeEditingData;
                if (ved != null && "BOOMERANG".equals(ved.videoEditType)) {
                    boomerangItems++;
                }
                videoItems++;
            }
            // Every sticker on every attachment is counted. Sticker types other than POLL, MUSIC
            // and CHECK_IN, and entries with null params, add nothing.
            InspirationEditingData editData = attachment.mInspirationEditingData;
            if (editData != null) {
                ImmutableList stickerParams = editData.stickers;
                if (stickerParams != null) {
                    for (Object stickerItem : stickerParams) {
                        InspirationOverlayParamsHolder paramsHolder = (InspirationOverlayParamsHolder) stickerItem;
                        InspirationStickerParams params = paramsHolder.stickerParams;
                        if (params != null) {
                            InspirationStickerType type = params.getStickerType();
                            if (InspirationStickerType.POLL.equals(type)) {
                                pollItems++;
                            } else if (InspirationStickerType.MUSIC.equals(type)) {
                                musicItems++;
                            } else if (InspirationStickerType.CHECK_IN.equals(type)) {
                                checkInItems++;
                            }
                        }
                    }
                }
            }
            // The flag is evaluated once per attachment; when it is off, no HOMEBASE_BACKGROUND
            // key is produced.
            if (this.flags.isCameraFlavorEnabled(false)) {
                InspirationMediaState mediaState = attachment.mInspirationMediaState;
                if (mediaState != null && mediaState.getMode() == InspirationMode.HOMEBASE) {
                    homebaseEnabled++;
                }
            }
            if (attachment.mInspirationEditingData != null
                    && attachment.mInspirationEditingData.darkroomData != null) {
                InspirationDarkroomData darkroomData =
                        (InspirationDarkroomData) Preconditions.checkNotNull(
                                attachment.mInspirationEditingData.darkroomData);
                // Only applied darkroom data counts. The key joins DARKROOM_ with the formatted
                // highlight and effect types, so two applied attachments with the same pair give
                // that key a value of 2.
                if (darkroomData.isApplied) {
                    String filterName = StringUtil2.concat("DARKROOM_",
                            HighlightAnalytics.formatKey(
                                    darkroomData.highlightType, darkroomData.arEffectType));
                    Integer val = (Integer) compositor.get(filterName);
                    compositor.put(filterName, val != null ? (val + 1) : 1);
                }
            }
        }

        // Putting only positive counts means a missing key stands for zero.
        if (otherItems > 0) {
            compositor.put(GraphQLExtensibleSproutsItemType.A1A.name(), otherItems);
        }

        if (photoItems > 0) {
            compositor.put("PHOTO", photoItems);
        }

        if (videoItems > 0) {
            compositor.put("VIDEO", videoItems);
        }

        if (selfieItems > 0) {
            compositor.put(SproutsItemTag.SELFIE.mAnalyticsTag, selfieItems);
        }

        if (boomerangItems > 0) {
            compositor.put(SproutsItemTag.BOOMERANG.mAnalyticsTag, boomerangItems);
        }

        if (pollItems > 0) {
            compositor.put(SproutsItemTag.POLL.mAnalyticsTag, pollItems);
        }

        if (musicItems > 0) {
            compositor.put(SproutsItemTag.MUSIC.mAnalyticsTag, musicItems);
        }

        if (checkInItems > 0) {
            compositor.put(SproutsItemTag.CHECK_IN.mAnalyticsTag, checkInItems);
        }

        if (photoboothItems > 0) {
            compositor.put(SproutsItemTag.PHOTOBOOTH.mAnalyticsTag, photoboothItems);
        }

        if (homebaseEnabled > 0) {
            compositor.put("HOMEBASE_BACKGROUND", homebaseEnabled);
        }

        // The same held object is cast to ComposerStateHolder here, so it must implement that
        // interface as well as the model suppliers above.
        ComposerStateHolder state = (ComposerStateHolder) holder;
        if (((ComposerContextState) state.getComposerState()).getAttachmentType() == ComposerAttachmentType.SHARE) {
            compositor.put("share", 1);
        }

        // ImmutableMap.copyOf takes a snapshot, so later changes to the HashMap or the model do
        // not reach callers.
        return ImmutableMap.copyOf(compositor);
    }
}
