/*
 * Litho component showing a row of text, an icon and more text, with the whole row clickable.
 * createLayout registers a click handler with id -1351902487. dispatchEvent routes that id to
 * privacyClickListener with the clicked view, and routes id -1048037474 error events to
 * ComponentUtils.handleError. The listener prop must be set before a click arrives.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class StagingGroundPrivacyViewComponent extends Component {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public StagingGroundPrivacyClickListener privacyClickListener;

  public StagingGroundPrivacyViewComponent() {
        super("StagingGroundPrivacyViewComponent");
  }

  public final Component createLayout(ComponentContext componentContext) {
    FlexLayoutBuilder row = RowFactory.create(componentContext);

    ComponentBuilderCBuilderShape0_0S0300000 text1 = TextComponent.create(componentContext);

    text1.A29(2131829860, 58);
    text1.A29(2132082711, 62);
    text1.A29(2131100056, 52);
    ((LayoutBuilder2) text1).setPadding(YogaEdge.A03, 4.0f);

    row.attachChildNode(text1.A21());

    ComponentBuilderCBuilderShape0_0S0100000 btn = ButtonComponentBuilder2.create(componentContext);
    btn.A1e(2131232806, 8);
    btn.A1e(2131100056, 7);
    ((LayoutBuilder2) btn).setPadding(YogaEdge.A03, 4.0f);
    ((LayoutBuilder2) btn).setTestKey("StagingGroundPrivacyViewPrivacyIcon");
    ((LayoutBuilder2) btn).setContentDescription(2131831411);

    row.attachChildNode((ButtonComponentBuilder2) btn.A00);

    ComponentBuilderCBuilderShape0_0S0300000 text2 = TextComponent.create(componentContext);
    text2.A29(2131829854, 58);
    text2.A29(2132082711, 62);
    text2.A29(2131100056, 52);

    row.attachChildNode(text2.A21());

    LayoutBuilder2 layoutBuilder = (LayoutBuilder2) row;

    // The handler's params array holds the context; only the error case reads it, as params[0].
    layoutBuilder.setClickHandler(ComponentUtils.createEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
    layoutBuilder.setPadding(YogaEdge.A04, 20.0f);
    layoutBuilder.setPadding(YogaEdge.A09, 12.0f);

    return row.node;
  }

  public final Object dispatchEvent(EventHandler eventHandler, Object eventState) {
    // Unknown ids return null and do nothing.
    switch (eventHandler.id) {
        case -1351902487:
            // The holder is cast back to this component type, so the listener used is the one on
            // the component that owns the handler.
            StagingGroundPrivacyViewComponent component = (StagingGroundPrivacyViewComponent) ((Object) eventHandler.holder);
            component.privacyClickListener.onClick(((ClickEvent) eventState).view);
            return null;
        case -1048037474:
            ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
            return null;
        default:
            return null;
    }
  }
}
