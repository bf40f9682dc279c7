/*
 * Opens the GIF picker activity when clicked and waits for a result with request code 16. The
 * composer session id goes in as the launcher id extra. A viewer context service adds the viewer
 * context to the intent, and only then is it launched from the row's fragment.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.friendsharing.gif.activity.GifPickerActivity;

/**
 * Implementation for {@link ClickAction} that opens the GIF picker for the current composer session.
 */
public final class GifPickerLauncher implements ClickAction {
  public final ComposerDataSource controller;

  public GifPickerLauncher(ComposerDataSource controller) {
    this.controller = controller;
  }

  @Override
  public void onClick() {
    // The session id is read at click time, so it reflects the current model.
    String sessionId = ((ComposerModelImpl) controller.componentRegistry.getComposerModel()).getSessionId();
    Context context = controller.fragment.getContext();
    Intent intent = new Intent(context, GifPickerActivity.class)
        .putExtra("extra_gif_picker_launcher_id", sessionId);
    ((ViewerContextProvider2) ServiceLocator.getService(1, 41361, controller.injector)).addViewerContext(intent);
    IntentLauncher.startActivityForResult(intent, 16, controller.fragment);
  }
}
