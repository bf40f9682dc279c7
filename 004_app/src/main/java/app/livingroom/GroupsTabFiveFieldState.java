package app.livingroom;

/**
 * Holds five badge selector responses. The no-argument constructor delegates to the five-argument
 * one and passes BadgeSelectorResponse.empty() for every slot.
 */
public final class GroupsTabFiveFieldState {
   public GroupsTabFiveFieldState() {
      this(
            BadgeSelectorResponse.empty(),
            BadgeSelectorResponse.empty(),
            BadgeSelectorResponse.empty(),
            BadgeSelectorResponse.empty(),
            BadgeSelectorResponse.empty()
      );
   }

   public GroupsTabFiveFieldState(
         BadgeSelectorResponse feed,
         BadgeSelectorResponse insights,
         BadgeSelectorResponse stories,
         BadgeSelectorResponse feedback,
         BadgeSelectorResponse reader
   ) {
   }
}
