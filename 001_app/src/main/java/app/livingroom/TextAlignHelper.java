/*
 * Maps text alignment names to Android layout alignments and to gravity, and cycles the alignment
 * of the composer's text overlay. changeTextAlignment reads the current text params from the
 * host's attachment list and advances textAlign with nextAlignment. It swaps the rebuilt params
 * into the media list through TextParamsHelper, writes that list through the editor looked up by
 * controllerKey, and logs the change. When no text params exist it only reports an error.
 */
package app.livingroom;

import android.text.Layout;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.google.common.collect.ImmutableList;

public final class TextAlignHelper {

    /**
     * Unknown names fall through to center, and a null argument throws NullPointerException from
     * the string switch.
     */
    public static Layout.Alignment toAlignment(String alignment) {
        switch (alignment) {
            case "left":
                return Layout.Alignment.ALIGN_NORMAL;
            case "right":
                return Layout.Alignment.ALIGN_OPPOSITE;
            case "center":
            default:
                return Layout.Alignment.ALIGN_CENTER;
        }
    }

    public static String alignmentNameFromGravity(int gravity) {
        // Only the low three bits are compared: gravity 51 gives 51 & 7 = 3 and so "left", while
        // 17 gives 1 and falls to "center".
        switch (gravity & 7) {
            case 3: return "left";
            case 5: return "right";
            default: return "center";
        }
    }

    /**
     * Cycles center to left to right and back to center; any other value, such as an unrecognised
     * name, restarts at center.
     */
    public static String nextAlignment(String textAlignDefault) {
        switch (textAlignDefault) {
            case "left":
                return "right";
            case "center":
                return "left";
            case "right":
            default:
                return "center";
        }
    }

    public static void changeTextAlignment(
            ComposerStateHolder host,
            Logger3 controllerKey,
            ErrorReporter7 errorReporter,
            InspirationLogger2 eventLogger,
            InspirationLogger inspirationLogger,
            String tag) {
        AttachmentListSupplier model =
            (AttachmentListSupplier) ((ComposerModelHolder) host).getComposerModel();
        ImmutableList media =
            ComposerStickerUtils.getAttachmentList(model);
        InspirationTextParams textParams =
            media != null ? ComposerStickerUtils.findTextParams(media) : null;
        // A null media list and a list without text params both end here, so the model is left
        // untouched.
        if (textParams == null) {
            errorReporter.report(tag, StringUtil2.format(
                "textParams is empty while trying to change text alignment, current format mode:",
                ((ComposerModelImpl) model).getFormatState().getMode().name()));
            return;
        }
        String nextAlignment = nextAlignment(textParams.textAlign);
        TextParamsBuilder builder = new TextParamsBuilder(textParams);
        builder.textAlign = nextAlignment;
        ModelChecks.checkNotNull(nextAlignment, "textAlign");
        InspirationTextParams newParams = builder.build();
        ImmutableList newMedia =
            TextParamsHelper.replaceTextParams(media, newParams);
        ComposerModelEditor editor =
            (ComposerModelEditor) ((ControllerSupplier) host).getControllerProvider()
                .getController(controllerKey);
        editor.setMedia(ComposerStickerUtils.updateMediaList(model, newMedia));
        ((DataChangeNotifier) editor).dataChanged();

        String contentId = newParams.textContentId;
        InspirationEvent event = InspirationLogger2
            .createSimpleEvent(eventLogger, "change_text_alignment");
        event.addExtra("text_content_id", contentId);
        InspirationLogger2.sendEvent(eventLogger, event);
        inspirationLogger.logTextAlignmentChange(nextAlignment);
    }
}
