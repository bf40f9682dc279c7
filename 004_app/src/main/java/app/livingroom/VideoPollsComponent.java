/*
 * Image poll overlay component whose state lives in VideoPollsState. prepareState seeds the state,
 * transferState carries it across recreation, and StateUpdate calls such as setUploading and the
 * close click change it. onCreateLayout draws nothing when hidden and a progress view while
 * uploading. Otherwise it draws a header with the cleaned question and a close button, above
 * either the picked image or a tappable entry. dispatchOnEvent routes the memoized click handlers
 * by id.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;
import com.facebook.ipc.simplepicker.SimplePickerIntent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

/**
 * Image poll overlay for videos: shows the poll question with a close button and either the
 * selected image or an entry that opens the image picker. While an image uploads, shows the
 * upload progress instead.
 */
public final class VideoPollsComponent extends Component {

    @Comparable(type = 3)
    public long videoId;
    @Comparable(type = 13)
    public String pollText;
    /**
     * Dependency snapshot read through ServiceLocator.getService. In this class, slot 0 is cast to
     * PollsConfig and slot 1 to the upload controller.
     */
    public ScopeSnapshot pollDeps;
    /**
     * The current state container. makeShallowCopy gives each copy a new one, so copies do not
     * write into this one.
     */
    @Comparable(type = 14)
    private VideoPollsState state;

    public VideoPollsComponent(Context context) {
        super("VideoInteractivityImagePollsComponent");
        pollDeps = new ScopeSnapshot(2, ServiceLocator.get(context));
        state = new VideoPollsState();
    }

    /**
     * Runs before the first layout. It binds the upload controller to this context and video,
     * registers the controller with the enclosing fragment activity when there is one, and seeds
     * the state as visible, not uploading, progress 0 and no image. A holder left null, like the
     * image holder, leaves its field at the default.
     */
    public final void prepareState(ComponentContext componentContext) {
        StateHolder5 stateHolder0 = new StateHolderImpl();
        StateHolder5 stateHolder1 = new StateHolderImpl();
        StateHolder5 stateHolder2 = new StateHolderImpl();
        StateHolder5 stateHolder3 = new StateHolderImpl();
        StateHolder5 stateHolder4 = new StateHolderImpl();
        long openVideoId = videoId;
        PollsManager imagePollUploadController = (PollsManager) ServiceLocator.getService(1, 17821, pollDeps);
        ComponentHolder4 componentHolder = new ComponentHolder4(componentContext);
        Context androidContext = componentContext.androidContext;
        imagePollUploadController.componentHolder = componentHolder;
        FbFragmentActivity fbFragmentActivity = ContextUtils.findContextOfType(
                androidContext,
                FbFragmentActivity.class);
        imagePollUploadController.videoId = openVideoId;
        // When there is no FbFragmentActivity up the context chain, the controller is still stored
        // in state but is never registered.
        if (fbFragmentActivity != null) {
            imagePollUploadController.registerWith(fbFragmentActivity);
        }
        stateHolder4.set(imagePollUploadController);
        stateHolder2.set(false);
        stateHolder3.set(true);
        stateHolder1.set(0);
        stateHolder0.set(null);
        if (stateHolder0.value != null) {
            state.imageUri = (Uri) stateHolder0.value;
        }
        if (stateHolder2.value != null) {
            state.isUploading = (Boolean) stateHolder2.value;
        }
        if (stateHolder3.value != null) {
            state.isVisible = (Boolean) stateHolder3.value;
        }
        if (stateHolder1.value != null) {
            state.currentProgress = (Integer) stateHolder1.value;
        }
        if (stateHolder4.value != null) {
            state.imagePollUploadControllerStateValue = (PollsManager) stateHolder4.value;
        }
    }

    /**
     * Copies every field from the old container to the new one, so state survives when the
     * component is recreated. Any new state field must be copied here too.
     */
    public final void transferState(StateContainer stateContainer0, StateContainer stateContainer1) {
        VideoPollsState videoPollsState0 = (VideoPollsState) stateContainer0;
        VideoPollsState videoPollsState1 = (VideoPollsState) stateContainer1;
        videoPollsState1.currentProgress = videoPollsState0.currentProgress;
        videoPollsState1.imagePollUploadControllerStateValue = videoPollsState0.imagePollUploadControllerStateValue;
        videoPollsState1.imageUri = videoPollsState0.imageUri;
        videoPollsState1.isUploading = videoPollsState0.isUploading;
        videoPollsState1.isVisible = videoPollsState0.isVisible;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        VideoPollsComponent videoPollsComponent = (VideoPollsComponent) super.makeCopy();
        videoPollsComponent.state = new VideoPollsState();
        return videoPollsComponent;
    }

