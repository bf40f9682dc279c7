/*
 * Context-scoped controller that, when its preference flag is on, attaches a stories banner to the
 * activity window and refreshes it on a timer. getInstance makes one controller per scope through
 * ContextScopedInjection. start creates the banner once and starts a one-second timer, and stop
 * cancels that timer. bannerShown keeps start and stop paired, so at most one timer runs per
 * controller.
 */
package com.facebook.debug.feed;

import app.livingroom.PrefKeys3;

import app.livingroom.ContextProvider;
import app.livingroom.ContextScopedInjection;
import app.livingroom.ContextUtils;
import X.ControllerLifecycle;
import app.livingroom.InjectorContext;
import X.RefreshTask;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import X.StoriesBannerView;
import X.ViewControllerBase;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Timer;

@ContextScoped
public final class HomeStoriesViewController extends ViewControllerBase implements 
  ControllerLifecycle
{
  
  private static ContextScopedInjection controllerHolder;
  
  public StoriesBannerView bannerView;
  private boolean bannerShown = false;
  public Timer refreshTimer;
  
  public ScopeSnapshot injector;
  
  private HomeStoriesViewController(InjectorContext injector, Context context)
  {
    super(context);
    this.injector = new ScopeSnapshot(2, injector);
  }
  
  public static final HomeStoriesViewController getInstance(InjectorContext injector)
  {
    synchronized (HomeStoriesViewController.class)
    {
      // Holder setup, enter, read and release all run under the class lock; release sits in
      // finally so it still happens if construction throws, and a new controller is built only
      // when enter returns true.
      controllerHolder = ContextScopedInjection.obtain(controllerHolder);
      try
      {
        if (controllerHolder.enter(injector))
        {
          InjectorContext injector2 = (InjectorContext) controllerHolder.getScopeAwareInjector();
          controllerHolder.value = new HomeStoriesViewController(
              injector2, ContextProvider.get(injector2));
        }
        ContextScopedInjection holder1 = controllerHolder;
        return (HomeStoriesViewController) holder1.value;
      }
      finally
      {
        controllerHolder.release();
      }
    }
  }
  
  public final void start()
  {
    if (((FbSharedPreferences) ServiceLocator.getScoped(1, 25872, this.injector)).Arc(
        PrefKeys3.HOME_STORIES_ENABLED, false))
    {
      Activity activity = ContextUtils.findContextOfType(this.context, Activity.class);
      if (this.bannerView == null)
      {
        this.bannerView = new StoriesBannerView(activity);
        
        // 700 by 30 pixels, with gravity 3, which is Gravity.LEFT.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(700, 30, 3);
        
        activity.getWindow().addContentView(this.bannerView, params);
      }
      if (!this.bannerShown)
      {
        this.bannerShown = true;
        this.refreshTimer = new Timer();
        // The Timer runs RefreshTask on its own background thread, first immediately and then
        // every 1000 ms.
        this.refreshTimer.scheduleAtFixedRate(new RefreshTask(this), 0L, 1000L);
      }
    }
  }
  
  public final void stop()
  {
    // The banner view stays attached after stop; a later start reuses it and creates a fresh
    // Timer, because a cancelled one cannot be rescheduled.
    if (this.bannerShown)
    {
      this.bannerShown = false;
      if (this.refreshTimer != null)
      {
        this.refreshTimer.cancel();
        this.refreshTimer = null;
      }
    }
  }
}
