/*
 * Opens the permalink of one story on a click. It wraps the stored story id in permalink params,
 * gets an intent for them from a factory resolved through the holder's injector, and starts that
 * intent through an intent handler's launcher.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import com.facebook.ipc.feed.PermalinkStoryIdParams;

public final class PermalinkClickListener implements View.OnClickListener {
  public final StoryContext holder;
  public final String storyId;

  public PermalinkClickListener(StoryContext holder, String storyId) {
    this.holder = holder;
    this.storyId = storyId;
  }

  @Override
  public final void onClick(View view) {
    PermalinkStoryIdParamsBuilder builder = new PermalinkStoryIdParamsBuilder();
    builder.storyId = this.storyId;
    PermalinkStoryIdParams params = new PermalinkStoryIdParams(builder);
    Intent intent = ((PermalinkIntentFactory) ServiceLocator.get(0x0010, 0x62C6, holder.injector)).createIntent(params);

    ((IntentHandler) ServiceLocator.get(0x0015, 0x831E, holder.injector)).launcher.start(intent, view.getContext());
  }
}
