/*
 * Lays out the composer preview of a living room. The name comes from component state: initState
 * seeds it from livingRoomData, and the rename dialog replaces it through its listener's state
 * update. onCreateLayout looks up gatekeepers, an ActionRunner and a GraphQL factory through the
 * constructor's ServiceLocator snapshot. It then builds the preview (image, name row and count
 * text), a button-role child that removes the attachment, and, behind a second gate, a disabled
 * action button. dispatchOnEvent maps each handler id created here to showing the dialog, closing
 * the composer or removing the attachment.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSTModelShape2S0000000;
import com.facebook.ipc.composer.model.ComposerLivingRoomData;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Composer attachment that previews a living room: the image of the first selected video,
 * the living room name (renamable through a dialog when the gate is on), the number of
 * selected videos and a close button.
 */
public final class LivingRoomPreviewAttachmentComponent extends Component {
    /**
     * Must not be null, because layout reads its videos and initState reads its name without
     * checks.
     */
    @Comparable(type = 13)
    public ComposerLivingRoomData livingRoomData;
    public ScopeSnapshot provider;
    @Comparable(type = 13)
    public LivingRoomAttachmentRemover attachmentRemover;
    /**
     * Holds the displayed name; after initState it follows renames, not livingRoomData.
     */
    @Comparable(type = 14)
    private LivingRoomComponentState state;

