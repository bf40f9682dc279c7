/*
 * On click, builds an explicit intent for the settings activity from the fragment's context and
 * hands both intent and context to the app-wide launcher from AppServices.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.feed.storyunderstanding.StoryUnderstandingFragment;
import com.facebook.feed.storyunderstanding.settings.StoryUnderstandingSettingsActivity;

/** Settings button click listener for {@link StoryUnderstandingFragment}. */
public final class SettingsClickListener implements View.OnClickListener {
  public final StoryUnderstandingFragment fragment;

  public SettingsClickListener(StoryUnderstandingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // The context is read at click time, not when the listener is built.
    Intent intent =
        new Intent(fragment.getContext(), StoryUnderstandingSettingsActivity.class);
    AppServices.get().getLauncher()
        .launch(intent, fragment.getContext());
  }
}
