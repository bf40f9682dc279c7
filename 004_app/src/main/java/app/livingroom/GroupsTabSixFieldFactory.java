/*
 * Builds a GroupsTabSixFieldState from query buckets, swapping the second and third inputs.
 */
package app.livingroom;

public final class GroupsTabSixFieldFactory implements BucketsQueryFactoryType {
   public final Object create(
         Object feed,
         Object insights,
         Object stories,
         Object feedback,
         Object reader,
         Object onLoad
   ) {
      // For example, feed A, insights B, stories C, feedback null and reader D give (A, C, B,
      // PagedState.empty(), CrfRankingResponse.empty(), D); onLoad is ignored.
      return new GroupsTabSixFieldState(
            (BadgeSelectorResponse) feed,
            (BadgeSelectorResponse) stories,
            (BadgeSelectorResponse) insights,
            PagedState.empty(),
            feedback != null ? (CrfRankingResponse) feedback : CrfRankingResponse.empty(),
            (BadgeSelectorResponse) reader
      );
   }
}
