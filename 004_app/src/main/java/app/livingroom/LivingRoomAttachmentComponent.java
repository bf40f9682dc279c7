/*
 * Lays out a living room attachment for the composer. The layout is a padded block holding a
 * thumbnail with the target and living room names, a disabled action button whose label counts the
 * attachments, and a button-role child. The ActionRunner is looked up through the ServiceLocator
 * snapshot taken in the constructor. Each click handler created here is keyed by an id that
 * dispatchOnEvent maps back to attachmentRemover: one id closes the composer and the other clears
 * the living room data. livingRoomData and attachmentRemover must both be set before layout and
 * before any event fires.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import android.content.Context;

import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Composer attachment that shows the living room thumbnail with its names, an action button
 * labelled with the attachment count and a close button.
 */
public final class LivingRoomAttachmentComponent extends Component {
    /**
     * The count shown on the action button; 0 selects a fixed string instead of a plural form.
     */
    @Comparable(type = 3)
    public int attachmentCount;
    @Comparable(type = 13)
    public ComposerLivingRoomData livingRoomData;
    /**
     * Snapshot over the context's ServiceLocator, built in the constructor and used for the scoped
     * lookup in onCreateLayout.
     */
    public ScopeSnapshot provider;
    /**
     * Reached by both click events; its composer must still be alive when they fire.
     */
    @Comparable(type = 13)
    public LivingRoomAttachmentRemover attachmentRemover;

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        // Must not be null, because its names are read below without a check.
        ComposerLivingRoomData livingRoomData = this.livingRoomData;
        int i = this.attachmentCount;
        ActionRunner actionRunner = (ActionRunner) ServiceLocator.getScopedInstance(1, 27380, this.provider);
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        create.applyAlignContent(YogaAlign.A08);
        FlexBoxBuilder create2 = ContainerFactory.create(componentContext);
        create2.setPaddingRes(YogaEdge.TOP, 2132082719);
        create2.setPaddingRes(YogaEdge.BOTTOM, 2132082719);
        create2.setPaddingRes(YogaEdge.START, 2132082701);
        create2.setPaddingRes(YogaEdge.END, 2132082701);
        FlexBoxBuilder create3 = ContainerFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 create4 = DividerBuilderFactory.create(componentContext);
        create4.A29(2131231211, 19);
        create4.A0X(2131100421);
        create3.attachChildNode(create4.A1z());
        LivingRoomThumbnailComponent livingRoomThumbnailComponent = new LivingRoomThumbnailComponent();
        Component component = componentContext.parentComponent;
        // The child takes the parent's global key only when a parent component exists; otherwise
        // its key is left as constructed.
        if (component != null) {
            livingRoomThumbnailComponent.key = component.globalKey;
        }
        livingRoomThumbnailComponent.targetName = livingRoomData.targetName;
        livingRoomThumbnailComponent.livingRoomName = livingRoomData.livingRoomName;
        create3.attachChildNode(livingRoomThumbnailComponent);
        create2.attachChild(create3);
        FlexBoxBuilder create5 = ContainerFactory.create(componentContext);
        create5.applyAlignContent(YogaAlign.A08);
        LivingRoomActionButtonComponent livingRoomActionButtonComponent = new LivingRoomActionButtonComponent();
        Component component2 = componentContext.parentComponent;
        if (component2 != null) {
            livingRoomActionButtonComponent.key = component2.globalKey;
        }
        // A tap anywhere on the action button's container sends id 255625788 to dispatchOnEvent,
        // which closes the composer.
        livingRoomActionButtonComponent.clickHandler = ComponentUtils.createEventHandler(componentContext, 255625788, new Object[]{componentContext});
        // With 0 attachments a fixed string is shown. Otherwise the plural resource is chosen and
        // formatted by the count; for example, 3 selects the plural form for 3 and fills in 3.
        livingRoomActionButtonComponent.label = i == 0 ? componentContext.context.getString(2131827437) : componentContext.getResources().getQuantityString(2131689670, i, Integer.valueOf(i));
        livingRoomActionButtonComponent.actionListener = new FacecastNuxListener(actionRunner);
        livingRoomActionButtonComponent.resourceId = 260;
        // The enabled flag only reaches the inner child; the container's click handler is set
        // regardless.
        livingRoomActionButtonComponent.enabled = false;
        create5.attachChildNode(livingRoomActionButtonComponent);
        create2.attachChildNode(create5.node);
        create.attachChild(create2);
        // Builds the button-role child; its handler id 1777458016 makes dispatchOnEvent clear the
        // living room data from the composer.
        ComponentBuilderCBuilderShape0_0S0300000 create6 = DividerBuilderFactory.create(componentContext);
        create6.A29(2131235116, 19);
        create6.A1B(YogaAlign.A04);
        create6.A1L(YogaEdge.TOP, 2132082832);
        create6.A1N(YogaEdge.ALL, 2132082718);
        create6.A1R(YogaPositionType.A01);
        create6.A0Y(2131822856);
        create6.A1V("android.widget.Button");
        create6.A04(ComponentUtils.createEventHandler(componentContext, 1777458016, new Object[]{componentContext}));
        create.attachChildNode(create6.A1z());
        return create.build();
    }

    public LivingRoomAttachmentComponent(Context context) {
        super("LivingRoomComposerAttachmentComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.provider = new ScopeSnapshot(2, serviceLocator);
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case 255625788:
                // Close path: the composer's record controller is closed through the controller
                // held by attachmentRemover.
                LivingRoomWelcomeNuxController.closeComposer(((LivingRoomAttachmentComponent) (Object) eventHandler.component).attachmentRemover.composer);
                break;
            // Removal path: throws NullPointerException if the composer has already been
            // collected.
            case 1777458016:
                ((LivingRoomAttachmentComponent) (Object) eventHandler.component).attachmentRemover.removeAttachment();
                break;
        }
        return null;
    }
}
