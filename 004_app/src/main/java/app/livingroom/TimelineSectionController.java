/*
 * A timeline section story host. It keeps a profile-based type provider, creates story host
 * references for that profile from an injector-built factory, and routes refreshes through a
 * delegating invalidator built around the renderer.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.base.Preconditions;

public final class TimelineSectionController extends
    AbstractStoryHost implements TimelineSection {
  private final ProviderHolder4 holder;
  private final ProfileTimelineTypeProvider typeProvider;
  private final DelegatingInvalidator refresher;

  public TimelineSectionController(
      InjectorContext injector,
      Context context,
      Runnable renderer,
      APAProviderShape0S0000000 providerShape,
      LifecycleCallback2 lifecycleCallback,
      ProfileTimelineTypeProvider typeProvider) {
    super(context, renderer, lifecycleCallback);
    this.holder = new ProviderHolder4(injector);
    this.typeProvider = typeProvider;
    // The invalidator wraps the renderer now; setCallback later swaps in the delegate it forwards
    // to.
    refresher = providerShape.createDelegatingInvalidator(renderer);
  }

  @Override
  public ActionContextInfo getTypeProvider() {
    return typeProvider;
  }

  @Override
  public StoryHostRef createSource() {
    // A null type provider fails this check and throws IllegalArgumentException before the profile
    // is read.
    Preconditions.checkArgument(typeProvider instanceof BaseTimelineTypeProvider);
    return holder.providerFactory.createStoryHostRef(
      typeProvider.profile, this);
  }

  public void setCallback(AdBreakController3 callback) {
    refresher.setDelegate(callback);
  }
}
