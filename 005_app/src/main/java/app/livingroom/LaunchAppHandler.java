/*
 * Async step run on a launch result. It requires a non-null AppStatus whose running flag is set,
 * then builds a comm for the device and returns that comm's connect future.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class LaunchAppHandler implements AsyncTransform {
  public final VideoDialManager manager;
  public final DialDevice device;

  public LaunchAppHandler(VideoDialManager mgr, DialDevice dev) {
    this.manager = mgr;
    this.device = dev;
  }

  public final ListenableFuture apply(Object appStatus) {
    AppStatus status = (AppStatus) appStatus;
    Preconditions.checkNotNull(
        status, "launch returned a null app status" );
    // checkArgument throws IllegalArgumentException when the app is not running, so no comm is
    // built for a launch that did not start the app.
    Preconditions.checkArgument(status.running, "failed to launch app" );
    DialCommFactory factory = (DialCommFactory) ServiceLocator.getService(8, 8258, this.manager.injector);
    DialDevice device = this.device;
    DialComm comm = null;

    String manufacturer = device.manufacturer;
    // Samsung, Facebook and Amazon manufacturers all use VideoDialCommSamsung. A null or any other
    // manufacturer leaves comm null, and the method throws below.
    if (manufacturer != null) {
      if (manufacturer.contains("Samsung")
          || manufacturer.contains("Facebook")
          || manufacturer.contains("Amazon")) {

        APAProviderShape0S0000000 provider = factory.provider;
        comm = new VideoDialCommSamsung(provider, ContextProvider.get(provider), device);
      }
    }

    if (comm == null) {
      throw new RuntimeException("handle missing for manufacturer");
    } else {
      return comm.connect();
    }
  }

}
