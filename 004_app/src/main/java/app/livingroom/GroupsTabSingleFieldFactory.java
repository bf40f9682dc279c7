package app.livingroom;

public final class GroupsTabSingleFieldFactory implements MappingFunction {
   public final Object map(Object value) {
      // A value that is not a BadgeSelectorResponse throws ClassCastException. A null value is
      // passed through.
      return new GroupsTabSingleFieldState((BadgeSelectorResponse) value);
   }
}
