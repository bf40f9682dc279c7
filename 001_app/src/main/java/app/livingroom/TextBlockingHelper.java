/*
 * Derives text and background colors for each text blocking type, and rebuilds or compares the
 * blocking state of the text overlay. Color lookups use SparseIntArray tables keyed by colors;
 * these are built on first use and kept in static fields of NumberConverter and TextColorPalette.
 * getTextColor recovers the base color from existing params, the two getBlocking color methods
 * turn it into the colors for a new type, and withTextBlockingType joins them.
 * changeTextBlockingType then writes the result into the composer's media list and logs it.
 */
package app.livingroom;

import android.graphics.Color;
import android.util.SparseIntArray;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.fonts.InspirationFont;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.TextBlockingInfo;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TextBlockingHelper {

    /**
     * Returns the text color to show for a blocking type, given the base color. "neon",
     * "ornament", "default" and unknown types keep the base color, while "semi" gives -1.
     */
    public static int getBlockingTextColor(int textColor, String textBlockingType) {
        switch (textBlockingType) {
            case "filled":
                // Lazily builds the light-to-dark text color table.
                if (NumberConverter.lightToDark == null) {
                    (NumberConverter.lightToDark = new SparseIntArray()).put(Color.rgb(255, 255, 255), Color.rgb(0, 0, 0));
                    NumberConverter.lightToDark.put(Color.rgb(250, 204, 210), Color.rgb(240, 82, 105));
                    NumberConverter.lightToDark.put(Color.rgb(221, 212, 240), Color.rgb(89, 60, 155));
                    NumberConverter.lightToDark.put(Color.rgb(186, 253, 204), Color.rgb(137, 192, 76));
                    NumberConverter.lightToDark.put(Color.rgb(207, 209, 213), Color.rgb(79, 87, 102));
                    NumberConverter.lightToDark.put(Color.rgb(203, 238, 249), Color.rgb(95, 215, 255));
                }
                // A color missing from the table gives -1. For example, Color.rgb(250, 204, 210)
                // gives Color.rgb(240, 82, 105), while any color that is not among the six keys
                // gives -1.
                return NumberConverter.lightToDark.get(textColor, -1) != -1
                    ? NumberConverter.lightToDark.get(textColor)
                    : -1;
            case "slant":
                // Lazily builds the palette-to-slant text color table.
                if (TextColorPalette.slantTextColors == null) {
                    SparseIntArray colors = new SparseIntArray();
                    TextColorPalette.slantTextColors = colors;
                    colors.put(TextColorPalette.PALETTE_COLOR_1, -16777216);
                    colors.put(TextColorPalette.PALETTE_COLOR_2, -1);
                    colors.put(TextColorPalette.PALETTE_COLOR_3, -15307378);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_4, -11434983);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_5, -3043777);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_6, -6608070);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_7, -1);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_8, -5293958);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_9, -10928229);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_10, -1);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_11, -3754011);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_12, -2238737);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_13, -5905676);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_14, -15307378);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_15, -7815349);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_16, -5618668);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_17, -5410776);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_18, -4117236);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_19, -2925758);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_20, -3223082);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_21, -1052686);
                    TextColorPalette.slantTextColors.put(TextColorPalette.PALETTE_COLOR_22, -11643291);
                }
                // Base colors that are not among the palette keys give -1.
                return TextColorPalette.slantTextColors.get(textColor, -1);
            case "semi":
                return -1;
            case "neon":
            case "ornament":
            case "default":
            default:
                return textColor;
        }
    }

    /**
     * Returns the background color stored for a blocking type. "default" and unknown types give 0,
     * while "ornament", "filled" and "slant" reuse the base color, which is what lets getTextColor
     * read it back.
     */
    public static int getBlockingBackgroundColor(int textColor, String textBlockingType) {
        switch (textBlockingType) {
            case "semi":
                // Keeps the low 24 bits of the base color and ORs in a fixed constant; the top
                // byte of the base color is dropped.
                return (textColor & 16777215) | -1509949440;
            case "neon":
                // Lazily builds the palette-to-neon background color table.
                if (TextColorPalette.neonBackgroundColors == null) {
                    SparseIntArray colors = new SparseIntArray();
                    TextColorPalette.neonBackgroundColors = colors;
                    colors.put(TextColorPalette.PALETTE_COLOR_1, -1);
                    colors.put(TextColorPalette.PALETTE_COLOR_2, -1);
                    colors.put(TextColorPalette.PALETTE_COLOR_3, -16727553);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_4, -7733504);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_5, -17408);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_6, -34386);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_7, -55296);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_8, -65404);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_9, -11796225);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_10, -16381185);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_11, -12451585);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_12, -46108);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_13, -13461566);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_14, -16720641);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_15, -16724626);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_16, -44288);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_17, -36608);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_18, -48317);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_19, -46709);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_20, -6052957);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_21, -3881788);
                    TextColorPalette.neonBackgroundColors.put(TextColorPalette.PALETTE_COLOR_22, -6383207);
                }
                // A base color that is not among the palette keys is returned unchanged rather
                // than as -1.
                return TextColorPalette.neonBackgroundColors.get(textColor, textColor);
            case "ornament":
            case "filled":
            case "slant":
                return textColor;
            case "default":
            default:
                return 0;
        }
    }

    /**
     * Recovers the base color of existing params. "filled" and "slant" stored it unchanged as the
     * background, and "semi" stored it in the background, which is ORed here with a fixed
     * constant. Other types keep it in textColor.
     */
    public static int getTextColor(InspirationTextParams textParams) {
        TextBlockingInfo textBlockingInfo = textParams.getTextBlockingInfo();
        String textBlockingType = textBlockingInfo.textBlockingType;
        int backgroundColor = textBlockingInfo.backgroundColor;
        switch (textBlockingType) {
            case "filled":
            case "slant":
                return backgroundColor;
            case "semi":
                return backgroundColor | -16777216;
            case "neon":
            case "ornament":
            case "default":
            default:
                return textParams.textColor;
        }
    }

    /**
     * Picks one of three drawable resources: one for "filled", one for "semi", and one shared by
     * every other type.
     */
    public static int getBlockingDrawableRes(String blockingType) {
        switch (blockingType) {
            case "filled":
                return 2131230916;
            case "semi":
                return 2131230918;
            default:
                return 2131230917;
        }
    }

    /**
     * Builds params for newBlockingType starting from textParams. The base color from getTextColor
     * feeds both color lookups, and the results replace textColor and the blocking background. For
     * example, a "semi" overlay moving to "default" gets its background ORed with the constant as
     * its text color and a background of 0.
     */
    public static InspirationTextParams withTextBlockingType(InspirationTextParams textParams, String newBlockingType) {
        int textColor = TextBlockingHelper.getTextColor(textParams);
        int blockingTextColor = TextBlockingHelper.getBlockingTextColor(textColor, newBlockingType);
        int blockingBackgroundColor = TextBlockingHelper.getBlockingBackgroundColor(textColor, newBlockingType);
        TextParamsBuilder newBuilder = new TextParamsBuilder(textParams);
        TextBlockingInfo blockingInfo = textParams.getTextBlockingInfo();

        TextBlockingState blockingState = new TextBlockingState(blockingInfo);
        blockingState.textBlockingType = newBlockingType;
        ModelChecks.checkNotNull(newBlockingType, "textBlockingType");
        blockingState.backgroundColor = blockingBackgroundColor;
        newBuilder.setTextBlockingInfo(new TextBlockingInfo(blockingState));
        newBuilder.textColor = blockingTextColor;
        return newBuilder.build();
    }

    /**
     * Falls back to "default" when the font lists no styles.
     */
    public static String getFirstFontStyle(InspirationFont inspirationFont) {
        ImmutableList<String> fontStyles = inspirationFont.fontStyles;
        if (fontStyles.isEmpty()) {
            return "default";
        }
        return fontStyles.get(0);
    }

    /**
     * Steps to the style after currentFontStyle in the font's list, wrapping at the end. With
     * styles [a, b, c], "c" sits at index 2, and (2 + 1) % 3 = 0 gives "a". A style that is not in
     * the list, or an empty list, falls back to the blocking type cycle.
     */
    public static String getNextFontStyle(InspirationFont font, String currentFontStyle) {
        ImmutableList<String> fontStyles = font.fontStyles;
        for (int i = 0; i < fontStyles.size(); i++) {
            if (currentFontStyle.equals(fontStyles.get(i))) {
                return fontStyles.get((i + 1) % fontStyles.size());
            }
        }

        return getNextBlockingType(currentFontStyle);
    }

    /**
     * Cycles default to filled to semi and back to default; any other type, including "slant",
     * "neon" and "ornament", goes to "default".
     */
    public static String getNextBlockingType(String currentBlockingType) {
        switch (currentBlockingType) {
            case "default":
                return "filled";
            case "filled":
                return "semi";
            case "semi":
            default:
                return "default";
        }
    }

    /**
     * Applies blockingType to the composer's text overlay. getTextParamsForEdit reports an error
     * and returns null when the model has no text params, and then nothing is written or logged.
     * Otherwise the new params replace the old ones in the attachment list, the editor found under
     * controllerKey stores the list and is told the data changed, and the change is logged with
     * the text content id and the new background color.
     */
    public static void changeTextBlockingType(
            String blockingType,
            ComposerStateHolder composerStateHolder,
            Logger3 controllerKey,
            InspirationLogger2 eventLogger,
            InspirationLogger inspirationLogger,
            ErrorReporter7 reporter,
            String tag) {
        // Throws before any lookup if the host is null.
        Preconditions.checkNotNull(composerStateHolder);
        ComposerModelImpl model = (ComposerModelImpl)
            ((ComposerModelHolder) composerStateHolder).getComposerModel();
        InspirationTextParams currentParams =
            TextParamsHelper.getTextParamsForEdit(
                composerStateHolder, reporter, tag);
        if (currentParams != null) {
            InspirationTextParams newParams =
                TextBlockingHelper.withTextBlockingType(currentParams, blockingType);
            // The attachment list is read again from the model here, and replaceTextParams returns
            // it unchanged if it holds no text params.
            ImmutableList newMedia = TextParamsHelper.replaceTextParams(
                ComposerStickerUtils.getAttachmentList(model), newParams);

            ComposerModelEditor editor =
                (ComposerModelEditor) ((ControllerSupplier) composerStateHolder).getControllerProvider()
                    .getController(controllerKey);
            editor.setMedia(ComposerStickerUtils.updateMediaList(model, newMedia));
            ((DataChangeNotifier) editor).dataChanged();

            String contentId = newParams.textContentId;
            InspirationEvent event = InspirationLogger2
                .createSimpleEvent(eventLogger, "change_text_block");
            event.addExtra("text_content_id", contentId);
            InspirationLogger2.sendEvent(eventLogger, event);
            inspirationLogger.logTextBackgroundChange(blockingType,
                newParams.getTextBlockingInfo().backgroundColor);
        }
    }

    /**
     * Reports a change when exactly one of the two models has text params, or when both have them
     * with different blocking type names; two models without text params count as unchanged.
     */
    public static boolean isTextBlockingTypeChanged(
            AttachmentListSupplier last, AttachmentListSupplier current) {
        InspirationTextParams lastParams = ComposerStickerUtils.findTextParamsFromModel(last);
        InspirationTextParams currentParams = ComposerStickerUtils.findTextParamsFromModel(current);

        if (lastParams == null && currentParams == null) {
            return false;
        }
        // Reached only when at least one side is non-null, so equal nullness here means both are
        // present.
        if ((lastParams == null) == (currentParams == null)) {
            Preconditions.checkNotNull(lastParams);
            String lastBlockingType = lastParams.getTextBlockingInfo().textBlockingType;
            Preconditions.checkNotNull(currentParams);
            if (lastBlockingType.equals(currentParams.getTextBlockingInfo().textBlockingType)) {
                return false;
            }
        }
        return true;
    }
}
