/*
 * The single method each tray action handler implements.
 */
package app.livingroom;

import android.content.Intent;

public interface NotificationActionHandler {
  boolean handleIntent(Intent intent);
}
