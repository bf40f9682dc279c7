/*
 * Lays out a survey question as a row of three icon items and keeps the selected choice's value in
 * SurveyIconScaleState, with -1 meaning no selection. Layout builds one click handler per choice
 * value. A tap routed through dispatchOnEvent sets the selection on the shared question model,
 * reads the selected value back into state asynchronously, and fires a StateUpdateEvent on the
 * eventHandler prop so the parent can react.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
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

public final class SurveyIconScaleQuestionComponent extends Component {
    @Comparable(type = 13)
    public ChoiceListQuestion question;
    @Comparable(type = 12)
    public EventHandler eventHandler;
    /**
     * Holds only answerState; a fresh container is created per instance and by makeShallowCopy.
     */
    @Comparable(type = 14)
   private SurveyIconScaleState state;
    
    public SurveyIconScaleQuestionComponent() {
       super("SurveyIconScaleQuestionComponent");
       this.state = new SurveyIconScaleState();
    }
    
    public final void createInitialState(ComponentContext componentContext) {
   StateHolder5 stateHolder = new StateHolderImpl();
       int answerState;
       // The initial answer comes from the question model, so a question that already has a
       // selection opens with that item highlighted.
       ChoiceListQuestion question = this.question;
       StateHolder5 stateHolder2 = stateHolder;
       if (question.getSelectedChoice() == null) {
           answerState = -1;
       } else {
           ChoiceModel selectedChoice = question.getSelectedChoice();
           answerState = selectedChoice.value;
       }
   
       stateHolder2.set(answerState);
   
       Object obj = stateHolder.value;
       if (obj != null) {
           // The holder's value is unboxed as an Integer.
           this.state.answerState = ((Integer) obj).intValue();
       }
   }
   
   /**
    * Carries answerState across component instances so the highlighted item persists between
    * layouts.
    */
   public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
       int i = ((SurveyIconScaleState) stateContainer).answerState;
       ((SurveyIconScaleState) stateContainer2).answerState = i;
   }
   
   public final boolean isStateful() {
       return true;
   }
   
   @Override
   public final Component makeShallowCopy() {
       SurveyIconScaleQuestionComponent create = (SurveyIconScaleQuestionComponent) super.makeShallowCopy();
       // The copy starts with an empty state container instead of sharing this one, so updates to
       // one instance stay out of the other.
       create.state = new SurveyIconScaleState();
       return create;
   }
   
   public final StateContainer getStateContainer() {
       return this.state;
   }
   
     @Override
     public final Object dispatchOnEvent(EventHandler handler, Object obj) {
         // Any other event id returns null without any effect.
         switch (handler.id) {
             case -1048037474: {
                 ComponentContext c = (ComponentContext) handler.args[0];
                 ErrorEvent componentEvent = (ErrorEvent) obj;
                 ComponentUtils.handleClick(c, componentEvent);
                 return null;
             }
             case 675808851: {
                 // A choice was tapped: select it, store the new answer and notify the listener
                 HasEventDispatcher componentHolder = handler.holder;
                 Object[] objArr = handler.args;
                 ComponentContext componentContext = (ComponentContext) objArr[0];
                 ChoiceListQuestion question = (ChoiceListQuestion) objArr[1];
                 ChoiceModel choice = (ChoiceModel) objArr[2];
                 // The listener comes from the holder component that created the handler, not from
                 // this instance.
                 EventHandler eventHandler = ((SurveyIconScaleQuestionComponent) (Object) componentHolder).eventHandler;
                 question.setSelectedValue(choice.value);
                 // Reads the selection back from the model instead of using choice.value, so the
                 // stored value is whatever setSelectedValue left, or -1 if nothing ended up selected.
                 int i = question.getSelectedChoice() == null ? -1 : question.getSelectedChoice().value;
                 // The update is asynchronous and is queued only when the context carries a
                 // component. The question model is changed and the listener is notified either
                 // way.
                 if (componentContext.component != null) {
                     componentContext.updateState(new StateUpdate(0, Integer.valueOf(i)), "updateState:SurveyIconScaleQuestionComponent.updateAnswerState");
                 }
                 eventHandler.dispatchEvent(new StateUpdateEvent());
                 return null;
             }
             default:
                 return null;
         }
     }
    
   
    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
      ChoiceListQuestion question = this.question;
      int i = this.state.answerState;
      // One click handler per choice, keyed by the choice id
      HashMap hashMap = new HashMap();
      // Choice values are map keys, so if two choices share a value the later choice's handler
      // replaces the earlier one and both items fire it.
      Iterator it = ImmutableList.copyOf(question.choices).iterator();
      while (it.hasNext()) {
          ChoiceModel choice = (ChoiceModel) it.next();
          // The args order, context, question, then choice, is the order dispatchOnEvent reads at
          // indexes 0, 1 and 2.
          hashMap.put(Integer.valueOf(choice.value), ComponentUtils.newEventHandler(componentContext, 675808851, new Object[]{componentContext, question, choice}));
      }
      FlexBoxBuilder flexboxBuilder = ContainerFactory.create(componentContext);
      flexboxBuilder.applyJustify(YogaJustify.A01);
      flexboxBuilder.applyAlignContent(YogaAlign.A03);
      LayoutBuilder2 layoutBuilder22 = (LayoutBuilder2) flexboxBuilder;
      layoutBuilder22.setFlex(1.0f);
      LayoutBuilder2 layoutBuilder23 = (LayoutBuilder2) flexboxBuilder;
      layoutBuilder23.setFlexShrink(0.0f);
      LayoutBuilder2 layoutBuilder24 = (LayoutBuilder2) flexboxBuilder;
      layoutBuilder24.setMarginRes(YogaEdge.TOP, 2132082719);
      LayoutBuilder2 layoutBuilder25 = (LayoutBuilder2) flexboxBuilder;
      layoutBuilder25.setMarginRes(YogaEdge.BOTTOM, 2132082691);
      List immutableList = ImmutableList.copyOf(question.choices);
      FlexLayoutBuilder flexlayoutbuilder = RowFactory.create(componentContext);
      // The icon scale always shows the first three choices
      for (int i2 = 0; i2 < 3; i2++) {
          ChoiceModel choice2 = (ChoiceModel) immutableList.get(i2);
          SurveyIconScaleItemComponent build = new SurveyIconScaleItemComponent();
          if (componentContext.component != null) {
              build.parentKey = componentContext.component.key;
          }
          // Each item receives the whole list plus its index rather than a single choice.
          build.items = immutableList;
          build.index = i2;
          // Example: with answerState 2, only the item whose choice value is 2 is selected; with
          // -1, none is unless a choice's value is -1.
          build.selected = choice2.value == i;
          build.eventHandler = (EventHandler) hashMap.get(Integer.valueOf(choice2.value));
          FlexLayoutBuilder flexlayoutbuilder2 = flexlayoutbuilder;
          flexlayoutbuilder2.attachChildNode(build);
      }
      flexboxBuilder.attachChildNode(flexlayoutbuilder.node);
      return flexboxBuilder.node;
    }
}
