/*
 * Cycles the text blocking style of the composer's text overlay when its button is used.
 * toggleTextBlocking reads the text params from the host's attachment list and takes the next type
 * from TextBlockingHelper.getNextBlockingType. It derives the new text and background colors from
 * the current color and swaps the rebuilt params into the media list. It writes that list through
 * the editor registered under TextBlockingController.EDITOR_KEY, then logs the change. With no
 * text params it reports an error and changes nothing.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.inspiration.model.movableoverlay.InspirationTextParams;
import com.facebook.inspiration.model.movableoverlay.TextBlockingInfo;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class TextBlockingButtonAction extends BackPressHandlerBase {

    public final TextBlockingController controller;

    public TextBlockingButtonAction(TextBlockingController controller) {
        this.controller = controller;
    }

    public final void toggleTextBlocking() {
        Object host = controller.hostSupplier.get();
        Preconditions.checkNotNull(host);
        ComposerModelHolder modelHolder = (ComposerModelHolder) host;
        AttachmentListSupplier composerModel = (AttachmentListSupplier) modelHolder.getComposerModel();
        ImmutableList mediaList = ComposerStickerUtils.getAttachmentList(composerModel);
        InspirationTextParams textParams = ComposerStickerUtils.findTextParams(mediaList);
        if (textParams == null) {
            ((ErrorReporter7) ServiceLocator.service(0, 16967, controller.injector))
                .report("InspirationTextBlockingButtonController",
                    StringUtil2.format("textParams is empty while trying to change text blocking, current format mode:",
                        ((ComposerModelImpl) composerModel).getFormatState().getMode().name()));
            return;
        }
        TextBlockingInfo textBlockingInfo = textParams.getTextBlockingInfo();
        String textBlockingType = TextBlockingHelper.getNextBlockingType(textBlockingInfo.textBlockingType);
        // The current color is read before the type changes, because getTextColor decodes it from
        // the old blocking info; for a "filled" overlay it comes from the stored background.
        int textColor = TextBlockingHelper.getTextColor(textParams);
        // Worked cycle for text color T: from "default" the next type is "filled", so the text
        // color becomes the light-to-dark entry for T or -1, and the background becomes T. The
        // next toggle reads T back from that background and moves to "semi".
        int blockingTextColor = TextBlockingHelper.getBlockingTextColor(textColor, textBlockingType);
        int backgroundColor = TextBlockingHelper.getBlockingBackgroundColor(textColor, textBlockingType);
        TextParamsBuilder newBuilder = new TextParamsBuilder(textParams);
        TextBlockingState newBuilder2 = new TextBlockingState(textBlockingInfo);
        newBuilder2.textBlockingType = textBlockingType;
        ModelChecks.checkNotNull(textBlockingType, "textBlockingType");
        newBuilder2.backgroundColor = backgroundColor;
        newBuilder.setTextBlockingInfo(new TextBlockingInfo(newBuilder2));
        newBuilder.textColor = blockingTextColor;
        InspirationTextParams build = newBuilder.build();
        ImmutableList newMediaList = TextParamsHelper.replaceTextParams(mediaList, build);
        ComposerModelEditor composerModelEditor = (ComposerModelEditor) ((ControllerSupplier) modelHolder).getControllerProvider().getController(TextBlockingController.EDITOR_KEY);
        composerModelEditor.setMedia(ComposerStickerUtils.updateMediaList(composerModel, newMediaList));
        ((DataChangeNotifier) composerModelEditor).dataChanged();
        InspirationLogger2 logger = controller.logger;
        String inspirationContentId = build.textContentId;
        InspirationEvent event = InspirationLogger2.createSimpleEvent(logger, "change_text_block");
        event.addExtra("text_content_id", inspirationContentId);
        InspirationLogger2.sendEvent(logger, event);
        ((InspirationLogger) ServiceLocator.service(1, 18181, controller.injector)).logTextBackgroundChange(textBlockingType, backgroundColor);
    }
}