    /**
     * Queues update type 3, which VideoPollsState applies to isUploading. Nothing happens when the
     * context has no component attached.
     */
    public static void setUploading(ComponentContext componentContext, boolean isUploading) {
        if (componentContext.component != null) {
            componentContext.updateState(new StateUpdate(3, isUploading), "updateState:VideoInteractivityImagePollsComponent.updateIsUploading");
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ComponentContext baseComponentContext = super.A03;
        // The cleaned question is cached on the base context under the text and config, so it is
        // recomputed only when either of them changes.
        PollCacheKey pollCacheKey = new PollCacheKey(pollText, (PollsConfig) ServiceLocator.getService(0, 10181, pollDeps));
        String lazyConditionalValue = (String) baseComponentContext.getCachedValue(pollCacheKey);
        if (lazyConditionalValue == null) {
            // Removes every occurrence of a string read from config and then trims. For the
            // question "Pick one [x] " with a config string of "[x]", the text shown is "Pick
            // one".
            lazyConditionalValue = pollText
                    .replace(((MobileConfigReader) ((PollsConfig) ServiceLocator.getService(0, 10181, pollDeps)).gatekeeperStore).getString(847053450183010L, ""), "")
                    .trim();
            baseComponentContext.putCachedValue(pollCacheKey, lazyConditionalValue);
        }
        // Layout reads the state once into locals. Changes arrive through StateUpdate and cause a
        // new layout; these locals are not changed.
        Uri imagePollUri = state.imageUri;
        boolean isUploading = state.isUploading;
        boolean isVisible = state.isVisible;
        int currentProgress = state.currentProgress;
        int[] gradientColors = new int[] {
                0,
                ColorResolver.resolve(componentContext.androidContext, 2131099775)
        };

        // A hidden overlay returns null, so nothing is drawn. The close click is what hides it.
        if (!isVisible) {
            return null;
        } else if (isUploading) {
            // While an upload runs, the whole layout is replaced by a progress view owned by this
            // component's key, showing currentProgress out of 999. A progress of 500 shows about
            // half.
            UploadProgressComponent uploadProgressComponent = new UploadProgressComponent();
            com.facebook.litho.ResourceResolver stringResources = componentContext.resourceResolver;
            Component component = componentContext.component;
            if (component != null) {
                ((Component) uploadProgressComponent).ownerGlobalKey = component.key;
            }
            uploadProgressComponent.progress = currentProgress;
            uploadProgressComponent.text = stringResources.getString(2131832378);
            uploadProgressComponent.maxProgress = 999;
            return uploadProgressComponent;
        }

        GradientDrawableWrapper gradientDrawableWrapper = new GradientDrawableWrapper();
        gradientDrawableWrapper.setColors2(gradientColors);

        ComponentBuilderCBuilderShape0_0S0300000 questionTextBuilder = TextComponent.create(componentContext);
        questionTextBuilder.A2l(lazyConditionalValue, 6);
        questionTextBuilder.A29(2130969517, 50);
        questionTextBuilder.A28(12.0F, 26);
        TextComponent pollQuestionText = questionTextBuilder.A21();

        FlexBoxBuilder questionColumn = ContainerFactory.create(componentContext);
        questionColumn.setMargin(YogaEdge.TOP, 4.0F);
        questionColumn.setMargin(YogaEdge.BOTTOM, 8.0F);
        questionColumn.setPadding(YogaEdge.VERTICAL, 4.0F);
        questionColumn.applyAlignContent(YogaAlign.A03);
        questionColumn.applyJustify(YogaJustify.A01);
        questionColumn.setFlexGrow(1.0F);
        questionColumn.setWrap(YogaWrap.WRAP);
        questionColumn.attachChildNode(pollQuestionText);
        questionColumn.setMargin(YogaEdge.START, 40.0F);

        FlexLayoutBuilder headerRow = RowFactory.create(componentContext);
        headerRow.applyAlignContent(YogaAlign.A04);
        headerRow.attachChild(questionColumn);

        ComponentBuilderCBuilderShape0_0S0100000 closeButton = ButtonComponentBuilder2.create(componentContext);
        closeButton.A1e(2132149126, 8);
        closeButton.A0Y(2131832637);
        closeButton.A1e(ColorResolver2.resolve(componentContext.androidContext, ColorToken.WHITE_FIX_ME), 3);
        closeButton.setFlexGrow(0.0F);
        closeButton.setAlignSelf(YogaAlign.A05);
        closeButton.setMargin(YogaEdge.HORIZONTAL, 4.0F);
        closeButton.setWidthDp(32.0F);
        closeButton.setHeightDp(32.0F);
        closeButton.setPadding(YogaEdge.VERTICAL, 8.0F);
        closeButton.setPadding(YogaEdge.HORIZONTAL, 8.0F);
        // The memoized handler with id 1609575619 carries the context, and dispatchOnEvent handles
        // it by hiding the poll.
        closeButton.clickHandler(ComponentUtils.memoize(componentContext, 1609575619, new Object[] {
                componentContext
        }));
        headerRow.attachChild(closeButton);

        // The outer column draws the gradient behind both the header row and the image section.
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        container.applyAlignContent(YogaAlign.A03);
        container.setPadding(YogaEdge.VERTICAL, 4.0F);
        container.setBackground(gradientDrawableWrapper);
        container.attachChild(headerRow);

        LayoutBuilder2 imageSection;
        // A picked image is shown at 50 by 50 dp with 12 dp rounded corners, a flex basis of 0 and
        // the ability to shrink. Without an image, a growing rounded row with a button and the
        // "Image" label opens the picker instead.
        if (imagePollUri != null) {
            ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = FrescoVitoImageComponent.create(componentContext);
            imageSection = imageBuilder;
            imageBuilder.A1d(imagePollUri);
            ImageAttachmentOptionsBuilder newBuilder = ImageAttachmentOptions.newBuilder();
            ((ImageAttachmentOptionsBuilderImpl) newBuilder).setCornerRadii(CornerRadii.uniform(DensityUtil.dpToPx(
                    componentContext.androidContext,
                    12.0F
            )));
            ImageAttachmentOptions imageAttachmentOptions = newBuilder.build();
            imageBuilder.A1f(imageAttachmentOptions);
            imageSection.setHeightDp(50.0F);
            imageSection.setWidthDp(50.0F);
            imageSection.flexBasisDip(0.0F);
            imageSection.setFlexShrink(1.0F);
        } else {
            FlexLayoutBuilder imageRow = RowFactory.create(componentContext);
            imageSection = imageRow;
            imageRow.applyAlignContent(YogaAlign.A03);

            ComponentBuilderCBuilderShape0_0S0100000 additionalPropsRelation = ButtonComponentBuilder2.create(componentContext);
            additionalPropsRelation.A1e(2130969558, 5);
            additionalPropsRelation.A1e(2131233460, 8);
            additionalPropsRelation.setMargin(YogaEdge.LEFT, 15.0F);
            additionalPropsRelation.setMargin(YogaEdge.RIGHT, 5.0F);
            imageRow.attachChild(additionalPropsRelation);

            ComponentBuilderCBuilderShape0_0S0300000 composerGroupPillToCompose = TextComponent.create(componentContext);
            composerGroupPillToCompose.A2l("Image", 6);
            composerGroupPillToCompose.A29(2130969517, 50);
            composerGroupPillToCompose.setMargin(YogaEdge.RIGHT, 15.0F);
            composerGroupPillToCompose.A28(12.0F, 26);
            imageRow.attachChild(composerGroupPillToCompose);

            imageSection.setPadding(YogaEdge.VERTICAL, 8.0F);
            Context androidContext = componentContext.androidContext;

            GradientDrawableWrapper gradientDrawableWrapper0 = new GradientDrawableWrapper();
            gradientDrawableWrapper0.setSolidColor(-12303292);
            // The radius is 15dp converted to pixels.
            gradientDrawableWrapper0.setCornerRadius2(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, androidContext.getResources().getDisplayMetrics()));
            imageSection.setBackground(gradientDrawableWrapper0);
            // The handler with id -252138283 makes dispatchOnEvent launch the picker for this
            // context.
            imageSection.clickHandler(ComponentUtils.memoize(componentContext, -252138283, new Object[] {
                    componentContext
            }));
            imageSection.setFlexGrow(1.0F);
        }
        container.attachChild(imageSection);
        return container.node;
    }

