/*
 * Handles a tap on a dropdown option by recording the chosen value on the question, updating the
 * component's answer state, notifying the parent and closing the popup.
 */
package app.livingroom;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SurveyDropdownItemClickListener implements AdapterView.OnItemClickListener {

  public final ListPopupWindow popupWindow;
  public final ComponentContext renderContext;
  public final ChoiceListQuestion question;
  /**
   * Choice values in adapter order, so index i holds the value of the label at position i.
   */
  public final List options;
  public final EventHandler eventHandler;

  public SurveyDropdownItemClickListener(
    ChoiceListQuestion question,
    List selectedIndeces,
    ComponentContext renderContext,
    EventHandler eventHandler,
    ListPopupWindow window
  ) {
    this.question = question;
    this.options = selectedIndeces;
    this.renderContext = renderContext;
    this.eventHandler = eventHandler;
    this.popupWindow = window;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Maps the tapped position to its choice value, for example values [10, 20, 30] and position 1
    // give 20, which is written to the question.
    question.setSelectedValue((int)options.get(position));
    ComponentContext context = this.renderContext;
    int answer = (int) options.get(position);
    if (context.componentScope != null) {
      // Update type 0 stores the answer in SurveyDropdownState.answerState, so the label shows the
      // new choice on the next layout.
      context.updateStateAsync(new StateUpdate(0, answer), "updateState:SurveyDropdownQuestionComponent.updateAnswerState");
    }

    final StateUpdateEvent stateUpdateEvent = new StateUpdateEvent();
    // Tells the parent that the answer changed; the event carries no data, so the parent must read
    // it from the question.
    eventHandler.dispatch(stateUpdateEvent);

    // Dismissing also fires SurveyDropdownDismissListener, which toggles isCollapsed back.
    popupWindow.dismiss();
  }
}
