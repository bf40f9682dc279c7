/*
 * When run, logs one exposure through the static QtExposureLogger.log, passing the stored position
 * and type with a null tag, an absent Optional and the stored bundle.
 */
package app.livingroom;

import com.google.common.base.Optional;

public final class ExposureLogIndexedTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.resources.impl.qt.QTExposureLogger$2";
  public final QtExposureLogger owner;
  public final int position;
  public final int type;
  public final ExposureBundle params;

  public ExposureLogIndexedTask(QtExposureLogger logger, int i, int i2, ExposureBundle bundle) {
    owner = logger;
    position = i;
    type = i2;
    params = bundle;
  }

  @Override
  public final void run() {
    QtExposureLogger logger = owner;
    // The clock is read inside run, so the logged time is when the task runs, not when it was
    // created.
    QtExposureLogger.log(logger, position, null, type, Optional.absent(),
        params, logger.clock.now());
  }
}
