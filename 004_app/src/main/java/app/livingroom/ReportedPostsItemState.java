package app.livingroom;

/**
 * hideItem is set by type 2 and never cleared here. isDeleted is set by type 0 and cleared by type
 * 1.
 */
public final class ReportedPostsItemState extends ComponentState {
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean hideItem;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isDeleted;

  public void applyStateUpdate(PendingStateUpdate stateChange) {
    StateHolder5 stateHolder;
    boolean deleted;
    // Any type other than 0, 1 or 2 leaves both flags unchanged.
    switch (stateChange.type) {
      case 0:
        stateHolder = new StateHolderImpl();
        stateHolder.set(isDeleted);
        deleted = true;
        break;
      case 1:
        stateHolder = new StateHolderImpl();
        stateHolder.set(isDeleted);
        deleted = false;
        break;
      case 2:
        {
          StateHolder5 hideItemHolder = new StateHolderImpl();
          hideItemHolder.set(hideItem);
          hideItemHolder.set(true);
          hideItem = (Boolean) hideItemHolder.value;
          return;
        }
      default:
        return;
    }
    stateHolder.set(deleted);
    isDeleted = (Boolean) stateHolder.value;
  }
}
