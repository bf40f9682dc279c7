/*
 * Maps six buckets to a GroupsTabSixFieldState. onFail, step and onReady fill the first three
 * slots in that order. page becomes the ranking response, or its empty() when page is null, and
 * crf fills the last slot. meta is ignored.
 */
package app.livingroom;

public final class StepFactoryWithPrefs implements BucketsQueryFactoryType {
   public final Object create(
         Object onFail,
         Object onReady,
         Object step,
         Object page,
         Object crf,
         Object meta
   ) {
      return new GroupsTabSixFieldState(
            (BadgeSelectorResponse) onFail,
            (BadgeSelectorResponse) step,
            (BadgeSelectorResponse) onReady,
            PagedState.empty(),
            page != null ? (CrfRankingResponse) page : CrfRankingResponse.empty(),
            (BadgeSelectorResponse) crf
      );
   }
}
