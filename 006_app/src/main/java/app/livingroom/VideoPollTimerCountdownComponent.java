/*
 * Litho mount component for a VideoPollTimerCountdownView that counts down to countdownEndSeconds
 * of video time. It measures a throwaway view holding countdownText. On mount it either shows the
 * finished text straight away, or hands the view the end time, player, completion runnable and
 * ad-break handler so the view keeps itself updated. A1a decides whether a new instance differs by
 * comparing each prop.
 */
package app.livingroom;

import android.content.Context;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import com.facebook.litho.EventHandler;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

public final class VideoPollTimerCountdownComponent extends Component {
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int countdownEndSeconds;
   @com.facebook.litho.annotations.Comparable(type = 11)
   public EventHandler stateEventHandler;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public RichVideoPlayer videoPlayer;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public Runnable onCountdownComplete;
   @com.facebook.litho.annotations.Comparable(type = 13)
   public String countdownText;

   public VideoPollTimerCountdownComponent() {
      super("VideoPollTimerCountdownComponent");
   }

   public final int poolSize() {
      return 3;
   }

   public final Integer getMountType() {
      return VisibilityState2.VIEW;
   }

   public final Object createMountContent(Context context) {
      return new VideoPollTimerCountdownView(context);
   }

   /**
    * Measures with countdownText, not the live remaining time, so the size comes from the initial
    * text; a new view is built on every measure.
    */
   public final void onMeasure(ComponentContext context, SizeSpec layout, int widthSpec, int heightSpec, MeasureOutput size) {
      String text = countdownText;
      TextView view = new VideoPollTimerCountdownView(context.A09);
      view.setText(text);
      view.measure(LayoutHelper.toMeasureSpec(widthSpec), LayoutHelper.toMeasureSpec(heightSpec));
      size.width = view.getMeasuredWidth();
      size.height = view.getMeasuredHeight();
   }

   /**
    * Example: endSeconds 10 at 12000 ms gives 12 >= 10, so the finished text is shown. The view is
    * then not registered with the player, gets no handler and never runs onCountdownComplete.
    * Otherwise firstPollStartTimeS is set before the first refresh; without it the view would only
    * log a warning and leave the text unchanged.
    */
   public final void onMount(ComponentContext context, Object content) {
      VideoPollTimerCountdownView view = (VideoPollTimerCountdownView) content;
      Runnable completeRunnable = onCountdownComplete;
      int endSeconds = countdownEndSeconds;
      RichVideoPlayer player = videoPlayer;
      EventHandler eventHandler = stateEventHandler;
      if (TimeUnit.MILLISECONDS.toSeconds(player.getCurrentPositionMs()) >= endSeconds) {
         view.setText(2131829627);
         return;
      }

      view.firstPollStartTimeS = endSeconds;
      view.setRichVideoPlayer(player);
      view.setTimeRemainingTextFromCurrentVideoPosition(player.getCurrentPositionMs());
      view.countdownCompleteRunnable = completeRunnable;
      view.eventHandler = eventHandler;
   }

   public final boolean isMountSpec() {
      return true;
   }

   public final boolean canPreallocate() {
      return false;
   }

   /**
    * The same instance is equivalent, while null or another class is not. Equal A00 values
    * short-circuit to equivalent. Otherwise the handler (compared with A01), completion runnable,
    * end seconds, player and text must all match, with null matching only null.
    */
   @Override
   public final boolean A1a(Component other) {
      boolean equivalent = true;
      if (this != other) {
         if (other != null && getClass() == other.getClass()) {
            VideoPollTimerCountdownComponent that = (VideoPollTimerCountdownComponent) other;
            if (super.A00 == ((Component) that).A00) {
               return equivalent;
            }

            EventHandler handler = stateEventHandler;
            if (handler != null ? handler.A01(that.stateEventHandler) : that.stateEventHandler == null) {
               Runnable runnable = onCountdownComplete;
               if ((runnable != null ? runnable.equals(that.onCountdownComplete) : that.onCountdownComplete == null) && countdownEndSeconds == that.countdownEndSeconds) {
                  RichVideoPlayer player = videoPlayer;
                  if (player != null ? player.equals(that.videoPlayer) : that.videoPlayer == null) {
                     String text = countdownText;
                     if (text != null ? text.equals(that.countdownText) : that.countdownText == null) {
                        return equivalent;
                     }
                  }
               }
            }
         }
         equivalent = false;
      }
      return equivalent;
   }

   public final boolean BUY(Object other) {
      return A1a((Component) other);
   }
}
