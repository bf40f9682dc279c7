package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.google.common.base.Preconditions;

/**
 * Handles a toggle of the My Story row. It logs an analytics event describing the new state and
 * the composer's target, rewrites the composer's privacy data for that state and marks the privacy
 * as chosen by the user. The host comes from the row's reference, the analytics logger from the
 * logger's injector, and the editor from the row's key. The new value is read from the composer
 * state snapshot when this runs; it is not passed in.
 */
public final class MyStoryRowRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.composer.destinations.shareto.stories.MyStoryRowController$1";
  public final MyStoryRowController row;

  public MyStoryRowRunnable(MyStoryRowController row) {
    this.row = row;
  }

  @Override
  public void run() {
    Object host = row.hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelHolder model = (ComposerModelHolder) host;

    ComposerLogger2 logger = row.shareSheetResources;
    String sessionId = ((SessionIdProvider2) model.getComposerModel()).getSessionId();
    ComposerConfiguration composerConfiguration = ((ConfigurationSupplier) model.getComposerModel()).getConfiguration();
    ComposerStateHolder stateHolder = (ComposerStateHolder) model;
    // True when RowTextHelper finds the state snapshot non-empty.
    boolean isChecked = !RowTextHelper.isEmpty(ComposerContextState.snapshot((ComposerContextState) stateHolder.getComposerState()));

    Integer eventType = 30;

    String postingAsPageId = null;
    // Event 30 carries the configuration's logging data plus new_value, target_type, target_id and
    // posting_as_page_id.
    ComposerAnalyticsEvent event = new ComposerAnalyticsEvent(eventType, sessionId);
    event.addConfiguration(composerConfiguration.getLoggingData());

    event.analyticsEvent.putBoolean("new_value", isChecked);

    ComposerTargetData target = composerConfiguration.getTargetData();
    ComposerTargetType targetType = target.getTargetType();
    event.analyticsEvent.putObject("target_type", targetType);

    long targetId = target.getTargetId();
    event.analyticsEvent.putLong("target_id", targetId);

    postingAsPageId = ComposerLogger2.getPostingAsPageId(composerConfiguration);
    event.analyticsEvent.putString("posting_as_page_id", postingAsPageId);

    AnalyticsEvent2 analyticsEvent = event.analyticsEvent;
    // The analytics logger is looked up per run from the logger's injector.
    AnalyticsLogger4 analyticsLogger = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, logger.injector);
    analyticsLogger.logEvent(analyticsEvent);

    ComposerPrivacyData privacyData = ((PrivacyDataSupplier) model.getComposerModel()).getPrivacyData();

    ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) model).getControllerRegistry().get(MyStoryRowController.MODEL_EDITOR);
    // The third argument repeats the isChecked test on a fresh snapshot, and the privacy data is
    // rebuilt from the configuration and the current privacy data.
    editor.setPrivacyData(RowTextHelper.createPrivacyData(
        ((ConfigurationSupplier) model.getComposerModel()).getConfiguration(),
        privacyData,
        !RowTextHelper.isEmpty(ComposerContextState.snapshot((ComposerContextState) stateHolder.getComposerState())) ? true : false));
    // The user-selected mark is set after the data, and the change notice comes last, once both
    // are written.
    editor.setPrivacyUserSelected(true);
    ((DataChangeNotifier) editor).notifyDataChanged();
  }
}
