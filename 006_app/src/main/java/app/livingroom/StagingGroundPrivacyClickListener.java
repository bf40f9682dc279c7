/*
 * Callback that receives the clicked view when the privacy row is tapped.
 */
package app.livingroom;

import android.view.View;

public interface StagingGroundPrivacyClickListener {
  public void onClick(View view);
}
