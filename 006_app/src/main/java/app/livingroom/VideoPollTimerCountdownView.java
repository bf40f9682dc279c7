/*
 * Text view showing how long remains until video time firstPollStartTimeS, refreshed from the
 * player's position. setRichVideoPlayer adds the view's tick scheduler and makes the view the
 * player's ad-break listener, holding the player only weakly. Each tick reformats the text; once
 * the time is reached, the scheduler is removed and countdownCompleteRunnable runs. Ad-break
 * changes are forwarded to eventHandler, and detaching from the window removes both hooks.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import com.facebook.litho.EventHandler;

public final class VideoPollTimerCountdownView extends FbTextView implements InstreamAdBreakCallbackListener {
   private static final String LOG_TAG = VideoPollTimerCountdownView.class.getName();
   public EventHandler eventHandler;
   public Runnable countdownCompleteRunnable;
   /**
    * Held weakly so the view does not keep the player alive; every use has to allow for the player
    * having been collected.
    */
   private WeakReference playerRef;
   /**
    * -1 means unset; a refresh before it is set only logs a warning.
    */
   public int firstPollStartTimeS = -1;
   public final Resources resources = getResources();
   public LocaleProvider textLocalizer = LocaleProvider.getInstance(ServiceLocator.get(getContext()));
   public ScheduledPlayerTask tickScheduler;

   public VideoPollTimerCountdownView(Context context) {
      super(context);
      setTypeface(Typeface.DEFAULT_BOLD);
      setTextColor(ColorResolver2.getColor(getContext(), ColorToken.PRIMARY_TEXT));
      setTextSize(0, resources.getDimensionPixelSize(2132082910));
      tickScheduler = new CountdownTickScheduler(this);
   }

   public final void onPlaybackVisibility(boolean visible) {
   }

   /**
    * eventHandler must be set before the player reports a change. Only the new state is passed on;
    * the previous one is dropped.
    */
   public final void onAdBreakStateChanged(AdBreakState previousState, AdBreakState newState) {
      EventHandler handler = eventHandler;
      AdBreakStateHolder event = new AdBreakStateHolder();
      event.newPlayerState = newState;
      handler.A00.Ayb().Ak4(handler, event);
   }

   /**
    * Removes the scheduler and listener, so a player that outlives the view stops ticking it or
    * calling it back.
    */
   @Override
   public final void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      WeakReference reference = playerRef;
      if (reference != null) {
         RichVideoPlayer player = (RichVideoPlayer) reference.get();
         if (player != null) {
            player.removeScheduledTask(tickScheduler);
            player.setInstreamVideoAdBreakCallbackListener(null);
         }
      }
   }

   public void setCountdownCompleteRunnable(Runnable runnable) {
      countdownCompleteRunnable = runnable;
   }

   public void setFirstPollInitialStartTime(int startTimeS) {
      firstPollStartTimeS = startTimeS;
   }

   public void setOnAdBreakStateChangedEventHandler(EventHandler handler) {
      eventHandler = handler;
   }

   /**
    * A null player is ignored, and any earlier registration and reference stay in place.
    */
   public void setRichVideoPlayer(RichVideoPlayer player) {
      if (player != null) {
         player.addScheduledTask(tickScheduler);
         player.setInstreamVideoAdBreakCallbackListener(this);
         playerRef = new WeakReference<>(player);
      }
   }

   /**
    * Example: start 4000 at 0 ms leaves 4000 s, which splits into 1 hour, 6 min and 40 s, but only
    * the hours text is shown. Start 125 leaves 2 min 5 s, shown in the minutes-and-seconds text.
    * Start 90 at 30000 ms leaves exactly 60 s, which becomes 1 min 0 s. The position truncates to
    * whole seconds, so 9999 ms counts as 9.
    */
   public void setTimeRemainingTextFromCurrentVideoPosition(long positionMs) {
      long minutes = 0L;
      int startTimeS = firstPollStartTimeS;
      if (startTimeS == -1) {
         Logger2.warn(LOG_TAG, "PollStartTimeS not set yet!");
      } else {
         long secondsRemaining = startTimeS - TimeUnit.MILLISECONDS.toSeconds(positionMs);
         if (secondsRemaining > 0L) {
            long hours;
            if (secondsRemaining >= 3600L) {
               hours = secondsRemaining / 3600L;
               secondsRemaining -= 3600L * hours;
            } else {
               hours = 0L;
            }
            if (secondsRemaining >= 60L) {
               minutes = secondsRemaining / 60L;
               secondsRemaining -= minutes * 60L;
            }

            String quantityString;
            Resources res;
            int stringRes;
            Object[] formatArgs;
            if (hours >= 1L) {
               quantityString = resources.getQuantityString(2131689649, (int) hours, Long.valueOf(hours));
               res = resources;
               stringRes = 2131829623;
               formatArgs = new Object[]{String.format(textLocalizer.getSupportedLocale(), "%1s", quantityString)};
            } else if (minutes >= 1L) {
               String secondsString = resources.getQuantityString(2131689757, (int) secondsRemaining, Long.valueOf(secondsRemaining));
               res = resources;
               stringRes = 2131829624;
               formatArgs = new Object[]{minutes, String.format(textLocalizer.getSupportedLocale(), "%2s", secondsString)};
            } else {
               quantityString = resources.getQuantityString(2131689757, (int) secondsRemaining, Long.valueOf(secondsRemaining));
               res = resources;
               stringRes = 2131829625;
               formatArgs = new Object[]{String.format(textLocalizer.getSupportedLocale(), "%1s", quantityString)};
            }
            setText(res.getString(stringRes, formatArgs));
            return;
         }

         // Countdown finished: stop ticking and notify
         RichVideoPlayer player = (RichVideoPlayer) playerRef.get();
         // If the player has already been collected, the scheduler is not removed, the completion
         // runnable does not run, and the text keeps its last value.
         if (player != null) {
            player.removeScheduledTask(tickScheduler);
            Runnable runnable = countdownCompleteRunnable;
            // A missing completion runnable fails this check instead of being skipped.
            NullChecks.checkNotNull(runnable);
            runnable.run();
            return;
         }
      }
   }
}
