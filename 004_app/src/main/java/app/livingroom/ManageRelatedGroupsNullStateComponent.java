/*
 * Draws a card 260 dip wide: a title, an image, a description and a row of buttons. An experiment
 * value decides whether a secondary button appears. When it does not, the primary button takes the
 * full row width with no left margin. Button clicks come back through dispatchOnEvent under two
 * ids. Each one forwards to the manager held in callbacks, together with its title, subtitle and
 * context.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ManageRelatedGroupsNullStateComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RelatedGroupsCallbacks callbacks;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String description;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String primaryActionLabel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String secondaryActionLabel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    public ScopeSnapshot injectionContext;

    public ManageRelatedGroupsNullStateComponent(Context context) {
        super("ManageRelatedGroupsNullStateComponent");
        Injector injector = Injector.get(context);
        // The snapshot keeps the injector for the experiment lookup made during layout.
        injectionContext = new ScopeSnapshot(2, injector);
    }

    public final Component onCreateLayout(ComponentContext c) {
        String title = this.title;
        String description = this.description;
        String primaryActionLabel = this.primaryActionLabel;
        String secondaryActionLabel = this.secondaryActionLabel;
        // Fetched on each layout from the snapshot.
        ExperimentProvider experimentProvider = (ExperimentProvider) Injector.getInstance(1, 8754, injectionContext);
        ColumnBuilder contentColumnBuilder = Column2.create(c);

        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(c);
        titleText.A2n(false, 3);
        titleText.A2l(title, 6);
        titleText.A29(2, 30);
        titleText.A29(1, 63);
        titleText.A28(16.0F, 26);
        titleText.A1D(YogaEdge.HORIZONTAL, 24.0F);
        titleText.A1D(YogaEdge.TOP, 12.0F);
        contentColumnBuilder.childBuilder(titleText);

        ComponentBuilderCBuilderShape0_0S0300000 image = DividerBuilderFactory.create(c);
        image.A29(2131234509, 19);
        image.A1D(YogaEdge.TOP, 12.0F);
        image.A0H(110.0F);
        contentColumnBuilder.childBuilder(image);

        ComponentBuilderCBuilderShape0_0S0300000 descriptionText = TextComponent.create(c);
        descriptionText.A2n(false, 3);
        descriptionText.A2l(description, 6);
        descriptionText.A28(12.0F, 26);
        descriptionText.A1D(YogaEdge.HORIZONTAL, 12.0F);
        descriptionText.A1D(YogaEdge.TOP, 12.0F);
        contentColumnBuilder.childBuilder(descriptionText);

        // When enabled, only the primary button is shown
        boolean primaryOnly = experimentProvider.config.get(287578125376959L);
        FlexLayoutBuilder buttonRow = Row.create(c);
        ComponentBuilderCBuilderShape0_0S0300000 secondaryButton;
        // In primary-only mode no secondary builder is made, and null is passed to the row.
        if (primaryOnly) {
            secondaryButton = null;
        } else {
            secondaryButton = ComponentBuilderFactory.create(c);
            secondaryButton.A2l(secondaryActionLabel, 4);
            secondaryButton.A2n(true, 0);
            secondaryButton.A29(8196, 68);
            secondaryButton.A0C(0.5F);
            // The handler id matches the secondary case in dispatchOnEvent.
            secondaryButton.A04(ComponentUtils.newEventHandler(c, 1359346363, new Object[]{c}));
        }
        buttonRow.childBuilder(secondaryButton);

        ComponentBuilderCBuilderShape0_0S0300000 primaryButton = ComponentBuilderFactory.create(c);
        primaryButton.A2l(primaryActionLabel, 4);
        primaryButton.A2n(true, 0);
        primaryButton.A29(260, 68);
        // With two buttons each takes half of the row; in primary-only mode the primary takes it
        // all.
        primaryButton.A0C(primaryOnly ? 1.0F : 0.5F);
        // The 8 dip left margin separates it from the secondary button and is dropped when it
        // stands alone.
        primaryButton.A1D(YogaEdge.LEFT, primaryOnly ? 0.0F : 8.0F);
        // The handler id matches the primary case in dispatchOnEvent.
        primaryButton.A04(ComponentUtils.newEventHandler(c, -470170307, new Object[]{c}));
        buttonRow.childBuilder(primaryButton);
        ((ComponentBuilder) buttonRow).paddingDip(YogaEdge.ALL, 12.0F);
        ((ComponentBuilder) buttonRow).flexGrow(1.0F);
        // The row gets 12 dip padding on all sides and grows to fill the card.
        contentColumnBuilder.child(buttonRow.node);

        contentColumnBuilder.alignContent(YogaAlign.A03);
        ((ComponentBuilder) contentColumnBuilder).backgroundAttr(2130969540);
        ((ComponentBuilder) contentColumnBuilder).widthDip(260.0F);
        return contentColumnBuilder.component;
    }

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            case -470170307:
                {
                    // The dispatcher is this component, so the callbacks set by the owner are read
                    // at click time; without them the click does nothing.
                    RelatedGroupsCallbacks callbacks = ((ManageRelatedGroupsNullStateComponent) (Object) handler.dispatcher).callbacks;
                    if (callbacks != null) {
                        callbacks.manager.onPrimaryAction(callbacks.title, callbacks.subtitle, callbacks.componentContext);
                        return null;
                    }
                    break;
                }
            case 1359346363:
                {
                    RelatedGroupsCallbacks callbacks = ((ManageRelatedGroupsNullStateComponent) (Object) handler.dispatcher).callbacks;
                    if (callbacks != null) {
                        // The secondary action passes two empty strings along with the captured
                        // title, subtitle and context.
                        callbacks.manager.onSecondaryAction(callbacks.title, callbacks.subtitle, "", "", callbacks.componentContext);
                        return null;
                    }
                    break;
                }
            default:
                break;
        }
        // Unmatched ids and clicks without callbacks end here with null.
        return null;
    }
}
