/*
 * Scroll listener that limits how often onScrollIdle runs. Before any scroll-state change, each
 * onScroll reports at once. After that, a call reports directly only when more than throttleMs
 * have passed since the previous call, and closer calls schedule one delayed report. During a
 * fling nothing is reported until the state returns to idle, and idle always reports.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.widget.AbsListView;

public abstract class ScrollThrottleListener implements AbsListView.OnScrollListener {
   public int firstVisibleItem;
   public int visibleItemCount;
   public int totalItemCount;
   public boolean scrollPending;
   private long lastScrollTime;
   private boolean hasScrolled;
   private int scrollState;
   private final Handler delayHandler;
   public final int throttleMs;

   private ScrollThrottleListener(int throttleMs) {
      this.firstVisibleItem = -1;
      this.visibleItemCount = -1;
      this.totalItemCount = -1;
      this.scrollPending = false;
      this.hasScrolled = false;
      this.throttleMs = throttleMs;
      this.delayHandler = new ScrollThrottleHandler(this);
   }

   public ScrollThrottleListener() {
      this(200);
   }

   public abstract void onScrollIdle(int firstVisibleItem, int visibleItemCount, int totalItemCount);

   @Override
   public final void onScroll(AbsListView link, int newFirstVisibleItem, int newVisibleItemCount, int newTotalItemCount) {
      this.firstVisibleItem = newFirstVisibleItem;
      this.visibleItemCount = newVisibleItemCount;
      this.totalItemCount = newTotalItemCount;
      if(this.hasScrolled) {
         // State 2 is AbsListView's fling state; a throttle of 0 or less also stops onScroll from
         // reporting.
         if(this.throttleMs > 0 && this.scrollState != 2) {
            long timeSinceLastScrollMs = SystemClock.uptimeMillis() - this.lastScrollTime;
            // With the default 200 ms, calls 150 ms apart schedule one report 200 ms later, while
            // a call after a 250 ms pause reports at once.
            if(timeSinceLastScrollMs <= (long)this.throttleMs) {
               // This keeps at most one delayed message queued; the handler clears the flag when
               // the message runs.
               if(!this.scrollPending) {
                  this.scrollPending = true;
                  this.delayHandler.sendMessageDelayed(Message.obtain(), (long)this.throttleMs);
               }
            } else {
               this.onScrollIdle(this.firstVisibleItem, this.visibleItemCount, this.totalItemCount);
            }
         }
      } else {
         this.onScrollIdle(newFirstVisibleItem, newVisibleItemCount, newTotalItemCount);
      }

      // This is updated on every call, fling calls included, so the gap is measured from the
      // previous onScroll.
      this.lastScrollTime = SystemClock.uptimeMillis();
   }

   @Override
   public final void onScrollStateChanged(AbsListView view, int scrollState) {
      if(!this.hasScrolled) {
         this.hasScrolled = true;
      }

      this.scrollState = scrollState;
      // State 0 is idle, so the stored position is reported even if a delayed report is still
      // queued.
      if(scrollState == 0) {
         this.onScrollIdle(this.firstVisibleItem, this.visibleItemCount, this.totalItemCount);
      }
   }
}
