package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class InputValidationListener extends AbstractEmptyHandler {
  public final LeadGenQuestionsView screen;

  public InputValidationListener(LeadGenQuestionsView screen) {
    this.screen = screen;
  }

  /**
   * Only isValid is applied here, with no country-based phone check. Every failing input
   * gets the string resource as its prefill value, not just the first one.
   */
  @Override
  public final void onEvent(Event event) {
    Iterator iterator = ((ImmutableList) LeadGenQuestionsView.getLeadGenFieldInputs(this.screen)).iterator();
    while (iterator.hasNext()) {
      LeadGenInputView input = (LeadGenInputView) iterator.next();
      InputFieldInfo dataModel = input.getBoundedInfoFieldData();
      String answer = input.getInputValue();
      boolean valid = this.screen.validator.isValid(answer, dataModel);
      if (!valid) {
        String errorMessage = this.screen.getContext().getString(2131827739);
        input.setPrefillValue(errorMessage);
      } else {
        input.clearError();
      }
    }
  }
}
