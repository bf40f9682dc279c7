/*
 * Shows a confirmation dialog that intercepts a group sale post, with one button to post and one
 * to cancel. A1J gets the injector from the context and stores a process-wide InterceptLogger,
 * creating it the first time it is needed. onCreateDialog builds the dialog from string resources
 * and gives each button a listener that receives this fragment. It then logs an intercept event
 * through the stored logger before returning the dialog.
 */
package com.facebook.groupcommerce.ui;

import app.livingroom.AlertDialogBuilder;
import app.livingroom.AlertDialogBuilder3;
import app.livingroom.ComposerEntryPoint;
import app.livingroom.InjectorContext;
import app.livingroom.InterceptLogger;
import app.livingroom.InterceptNegativeListener;
import app.livingroom.InterceptPositiveListener;
import app.livingroom.ListenerDialogFragment;
import app.livingroom.ScopeGuard;
import app.livingroom.ServiceLocator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public final class GroupsSalePostInterceptDialogFragment extends ListenerDialogFragment {
  public InterceptLogger interceptLogger;
  public DialogInterface.OnClickListener positiveButtonListener;
  public DialogInterface.OnClickListener negativeButtonListener;
  
  @Override
  public final void A1J(Bundle savedInstanceState) {
    super.A1J(savedInstanceState);
    InjectorContext injector = ServiceLocator.get(getContext());
    // Lazily creates the shared logger within the application scope
    if (InterceptLogger.sInstance == null) {
      // The static field is shared by every instance, so creation happens under the class lock; if
      // ScopeGuard.enter returns null, nothing is created here and sInstance is left as it was.
      synchronized (InterceptLogger.class) {
        ScopeGuard scopeGuard = ScopeGuard.enter(InterceptLogger.sInstance, injector);
        if (scopeGuard != null) {
          try {
            // The logger is built from the application injector, which matches the
            // application-wide field it is stored in.
            InjectorContext applicationInjector = injector.getApplicationInjector();
            InterceptLogger.sInstance = new InterceptLogger(applicationInjector);
          } finally {
            // Releasing in finally leaves the scope even when the InterceptLogger constructor
            // throws.
            scopeGuard.release();
          } 
        } 
      } 
    } 
    // onCreateDialog reads this field, so it relies on this method having already run.
    this.interceptLogger = InterceptLogger.sInstance;
  }
  
  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    String dialogTitle = getString(2131829647);
    String dialogMessage = getString(2131829646);
    String postButtonText = getString(2131829644);
    String cancelButtonText = getString(2131829645);
    AlertDialogBuilder interceptDialogBuilder = new AlertDialogBuilder3(getContext());
    interceptDialogBuilder.setTitle(dialogTitle);
    interceptDialogBuilder.setMessage(dialogMessage);
    interceptDialogBuilder.setPositiveButton(postButtonText, new InterceptPositiveListener(this));
    interceptDialogBuilder.setNegativeButton(cancelButtonText, new InterceptNegativeListener(this));
    InterceptLogger logger = this.interceptLogger;
    ComposerEntryPoint sourceType = ComposerEntryPoint.GROUP_SALE_POST_INTERCEPT;
    // The event composer_group_sale_post_intercept, with the GROUP_SALE_POST_INTERCEPT entry point
    // and a null second argument, is logged each time the dialog is built, not when a button is
    // pressed.
    logger
      .analyticsLogger.logEvent(InterceptLogger.createEvent("composer_group_sale_post_intercept", null, sourceType));
    return interceptDialogBuilder.create();
  }
}
