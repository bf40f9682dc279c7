/*
 * Renders a header string above a list of duration choices, one row per entry in durationOptions,
 * each with an hour label, a radio button and a divider. With no options, only an empty component
 * follows the header. The checked row is the one whose value equals state.currentDuration, which
 * initState seeds from the duration prop. Toggling a radio dispatches event 1696517889 carrying
 * that row's value; dispatchOnEvent queues a type-0 update, which LocalAlertSelectDurationState
 * applies, and calls listener.onDurationSelected. makeShallowCopy and transferState keep
 * currentDuration across component copies.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.Component;

import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class LocalAlertSelectDurationComponent extends Component {

    /**
     * Shared caller context passed to every build call in this component.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("LocalAlertSelectDurationComponentSpec");

    /**
     * Holds currentDuration; each shallow copy gets a new one.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private LocalAlertSelectDurationState state = new LocalAlertSelectDurationState();

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LocalAlertDurationSelectionListener listener;

    /**
     * Starting selection, read only by initState; after that, state.currentDuration tracks the
     * choice.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int duration;

    /**
     * Each Integer becomes one row, in list order, and is also the value reported when that row is
     * picked.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList<Integer> durationOptions;


    public LocalAlertSelectDurationComponent() {
        super("LocalAlertSelectDurationComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ImmutableList<Integer> immutableList = this.durationOptions;
        int i = this.state.currentDuration;

        // Stays an empty component when durationOptions is null or empty, so the header is shown
        // alone.
        Component component = (EmptyComponent) EmptyComponent.create(componentContext).component;
        if (immutableList != null && !immutableList.isEmpty()) {

            FlexBoxBuilder listBuilder = ContainerFactory.create(componentContext);
            ((LayoutBuilder) listBuilder).setBackgroundColor(
                    ColorResolver.resolve(
                            componentContext.androidContext,
                            ColorToken.SURFACE_BACKGROUND_FIX_ME));

            Iterator iterator = immutableList.iterator();
            while (iterator.hasNext()) {
                int optionDuration = (Integer) iterator.next();

                // One entry per duration: a row with label and radio button, followed by a divider.
                FlexBoxBuilder itemBuilder = ContainerFactory.create(componentContext);
                FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
                rowBuilder.justifyContent(YogaJustify.A01);
                rowBuilder.alignItems(YogaAlign.A03);
                StyledTextBuilder textBuilder = StyledText.create(componentContext);
                Context context = componentContext.androidContext;

                // Whole hours as a plural string, with an extra label when there is a remainder.
                StringBuilder builder = new StringBuilder();
                Resources resources = context.getResources();
                // Whole hours by integer division. 5400 gives hours 1 with remainder 1800, so the
                // extra string is appended; 7200 gives 2 with no remainder and no extra text.
                int hours = optionDuration / 3600;
                // hours selects the plural form and is also the format argument.
                builder.append(resources.getQuantityString(2131689498, hours, Integer.valueOf(hours)));
                if (optionDuration % 3600 != 0) {
                    builder.append(" ");
                    builder.append(context.getString(2131822761));
                }
                StyledTextBuilder labelBuilder = textBuilder.setText(builder.toString()).setTextStyle(TextStyle.HEADLINE3);
                // Flex grow 1 lets the label take the row's free width, leaving the radio button
                // after it.
                labelBuilder.setFlexGrow(1.0F);
                rowBuilder.child(labelBuilder.build(CALLER_CONTEXT));

                RadioButtonComponentBuilder radioBuilder = new RadioButtonComponentBuilder(componentContext);
                boolean selected = false;
                // Checked when the option equals currentDuration, so duplicate options would all
                // be checked.
                if (i == optionDuration) {
                    selected = true;
                }
                radioBuilder.checked = selected;
                // The handler carries the context and this row's duration, which dispatchOnEvent
                // reads back as params[0] and params[1].
                radioBuilder.onToggle = ComponentUtils.createEventHandler(componentContext, 1696517889, new Object[]{componentContext, optionDuration});
                rowBuilder.child(radioBuilder.build(CALLER_CONTEXT));
                ((LayoutBuilder) rowBuilder).setPaddingEdge(YogaEdge.VERTICAL, 12.0F);
                itemBuilder.childBuilder(rowBuilder);

                ComponentBuilderCBuilderShape0_0S0300000 divider = SeparatorComponent.create(componentContext);
                divider.A29(0, 34);
                itemBuilder.childBuilder(divider);
                ((LayoutBuilder) itemBuilder).setPaddingEdge(YogaEdge.HORIZONTAL, 12.0F);
                listBuilder.child(itemBuilder.component);
            }
            component = listBuilder.component;
        }
        // The header text, padded 12 on all edges, comes first, followed by the list or the empty
        // component.
        FlexBoxBuilder rootBuilder = ContainerFactory.create(componentContext);
        StyledTextBuilder headerBuilder = StyledText.create(componentContext).setText(componentContext.getString(2131822762)).setTextStyle(TextStyle.BODY2);
        headerBuilder.setPaddingEdge(YogaEdge.ALL, 12.0F);
        rootBuilder.child(headerBuilder.build(CALLER_CONTEXT));
        rootBuilder.child(component);
        return rootBuilder.component;
    }

    @Override
    public final void initState(ComponentContext c) {
        StateHolder5 stateHolder = new StateHolderImpl();
        // Seeds currentDuration from the duration prop through a holder.
        stateHolder.set(this.duration);
        this.state.currentDuration = (Integer) stateHolder.value;
    }

    @Override
    public final void transferState(StateContainer previous, StateContainer next) {
        // Copies currentDuration into the new container so the checked row survives a component
        // copy.
        LocalAlertSelectDurationState state = (LocalAlertSelectDurationState) previous;
        LocalAlertSelectDurationState stateNew = (LocalAlertSelectDurationState) next;
        stateNew.currentDuration = state.currentDuration;
    }

    @Override
    public final boolean supportsStateUpdate() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        LocalAlertSelectDurationComponent selectDurationComponent = (LocalAlertSelectDurationComponent)
                super.makeShallowCopy();
        // The copy starts with its own empty state instead of sharing this one; transferState
        // refills it.
        selectDurationComponent.state = new LocalAlertSelectDurationState();
        return selectDurationComponent;
    }

    @Override
    public final ComponentState getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        // Error events go to ComponentUtils.handleError and 1696517889 is the radio toggle; any
        // other id returns null.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleError((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            case 1696517889: {
                HasEventDispatcher holder = eventHandler.component;
                Object[] params = eventHandler.params;
                ComponentContext c = (ComponentContext) params[0];
                int selectedDuration = (Integer) params[1];
                LocalAlertDurationSelectionListener selectionListener =
                        ((LocalAlertSelectDurationComponent) (Object) holder).listener;
                // The type-0 update is queued only while the context still has a component; the
                // listener below is called either way.
                if (c.mComponent != null) {
                    c.updateState(new StateUpdateRequest(0, selectedDuration),
                            "updateState:LocalAlertSelectDurationComponent.onSelectedDurationChange");
                }
                selectionListener.onDurationSelected(selectedDuration);
                return null;
            }
            default:
                return null;
        }
    }
}
