/*
 * Opens the story viewer, either as a dialog fragment built from a Bundle or as an Intent for its
 * base activity.
 */
package app.livingroom;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface StoryViewerNavigator {
  ListenerDialogFragment showFragment(FragmentManager fragmentManager, Bundle bundle);

  Intent getBaseStoryViewerActivityIntent(Context context);
}
