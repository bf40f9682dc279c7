/*
 * Same as the indexed exposure task but keyed by a tag: run logs with position 0, the stored tag
 * and type, an absent Optional, the bundle and the clock's current time.
 */
package app.livingroom;

import com.google.common.base.Optional;

public final class ExposureLogTask implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.resources.impl.qt.QTExposureLogger$1";
  public final QtExposureLogger owner;
  public final String tag;
  public final int type;
  public final ExposureBundle params;

  public ExposureLogTask(QtExposureLogger logger, String s, int i, ExposureBundle bundle) {
    owner = logger;
    tag = s;
    type = i;
    params = bundle;
  }

  @Override
  public final void run() {
    QtExposureLogger logger = owner;
    QtExposureLogger.log(logger, 0, tag, type, Optional.absent(),
        params, logger.clock.now());
  }
}
