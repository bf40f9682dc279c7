/*
 * Lays out a padded column: a bold title, an optional description, then one text option per follow
 * state. Each option's click handler carries its ControlState and the PICK_STATE id.
 * dispatchOnEvent matches that id, sends the state to onControlStateChange and then dismisses the
 * dialog.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.yoga.YogaEdge;

/**
 * The feed ranking tool's sheet for one actor: its name and description over the three follow
 * states, the current one in bold. Picking a state sends it to onControlStateChange as a
 * ControlStateUpdate and closes the dialog.
 */
public final class ToolSheetComponent extends Component {
    /**
     * Tags the option handlers, so dispatchOnEvent can tell pick events from any other event
     * routed here.
     */
    private static final int PICK_STATE = 1543267810;

    public String parentKey;
    public BaseDialog2 dialog;
    public String entityId;
    public String title;
    public String imageUrl;
    public String description;
    public String name;
    public ControlState controlState;
    public EventHandler onControlStateChange;

    public ToolSheetComponent(Context context) {
        super("ToolSheetComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FlexBoxBuilder column = ContainerFactory.create(c);
        column.setPaddingEdge(YogaEdge.ALL, 16.0f);
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(c);
        titleText.A2l(this.title, 6);
        titleText.A28(17.0f, 26);
        titleText.A2D(Typeface.DEFAULT_BOLD);
        column.child(titleText.A21());
        // Without a description, the column goes straight from the title to the options.
        if (this.description != null) {
            ComponentBuilderCBuilderShape0_0S0300000 descriptionText = TextComponent.create(c);
            descriptionText.A2l(this.description, 6);
            descriptionText.A28(15.0f, 26);
            descriptionText.A29(2130969537, 50);
            column.child(descriptionText.A21());
        }
        // Options always appear in this order, whichever state is current.
        addOption(c, column, ControlState.SEE_FIRST, 2131831922);
        addOption(c, column, ControlState.FOLLOWING, 2131823292);
        addOption(c, column, ControlState.UNFOLLOWED, 2131831978);
        return column.node;
    }

    private void addOption(ComponentContext c, FlexBoxBuilder column, ControlState state, int label) {
        ComponentBuilderCBuilderShape0_0S0300000 option = TextComponent.create(c);
        option.A29(label, 58);
        option.A28(15.0f, 26);
        // Compared by identity; when controlState is null no option is bold.
        if (state == this.controlState) {
            option.A2D(Typeface.DEFAULT_BOLD);
        }
        option.A1D(YogaEdge.VERTICAL, 12.0f);
        ((LayoutBuilder2) option).setClickHandler(ComponentUtils.createEventHandler(c, PICK_STATE, new Object[]{state}));
        column.child(option.A21());
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Events with other ids are ignored and return null.
        if (eventHandler.id != PICK_STATE) {
            return null;
        }
        // Fields are read from the component the handler was bound to, not from this instance.
        ToolSheetComponent sheet = (ToolSheetComponent) (Object) eventHandler.component;
        // The listener is told before the dialog closes; a null listener or dialog just skips that
        // step.
        if (sheet.onControlStateChange != null) {
            sheet.onControlStateChange.dispatchEvent(new ControlStateUpdate((ControlState) eventHandler.params[0]));
        }
        if (sheet.dialog != null) {
            sheet.dialog.dismiss();
        }
        return null;
    }
}
