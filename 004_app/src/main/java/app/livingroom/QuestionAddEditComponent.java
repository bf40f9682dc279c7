/*
 * Litho component that lays out a form for a question: header text, a question text input and an
 * answer-type button, and, when the answer type is 1, an answer list with an edit-mode toggle and
 * an input for adding answers. Its state (edit mode, answer count, answer type) lives in
 * QuestionAddEditState. A0n seeds that state from the question model, A13 copies it between
 * containers, and A0a reads it on every layout. A0a creates click handlers with Component.A0S
 * using fixed ids, and Ak4 dispatches on those same ids, so the two must be changed together. Text
 * listeners write edits straight into the shared EditableQuestionModel.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.ArrayList;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class QuestionAddEditComponent extends Component {
    /**
     * Caller context used only when the trailing button wrapper is built, that is when editIndex
     * is not -1.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0A("QuestionAddEditComponentSpec");
    /**
     * A value of -1 leaves out the trailing divider and secondary button at the end of A0a; any
     * other value adds them.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int editIndex;
    /**
     * Shown by the trailing button's click case in Ak4, so it must be set whenever editIndex is
     * not -1.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BaseDialog dialog;
    /**
     * Source of the question text, answer list and answer type. A0n and A0a dereference it without
     * a null check, and the listeners created in A0a mutate it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EditableQuestionModel questionModel;
    /**
     * Per-instance state read by A0a and exposed through A1O.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public QuestionAddEditState state;

    @Override
    public final Component A1L() {
        // The component returned by super.A1L() gets its own new QuestionAddEditState instead of
        // the object this one references.
        QuestionAddEditComponent questionAddEditComponent = (QuestionAddEditComponent) super.A1L();
        questionAddEditComponent.state = new QuestionAddEditState();
        return questionAddEditComponent;
    }

    /**
     * Queues a state update with id 1 that carries the new answer count i. Nothing is queued while
     * componentContext.A04 is null.
     */
    public static void updateAnswerListSize(ComponentContext componentContext, int i) {
        if (componentContext.A04 != null) {
            componentContext.A0F(new StateUpdate(1, i), "updateState:QuestionAddEditComponent.updateAnswerListSize");
        }
    }

    /**
     * Builds the layout from the current props and state: a padded container whose children are
     * added in a fixed order, then wrapped by ImageWrapperComponent. The three state values are
     * read once at the start, so every branch below sees the same snapshot.
     */
    public final Component A0a(ComponentContext componentContext) {
        EditableQuestionModel questionModel2 = this.questionModel;
        int i = this.editIndex;
        boolean z = this.state.isEditMode;
        int i2 = this.state.answerListSize;
        int i3 = this.state.answerType;
        // Column container with horizontal and top padding taken from one dimension resource; each
        // child below is attached to it in order.
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) container).setPadding(YogaEdge.HORIZONTAL, 2132082719);
        ((LayoutBuilder2) container).setPadding(YogaEdge.TOP, 2132082719);
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(componentContext, 0, 2132411531);
        titleText.A29(2131829935, 58);
        titleText.A1L(YogaEdge.BOTTOM, 2132082719);
        container.attachChild(titleText);
        EditableTextComponent questionInput = new EditableTextComponent();
        com.facebook.litho.ResourceResolver resourceResolver = componentContext.A0B;
        Component component = componentContext.A04;
        // Each child built with new copies A06 from the context's current component into its own
        // A08, and skips the copy when the context has no A04. The same step repeats for every
        // such child below.
        if (component != null) {
            ((Component) questionInput).A08 = component.A06;
        }
        questionInput.labelRes = 2131829936;
        // Starts with the model's current question text; QuestionTextListener writes edits back
        // into that same model.
        questionInput.text = questionModel2.mQuestionText;
        YogaEdge yogaEdge = YogaEdge.BOTTOM;
        int dimen = resourceResolver.getDimen(2132082719);
        Component.A0G(questionInput).Bbi(yogaEdge, dimen);
        questionInput.listener = new QuestionTextListener(questionModel2);
        container.attachChildNode(questionInput);
        ActionButtonComponent answerTypeButton = new ActionButtonComponent();
        Component component2 = componentContext.A04;
        if (component2 != null) {
            ((Component) answerTypeButton).A08 = component2.A06;
        }
        answerTypeButton.labelRes = 2131829929;
        // The button style follows the answer type held in state, not the one in the model, so it
        // changes only after a state update.
        answerTypeButton.style = AnswerTypeResolver.resolve(componentContext.A09, i3);
        // Click id -2142771831 is handled in Ak4, which opens the answer type dialog.
        answerTypeButton.clickHandler = Component.A0S(componentContext, -2142771831, new Object[]{componentContext});
        container.attachChildNode(answerTypeButton);
        // The answer list section is built only when the state's answer type is 1. For any other
        // type the form ends after the type button, apart from the trailing editIndex part.
        if (i3 == 1) {
            ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(componentContext);
            divider.A29(0, 34);
            divider.A1L(YogaEdge.VERTICAL, 2132082719);
            container.attachChild(divider);
            FlexLayoutBuilder row = RowFactory.create(componentContext);
            row.applyJustify(YogaJustify.A05);
            ComponentBuilderCBuilderShape0_0S0300000 answersTitle = TextComponent.create(componentContext, 0, 2132411531);
            answersTitle.A29(2131829928, 58);
            answersTitle.A1L(YogaEdge.BOTTOM, 2132082719);
            row.attachChild(answersTitle);
            ComponentBuilderCBuilderShape0_0S0300000 editModeText = null;
            // The edit-mode toggle text exists only when the model already has answers. Otherwise
            // editModeText stays null and null is what the row receives.
            if (!questionModel2.mAnswerList.isEmpty()) {
                editModeText = TextComponent.create(componentContext, 0, 2132411482);
                int i5 = 2131825885;
                // The label resource follows edit mode, with one resource when z is true and
                // another when it is false.
                if (z) {
                    i5 = 2131825881;
                }
                editModeText.A29(i5, 58);
                editModeText.A1Y(true);
                // Click id 1604457100 makes Ak4 queue the edit-mode state update.
                editModeText.A04(Component.A0S(componentContext, 1604457100, new Object[]{componentContext}));
            }
            row.attachChild(editModeText);
            container.attachChild(row);
            // Loops over the state's answerListSize, not the model list's size, so the two must
            // agree: with 3 answers and answerListSize 3, rows 0 to 2 are built, but
            // answerListSize 4 would make arrayList.get(3) throw IndexOutOfBoundsException.
            for (int i6 = 0; i6 < i2; i6++) {
                ArrayList arrayList = questionModel2.mAnswerList;
                // In edit mode, each answer becomes a row with an icon and a click handler
                // carrying its index i6, which Ak4 turns into a delete confirmation. Outside edit
                // mode, each answer is an editable field bound to index i6 through its own
                // AnswerTextListener.
                if (z) {
                    AnswerEditComponent answerEdit = new AnswerEditComponent();
                    com.facebook.litho.ResourceResolver resourceResolver2 = componentContext.A0B;
                    Component component3 = componentContext.A04;
                    if (component3 != null) {
                        ((Component) answerEdit).A08 = component3.A06;
                    }
                    YogaEdge yogaEdge2 = YogaEdge.BOTTOM;
                    int dimen2 = resourceResolver2.getDimen(2132082719);
                    Component.A0G(answerEdit).Bbi(yogaEdge2, dimen2);
                    answerEdit.text = (String) arrayList.get(i6);
                    answerEdit.icon = 2131234168;
                    answerEdit.labelRes = 2131829932;
                    answerEdit.clickHandler = Component.A0S(componentContext, 1024028894, new Object[]{componentContext, i6});
                    container.attachChildNode(answerEdit);
                } else {
                    EditableTextComponent answerInput = new EditableTextComponent();
                    com.facebook.litho.ResourceResolver resourceResolver3 = componentContext.A0B;
                    Component component4 = componentContext.A04;
                    if (component4 != null) {
                        ((Component) answerInput).A08 = component4.A06;
                    }
                    YogaEdge yogaEdge3 = YogaEdge.BOTTOM;
                    int dimen3 = resourceResolver3.getDimen(2132082719);
                    Component.A0G(answerInput).Bbi(yogaEdge3, dimen3);
                    answerInput.text = (String) arrayList.get(i6);
                    answerInput.listener = new AnswerTextListener(questionModel2, i6);
                    container.attachChildNode(answerInput);
                }
            }
            // The add-answer input appears only outside edit mode and while fewer than 10 answers
            // exist: i2 = 9 shows it, i2 = 10 hides it.
            if (!z && i2 < 10) {
                EditableTextComponent addAnswerInput = new EditableTextComponent();
                Component component5 = componentContext.A04;
                if (component5 != null) {
                    ((Component) addAnswerInput).A08 = component5.A06;
                }
                addAnswerInput.text = "";
                addAnswerInput.hint = componentContext.A0B(2131829927);
                // The listener receives the answer count i2 as it stood in state when this layout
                // ran.
                addAnswerInput.listener = new AddAnswerListener(questionModel2, componentContext, i2);
                container.attachChildNode(addAnswerInput);
            }
        }
        // For any editIndex other than -1, a divider and a secondary button are added, and the
        // button's click id -1264536501 shows the dialog prop.
        if (i != -1) {
            ComponentBuilderCBuilderShape0_0S0300000 divider2 = DividerComponentFactory.create(componentContext);
            divider2.A29(0, 34);
            divider2.A1L(YogaEdge.VERTICAL, 2132082719);
            container.attachChild(divider2);
            SuggestionButtonBuilder clickableWrapperBuilder = new SuggestionButtonBuilder(componentContext);
            SuggestionSectionComponent button = new SuggestionSectionComponent(componentContext);
            button.setStyle(ButtonStyle.STANDARD);
            button.setLabel(2131829939);
            button.setButtonStyle(ButtonStyle2.SECONDARY);
            button.setClickHandler(Component.A0S(componentContext, -1264536501, new Object[]{componentContext}));
            container.attachChildNode(clickableWrapperBuilder.setButton(button).build(CALLER_CONTEXT));
        }
        ComponentBuilderCBuilderShape0_0S0300000 wrapper = ImageWrapperComponent.create(componentContext);
        // The whole container becomes the wrapper's single child at index 0, and A23 builds the
        // final component.
        wrapper.A2d(container, 0);
        return wrapper.A23();
    }

    /**
     * Seeds the initial state: edit mode off, with answer count and answer type taken from the
     * model. Each value passes through a StateHolderImpl and is copied into state only when the
     * holder's mValue is non-null.
     */
    public final void A0n(ComponentContext componentContext) {
        StateHolder5 editModeValue = new StateHolderImpl();
        StateHolder5 answerListSizeValue = new StateHolderImpl();
        StateHolder5 answerTypeValue = new StateHolderImpl();
        EditableQuestionModel questionModel2 = this.questionModel;
        editModeValue.set(false);
        // The model's answer list must be non-null here, and its size becomes the loop bound A0a
        // uses.
        answerListSizeValue.set(questionModel2.mAnswerList.size());
        answerTypeValue.set(questionModel2.mAnswerType);
        Object obj = editModeValue.mValue;
        if (obj != null) {
            this.state.isEditMode = ((Boolean) obj).booleanValue();
        }
        Object obj2 = answerListSizeValue.mValue;
        if (obj2 != null) {
            this.state.answerListSize = ((Integer) obj2).intValue();
        }
        Object obj3 = answerTypeValue.mValue;
        if (obj3 != null) {
            this.state.answerType = ((Integer) obj3).intValue();
        }
    }

    /**
     * Copies all three state fields from the first container into the second, so the first
     * argument is the source and the second the target.
     */
    public final void A13(StateContainer stateContainer, StateContainer stateContainer2) {
        QuestionAddEditState questionAddEditState = (QuestionAddEditState) stateContainer;
        QuestionAddEditState questionAddEditState2 = (QuestionAddEditState) stateContainer2;
        questionAddEditState2.answerListSize = questionAddEditState.answerListSize;
        questionAddEditState2.answerType = questionAddEditState.answerType;
        questionAddEditState2.isEditMode = questionAddEditState.isEditMode;
    }

    public final boolean A1C() {
        return true;
    }

    /**
     * Returns the same state object that A0a reads.
     */
    public final StateContainer A1O() {
        return this.state;
    }

    /**
     * Every instance starts with its own fresh state, which A0n later fills from the model.
     */
    public QuestionAddEditComponent() {
        super("QuestionAddEditComponent");
        this.state = new QuestionAddEditState();
    }

    /**
     * Dispatches on the event id, and each id must match one passed to Component.A0S in A0a. Unknown ids
     * return null.
     */
    public final Object Ak4(EventHandler eventHandler, Object obj) {
        // A01 is the id given to Component.A0S, A02 holds the arguments captured with it, and A00
        // is the owning component.
        switch (eventHandler.A01) {
            case -2142771831: {
                // Only the context was captured for this id; the owning component supplies the
                // model and the current answer type.
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                QuestionAddEditComponent component = (QuestionAddEditComponent) (Object) eventHandler.A00;
                EditableQuestionModel questionModel2 = component.questionModel;
                int i = component.state.answerType;
                // The dialog opens with the current type and gets an AnswerTypeListener bound to
                // the same model and context.
                new AnswerTypeDialog(componentContext, i, new AnswerTypeListener(questionModel2, componentContext)).dialog.show(true);
                return null;
            }
            // Fires only from the trailing button that A0a builds when editIndex is not -1.
            case -1264536501:
                ((QuestionAddEditComponent) (Object) eventHandler.A00).dialog.show();
                return null;
            // Error events are forwarded to Component.A0U together with the captured context.
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
                return null;
            case 1024028894: {
                Object[] objArr = eventHandler.A02;
                ComponentContext componentContext = (ComponentContext) objArr[0];
                // objArr[1] is the answer index i6 that was captured in A0a's edit-mode loop.
                int intValue = (Integer) objArr[1];
                EditableQuestionModel questionModel3 = ((QuestionAddEditComponent) (Object) eventHandler.A00).questionModel;
                AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder3(componentContext.A09);
                dialogBuilder.setTitle(2131829931);
                dialogBuilder.setMessage(2131829930);
                // Deletion runs only through the positive button, whose DeleteAnswerListener gets
                // the model, the index and the context. The negative button has a null listener.
                dialogBuilder.setPositiveButton(2131829931, new DeleteAnswerListener(questionModel3, intValue, componentContext));
                dialogBuilder.setNegativeButton(2131823564, null);
                dialogBuilder.create().show();
                return null;
            }
            // Queues state update 0 named updateEditModeState, and skips it while the context has
            // no A04.
            case 1604457100: {
                ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
                if (componentContext.A04 != null) {
                    componentContext.A0F(new StateUpdate(0), "updateState:QuestionAddEditComponent.updateEditModeState");
                }
                return null;
            }
            // Any id not listed above returns null and does nothing.
            default:
                return null;
        }
    }
}
