/*
 * Holds the edited rule title and body and applies queued updates to them: type 0 targets the
 * title and type 1 the body, using the update's first argument. Each case records the old value
 * and then the new one in a holder and stores the holder's value. Any other type leaves both
 * fields unchanged.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class RulesEditRuleState extends StateContainer {
  @Comparable(type = 13)
  public String curRuleBody;
  @Comparable(type = 13)
  public String curRuleTitle;
  @Override
  public void applyStateUpdate(StateUpdate stateUpdate) {
    final Object[] args = stateUpdate.args;
    switch (stateUpdate.type) {
      case 0: {
        StateHolder5 stateHolder5 = new StateHolderImpl();
        stateHolder5.record(RulesEditRuleState.this.curRuleTitle);
        stateHolder5.record((String) args[0]);
        RulesEditRuleState.this.curRuleTitle = (String) stateHolder5.value;
        return;
      }
      case 1: {
        StateHolder5 stateHolder5 = new StateHolderImpl();
        stateHolder5.record(RulesEditRuleState.this.curRuleBody);
        stateHolder5.record((String) args[0]);
        RulesEditRuleState.this.curRuleBody = (String) stateHolder5.value;
        return;
      }
    }
  }
}
