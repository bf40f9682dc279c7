package app.livingroom;

import com.facebook.composer.privacy.model.ComposerPrivacyData;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.google.common.base.Preconditions;

/**
 * Handles the News Feed row when run. It logs the row state as SELECTED, rewrites the privacy data
 * so that excludeGroup follows the group context, sets the privacy flag and notifies. The host,
 * logger and editor key all come from the row.
 */
public final class NewsfeedRowPrivacyRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.composer.destinations.shareto.newsfeed.NewsfeedRowController$2";
  public final NewsfeedRow row;

  public NewsfeedRowPrivacyRunnable(NewsfeedRow row) {
    this.row = row;
  }

  @Override
  public void run() {
    Object host = row.hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelHolder model = (ComposerModelHolder) host;

    ComposerLogger2 logger = row.logger;
    String sessionId = ((SessionIdProvider2) model.getComposerModel()).getSessionId();
    ComposerConfiguration composerConfiguration = ((ConfigurationSupplier) model.getComposerModel()).getConfiguration();
    ComposerStateHolder stateHolder = (ComposerStateHolder) model;
    boolean isInGroupContext = ((ComposerContextState) stateHolder.getComposerState()).isInGroupContext();

    // isChecked is the inverse of isInGroupContext: true outside a group context and false inside
    // one.
    boolean isChecked = false;
    if (!isInGroupContext) {
      isChecked = true;
    }
    // True outside a group context. Inside one, it is true only when the target type is not GROUP,
    // so a group context with a group target gives false.
    boolean isTargetNotGroup;
    if (((ComposerContextState) stateHolder.getComposerState()).isInGroupContext()) {
      ComposerTargetType targetType = ((TargetDataSupplier) model.getComposerModel()).getTargetData().getTargetType();
      isTargetNotGroup = targetType != ComposerTargetType.GROUP;
    } else {
      isTargetNotGroup = true;
    }

    logger.logRowState(
        sessionId,
        composerConfiguration,
        isChecked,
        isTargetNotGroup,
        VisibilityState2.SELECTED);

    ComposerPrivacyData privacyData = ((PrivacyDataSupplier) model.getComposerModel()).getPrivacyData();
    ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) model).getControllerRegistry().get(NewsfeedRow.EDITOR_KEY);
    PrivacyDataBuilder2 builder = new PrivacyDataBuilder2(privacyData);
    // Follows the same rule as isChecked: excludeGroup is true only outside a group context.
    builder.excludeGroup = !((ComposerContextState) stateHolder.getComposerState()).isInGroupContext() ? true : false;
    editor.setPrivacyData(builder.build());
    editor.setPrivacyFlag(true);
    ((DataChangeNotifier) editor).notifyDataChanged();
  }
}