    public LivingRoomPreviewAttachmentComponent(Context context) {
        super("LivingRoomComposerPreviewAttachmentComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.provider = new ScopeSnapshot(3, serviceLocator);
        // Each instance starts with a fresh container, and makeShallowCopy replaces it again for
        // copies.
        this.state = new LivingRoomComponentState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ComposerLivingRoomData livingRoomData = this.livingRoomData;
        ScopeSnapshot provider = this.provider;
        LivingRoomGatekeepers composerConfig = (LivingRoomGatekeepers) ServiceLocator.getScopedInstance(2, 25189, provider);
        ActionRunner actionRunner = (ActionRunner) ServiceLocator.getScopedInstance(1, 27380, provider);
        GraphQLServiceFactory graphQLServiceFactory = (GraphQLServiceFactory) ServiceLocator.getScopedInstance(0, 34008, provider);
        // Read from state, so a name applied by the rename dialog shows on the next layout; it may
        // be null if initState found no name.
        String livingRoomName = this.state.livingRoomName;
        // Stays null unless the action-button gate is on, in which case it is replaced before
        // being attached at the end.
        LivingRoomActionButtonComponent livingRoomActionButtonComponent = null;
        ImmutableList preSelectedVideos = livingRoomData.preSelectedVideos;
        // Image of the first selected video that has one
        GraphQLMedia media = null;
        // Picks the image of the first item that is non-null and has one; for example, items
        // [null, no image, image] give the third. With no match, media stays null.
        if (!preSelectedVideos.isEmpty()) {
            Iterator it = preSelectedVideos.iterator();
            while (it.hasNext()) {
                LivingRoomContentItemModel livingRoomContentItemModel = (LivingRoomContentItemModel) it.next();
                if (livingRoomContentItemModel != null) {
                    GSTModelShape2S0000000 image = livingRoomContentItemModel.getVideoModel().getImage();
                    if (image != null) {
                        media = LivingRoomMediaConverter.toMedia(image);
                        break;
                    }
                }
            }
        }
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        create.setPadding(YogaEdge.HORIZONTAL, 16.0f);
        // Tapping the padded container sends id 255625788, which closes the composer.
        create.setClickHandler(ComponentUtils.createEventHandler(componentContext, 255625788, new Object[]{componentContext}));
        LivingRoomPreviewComponent livingRoomPreviewComponent = new LivingRoomPreviewComponent(componentContext.context);
        Component component = componentContext.parentComponent;
        if (component != null) {
            // Uses the parent's global key only when a parent component exists.
            livingRoomPreviewComponent.key = component.globalKey;
        }
        livingRoomPreviewComponent.media = media;
        FlexLayoutBuilder row = RowFactory.create(componentContext);
        row.applyAlignContent(YogaAlign.A03);
        row.setMargin(YogaEdge.END, 10.0f);
        ComponentBuilderCBuilderShape0_0S0300000 create2 = TextBuilderFactory.create(componentContext);
        create2.A2l(livingRoomName, 5);
        create2.A29(130, 71);
        create2.A29(1, 29);
        create2.A2J(TextUtils.TruncateAt.END, 1);
        row.attachChild(create2);
        // Edit icon next to the name, only when renaming is enabled
        ComponentBuilderCBuilderShape0_0S0100000 componentBuilderCBuilderShape0_0S0100000;
        // This is the same gate as the one for renameHandler below, so the edit icon and the
        // rename dialog appear together.
        if (((GatekeeperStore) ServiceLocator.getScopedInstance(1, 41425, composerConfig.gatekeepers)).isGateEnabled(284571650953362L)) {
            componentBuilderCBuilderShape0_0S0100000 = ButtonComponentBuilder2.create(componentContext);
            componentBuilderCBuilderShape0_0S0100000.A0H(16.0f);
            componentBuilderCBuilderShape0_0S0100000.A0T(16.0f);
            componentBuilderCBuilderShape0_0S0100000.A1D(YogaEdge.START, 6.0f);
            componentBuilderCBuilderShape0_0S0100000.A1e(2131233421, 8);
            componentBuilderCBuilderShape0_0S0100000.A1e(2130969456, 5);
        } else {
            componentBuilderCBuilderShape0_0S0100000 = null;
        }
        row.attachChild(componentBuilderCBuilderShape0_0S0100000);
        Component component2 = row.node;
        // The preview receives a copy of the row node, or null when there is none.
        livingRoomPreviewComponent.nameComponent = component2 == null ? null : component2.makeCopy();
        int size = livingRoomData.preSelectedVideos.size();
        FlexBoxBuilder create4 = ContainerFactory.create(componentContext);
        create4.setMargin(YogaEdge.TOP, 10.0f);
        create4.setMargin(YogaEdge.BOTTOM, 8.0f);
        ComponentBuilderCBuilderShape0_0S0300000 create5 = TextBuilderFactory.create(componentContext);
        // No selection gives a fixed string; otherwise the plural resource is formatted by the
        // count. For example, 2 videos select the plural form for 2 and fill in 2.
        CharSequence quantityString = size <= 0 ? componentContext.getResources().getString(2131827441) : componentContext.getResources().getQuantityString(2131689666, size, Integer.valueOf(size));
        create5.A2l(quantityString, 5);
        create5.A29(1, 29);
        create5.A2J(TextUtils.TruncateAt.END, 1);
        create5.A29(198, 71);
        create4.attachChildNode(create5.A1v());
        Component component3 = create4.node;
        // Like the name row, the count text is handed over as a copy.
        livingRoomPreviewComponent.countComponent = component3 == null ? null : component3.makeCopy();
        // When the gate is on, the handler carries the context and the current name, which
        // dispatchOnEvent reads back as params[0] and as the dialog hint.
        livingRoomPreviewComponent.renameHandler = ((GatekeeperStore) ServiceLocator.getScopedInstance(1, 41425, composerConfig.gatekeepers)).isGateEnabled(284571650953362L)
                ? ComponentUtils.createEventHandler(componentContext, -1764131268, new Object[]{componentContext, livingRoomName}) : null;
        // Uses the same id as the container's click, so both end in closeComposer.
        livingRoomPreviewComponent.closeHandler = ComponentUtils.createEventHandler(componentContext, 255625788, new Object[]{componentContext});
        create.attachChildNode(livingRoomPreviewComponent);
        ComponentBuilderCBuilderShape0_0S0300000 create6 = DividerBuilderFactory.create(componentContext);
        create6.A29(2131235116, 19);
        create6.A1B(YogaAlign.A04);
        create6.A1L(YogaEdge.TOP, 2132082832);
        create6.A1N(YogaEdge.ALL, 2132082718);
        create6.A1R(YogaPositionType.A01);
        create6.A0Y(2131822856);
        create6.A1V("android.widget.Button");
        // Id 1777458016 routes a tap on this child to attachmentRemover.removeAttachment.
        create6.A04(ComponentUtils.createEventHandler(componentContext, 1777458016, new Object[]{componentContext}));
        create.attachChildNode(create6.A1z());
        // A separate gate controls the action button. Its label counts the selected videos the
        // same way as in LivingRoomAttachmentComponent, so 0 selects the fixed string.
        if (((GatekeeperStore) ServiceLocator.getScopedInstance(1, 41425, composerConfig.gatekeepers)).isGateEnabled(284571654688964L)) {
            int i = livingRoomData.preSelectedVideos.size();
            livingRoomActionButtonComponent = new LivingRoomActionButtonComponent();
            Component component4 = componentContext.parentComponent;
            if (component4 != null) {
                livingRoomActionButtonComponent.key = component4.globalKey;
            }
            livingRoomActionButtonComponent.clickHandler = ComponentUtils.createEventHandler(componentContext, 255625788, new Object[]{componentContext});
            livingRoomActionButtonComponent.label = i == 0 ? componentContext.context.getString(2131827437) : componentContext.getResources().getQuantityString(2131689670, i, Integer.valueOf(i));
            livingRoomActionButtonComponent.actionListener = new FacecastNuxListener(actionRunner);
            // Differs from the value 260 that LivingRoomAttachmentComponent sets.
            livingRoomActionButtonComponent.resourceId = 8194;
            livingRoomActionButtonComponent.enabled = false;
        }
        // Attaches null when the gate is off.
        create.attachChildNode(livingRoomActionButtonComponent);
        return create.node;
    }

    /**
     * Seeds the state from livingRoomData's name; a null name leaves the state name as it is.
     */
    public final void initState(ComponentContext componentContext) {
        StateHolder5 stateHolderImpl = new StateHolderImpl();
        stateHolderImpl.set(this.livingRoomData.livingRoomName);
        Object value = stateHolderImpl.value;
        if (value != null) {
            this.state.livingRoomName = (String) value;
        }
    }

    /**
     * Copies the name from the first container into the second; both must be
     * LivingRoomComponentState, or the casts throw ClassCastException.
     */
    public final void copyState(ComponentStateContainer stateContainer, ComponentStateContainer stateContainer2) {
        ((LivingRoomComponentState) stateContainer2).livingRoomName = ((LivingRoomComponentState) stateContainer).livingRoomName;
    }

    /**
     * Always true: every instance keeps state.
     */
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own empty state container instead of sharing the original's; its name
        // stays null until state is copied or initialised.
        LivingRoomPreviewAttachmentComponent livingRoomPreviewAttachmentComponent = (LivingRoomPreviewAttachmentComponent) super.makeCopy();
        livingRoomPreviewAttachmentComponent.state = new LivingRoomComponentState();
        return livingRoomPreviewAttachmentComponent;
    }

