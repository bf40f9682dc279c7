/*
 * Runnable that, when run, sends accessibility event type 8 from the view it holds.
 */
package app.livingroom;

import android.view.View;

public final class AccessibilityEventRunnable
  implements Runnable
{
  public final View view;
  
  public AccessibilityEventRunnable(View view)
  {
    this.view = view;
  }
  
  @Override
  public final void run()
  {
    this.view.sendAccessibilityEvent(8);
  }
}
