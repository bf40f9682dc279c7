/*
 * Renders a header string above a list of local alert types, one row per string in alertTypes,
 * each with a localized label, a radio button and a divider. A null or empty list leaves only an
 * empty component under the header. The checked row is the one equal to state.currentType, which
 * initState seeds from initialType. Toggling a radio dispatches event -42851813 with that row's
 * type string; dispatchOnEvent queues a type-0 update for LocalAlertTypePickerState and then calls
 * listener.onTypeSelected. makeShallowCopy and transferState carry currentType across component
 * copies.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLLocalAlertType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LocalAlertTypePickerComponent extends Component {

    /**
     * Shared caller context passed to every build call in this component.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("LocalAlertTypePickerComponentSpec");

    /**
     * Holds the currently checked type; each shallow copy gets a new one.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private LocalAlertTypePickerState state = new LocalAlertTypePickerState();

    /**
     * Read only in initState; later selections live in state.currentType.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String initialType;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LocalAlertTypeSelectionListener listener;

    /**
     * Raw type strings in row order. Each one is mapped to a label and passed back unchanged when
     * picked.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList<String> alertTypes;


    public LocalAlertTypePickerComponent() {
        super("LocalAlertTypePickerComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        ImmutableList<String> localAlertTypes = this.alertTypes;
        String currentType = this.state.currentType;
        // Stays an empty component when alertTypes is null or empty, so the header is shown alone.
        Component typePickerComponent = (EmptyComponent) EmptyComponent.create(c).component;
        if (localAlertTypes != null && !localAlertTypes.isEmpty()) {
            FlexBoxBuilder listBuilder = ContainerFactory.create(c);
            ((LayoutBuilder) listBuilder).setBackgroundColor(
                    ColorResolver.resolve(
                            c.androidContext,
                            ColorToken.SURFACE_BACKGROUND_FIX_ME));

            Iterator iterator = localAlertTypes.iterator();
            while (iterator.hasNext()) {
                String alertType = (String) iterator.next();

                // One entry per type: a row with label and radio button, followed by a divider.
                FlexBoxBuilder itemBuilder = ContainerFactory.create(c);
                FlexLayoutBuilder rowBuilder = RowFactory.create(c);
                rowBuilder.justifyContent(YogaJustify.A01);
                rowBuilder.alignItems(YogaAlign.A03);
                // The label sits in its own container with flex grow 1, so it takes the free width
                // and the radio button follows it.
                FlexBoxBuilder labelBuilder = ContainerFactory.create(c);
                StyledTextBuilder textBuilder = StyledText.create(c);
                Context context = c.androidContext;
                String typeLabel;
                // The string goes through EnumHelper.A00 with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
                // the second argument. Ordinals 2 to 6 each get their own string, and any other
                // ordinal, such as 0 or 1, gets the default label.
                switch (((GraphQLLocalAlertType) EnumHelper.A00(alertType,
                        GraphQLLocalAlertType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal()) {
                    case 2:
                        typeLabel = context.getString(2131823129);
                        break;
                    case 3:
                        typeLabel = context.getString(2131823130);
                        break;
                    case 4:
                        typeLabel = context.getString(2131823131);
                        break;
                    case 5:
                        typeLabel = context.getString(2131823133);
                        break;
                    case 6:
                        typeLabel = context.getString(2131823134);
                        break;
                    default:
                        typeLabel = context.getString(2131823127);
                        break;
                }
                labelBuilder.child(textBuilder.setText(typeLabel).setTextStyle(TextStyle.HEADLINE3).build(CALLER_CONTEXT));
                ((LayoutBuilder) labelBuilder).setFlexGrow(1.0F);
                rowBuilder.childBuilder(labelBuilder);

                RadioButtonComponentBuilder radioBuilder = new RadioButtonComponentBuilder(c);
                // Checked by string equality with currentType, so two equal entries in alertTypes
                // would both be checked.
                radioBuilder.checked = currentType.equals(alertType);
                // The handler carries the context and this row's type string, which
                // dispatchOnEvent reads back as params[0] and params[1].
                radioBuilder.onToggle = ComponentUtils.createEventHandler(c, -42851813, new Object[]{c, alertType});
                rowBuilder.child(radioBuilder.build(CALLER_CONTEXT));
                ((LayoutBuilder) rowBuilder).setPaddingEdge(YogaEdge.VERTICAL, 12.0F);
                itemBuilder.childBuilder(rowBuilder);

                ComponentBuilderCBuilderShape0_0S0300000 divider = SeparatorComponent.create(c);
                divider.A29(0, 34);
                itemBuilder.childBuilder(divider);
                ((LayoutBuilder) itemBuilder).setPaddingEdge(YogaEdge.HORIZONTAL, 12.0F);
                listBuilder.child(itemBuilder.component);
            }
            typePickerComponent = listBuilder.component;
        }
        FlexBoxBuilder rootBuilder = ContainerFactory.create(c);
        // The header text, padded 12 on all edges, comes first, followed by the list or the empty
        // component.
        StyledTextBuilder headerBuilder = StyledText.create(c).setText(c.getString(2131823128)).setTextStyle(TextStyle.BODY2);
        headerBuilder.setPaddingEdge(YogaEdge.ALL, 12.0F);
        rootBuilder.child(headerBuilder.build(CALLER_CONTEXT));
        rootBuilder.child(typePickerComponent);
        return rootBuilder.component;
    }

    @Override
    public final void initState(ComponentContext c) {
        StateHolder5 stateHolder = new StateHolderImpl();
        // Seeds currentType from the initialType prop through a holder.
        stateHolder.set(this.initialType);
        this.state.currentType = (String) stateHolder.value;
    }

    @Override
    public final void transferState(StateContainer previous, StateContainer next) {
        // Copies currentType into the new container so the checked row survives a component copy.
        LocalAlertTypePickerState typePickerState = (LocalAlertTypePickerState) previous;
        ((LocalAlertTypePickerState) next).currentType = typePickerState.currentType;
    }

    @Override
    public final boolean supportsStateUpdate() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        LocalAlertTypePickerComponent pickerComponent = (LocalAlertTypePickerComponent) super.makeShallowCopy();
        // The copy starts with its own empty state instead of sharing this one; transferState
        // refills it.
        pickerComponent.state = new LocalAlertTypePickerState();
        return pickerComponent;
    }

    @Override
    public final ComponentState getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        // Error events go to ComponentUtils.handleError and -42851813 is the radio toggle; any
        // other id returns null.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            case -42851813: {
                HasEventDispatcher holder = eventHandler.component;
                Object[] params = eventHandler.params;
                ComponentContext c = (ComponentContext) params[0];
                String selectedType = (String) params[1];
                LocalAlertTypeSelectionListener selectionListener =
                        ((LocalAlertTypePickerComponent) (Object) holder).listener;
                // The type-0 update is queued only while the context still has a component; the
                // listener below is called either way.
                if (c.mComponent != null) {
                    c.updateState(new StateUpdateRequest(0, selectedType),
                            "updateState:LocalAlertTypePickerComponent.onSelectedTypeChange");
                }
                selectionListener.onTypeSelected(selectedType);
                return null;
            }
            default:
                return null;
        }
    }
}
