/*
 * Litho state for the curation filters dialog: the date, the posted-by choice, the tagged flag and
 * whether the dialog is shown. applyStateUpdate dispatches on the update's integer type. Each case
 * copies the current value into a new StateHolderImpl, sets the new value and writes the holder's
 * value back to the field.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.Calendar;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CurationFilterState extends StateContainer {
  @Comparable(type = 13)
  public Calendar dateFilter;
  @Comparable(type = 3)
  public boolean isDialogShown;
  @Comparable(type = 13)
  public PostedByFilter postedByFilter;
  @Comparable(type = 3)
  public boolean taggedSelected;

  public void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] objArr = stateUpdate.params;
    switch (stateUpdate.type) {
      // params[0] holds a Calendar or null. DateFilterListener sends a picked date, and
      // ClearDateFilterListener sends null to clear it.
      case 0:
        StateHolder5 f = new StateHolderImpl();
        f.set(this.dateFilter);
        f.set((Calendar) objArr[0]);
        this.dateFilter = (Calendar) f.value;
        return;

      // Type 1 is posted by PostedByFilterMenuListener with a PostedByFilter value.
      case 1:
        StateHolder5 f2 = new StateHolderImpl();
        f2.set(this.postedByFilter);
        f2.set((PostedByFilter) objArr[0]);
        this.postedByFilter = (PostedByFilter) f2.value;
        return;

      // This case ignores params and inverts isDialogShown, so false becomes true and a second
      // type 2 update turns it back to false.
      case 2:
        StateHolder5 f3 = new StateHolderImpl();
        f3.set(this.isDialogShown);
        f3.set(!(Boolean) f3.value);
        this.isDialogShown = (Boolean) f3.value;
        return;

      // params[0] must be a non-null Boolean, since calling booleanValue on null throws
      // NullPointerException.
      case 3:
        StateHolder5 f4 = new StateHolderImpl();
        f4.set(this.taggedSelected);
        f4.set(((Boolean) objArr[0]).booleanValue());
        this.taggedSelected = (Boolean) f4.value;
        return;

      // isDialogShown is left as it is. The reset values match the no-argument CurationFilters
      // constructor: a null date, NOT_SET and false.
      case 4:
        // Resets all filters to their defaults.
        StateHolder5 f5 = new StateHolderImpl();
        StateHolder5 calendarStateHolder5 = f5;
        calendarStateHolder5.set(this.dateFilter);
        StateHolder5 f6 = new StateHolderImpl();
        StateHolder5 postedByFilterStateHolder5 = f6;
        postedByFilterStateHolder5.set(this.postedByFilter);
        StateHolder5 f7 = new StateHolderImpl();
        StateHolder5 booleanStateHolder5 = f7;
        booleanStateHolder5.set(this.taggedSelected);
        calendarStateHolder5.set(null);
        postedByFilterStateHolder5.set(PostedByFilter.NOT_SET);
        booleanStateHolder5.set(false);
        this.dateFilter = (Calendar) calendarStateHolder5.value;
        this.postedByFilter = (PostedByFilter) postedByFilterStateHolder5.value;
        this.taggedSelected = (Boolean) booleanStateHolder5.value;
        return;
      // Unknown types leave the state untouched.
      default:
        return;
    }
  }
}
