/*
 * A Litho component that renders one choice-list survey question as a dropdown: a row with the
 * current answer label and a rotating arrow. State lives in SurveyDropdownState as answerState,
 * the selected choice value or -1, and isCollapsed, which drives the arrow. A click toggles
 * isCollapsed and opens a ListPopupWindow; SurveyDropdownItemClickListener writes the pick back to
 * the question and state, and SurveyDropdownDismissListener toggles isCollapsed again on close.
 * Litho calls createInitialState before the first layout, and transferState and makeShallowCopy
 * keep that state correct across re-renders.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.CommonProps;

public final class SurveyDropdownQuestionComponent extends Component {
    @Comparable(type = 13)
    public ChoiceListQuestion question;

    @Comparable(type = 12)
    public EventHandler eventHandler;

    /**
     * Holds this instance's state; Litho reads it through getStateContainer.
     */
    @Comparable(type = 14)
    private SurveyDropdownState stateContainer = new SurveyDropdownState();

    public SurveyDropdownQuestionComponent() {
        super("SurveyDropdownQuestionComponent");
    }

    /**
     * Seeds state from the question: answerState is the selected choice's value, or -1 when none
     * is selected, and isCollapsed starts true.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 answerState = new StateHolderImpl();
        StateHolder5 isCollapsed = new StateHolderImpl();
        ChoiceListQuestion question = this.question;
        answerState.set(question.getSelectedChoice() == null ? -1 : question.getSelectedChoice().value);
        isCollapsed.set(true);
        Object answerValue = answerState.value;
        // The null checks only skip the write; both holders were just set, so both fields receive
        // values.
        if (answerValue != null) {
            stateContainer.answerState = (Integer) answerValue;
        }
        Object collapsedValue = isCollapsed.value;
        if (collapsedValue != null) {
            stateContainer.isCollapsed = (Boolean) collapsedValue;
        }
    }

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        switch (handler.id) {
            // click on the selection box
            case -2036377512: {
                ClickEvent clickEvent = (ClickEvent) event;
                HasEventDispatcher dispatcher = handler.holder;
                // Params arrive in the order onCreateLayout packed them, the context first and
                // then the question.
                Object[] params = handler.params;
                ComponentContext c = (ComponentContext) params[0];
                ChoiceListQuestion question = (ChoiceListQuestion) params[1];
                View view = clickEvent.view;
                EventHandler eventHandler = ((SurveyDropdownQuestionComponent) (Object) dispatcher).eventHandler;

                // Flips isCollapsed when the popup opens, so the arrow points the other way while
                // the list is shown.
                if (c.componentScope != null) {
                    c.updateStateAsync(new StateUpdate(1), "updateState:SurveyDropdownQuestionComponent.toggleCollapsed");
                }

                // Builds two parallel lists, labels for the adapter and values for the listener,
                // so position i refers to the same choice in both.
                ImmutableList list = ImmutableList.copyOf(question.choices);
                final ArrayList<String> optionList = new ArrayList<>();
                final ArrayList<Integer> choicesList = new ArrayList<>();
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    ChoiceModel choice = (ChoiceModel) iterator.next();
                    optionList.add(choice.label);
                    choicesList.add(Integer.valueOf(choice.value));
                }

                final ListPopupWindow popUp = new ListPopupWindow(c.androidContext);
                popUp.setAnchorView(view);
                popUp.setModal(true);
                popUp.setPromptPosition(0);

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(c.androidContext, android.R.layout.simple_dropdown_item_1line, optionList);
                popUp.setAdapter(adapter);
                popUp.setOnItemClickListener(new SurveyDropdownItemClickListener(question, choicesList, c, eventHandler, popUp));
                // The dismiss listener toggles isCollapsed back, so open and close together leave
                // the arrow as it was.
                popUp.setOnDismissListener(new SurveyDropdownDismissListener(c));
                popUp.show();
                return null;
            }
            // error event
            case -1048037474:
                Component.dispatchErrorEvent((ComponentContext) handler.params[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }

    public final Component onCreateLayout(ComponentContext c) {
        ChoiceListQuestion question = this.question;
        SurveyDropdownState state = stateContainer;
        int answerState = state.answerState;
        boolean isCollapsed = state.isCollapsed;

        ColumnBuilder column = Column2.create(c);
        column.paddingRes(YogaEdge.LEFT, 2132082696);
        column.paddingRes(YogaEdge.RIGHT, 2132082696);
        column.paddingRes(YogaEdge.TOP, 2132082745);
        column.paddingRes(YogaEdge.BOTTOM, 2132082691);

        FlexLayoutBuilder row = Row.create(c);
        row.heightDip(48.0F);
        row.justifyContent(YogaJustify.A05);

        // The fallback label from resources is shown when no choice value matches answerState,
        // which includes the initial -1.
        String answer = c.getResources().getString(2131830121);

        Iterator iterator = ImmutableList.copyOf(question.choices).iterator();
        // Every choice is checked, so if several share the answer value, the last one's label
        // wins.
        while (iterator.hasNext()) {
            ChoiceModel choice = (ChoiceModel) iterator.next();
            if (choice.value == answerState) {
                answer = choice.label;
            }
        }

        ColumnBuilder labelColumn = Column2.create(c);
        labelColumn.paddingRes(YogaEdge.TOP, 2132082696);
        labelColumn.paddingRes(YogaEdge.LEFT, 2132082696);
        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(c);
        text.A2l(answer, 6);
        text.A29(2132082711, 62);
        text.A29(2131100109, 52);
        labelColumn.childBuilder(text);
        row.child(labelColumn.component);

        Image arrow = new Image();
        ResourceResolver resourceResolver = c.resourceResolver;
        Component scope = c.componentScope;
        // Links the arrow to the current scope's global key when the context has one.
        if (scope != null) {
            ((Component) arrow).ownerGlobalKey = scope.globalKey;
        }
        arrow.drawable = resourceResolver.resolveDrawableRes(2131234740);
        arrow.colorFilter = resourceResolver.resolveColorRes(2131100109);
        CommonProps props = Component.getOrCreateCommonProps(arrow);
        props.initialRotation(0.0F);
        // The arrow is drawn unrotated while collapsed and at 180 degrees while the popup is open.
        props.rotation(isCollapsed ? 0.0F : 180.0F);
        row.child(arrow);

        row.backgroundAttr(android.R.attr.selectableItemBackground);
        row.backgroundRes(2132150117);
        row.viewClassName("android.widget.Spinner");
        // Packs the context and question in the order the click case in dispatchOnEvent reads
        // them.
        row.clickHandler(Component.newEventHandler(c, -2036377512, new Object[]{c, question}));
        column.child(row.node);
        return column.component;
    }

    /**
     * Copies both state fields into the new container so the answer and collapse flag survive a
     * re-render.
     */
    public final void transferState(StateContainer previous, StateContainer next) {
        SurveyDropdownState previousState = (SurveyDropdownState) previous;
        SurveyDropdownState nextState = (SurveyDropdownState) next;
        nextState.answerState = previousState.answerState;
        nextState.isCollapsed = previousState.isCollapsed;
    }

    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // Each copy gets its own fresh state container, so the copy and the source do not share
        // state; transferState then fills it.
        SurveyDropdownQuestionComponent copy = (SurveyDropdownQuestionComponent) super.makeShallowCopy();
        copy.stateContainer = new SurveyDropdownState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return stateContainer;
    }
}
