/*
 * Finds, recolors and replaces the text overlay params inside a composer attachment list. Callers
 * look up the params with getTextParamsForEdit or updateTextParamsColor. They then hand the
 * rebuilt params to replaceTextParams, which drops the holder that carried the old params and
 * appends a new holder for the new ones.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayParamsHolder;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.TextBlockingInfo;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TextParamsHelper {

    public static InspirationTextParams getTextParamsForEdit(
            ComposerStateHolder composerStateHolder,
            ErrorReporter7 reporter,
            String tag) {
        Object composerModel = ((ComposerModelHolder) composerStateHolder).getComposerModel();
        Preconditions.checkNotNull(composerModel);
        AttachmentListSupplier model = (AttachmentListSupplier) composerModel;
        InspirationTextParams params = ComposerStickerUtils.findTextParamsFromModel(model);
        // The report includes the name of the current format mode, and callers treat the null
        // return as nothing to change.
        if (params == null) {
            reporter.report(tag, StringUtil2.format(
                    "textParamsList is empty while trying to change text blocking or font, current format mode:",
                    ((ComposerModelImpl) model).getFormatState().getMode().name()));
            return null;
        }
        return params;
    }

    /**
     * Recolors the list's text params for their current blocking type, keeping the type itself,
     * and marks the result with isLyricsTempEditState. Returns null when the list has no text
     * params.
     */
    public static InspirationTextParams updateTextParamsColor(ImmutableList list, int textColor) {
        InspirationTextParams inspirationTextParams = ComposerStickerUtils.findTextParams(list);
        if (inspirationTextParams == null) {
            return null;
        }
        TextBlockingInfo blockingInfo = inspirationTextParams.getTextBlockingInfo();
        String blockingType = blockingInfo.textBlockingType;
        int blockingTextColor = TextBlockingHelper.getBlockingTextColor(textColor, blockingType);
        int blockingBackgroundColor = TextBlockingHelper.getBlockingBackgroundColor(textColor, blockingType);
        TextParamsBuilder builder = new TextParamsBuilder(inspirationTextParams);
        builder.textColor = blockingTextColor;
        TextBlockingState blockingState = new TextBlockingState(blockingInfo);
        blockingState.backgroundColor = blockingBackgroundColor;
        builder.setTextBlockingInfo(new TextBlockingInfo(blockingState));
        builder.isLyricsTempEditState = true;
        return builder.build();
    }

    public static ImmutableList replaceTextParams(
            ImmutableList media,
            InspirationTextParams updatedParams) {
        InspirationTextParams oldParams = ComposerStickerUtils.findTextParams(media);
        return oldParams == null
            ? media
            : buildTextParamsList(media, oldParams, updatedParams);
    }

    /**
     * Attachments pass through TextParamsPredicate, which is true only for holders whose text
     * params differ from oldParams, so every holder equal to the old params is affected, not just
     * the first. The replacement is added after the remaining entries, which moves the text
     * overlay to the end of the list, and a null newParams adds nothing in its place.
     */
    public static ImmutableList buildTextParamsList(
            ImmutableList attachments,
            InspirationTextParams oldParams,
            InspirationTextParams newParams) {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.addAll(BucketFilterUtil.filter(attachments, new TextParamsPredicate(oldParams)));
        if (newParams != null) {
            InspirationOverlayBuilder holderBuilder = InspirationOverlayParamsHolder.newBuilder();
            holderBuilder.textParams = newParams;
            builder.add(holderBuilder.build());
        }
        return builder.build();
    }

}
