/*
 * Holds three badge responses, a paged state, a ranking response and a last badge response. The
 * no-argument constructor passes the matching empty() value for each of the six slots.
 */
package app.livingroom;

public final class GroupsTabSixFieldState {
   public GroupsTabSixFieldState() {
      this(
            BadgeSelectorResponse.empty(),
            BadgeSelectorResponse.empty(),
            BadgeSelectorResponse.empty(),
            PagedState.empty(),
            CrfRankingResponse.empty(),
            BadgeSelectorResponse.empty()
      );
   }

   public GroupsTabSixFieldState(
         BadgeSelectorResponse feed,
         BadgeSelectorResponse insights,
         BadgeSelectorResponse stories,
         PagedState feedback,
         CrfRankingResponse reader,
         BadgeSelectorResponse onLoad
   ) {
   }
}
