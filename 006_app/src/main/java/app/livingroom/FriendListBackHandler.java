/*
 * Draw listener on the friend list: once the marker has started and the first load has finished,
 * it ends the perf marker with action 2, notifies the tracker and returns true.
 */
package app.livingroom;

public final class FriendListBackHandler implements DrawListener {
   public final FriendListFragment fragment;

   public FriendListBackHandler(FriendListFragment fragment) {
      this.fragment = fragment;
   }

   public final boolean onBackPressed() {
      if (this.fragment.markerStarted && this.fragment.dataLoaded) {
         this.fragment.perfLogger.markerEnd(this.fragment.getPerfMarkerId(), (short) 2);
         GraphQLResultTracker.notifyListener(this.fragment.markerTracker);
         return true;
      } else {
         return false;
      }
   }
}