    public final StateContainer getState() {
        return state;
    }

    /**
     * Routes clicks by the id given to memoize, and params[0] holds the ComponentContext captured
     * there. Unknown ids fall through, and every path returns null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.onClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                break;
            case -252138283:
                // The picker needs an Activity up the context chain. Without one, nothing is
                // launched.
                Activity activity = ContextUtils.findContextOfType(((ComponentContext) eventHandler.params[0]).androidContext, Activity.class);
                if (activity == null || activity == null) {
                    return null;
                }
                SecureContextHelper launcher = AppServices.get().getIntentLauncher();
                // Builds a composer configuration for image polls and wraps it in a picker config
                // set to picker mode. The picker is then started for a result with request code
                // 765.
                ComposerConfigBuilder createInitialConfigBuilder = ComposerConfigFactory.create(ComposerEntryPoint.IMAGE_POLLS, "image_polls");
                createInitialConfigBuilder.setComposerTargetData(ComposerTargetDataDefault.INSTANCE);
                createInitialConfigBuilder.useImagePolls = true;
                ComposerConfiguration build = createInitialConfigBuilder.build();
                Intent intent;
                if ("" == null) {
                    intent = null;
                } else {
                    PickerConfigBuilder2 pickerConfigBuilder = new PickerConfigBuilder2(VisibilityState2.VIDEO);
                    pickerConfigBuilder.composerConfiguration = build;
                    pickerConfigBuilder.setLaunchAction(ComposerLaunchAction.PICKER);
                    pickerConfigBuilder.pickerMode = true;
                    intent = SimplePickerIntent.createIntent(activity, pickerConfigBuilder, "");
                }
                launcher.startActivityForResult(intent, 765, activity);
                break;
            case 1609575619:
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                if (componentContext.component != null) {
                    // Queues update type 0 with false, which VideoPollsState applies to isVisible,
                    // so the next layout returns null.
                    componentContext.updateState(new StateUpdate(0, false), "updateState:VideoInteractivityImagePollsComponent.updateIsVisible");
                    break;
                }
                break;
        }
        return null;
    }
}
