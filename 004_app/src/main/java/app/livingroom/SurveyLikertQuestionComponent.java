/*
 * Lays out a Likert survey question as a vertical run of every choice, with a divider between
 * neighbours, and keeps the selected value in SurveyLikertState, where -1 means no selection.
 * Layout builds one click handler per choice value. A tap routed through dispatchOnEvent updates
 * the shared question model, copies the selected value into state asynchronously, and fires a
 * StateUpdateEvent on the eventHandler prop.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class SurveyLikertQuestionComponent extends Component
{
    @Comparable(type = 13)
    public ChoiceListQuestion question;
    @Comparable(type = 12)
    public EventHandler eventHandler;
    /**
     * One container per instance; makeShallowCopy gives each copy its own.
     */
    @Comparable(type = 14)
    private SurveyLikertState state;

    public SurveyLikertQuestionComponent() {
        super("SurveyLikertQuestionComponent");
        this.state = new SurveyLikertState();
    }

    @Override
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolderImpl();
        int answerState;
        // The initial answer comes from the question's current selection, or -1 when there is
        // none.
        ChoiceListQuestion questionModel = this.question;
        if (questionModel.getSelectedChoice() == null)
        {
            answerState = -1;
        } else
        {
            ChoiceModel selectedChoice = questionModel.getSelectedChoice();
            answerState = selectedChoice.value;
        }
        stateHolder.set(answerState);
        Object value = stateHolder.value;
        if (value != null)
        {
            this.state.answerState = ((Integer)value).intValue();
        }
    }

    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        int i = ((SurveyLikertState) stateContainer).answerState;
        ((SurveyLikertState) stateContainer2).answerState = i;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        SurveyLikertQuestionComponent sqc = (SurveyLikertQuestionComponent) super.makeShallowCopy();
        // The copy starts with an empty container, to be filled by transferState or
        // createInitialState, so the two instances never share state.
        sqc.state = new SurveyLikertState();
        return sqc;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Any other id returns null without any effect.
        switch (eventHandler.id) {
            case -1048037474:
                // Error events are routed to ComponentUtils.handleClick with the context stored as
                // args[0].
                ComponentContext componentContext2 = (ComponentContext)eventHandler.args[0];
                ErrorEvent componentEvent = (ErrorEvent)obj;
                ComponentUtils.handleClick(componentContext2, componentEvent);
                return null;
            case 675808851:
                // A choice was tapped: select it, store the new answer and notify the listener
                HasEventDispatcher componentHolder = eventHandler.holder;
                Object[] objArr = eventHandler.args;
                ComponentContext componentContext = (ComponentContext)objArr[0];
                ChoiceListQuestion questionModel = (ChoiceListQuestion)objArr[1];
                ChoiceModel choiceModel = (ChoiceModel)objArr[2];
                // The listener is taken from the component that owns the handler, not from this
                // instance.
                EventHandler eventHandler2 = ((SurveyLikertQuestionComponent) (Object) componentHolder).eventHandler;
                questionModel.setSelectedValue(choiceModel.value);
                int i;
                // The id is read back from the model after setSelectedValue, so the stored value
                // matches what the model actually holds.
                if (questionModel.getSelectedChoice() == null)
                {
                    i = -1;
                } else
                {
                    ChoiceModel choiceModel2 = questionModel.getSelectedChoice();
                    i = choiceModel2.value;
                }
                // The asynchronous update is queued only when the context carries a component. The
                // model change above and the event below happen regardless.
                if (componentContext.component != null)
                {
                    componentContext.updateState(new StateUpdate(0, Integer.valueOf(i)), "updateState:SurveyLikertQuestionComponent.updateAnswerState");
                }
                // Every tap notifies the listener, even one on the item that is already selected.
                eventHandler2.dispatchEvent(new StateUpdateEvent());
                return null;
        }
        return null;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ChoiceListQuestion question = this.question;
        int i = this.state.answerState;
        // One click handler per choice, keyed by the choice id
        HashMap newHashMap;
        // Keyed by choice value: two choices with equal values end up sharing the later choice's
        // handler.
        newHashMap = new HashMap();
        Iterator it = ImmutableList.copyOf(question.choices).iterator();
        while (it.hasNext()) {
            ChoiceModel choiceModel = (ChoiceModel)it.next();
            EventHandler newEventHandler = ComponentUtils.newEventHandler(componentContext, 675808851, new Object[] {componentContext, question, choiceModel});
            newHashMap.put(Integer.valueOf(choiceModel.value), newEventHandler);
        }
        FlexBoxBuilder containerBuilder = ContainerFactory.create(componentContext);
        containerBuilder.applyJustify(YogaJustify.A01);
        ((LayoutBuilder2) containerBuilder).setFlex(1f);

        ((LayoutBuilder2) containerBuilder).setFlexShrink(0f);
        // The row and the inner container both flex, so the choice list fills the outer
        // container's width.
        FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
        ((LayoutBuilder2) rowBuilder).setFlex(1f);

        List choiceList = ImmutableList.copyOf(question.choices);
        FlexBoxBuilder choicesBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) choicesBuilder).setFlex(1f);
        ((LayoutBuilder2) choicesBuilder).setMarginRes(YogaEdge.BOTTOM, 2132082691);
        ((LayoutBuilder2) choicesBuilder).setMarginRes(YogaEdge.TOP, 2132082706);

        // Unlike the icon scale, this loop covers all choices, so an empty list yields an empty
        // container without error.
        for (int i2 = 0; i2 < choiceList.size(); i2++) {
            ChoiceModel choiceModel4 = (ChoiceModel)choiceList.get(i2);
            SurveyLikertItemComponent build2 = new SurveyLikertItemComponent();
            if (componentContext.component != null) {
                build2.parentKey = componentContext.component.key;
            }
            build2.choice = choiceModel4;
            // Example: with answerState 3, only the choice whose value is 3 is highlighted.
            build2.selected = choiceModel4.value == i;
            // Items are always built enabled; no state here disables them.
            build2.enabled = true;
            build2.eventHandler = (EventHandler) newHashMap.get(Integer.valueOf(choiceModel4.value));
            choicesBuilder.attachChildNode(build2);
            // Divider between choices, none after the last one
            if (i2 != choiceList.size() - 1) {
                // Example: five choices give five items and four dividers, since the check skips
                // the last index.
                ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder = DividerBuilderFactory.create(componentContext);
                dividerBuilder.A29(2132150883, 19);
                dividerBuilder.A2L(ImageView.ScaleType.CENTER);
                dividerBuilder.A0F(1f);
                dividerBuilder.A0l(4);
                dividerBuilder.A0b(120);
                dividerBuilder.A1L(YogaEdge.LEFT, 2132082710);
                choicesBuilder.attachChildNode(dividerBuilder.A1z());
            }
        }
        rowBuilder.attachChildNode(choicesBuilder.node);
        containerBuilder.attachChildNode(rowBuilder.node);
        return containerBuilder.node;
    }
}
