/*
 * Opens a messenger thread with a user from a profile's message button. openThread first stamps
 * lastOpenedMs on the shared FreddieActivityTracker and schedules a flush. It then reads
 * FreddieConfig gates to build FreddieMessengerParams and hosts a ThreadViewComposerController in
 * one of two dialogs. The controller gets the dialog's dismiss and view callbacks, and the dialog
 * gets listeners that destroy the controller on dismiss and pass the back key to it. start is
 * called last, with the params.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.inject.APAProviderShape;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.DefaultFreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ProfileFreddieLauncher {
  public ScopeSnapshot injector;
  public final FreddieActivityTracker activityTracker;

  private ProfileFreddieLauncher(InjectorLike injector) {
    this.injector = new ScopeSnapshot(4, injector);
    this.activityTracker = FreddieActivityTracker.getInstance(injector);
  }

  public static final ProfileFreddieLauncher create(InjectorLike injector) {
    return new ProfileFreddieLauncher(injector);
  }

  public final void openThread(long recipientUserId, String actionType, String source) {
    FreddieActivityTracker tracker = this.activityTracker;
    // scheduleFlush locks the tracker again. Java monitors are reentrant, so this nesting cannot
    // deadlock, and stamping the time and scheduling the flush happen as one step.
    synchronized (tracker) {
      tracker.lastOpenedMs = ((Clock5) ScopeLookup.getInstance(1, 17468, tracker.injector)).now();
      FreddieActivityTracker.scheduleFlush(tracker);
    }

    FreddieConfig freddieConfig = (FreddieConfig) ScopeLookup.getInstance(2, 17211, this.injector);
    boolean isNewUi = ((GatekeeperStoreImpl) freddieConfig.gatekeepers).getBoolean(289579582104928L);
    boolean atTopLevel = ((GatekeeperStoreImpl) freddieConfig.gatekeepers).getBoolean(289579582170465L);
    // Either gate turns on both the bottom-sheet path below and the dimmed background in the UI
    // config.
    boolean dimBackground = isNewUi || atTopLevel;

    long freddieSessionId = NonZeroIdGenerator.nextNonZero();
    ThreadKey threadKey = ((ThreadKeyFactory) ScopeLookup.getInstance(1, 17809, this.injector)).forId(recipientUserId);

    DefaultFreddieLoggerParamsBuilder defaultFreddieLoggerParamsBuilder = DefaultFreddieLoggerParams.builder(NavigationTriggerType.FB_PROFILE__MESSAGE_BUTTON, threadKey);
    defaultFreddieLoggerParamsBuilder.sessionId = freddieSessionId;

    defaultFreddieLoggerParamsBuilder.productType = "PROFILE";
    FieldChecks.checkNotNull("PROFILE", "productType");
    DefaultFreddieLoggerParams defaultFreddieLoggerParams = new DefaultFreddieLoggerParams(defaultFreddieLoggerParamsBuilder);

    UIConfigSource uIConfigSource = new UIConfigSource();
    // true ^ true is false, so hideComposer, which UIConfigSource defaults to true, ends up false.
    uIConfigSource.hideComposer = true ^ true;
    uIConfigSource.dimBackground = dimBackground;
    FreddieMessengerUIConfigParams freddieMessengerUIConfigParams = new FreddieMessengerUIConfigParams(uIConfigSource);

    FreddieMessengerParamsBuilder freddieMessengerParamsBuilder = FreddieMessengerParams.builder(freddieSessionId, defaultFreddieLoggerParams, threadKey);
    freddieMessengerParamsBuilder.setFreddieUIConfigParams(freddieMessengerUIConfigParams);
    // compact and secondaryEnabled come from separate isFullThreadEnabled calls, and each call
    // looks FreddieConfig up again. With the full thread on, compact is false and secondaryEnabled
    // is true.
    freddieMessengerParamsBuilder.compact = !((FreddieConfig) ScopeLookup.getInstance(2, 17211, this.injector)).isFullThreadEnabled();
    freddieMessengerParamsBuilder.persistent = true;
    freddieMessengerParamsBuilder.launchExtras = null;
    freddieMessengerParamsBuilder.secondaryEnabled = ((FreddieConfig) ScopeLookup.getInstance(2, 17211, this.injector)).isFullThreadEnabled();
    freddieMessengerParamsBuilder.actionType = actionType;
    freddieMessengerParamsBuilder.messagingUiStyle = ConstantStrings.$const$string(694);
    FieldChecks.checkNotNull(freddieMessengerParamsBuilder.messagingUiStyle, "messagingUiStyle");
    freddieMessengerParamsBuilder.source = source;
    // The history limit applies only when the full thread is off. Trace: with the first gate on,
    // the primary value is kept; with it off, the fallback gate picks the fallback value, or else
    // 0. Example: first gate off, fallback gate on and a fallback of 30 gives 30. Both longs are
    // narrowed to int.
    if (!((FreddieConfig) ScopeLookup.getInstance(2, 17211, this.injector)).isFullThreadEnabled()) {
      freddieMessengerParamsBuilder.historyMode = "X_MINUTES_HISTORY";
      FreddieConfig historyConfig = (FreddieConfig) ScopeLookup.getInstance(2, 17211, this.injector);
      int historyMinutes = (int) ((GatekeeperStoreImpl) historyConfig.gatekeepers).getLong(571054557956779L);
      int fallbackHistoryMinutes = (int) ((GatekeeperStoreImpl) historyConfig.gatekeepers).getLong(571054558022316L);
      if (!((GatekeeperStoreImpl) historyConfig.gatekeepers).getBoolean(289579583219057L)) {
        boolean useFallback = ((GatekeeperStoreImpl) historyConfig.gatekeepers).getBoolean(289579583284594L);
        historyMinutes = 0;
        if (useFallback) {
          historyMinutes = fallbackHistoryMinutes;
        }
      }
      freddieMessengerParamsBuilder.historyMinutes = historyMinutes;
    }

    FreddieMessengerParams freddieMessengerParams = new FreddieMessengerParams(freddieMessengerParamsBuilder);
    ScopeSnapshot scope = this.injector;

    // Bottom-sheet path: the sheet is not shown here. DialogViewCallback sets the content view and
    // shows the sheet only once the controller reports that its content is ready. The holder only
    // supplies the injector for the controller provider.
    if (dimBackground) {
      DialogProviderHolder dialogProviderHolder = (DialogProviderHolder) ScopeLookup.getInstance(3, 17806, scope);
      Context context = (Context) ScopeLookup.getInstance(0, 41360, scope);
      ComposerBottomSheetDialog bottomSheetDialog = new ComposerBottomSheetDialog(context);
      ThreadViewComposerController controller = ((APAProviderShape) ScopeLookup.getInstance(0, 26250, dialogProviderHolder.injector)).createController(context, new DialogDismissCallback(bottomSheetDialog), new DialogViewCallback(bottomSheetDialog));
      bottomSheetDialog.setOnDismissListener(new DialogDismissListener11(controller));
      bottomSheetDialog.setOnKeyListener(new ComposerBackKeyListener(controller));
      controller.start(freddieMessengerParams);
      return;
    }

    // Picker path: the ThreadPickerDialog is shown before start, and the controller reports
    // through the dialog's own dismiss listener and loading callback.
    DialogProviderHolder dialogProviderHolder = (DialogProviderHolder) ScopeLookup.getInstance(3, 17806, scope);
    Context context = (Context) ScopeLookup.getInstance(0, 41360, scope);
    ShareMenuAnchor shareMenuAnchor = new ShareMenuAnchor(context);
    ThreadPickerDialog threadPickerDialog = new ThreadPickerDialog(shareMenuAnchor);
    ThreadViewComposerController controller = ((APAProviderShape) ScopeLookup.getInstance(0, 26250, dialogProviderHolder.injector)).createController(context, threadPickerDialog.dismissListener, threadPickerDialog.loadingCallback);
    threadPickerDialog.setOnDismissListener(new DialogDismissListener11(controller));
    threadPickerDialog.setOnKeyListener(new ComposerBackKeyListener(controller));
    threadPickerDialog.show();
    // start runs after both listeners are set, so dismiss and the back key are already wired when
    // the controller begins.
    controller.start(freddieMessengerParams);
  }
}
