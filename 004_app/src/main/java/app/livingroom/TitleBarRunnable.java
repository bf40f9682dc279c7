/*
 * Resolves the submit handler from the controller's fragment reference when run and asks it to
 * submit. If the reference has been released, it throws a NullPointerException and nothing is
 * submitted.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * Implementation for {@link Runnable} that forwards to the title bar controller's submit handler.
 */
public final class TitleBarRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.composer.titlebar.ComposerTitleBarController$4";
  public final ComposerPublishController controller;

  public TitleBarRunnable(ComposerPublishController controller) {
    this.controller = controller;
  }

  @Override
  public void run() {
    Object composerSubmitHandler =
        controller.fragmentRef.get();
    Preconditions.checkNotNull(composerSubmitHandler);
    ((ComposerSubmitHandler) composerSubmitHandler).onSubmitRequested();
  }
}