    public final ComponentStateContainer getState() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1764131268: {
                // Rename dialog
                Object[] objArr = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) objArr[0];
                // The name stored when layout created the handler becomes the hint of the empty
                // input.
                String hint = (String) objArr[1];
                CollectionNameEditText collectionNameEditText = new CollectionNameEditText(componentContext.context);
                // A single-line input that is focused by default, so the dialog opens ready for
                // typing.
                collectionNameEditText.setSingleLine(true);
                collectionNameEditText.setHint(hint);
                collectionNameEditText.setFocusedByDefault(true);
                AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(componentContext.context);
                alertDialogBuilder2.setTitle(componentContext.getResources().getString(2131827444));
                alertDialogBuilder2.setView(collectionNameEditText, DensityUtil2.toPx(20.0f), DensityUtil2.toPx(4.0f), DensityUtil2.toPx(20.0f), DensityUtil2.toPx(4.0f));
                // Only the positive button applies the name; its listener reads the edit text at
                // click time.
                alertDialogBuilder2.setPositiveButton(componentContext.getResources().getString(2131827443), new LivingRoomNameDialogListener(collectionNameEditText, componentContext));
                // The cancel button has no listener, so cancelling changes nothing.
                alertDialogBuilder2.setNegativeButton(componentContext.getResources().getString(2131827442), null);
                // The dialog is shown at once, but the state changes only after the positive
                // button is pressed.
                alertDialogBuilder2.create().show();
                break;
            }
            case -1048037474:
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            // Reached from both the container click and the preview's closeHandler.
            case 255625788:
                LivingRoomWelcomeNuxController.closeComposer(((LivingRoomPreviewAttachmentComponent) (Object) eventHandler.component).attachmentRemover.composer);
                break;
            // Reached from the button-role child.
            case 1777458016:
                ((LivingRoomPreviewAttachmentComponent) (Object) eventHandler.component).attachmentRemover.removeAttachment();
                break;
        }
        return null;
    }
}
