package app.livingroom;

/**
 * Builds a GroupsTabFiveFieldState from the first five arguments in order, each cast to
 * BadgeSelectorResponse.
 */
public final class GroupsTabFiveFieldFactory implements BucketsQueryFactoryType {
   public final Object create(
         Object feed,
         Object insights,
         Object stories,
         Object feedback,
         Object reader,
         Object onLoad
   ) {
      // A wrong argument type throws ClassCastException here; the sixth argument, onLoad, is
      // ignored.
      return new GroupsTabFiveFieldState(
            (BadgeSelectorResponse) feed,
            (BadgeSelectorResponse) insights,
            (BadgeSelectorResponse) stories,
            (BadgeSelectorResponse) feedback,
            (BadgeSelectorResponse) reader
      );
   }
}
