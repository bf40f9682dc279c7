package app.livingroom;

import android.view.WindowManager;

import com.facebook.inject.APAProviderShape0S0000000;

/* Holds the injected dependencies used to create the camera preview session. */
public final class LiveWithGuestWindowHolder {

  public ScopeSnapshot featureHolder;
  public final WindowManager windowManager;
  public final APAProviderShape0S0000000 provider;

  public LiveWithGuestWindowHolder(InjectorContext ctx) {
    // featureHolder is later passed to ServiceLocator to look up the camera capture config when a
    // preview session is built.
    this.featureHolder = new ScopeSnapshot(1, ctx);
    windowManager = ResourcesProvider.getWindowManager(ctx);
    provider = new APAProviderShape0S0000000(ctx, 584);
  }
}
