/*
 * Holds scroll tracking state for a user scope and stops frame tracking when the observed
 * lifecycle pauses or is destroyed. getInstance keeps the holder in a UserScopedInjection and
 * builds a new one when entering the scope calls for it. onPause ends any scroll in progress on
 * the frame tracker, and onDestroy detaches the tracker state. trackerState is public and set from
 * outside; both lifecycle methods do nothing when it is null.
 */
package com.facebook.groups.targetedtab.util.listeners;

import app.livingroom.InjectorContext;
import app.livingroom.ScrollFrameTracker;
import app.livingroom.ScrollTrackerState;
import app.livingroom.UserScopedInjection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.inject.AssistedProviderShape;

@UserScoped
public class GroupsTabScrollListenerHolder implements LifecycleObserver {
  private static UserScopedInjection scopedInjection;
  public final AssistedProviderShape scrollListenerProvider;
  public ScrollTrackerState trackerState;

  private GroupsTabScrollListenerHolder(InjectorContext injectorContext) {
    this.scrollListenerProvider = new AssistedProviderShape(injectorContext, 902);
  }

  public static final GroupsTabScrollListenerHolder getInstance(InjectorContext injectorContext) {
    GroupsTabScrollListenerHolder instance;
    // The class lock serializes access to the shared static scopedInjection, which is obtained
    // again and reassigned on every call.
    synchronized (GroupsTabScrollListenerHolder.class) {
      UserScopedInjection obtain = UserScopedInjection.obtain(scopedInjection);
      scopedInjection = obtain;
      UserScopedInjection userScopedInjection;
      try {
        // Only when enter returns true is a new holder built, using the scope-aware injector
        // rather than the caller's injector context.
        if (obtain.enter(injectorContext)) {
          InjectorContext injectorContext2 = (InjectorContext) scopedInjection.getScopeAwareInjector();
          scopedInjection.value = new GroupsTabScrollListenerHolder(injectorContext2);
        }
        userScopedInjection = scopedInjection;
        instance = (GroupsTabScrollListenerHolder) userScopedInjection.value;
      } catch (Throwable th) {
        scopedInjection.release();
        throw th;
      }
      userScopedInjection.release();
      return instance;
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onPause() {
    ScrollTrackerState scrollTrackerState = this.trackerState;
    if (scrollTrackerState == null) {
      return;
    }
    ScrollFrameTracker scrollFrameTracker = scrollTrackerState.frameTracker;
    if (scrollFrameTracker != null) {
      scrollFrameTracker.endScroll();
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    ScrollTrackerState scrollTrackerState = this.trackerState;
    if (scrollTrackerState != null) {
      // The frame tracker and tracking flag are reset on the state object itself, so any other
      // code still holding that object also sees tracking stopped.
      scrollTrackerState.frameTracker = null;
      scrollTrackerState.tracking = false;
    }
    this.trackerState = null;
  }
}
