package X;

import android.content.Context;
import android.content.res.Resources;

import app.livingroom.AnalyticsLogger;
import app.livingroom.ContextProvider;
import app.livingroom.ContextScopedInjection;
import app.livingroom.InjectorContext;
import app.livingroom.ProviderFactory;
import app.livingroom.ResourcesProvider;
import app.livingroom.ScopeGuard;
import app.livingroom.StringConstants2;
import app.livingroom.UserScopedInjection;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.compass.surface.CompassSurfaceComponentHelper;
import com.facebook.facecast.display.animation.FacecastSynchronizedAnimatorLifecycleDispatcher;
import com.facebook.fds.errorstate.FDSFailedLoadingStatePreloadImagesAppJob;
import com.facebook.feed.freshfeed.skipmaterialization.appstatebehaviour.ClientCacheAppStateChangeImpl;
import com.facebook.feed.newsfeed.NewsFeedVisibilityController;
import com.facebook.feed.rows.sections.header.HeaderActorPresencePluginSpec;
import com.facebook.feed.rows.sections.header.HeaderActorStoryRingPluginSpec;
import com.facebook.feed.ui.controllers.SeeMoreFragmentController;
import com.facebook.groups.targetedtab.util.listeners.GroupsTabScrollListenerHolder;
import com.facebook.http.debug.NetworkStats;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription;
import com.facebook.omnistore.logger.FbOmnistoreErrorReporter;
import com.facebook.pages.data.model.pageheader.PageCoverVideoData;
import com.facebook.socal.launcher.SocalLocalBookmarkUriMapHelper;
import com.facebook.timeinapp.ui.TimeInAppWeeklyUpdate;
import com.facebook.timeline.util.NetworkAssetPrefetchingJob;
import com.facebook.video.fbgrootplayer.VideoAudioVolumeObserversManager;
import com.facebook.video.watchandgo.logging.WatchAndGoAppStateChangeLogger;
import com.facebook.widget.friendselector.FriendSelectorUriMapHelper;

/**
 * Resolves a numeric binding id to the object handed out for it. Three shapes recur below. Some
 * cases build a new object on every call. Some keep one object in a static field of its own class
 * and create it once under a ScopeGuard scope. The rest keep the object in a ContextScopedInjection
 * or UserScopedInjection holder whose enter decides on each call whether to build. Only the case
 * labels matter for lookup, so moving a class to another label changes what every caller passing
 * either number receives.
 */
public final class _1Yw {
    // Creates or looks up the binding for the given id; only the low 13 bits of the id select it.
    public static Object A00(int id, InjectorContext injector) {
        // The mask keeps values 0 to 8191 and turns negative ids non-negative: 0x2005 (8197)
        // selects case 5, and -1 becomes 8191. Labels end at 2351, so masked values 2352 to 8191
        // reach the default and throw. Ids that differ only above bit 12 select the same case.
        switch (id & 0x1fff) {
            // Cases 0 to 13 build a new object on every call. No instance is shared between
            // lookups, and each one receives the caller's injector rather than the application
            // injector.
            case 0:
                return new _0LW(injector);
            case 1:
                return new _0Ly(injector);
            case 2:
                return new _0MH(injector);
            case 3:
                return new _0MM(injector);
            case 4:
                return new _0MZ(injector);
            case 5:
                return new _0Ma(injector);
            case 6:
                return new _0Mx(injector);
            case 7:
                return new _0N2(injector);
            case 8:
                return new _0NE(injector);
            case 9:
                return new _0NV(injector);
            case 10:
                return new _0Nh(injector);
            case 11:
                return new _0Ni(injector);
            case 12:
                // _0Ny is built without any injector, so nothing about the caller reaches it.
                return new _0Ny();
            case 13:
                return new _0OH(injector);
            case 14:
                {
                    // The GBf is built around the calling injector and the BK4.A1J value, and a
                    // fresh _0OR wraps it on each call; this case caches nothing.
                    GBf provider = new GBf(injector, BK4.A1J);
                    return new _0OR(provider);
                }
            case 15:
                return new _0OX(injector);
            case 16:
                return new _0Oe(injector);
            case 17:
                return new _0Ov(injector);
            case 18:
                return new _0Ph(injector);
            case 19:
                return new _0RI(injector);
            case 20:
                return new _0Sh(injector);
            case 21:
                return new _0T1(injector);
            case 22:
                return new _0Ts(injector);
            case 23:
                return new _0U3(injector);
            case 24:
                return new _0US(injector);
            case 25:
                return new _0UZ(injector);
            case 26:
                // _0Vc.A00 and _0Vg.A00 receive the calling injector and handle any reuse
                // themselves; this switch keeps no state for these ids.
                return _0Vc.A00(injector);
            case 27:
                return _0Vg.A00(injector);
            case 28:
                // The unlocked null test lets every call after the first return the stored object
                // without taking the lock. This method never clears the field once set, so after
                // creation this fast path is always taken.
                if (_0Vh.A01 == null) {
                    // Locks on the _0Vh class object itself, so any other code synchronizing on
                    // _0Vh.class shares this monitor and can delay creation.
                    synchronized (_0Vh.class) {
                        // The field is read again after the lock is taken, so ScopeGuard.enter
                        // receives any value stored by a thread that got the lock first.
                        ScopeGuard scope = ScopeGuard.enter(_0Vh.A01, injector);
                        // A null scope skips creation. The method then returns the field as it
                        // stands, which is still null if no earlier call set it.
                        if (scope != null) {
                            try {
                                // The single instance is wired from the application injector, not
                                // the one passed in, so its dependencies do not depend on which
                                // injector asked first.
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Vh.A01 = new _0Vh(applicationInjector);
                            } finally {
                                // Runs in finally so the scope is closed even when the constructor
                                // throws. A throw leaves _0Vh.A01 null, and the next call for this
                                // id enters the block again.
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vh.A01;
            case 29:
                // The guard field is A00 here but A01 for _0Vh. The null test, the ScopeGuard.enter
                // argument, the assignment and the return must all name the same field of the same
                // class.
                if (_0Vi.A00 == null) {
                    synchronized (_0Vi.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vi.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Vi.A00 = new _0Vi();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vi.A00;
            case 30:
                if (_0Vj.A00 == null) {
                    synchronized (_0Vj.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vj.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Vj.A00 = new _0Vj();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vj.A00;
            case 31:
                if (_0Vk.A00 == null) {
                    synchronized (_0Vk.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vk.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Vk.A00 = new _0Vk();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vk.A00;
            case 32:
                if (_0Vl.A00 == null) {
                    synchronized (_0Vl.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vl.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Vl.A00 = new _0Vl();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vl.A00;
            case 33:
                if (_0Vm.A00 == null) {
                    synchronized (_0Vm.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vm.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Vm.A00 = new _0Vm();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vm.A00;
            case 34:
                return new _0Vn(injector);
            case 35:
                return new _0Vo(injector);
            case 36:
                // Each block of this shape creates its object at most once per successful
                // construction and returns the same field it tested.
                if (_0Vr.A01 == null) {
                    synchronized (_0Vr.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vr.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Vr.A01 = new _0Vr(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vr.A01;
            case 37:
                if (_0Vs.A01 == null) {
                    synchronized (_0Vs.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vs.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Vs.A01 = new _0Vs(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vs.A01;
            case 38:
                if (_0Vt.A00 == null) {
                    synchronized (_0Vt.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vt.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Vt.A00 = new _0Vt(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vt.A00;
            case 39:
                if (_0Vu.A00 == null) {
                    synchronized (_0Vu.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vu.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Vu.A00 = new _0Vu(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vu.A00;
            case 40:
                if (_0Vv.A00 == null) {
                    synchronized (_0Vv.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vv.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Vv.A00 = new _0Vv(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vv.A00;
            case 41:
                if (_0Vw.A01 == null) {
                    synchronized (_0Vw.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vw.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Vw.A01 = new _0Vw(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vw.A01;
            case 42:
                if (_0Vx.A00 == null) {
                    synchronized (_0Vx.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vx.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Vx.A00 = new _0Vx();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vx.A00;
            case 43:
                if (_0Vy.A00 == null) {
                    synchronized (_0Vy.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vy.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Vy.A00 = new _0Vy();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vy.A00;
            case 44:
                if (_0Vz.A00 == null) {
                    synchronized (_0Vz.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Vz.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Vz.A00 = new _0Vz();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Vz.A00;
            case 45:
                if (_0W0.A00 == null) {
                    synchronized (_0W0.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0W0.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0W0.A00 = new _0W0();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0W0.A00;
            case 46:
                // _0W1 keeps its instance in A02, so A02 is the field that must be tested, passed
                // to ScopeGuard.enter, set and returned.
                if (_0W1.A02 == null) {
                    synchronized (_0W1.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0W1.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0W1.A02 = new _0W1(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0W1.A02;
            case 47:
                if (_0W2.A01 == null) {
                    synchronized (_0W2.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0W2.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0W2.A01 = new _0W2();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0W2.A01;
            case 48:
                if (_0W3.A01 == null) {
                    synchronized (_0W3.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0W3.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0W3.A01 = new _0W3(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0W3.A01;
            case 49:
                if (_0W4.A01 == null) {
                    synchronized (_0W4.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0W4.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0W4.A01 = new _0W4(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0W4.A01;
            case 50:
                if (_0W5.A01 == null) {
                    synchronized (_0W5.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0W5.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0W5.A01 = new _0W5(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0W5.A01;
            case 51:
                if (_0W6.A01 == null) {
                    synchronized (_0W6.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0W6.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0W6.A01 = new _0W6(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0W6.A01;
            case 52:
                if (_0W7.A01 == null) {
                    synchronized (_0W7.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0W7.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0W7.A01 = new _0W7(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0W7.A01;
            case 53:
                if (_0WA.A00 == null) {
                    synchronized (_0WA.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WA.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0WA.A00 = new _0WA(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WA.A00;
            case 54:
                return _0WC.A00(injector);
            case 55:
                if (_0WD.A01 == null) {
                    synchronized (_0WD.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WD.A01, injector);
                        if (scope != null) {
                            try {
                                // The analytics logger is resolved only on the call that creates
                                // _0WD, inside the scope; later calls take the fast path and never
                                // resolve it again.
                                AnalyticsLogger analyticsLogger = AnalyticsClientModule.A00(injector.getApplicationInjector());
                                _0WD.A01 = new _0WD(analyticsLogger);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WD.A01;
            case 56:
                if (_0WE.A01 == null) {
                    synchronized (_0WE.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WE.A01, injector);
                        if (scope != null) {
                            try {
                                AnalyticsLogger analyticsLogger = AnalyticsClientModule.A00(injector.getApplicationInjector());
                                _0WE.A01 = new _0WE(analyticsLogger);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WE.A01;
            case 57:
                if (_0WG.A00 == null) {
                    synchronized (_0WG.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WG.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0WG.A00 = new _0WG();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WG.A00;
            case 58:
                if (_0WH.A01 == null) {
                    synchronized (_0WH.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WH.A01, injector);
                        if (scope != null) {
                            try {
                                // The GYj component is resolved once, at creation, from the
                                // application injector.
                                AKr component = GYj.A00(injector.getApplicationInjector());
                                _0WH.A01 = new _0WH(component);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WH.A01;
            case 59:
                return _0WJ.A00(injector);
            case 60:
                if (_0WK.A01 == null) {
                    synchronized (_0WK.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WK.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0WK.A01 = new _0WK();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WK.A01;
            case 61:
                if (_0WL.A02 == null) {
                    synchronized (_0WL.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WL.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0WL.A02 = new _0WL(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WL.A02;
            case 62:
                if (_0WM.A01 == null) {
                    synchronized (_0WM.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WM.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0WM.A01 = new _0WM(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WM.A01;
            case 63:
                return _0WN.A00(injector);
            case 64:
                if (_0WO.A01 == null) {
                    synchronized (_0WO.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WO.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0WO.A01 = new _0WO(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WO.A01;
            case 65:
                if (_0WP.A01 == null) {
                    synchronized (_0WP.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WP.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0WP.A01 = new _0WP(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WP.A01;
            case 66:
                if (_0WQ.A01 == null) {
                    synchronized (_0WQ.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WQ.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0WQ.A01 = new _0WQ(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WQ.A01;
            case 67:
                if (_0WR.A01 == null) {
                    synchronized (_0WR.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WR.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0WR.A01 = new _0WR(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WR.A01;
            case 68:
                if (_0WS.A01 == null) {
                    synchronized (_0WS.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WS.A01, injector);
                        if (scope != null) {
                            try {
                                // The Context comes from the application injector, so the stored
                                // _0WS never holds a Context supplied by the caller.
                                Context context = ContextProvider.getContext(injector.getApplicationInjector());
                                _0WS.A01 = new _0WS(context);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WS.A01;
            case 69:
                if (_0WT.A01 == null) {
                    synchronized (_0WT.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WT.A01, injector);
                        if (scope != null) {
                            try {
                                Context context = ContextProvider.getContext(injector.getApplicationInjector());
                                _0WT.A01 = new _0WT(context);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WT.A01;
            case 70:
                if (NetworkStats.A00 == null) {
                    synchronized (NetworkStats.class) {
                        ScopeGuard scope = ScopeGuard.enter(NetworkStats.A00, injector);
                        if (scope != null) {
                            try {
                                // primary is resolved before secondary. _0Bn.A01 takes no
                                // injector, so only primary depends on the application injector.
                                _0Be primary = _0Bn.A02(injector.getApplicationInjector());
                                _0Bg secondary = _0Bn.A01();
                                NetworkStats.A00 = new NetworkStats(primary, secondary);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return NetworkStats.A00;
            case 71:
                if (_0WV.A02 == null) {
                    synchronized (_0WV.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0WV.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0WV.A02 = new _0WV(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0WV.A02;
            case 72:
                // _0Wb guards on A03, not A01.
                if (_0Wb.A03 == null) {
                    synchronized (_0Wb.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wb.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wb.A03 = new _0Wb(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wb.A03;
            case 73:
                if (_0Wc.A02 == null) {
                    synchronized (_0Wc.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wc.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wc.A02 = new _0Wc(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wc.A02;
            case 74:
                // Case 74 builds a new _0Wd on every call, even though the cases around it keep
                // single instances.
                return new _0Wd(injector);
            case 75:
                if (_0Wg.A00 == null) {
                    synchronized (_0Wg.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wg.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Wg.A00 = new _0Wg();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wg.A00;
            case 76:
                // The factory method on FbOmnistoreErrorReporter handles any reuse itself; this
                // case adds no caching.
                return FbOmnistoreErrorReporter.$ul_$xXXcom_facebook_omnistore_logger_FbOmnistoreErrorReporter$xXXFACTORY_METHOD(injector);
            case 77:
                if (_0Wk.A02 == null) {
                    synchronized (_0Wk.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wk.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wk.A02 = new _0Wk(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wk.A02;
            case 78:
                if (_0Wl.A02 == null) {
                    synchronized (_0Wl.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wl.A02, injector);
                        if (scope != null) {
                            try {
                                // _0Bn.A02 is called here separately from the call made for
                                // NetworkStats, only while _0Wl.A02 is null.
                                _0Be primary = _0Bn.A02(injector.getApplicationInjector());
                                _0Wl.A02 = new _0Wl(primary);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wl.A02;
            case 79:
                // Cases 79 and 80 take no injector and return a new object on every call.
                return new _0Wn();
            case 80:
                return new _0Wo();
            case 81:
                if (_0Wp.A01 == null) {
                    synchronized (_0Wp.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wp.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wp.A01 = new _0Wp(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wp.A01;
            case 82:
                if (_0Wq.A01 == null) {
                    synchronized (_0Wq.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wq.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wq.A01 = new _0Wq(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wq.A01;
            case 83:
                if (_0Wr.A01 == null) {
                    synchronized (_0Wr.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wr.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wr.A01 = new _0Wr(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wr.A01;
            case 84:
                if (_0Ws.A01 == null) {
                    synchronized (_0Ws.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Ws.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Ws.A01 = new _0Ws(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Ws.A01;
            case 85:
                if (_0Wt.A01 == null) {
                    synchronized (_0Wt.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wt.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wt.A01 = new _0Wt(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wt.A01;
            case 86:
                if (_0Wu.A01 == null) {
                    synchronized (_0Wu.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wu.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wu.A01 = new _0Wu(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wu.A01;
            case 87:
                if (WatchAndGoAppStateChangeLogger.instance == null) {
                    synchronized (WatchAndGoAppStateChangeLogger.class) {
                        ScopeGuard scope = ScopeGuard.enter(WatchAndGoAppStateChangeLogger.instance, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                WatchAndGoAppStateChangeLogger.instance = new WatchAndGoAppStateChangeLogger(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return WatchAndGoAppStateChangeLogger.instance;
            case 88:
                if (_0Ww.A01 == null) {
                    synchronized (_0Ww.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Ww.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Ww.A01 = new _0Ww(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Ww.A01;
            case 89:
                if (_0Wx.A01 == null) {
                    synchronized (_0Wx.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wx.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wx.A01 = new _0Wx(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wx.A01;
            case 90:
                if (_0Wy.A01 == null) {
                    synchronized (_0Wy.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wy.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0Wy.A01 = new _0Wy();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wy.A01;
            case 91:
                if (_0Wz.A01 == null) {
                    synchronized (_0Wz.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Wz.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Wz.A01 = new _0Wz(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Wz.A01;
            case 92:
                if (_0X0.A01 == null) {
                    synchronized (_0X0.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0X0.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0X0.A01 = new _0X0(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0X0.A01;
            case 93:
                if (_0X1.A01 == null) {
                    synchronized (_0X1.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0X1.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0X1.A01 = new _0X1(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0X1.A01;
            case 94:
                if (VideoAudioVolumeObserversManager.A01 == null) {
                    synchronized (VideoAudioVolumeObserversManager.class) {
                        ScopeGuard scope = ScopeGuard.enter(VideoAudioVolumeObserversManager.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                VideoAudioVolumeObserversManager.A01 = new VideoAudioVolumeObserversManager(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return VideoAudioVolumeObserversManager.A01;
            case 95:
                if (_0X3.A01 == null) {
                    synchronized (_0X3.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0X3.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0X3.A01 = new _0X3(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0X3.A01;
            case 96:
                if (_0X4.A01 == null) {
                    synchronized (_0X4.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0X4.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0X4.A01 = new _0X4(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0X4.A01;
            case 97:
                if (_0X5.A01 == null) {
                    synchronized (_0X5.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0X5.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0X5.A01 = new _0X5(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0X5.A01;
            case 98:
                if (_0X6.A01 == null) {
                    synchronized (_0X6.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0X6.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0X6.A01 = new _0X6(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0X6.A01;
            case 99:
                if (_0X7.A01 == null) {
                    synchronized (_0X7.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0X7.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0X7.A01 = new _0X7(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0X7.A01;
            case 100:
                if (_0X8.A01 == null) {
                    synchronized (_0X8.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0X8.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0X8.A01 = new _0X8(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0X8.A01;
            case 101:
                if (_0X9.A01 == null) {
                    synchronized (_0X9.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0X9.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0X9.A01 = new _0X9(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0X9.A01;
            case 102:
                if (_0XA.A01 == null) {
                    synchronized (_0XA.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XA.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XA.A01 = new _0XA(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XA.A01;
            case 103:
                if (_0XB.A01 == null) {
                    synchronized (_0XB.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XB.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XB.A01 = new _0XB(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XB.A01;
            case 104:
                if (_0XC.A01 == null) {
                    synchronized (_0XC.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XC.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XC.A01 = new _0XC(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XC.A01;
            case 105:
                if (_0XD.A01 == null) {
                    synchronized (_0XD.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XD.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XD.A01 = new _0XD(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XD.A01;
            case 106:
                if (_0XE.A01 == null) {
                    synchronized (_0XE.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XE.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XE.A01 = new _0XE(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XE.A01;
            case 107:
                if (_0XF.A01 == null) {
                    synchronized (_0XF.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XF.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XF.A01 = new _0XF(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XF.A01;
            case 108:
                if (_0XG.A01 == null) {
                    synchronized (_0XG.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XG.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XG.A01 = new _0XG(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XG.A01;
            case 109:
                if (ClientCacheAppStateChangeImpl.sInstance == null) {
                    synchronized (ClientCacheAppStateChangeImpl.class) {
                        ScopeGuard scope = ScopeGuard.enter(ClientCacheAppStateChangeImpl.sInstance, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ClientCacheAppStateChangeImpl.sInstance = new ClientCacheAppStateChangeImpl(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return ClientCacheAppStateChangeImpl.sInstance;
            case 110:
                if (_0XI.A01 == null) {
                    synchronized (_0XI.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XI.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XI.A01 = new _0XI(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XI.A01;
            case 111:
                if (_0XJ.A01 == null) {
                    synchronized (_0XJ.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XJ.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XJ.A01 = new _0XJ(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XJ.A01;
            case 112:
                if (_0XK.A01 == null) {
                    synchronized (_0XK.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XK.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XK.A01 = new _0XK(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XK.A01;
            case 113:
                if (_0XL.A01 == null) {
                    synchronized (_0XL.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XL.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XL.A01 = new _0XL(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XL.A01;
            case 114:
                if (_0XM.A01 == null) {
                    synchronized (_0XM.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XM.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XM.A01 = new _0XM(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XM.A01;
            case 115:
                if (_0XN.A01 == null) {
                    synchronized (_0XN.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XN.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XN.A01 = new _0XN(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XN.A01;
            case 116:
                if (_0XO.A01 == null) {
                    synchronized (_0XO.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XO.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XO.A01 = new _0XO(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XO.A01;
            case 117:
                if (_0XP.A01 == null) {
                    synchronized (_0XP.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XP.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XP.A01 = new _0XP(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XP.A01;
            case 118:
                if (_0XQ.A01 == null) {
                    synchronized (_0XQ.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XQ.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XQ.A01 = new _0XQ(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XQ.A01;
            case 119:
                if (_0XR.A01 == null) {
                    synchronized (_0XR.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XR.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XR.A01 = new _0XR(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XR.A01;
            case 120:
                if (_0XS.A01 == null) {
                    synchronized (_0XS.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XS.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0XS.A01 = new _0XS();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XS.A01;
            case 121:
                if (_0XT.A01 == null) {
                    synchronized (_0XT.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XT.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XT.A01 = new _0XT(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XT.A01;
            case 122:
                if (_0XU.A00 == null) {
                    synchronized (_0XU.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XU.A00, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0XU.A00 = new _0XU();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XU.A00;
            case 123:
                if (_0XV.A01 == null) {
                    synchronized (_0XV.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XV.A01, injector);
                        if (scope != null) {
                            try {
                                AKr component = GYj.A00(injector.getApplicationInjector());
                                _0XV.A01 = new _0XV(component);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XV.A01;
            case 124:
                return _0XY.A00(injector);
            case 125:
                if (_0XZ.A00 == null) {
                    synchronized (_0XZ.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0XZ.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0XZ.A00 = new _0XZ(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0XZ.A00;
            case 126:
                return new _0Xa(injector);
            case 127:
                return new _0Xb(injector);
            case 128:
                return new _0Xc(injector);
            case 129:
                return new _0Xd(injector);
            case 130:
                // _0Xe keeps its instance in A00, unlike most neighbours that use A01.
                if (_0Xe.A00 == null) {
                    synchronized (_0Xe.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xe.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Xe.A00 = new _0Xe(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xe.A00;
            case 131:
                if (_0Xf.A00 == null) {
                    synchronized (_0Xf.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xf.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Xf.A00 = new _0Xf(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xf.A00;
            case 132:
                if (_0Xg.A00 == null) {
                    synchronized (_0Xg.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xg.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Xg.A00 = new _0Xg(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xg.A00;
            case 133:
                if (_0Xh.A00 == null) {
                    synchronized (_0Xh.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xh.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Xh.A00 = new _0Xh(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xh.A00;
            case 134:
                if (_0Xi.A00 == null) {
                    synchronized (_0Xi.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xi.A00, injector);
                        if (scope != null) {
                            try {
                                ProviderFactory.get(33657, injector.getApplicationInjector());
                                _0Xi.A00 = new _0Xi();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xi.A00;
            case 135:
                if (_0Xj.A00 == null) {
                    synchronized (_0Xj.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xj.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Xj.A00 = new _0Xj(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xj.A00;
            case 136:
                if (FacecastSynchronizedAnimatorLifecycleDispatcher.A01 == null) {
                    synchronized (FacecastSynchronizedAnimatorLifecycleDispatcher.class) {
                        ScopeGuard scope = ScopeGuard.enter(FacecastSynchronizedAnimatorLifecycleDispatcher.A01, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                FacecastSynchronizedAnimatorLifecycleDispatcher.A01 = new FacecastSynchronizedAnimatorLifecycleDispatcher();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return FacecastSynchronizedAnimatorLifecycleDispatcher.A01;
            case 137:
                if (_0Xl.A02 == null) {
                    synchronized (_0Xl.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xl.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Xl.A02 = new _0Xl(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xl.A02;
            case 138:
                if (_0Xm.A01 == null) {
                    synchronized (_0Xm.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xm.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Xm.A01 = new _0Xm(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xm.A01;
            case 139:
                if (_0Xn.A01 == null) {
                    synchronized (_0Xn.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xn.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Xn.A01 = new _0Xn(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xn.A01;
            case 140:
                if (_0Xo.A01 == null) {
                    synchronized (_0Xo.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Xo.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Xo.A01 = new _0Xo(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Xo.A01;
            case 141:
                return new _0Xq(injector);
            case 142:
                // _0YP is built with no constructor arguments, and A02 is its guard field.
                if (_0YP.A02 == null) {
                    synchronized (_0YP.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0YP.A02, injector);
                        if (scope != null) {
                            try {
                                injector.getApplicationInjector();
                                _0YP.A02 = new _0YP();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0YP.A02;
            case 143:
                if (_0YQ.A02 == null) {
                    synchronized (_0YQ.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0YQ.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0YQ.A02 = new _0YQ(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0YQ.A02;
            case 144:
                if (_0YR.A02 == null) {
                    synchronized (_0YR.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0YR.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0YR.A02 = new _0YR(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0YR.A02;
            case 145:
                if (_0YS.A01 == null) {
                    synchronized (_0YS.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0YS.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0YS.A01 = new _0YS(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0YS.A01;
            case 146:
                // Cases 146 to 158 build new objects on every call; 148 to 157 take no injector at
                // all.
                return new _0YV(injector);
            case 147:
                return new _0Ya(injector);
            case 148:
                return new _0Yg();
            case 149:
                return new _0Yh();
            case 150:
                return new _0Yi();
            case 151:
                return new _0Yj();
            case 152:
                return new _0Yk();
            case 153:
                return new _0Yl();
            case 154:
                return new _0Ym();
            case 155:
                return new _0Yn();
            case 156:
                return new _0Yo();
            case 157:
                return new _0Yp();
            case 158:
                return new _0Yy(injector);
            case 159:
                if (_0Yz.A02 == null) {
                    synchronized (_0Yz.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Yz.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0Yz.A02 = new _0Yz(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Yz.A02;
            case 160:
                return new _0Z0(injector);
            case 161:
                return _0Z1.A00(injector);
            case 162:
                if (_0Z2.A02 == null) {
                    synchronized (_0Z2.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0Z2.A02, injector);
                        if (scope != null) {
                            try {
                                // AHz.A00 runs on the application injector only while _0Z2.A02 is
                                // still null.
                                AHz dependency = AHz.A00(injector.getApplicationInjector());
                                _0Z2.A02 = new _0Z2(dependency);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0Z2.A02;
            case 163:
                return _0ZG.A00(injector);
            case 164:
                {
                    _0ZH instance;
                    // Unlike the ScopeGuard cases, every call for this id takes the class lock,
                    // even after the object exists, because enter is asked each time. A slow
                    // constructor therefore holds up every other lookup of this id.
                    synchronized (_0ZH.class) {
                        // The result of ContextScopedInjection.obtain replaces the static field
                        // before anything else, and later lines read the field again, so this
                        // assignment must stay first.
                        ContextScopedInjection holder = _0ZH.A00 = ContextScopedInjection.obtain(_0ZH.A00);
                        ContextScopedInjection current;
                        try {
                            // enter receives the calling injector and decides whether to build.
                            // When it returns false, nothing is constructed and whatever the holder
                            // already keeps in value is returned.
                            if (holder.enter(injector)) {
                                // The injector used for wiring is the one the holder hands back
                                // from getScopeAwareInjector, not necessarily the argument.
                                InjectorContext inner = (InjectorContext) _0ZH.A00.getScopeAwareInjector();
                                ContextScopedInjection target = _0ZH.A00;
                                _0Bn.A02(inner);
                                target.value = new _0ZH();
                            }
                            current = _0ZH.A00;
                            // The instance is read back from the holder while the lock is still
                            // held, so the value returned is whatever the holder keeps, whether
                            // built now or earlier.
                            instance = (_0ZH) current.value;
                        } catch (Throwable e) {
                            _0ZH.A00.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 165:
                {
                    _0ZI instance;
                    synchronized (_0ZI.class) {
                        ContextScopedInjection holder = _0ZI.A01 = ContextScopedInjection.obtain(_0ZI.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                // _0ZI is wired from the holder's injector. In this block the
                                // argument passed to A00 reaches only enter.
                                InjectorContext inner = (InjectorContext) _0ZI.A01.getScopeAwareInjector();
                                _0ZI.A01.value = new _0ZI(inner);
                            }
                            current = _0ZI.A01;
                            instance = (_0ZI) current.value;
                        } catch (Throwable e) {
                            _0ZI.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 166:
                {
                    _0ZK instance;
                    synchronized (_0ZK.class) {
                        ContextScopedInjection holder = _0ZK.A00 = ContextScopedInjection.obtain(_0ZK.A00);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZK.A00.getScopeAwareInjector();
                                _0ZK.A00.value = new _0ZK(inner);
                            }
                            current = _0ZK.A00;
                            instance = (_0ZK) current.value;
                        } catch (Throwable e) {
                            _0ZK.A00.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 167:
                {
                    _0ZL instance;
                    synchronized (_0ZL.class) {
                        ContextScopedInjection holder = _0ZL.A01 = ContextScopedInjection.obtain(_0ZL.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZL.A01.getScopeAwareInjector();
                                _0ZL.A01.value = new _0ZL(inner);
                            }
                            current = _0ZL.A01;
                            instance = (_0ZL) current.value;
                        } catch (Throwable e) {
                            _0ZL.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 168:
                {
                    _0ZM instance;
                    synchronized (_0ZM.class) {
                        ContextScopedInjection holder = _0ZM.A01 = ContextScopedInjection.obtain(_0ZM.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZM.A01.getScopeAwareInjector();
                                _0ZM.A01.value = new _0ZM(inner);
                            }
                            current = _0ZM.A01;
                            instance = (_0ZM) current.value;
                        } catch (Throwable e) {
                            _0ZM.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 169:
                {
                    _0ZN instance;
                    synchronized (_0ZN.class) {
                        ContextScopedInjection holder = _0ZN.A00 = ContextScopedInjection.obtain(_0ZN.A00);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0ZN.A00.getScopeAwareInjector();
                                _0ZN.A00.value = new _0ZN();
                            }
                            current = _0ZN.A00;
                            instance = (_0ZN) current.value;
                        } catch (Throwable e) {
                            _0ZN.A00.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 170:
                {
                    _0ZQ instance;
                    synchronized (_0ZQ.class) {
                        ContextScopedInjection holder = _0ZQ.A01 = ContextScopedInjection.obtain(_0ZQ.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZQ.A01.getScopeAwareInjector();
                                _0ZQ.A01.value = new _0ZQ(inner);
                            }
                            current = _0ZQ.A01;
                            instance = (_0ZQ) current.value;
                        } catch (Throwable e) {
                            _0ZQ.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 171:
                {
                    _0ZR instance;
                    synchronized (_0ZR.class) {
                        ContextScopedInjection holder = _0ZR.A01 = ContextScopedInjection.obtain(_0ZR.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZR.A01.getScopeAwareInjector();
                                _0ZR.A01.value = new _0ZR(inner);
                            }
                            current = _0ZR.A01;
                            instance = (_0ZR) current.value;
                        } catch (Throwable e) {
                            _0ZR.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 172:
                {
                    _0ZS instance;
                    synchronized (_0ZS.class) {
                        ContextScopedInjection holder = _0ZS.A01 = ContextScopedInjection.obtain(_0ZS.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZS.A01.getScopeAwareInjector();
                                _0ZS.A01.value = new _0ZS(inner);
                            }
                            current = _0ZS.A01;
                            instance = (_0ZS) current.value;
                        } catch (Throwable e) {
                            _0ZS.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 173:
                {
                    _0ZT instance;
                    synchronized (_0ZT.class) {
                        ContextScopedInjection holder = _0ZT.A01 = ContextScopedInjection.obtain(_0ZT.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZT.A01.getScopeAwareInjector();
                                _0ZT.A01.value = new _0ZT(inner);
                            }
                            current = _0ZT.A01;
                            instance = (_0ZT) current.value;
                        } catch (Throwable e) {
                            _0ZT.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 174:
                {
                    _0ZU instance;
                    synchronized (_0ZU.class) {
                        ContextScopedInjection holder = _0ZU.A01 = ContextScopedInjection.obtain(_0ZU.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZU.A01.getScopeAwareInjector();
                                _0ZU.A01.value = new _0ZU(inner);
                            }
                            current = _0ZU.A01;
                            instance = (_0ZU) current.value;
                        } catch (Throwable e) {
                            _0ZU.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 175:
                {
                    _0ZX instance;
                    synchronized (_0ZX.class) {
                        ContextScopedInjection holder = _0ZX.A01 = ContextScopedInjection.obtain(_0ZX.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZX.A01.getScopeAwareInjector();
                                _0ZX.A01.value = new _0ZX(inner);
                            }
                            current = _0ZX.A01;
                            instance = (_0ZX) current.value;
                        } catch (Throwable e) {
                            _0ZX.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 176:
                {
                    _0ZY instance;
                    synchronized (_0ZY.class) {
                        ContextScopedInjection holder = _0ZY.A02 = ContextScopedInjection.obtain(_0ZY.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0ZY.A02.getScopeAwareInjector();
                                _0ZY.A02.value = new _0ZY();
                            }
                            current = _0ZY.A02;
                            instance = (_0ZY) current.value;
                        } catch (Throwable e) {
                            _0ZY.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 177:
                {
                    _0ZZ instance;
                    synchronized (_0ZZ.class) {
                        ContextScopedInjection holder = _0ZZ.A01 = ContextScopedInjection.obtain(_0ZZ.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ZZ.A01.getScopeAwareInjector();
                                _0ZZ.A01.value = new _0ZZ(inner);
                            }
                            current = _0ZZ.A01;
                            instance = (_0ZZ) current.value;
                        } catch (Throwable e) {
                            _0ZZ.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 178:
                {
                    _0Za instance;
                    synchronized (_0Za.class) {
                        ContextScopedInjection holder = _0Za.A01 = ContextScopedInjection.obtain(_0Za.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Za.A01.getScopeAwareInjector();
                                _0Za.A01.value = new _0Za(inner);
                            }
                            current = _0Za.A01;
                            instance = (_0Za) current.value;
                        } catch (Throwable e) {
                            _0Za.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 179:
                {
                    _0Zb instance;
                    synchronized (_0Zb.class) {
                        ContextScopedInjection holder = _0Zb.A01 = ContextScopedInjection.obtain(_0Zb.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zb.A01.getScopeAwareInjector();
                                _0Zb.A01.value = new _0Zb(inner);
                            }
                            current = _0Zb.A01;
                            instance = (_0Zb) current.value;
                        } catch (Throwable e) {
                            _0Zb.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 180:
                {
                    FDSFailedLoadingStatePreloadImagesAppJob instance;
                    synchronized (FDSFailedLoadingStatePreloadImagesAppJob.class) {
                        ContextScopedInjection holder = FDSFailedLoadingStatePreloadImagesAppJob.sInstance = ContextScopedInjection.obtain(FDSFailedLoadingStatePreloadImagesAppJob.sInstance);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) FDSFailedLoadingStatePreloadImagesAppJob.sInstance.getScopeAwareInjector();
                                FDSFailedLoadingStatePreloadImagesAppJob.sInstance.value = new FDSFailedLoadingStatePreloadImagesAppJob(inner);
                            }
                            current = FDSFailedLoadingStatePreloadImagesAppJob.sInstance;
                            instance = (FDSFailedLoadingStatePreloadImagesAppJob) current.value;
                        } catch (Throwable e) {
                            FDSFailedLoadingStatePreloadImagesAppJob.sInstance.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 181:
                {
                    _0Zd instance;
                    synchronized (_0Zd.class) {
                        ContextScopedInjection holder = _0Zd.A01 = ContextScopedInjection.obtain(_0Zd.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zd.A01.getScopeAwareInjector();
                                _0Zd.A01.value = new _0Zd(inner);
                            }
                            current = _0Zd.A01;
                            instance = (_0Zd) current.value;
                        } catch (Throwable e) {
                            _0Zd.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 182:
                {
                    _0Ze instance;
                    synchronized (_0Ze.class) {
                        ContextScopedInjection holder = _0Ze.A01 = ContextScopedInjection.obtain(_0Ze.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Ze.A01.getScopeAwareInjector();
                                _0Ze.A01.value = new _0Ze(inner);
                            }
                            current = _0Ze.A01;
                            instance = (_0Ze) current.value;
                        } catch (Throwable e) {
                            _0Ze.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 183:
                {
                    _0Zf instance;
                    synchronized (_0Zf.class) {
                        ContextScopedInjection holder = _0Zf.A01 = ContextScopedInjection.obtain(_0Zf.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zf.A01.getScopeAwareInjector();
                                _0Zf.A01.value = new _0Zf(inner);
                            }
                            current = _0Zf.A01;
                            instance = (_0Zf) current.value;
                        } catch (Throwable e) {
                            _0Zf.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 184:
                {
                    _0Zg instance;
                    synchronized (_0Zg.class) {
                        ContextScopedInjection holder = _0Zg.A01 = ContextScopedInjection.obtain(_0Zg.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zg.A01.getScopeAwareInjector();
                                _0Zg.A01.value = new _0Zg(inner);
                            }
                            current = _0Zg.A01;
                            instance = (_0Zg) current.value;
                        } catch (Throwable e) {
                            _0Zg.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 185:
                {
                    _0Zh instance;
                    synchronized (_0Zh.class) {
                        ContextScopedInjection holder = _0Zh.A01 = ContextScopedInjection.obtain(_0Zh.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zh.A01.getScopeAwareInjector();
                                _0Zh.A01.value = new _0Zh(inner);
                            }
                            current = _0Zh.A01;
                            instance = (_0Zh) current.value;
                        } catch (Throwable e) {
                            _0Zh.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 186:
                {
                    _0Zi instance;
                    synchronized (_0Zi.class) {
                        ContextScopedInjection holder = _0Zi.A01 = ContextScopedInjection.obtain(_0Zi.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zi.A01.getScopeAwareInjector();
                                _0Zi.A01.value = new _0Zi(inner);
                            }
                            current = _0Zi.A01;
                            instance = (_0Zi) current.value;
                        } catch (Throwable e) {
                            _0Zi.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 187:
                {
                    _0Zj instance;
                    synchronized (_0Zj.class) {
                        ContextScopedInjection holder = _0Zj.A01 = ContextScopedInjection.obtain(_0Zj.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zj.A01.getScopeAwareInjector();
                                _0Zj.A01.value = new _0Zj(inner);
                            }
                            current = _0Zj.A01;
                            instance = (_0Zj) current.value;
                        } catch (Throwable e) {
                            _0Zj.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 188:
                {
                    _0Zk instance;
                    synchronized (_0Zk.class) {
                        ContextScopedInjection holder = _0Zk.A01 = ContextScopedInjection.obtain(_0Zk.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zk.A01.getScopeAwareInjector();
                                _0Zk.A01.value = new _0Zk(inner);
                            }
                            current = _0Zk.A01;
                            instance = (_0Zk) current.value;
                        } catch (Throwable e) {
                            _0Zk.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 189:
                {
                    _0Zl instance;
                    synchronized (_0Zl.class) {
                        ContextScopedInjection holder = _0Zl.A01 = ContextScopedInjection.obtain(_0Zl.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zl.A01.getScopeAwareInjector();
                                _0Zl.A01.value = new _0Zl(inner);
                            }
                            current = _0Zl.A01;
                            instance = (_0Zl) current.value;
                        } catch (Throwable e) {
                            _0Zl.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 190:
                {
                    _0Zm instance;
                    synchronized (_0Zm.class) {
                        ContextScopedInjection holder = _0Zm.A01 = ContextScopedInjection.obtain(_0Zm.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zm.A01.getScopeAwareInjector();
                                _0Zm.A01.value = new _0Zm(inner);
                            }
                            current = _0Zm.A01;
                            instance = (_0Zm) current.value;
                        } catch (Throwable e) {
                            _0Zm.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 191:
                {
                    _0Zn instance;
                    synchronized (_0Zn.class) {
                        ContextScopedInjection holder = _0Zn.A01 = ContextScopedInjection.obtain(_0Zn.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zn.A01.getScopeAwareInjector();
                                _0Zn.A01.value = new _0Zn(inner);
                            }
                            current = _0Zn.A01;
                            instance = (_0Zn) current.value;
                        } catch (Throwable e) {
                            _0Zn.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 192:
                {
                    _0Zo instance;
                    synchronized (_0Zo.class) {
                        ContextScopedInjection holder = _0Zo.A01 = ContextScopedInjection.obtain(_0Zo.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zo.A01.getScopeAwareInjector();
                                _0Zo.A01.value = new _0Zo(inner);
                            }
                            current = _0Zo.A01;
                            instance = (_0Zo) current.value;
                        } catch (Throwable e) {
                            _0Zo.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 193:
                {
                    _0Zp instance;
                    synchronized (_0Zp.class) {
                        ContextScopedInjection holder = _0Zp.A01 = ContextScopedInjection.obtain(_0Zp.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zp.A01.getScopeAwareInjector();
                                _0Zp.A01.value = new _0Zp(inner);
                            }
                            current = _0Zp.A01;
                            instance = (_0Zp) current.value;
                        } catch (Throwable e) {
                            _0Zp.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 194:
                {
                    _0Zq instance;
                    synchronized (_0Zq.class) {
                        ContextScopedInjection holder = _0Zq.A01 = ContextScopedInjection.obtain(_0Zq.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zq.A01.getScopeAwareInjector();
                                _0Zq.A01.value = new _0Zq(inner);
                            }
                            current = _0Zq.A01;
                            instance = (_0Zq) current.value;
                        } catch (Throwable e) {
                            _0Zq.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 195:
                {
                    _0Zr instance;
                    synchronized (_0Zr.class) {
                        ContextScopedInjection holder = _0Zr.A01 = ContextScopedInjection.obtain(_0Zr.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zr.A01.getScopeAwareInjector();
                                _0Zr.A01.value = new _0Zr(inner);
                            }
                            current = _0Zr.A01;
                            instance = (_0Zr) current.value;
                        } catch (Throwable e) {
                            _0Zr.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 196:
                {
                    _0Zs instance;
                    synchronized (_0Zs.class) {
                        ContextScopedInjection holder = _0Zs.A01 = ContextScopedInjection.obtain(_0Zs.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zs.A01.getScopeAwareInjector();
                                _0Zs.A01.value = new _0Zs(inner);
                            }
                            current = _0Zs.A01;
                            instance = (_0Zs) current.value;
                        } catch (Throwable e) {
                            _0Zs.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 197:
                {
                    _0Zt instance;
                    synchronized (_0Zt.class) {
                        ContextScopedInjection holder = _0Zt.A01 = ContextScopedInjection.obtain(_0Zt.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zt.A01.getScopeAwareInjector();
                                _0Zt.A01.value = new _0Zt(inner);
                            }
                            current = _0Zt.A01;
                            instance = (_0Zt) current.value;
                        } catch (Throwable e) {
                            _0Zt.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 198:
                {
                    _0Zu instance;
                    synchronized (_0Zu.class) {
                        ContextScopedInjection holder = _0Zu.A01 = ContextScopedInjection.obtain(_0Zu.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zu.A01.getScopeAwareInjector();
                                _0Zu.A01.value = new _0Zu(inner);
                            }
                            current = _0Zu.A01;
                            instance = (_0Zu) current.value;
                        } catch (Throwable e) {
                            _0Zu.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 199:
                {
                    _0Zv instance;
                    synchronized (_0Zv.class) {
                        ContextScopedInjection holder = _0Zv.A01 = ContextScopedInjection.obtain(_0Zv.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zv.A01.getScopeAwareInjector();
                                _0Zv.A01.value = new _0Zv(inner);
                            }
                            current = _0Zv.A01;
                            instance = (_0Zv) current.value;
                        } catch (Throwable e) {
                            _0Zv.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 200:
                {
                    NetworkAssetPrefetchingJob instance;
                    synchronized (NetworkAssetPrefetchingJob.class) {
                        ContextScopedInjection holder = NetworkAssetPrefetchingJob.A01 = ContextScopedInjection.obtain(NetworkAssetPrefetchingJob.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) NetworkAssetPrefetchingJob.A01.getScopeAwareInjector();
                                NetworkAssetPrefetchingJob.A01.value = new NetworkAssetPrefetchingJob(inner);
                            }
                            current = NetworkAssetPrefetchingJob.A01;
                            instance = (NetworkAssetPrefetchingJob) current.value;
                        } catch (Throwable e) {
                            NetworkAssetPrefetchingJob.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 201:
                {
                    _0Zx instance;
                    synchronized (_0Zx.class) {
                        ContextScopedInjection holder = _0Zx.A01 = ContextScopedInjection.obtain(_0Zx.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zx.A01.getScopeAwareInjector();
                                _0Zx.A01.value = new _0Zx(inner);
                            }
                            current = _0Zx.A01;
                            instance = (_0Zx) current.value;
                        } catch (Throwable e) {
                            _0Zx.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 202:
                {
                    _0Zy instance;
                    synchronized (_0Zy.class) {
                        ContextScopedInjection holder = _0Zy.A01 = ContextScopedInjection.obtain(_0Zy.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zy.A01.getScopeAwareInjector();
                                _0Zy.A01.value = new _0Zy(inner);
                            }
                            current = _0Zy.A01;
                            instance = (_0Zy) current.value;
                        } catch (Throwable e) {
                            _0Zy.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 203:
                {
                    _0Zz instance;
                    synchronized (_0Zz.class) {
                        ContextScopedInjection holder = _0Zz.A01 = ContextScopedInjection.obtain(_0Zz.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0Zz.A01.getScopeAwareInjector();
                                _0Zz.A01.value = new _0Zz(inner);
                            }
                            current = _0Zz.A01;
                            instance = (_0Zz) current.value;
                        } catch (Throwable e) {
                            _0Zz.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 204:
                {
                    _0a0 instance;
                    synchronized (_0a0.class) {
                        ContextScopedInjection holder = _0a0.A01 = ContextScopedInjection.obtain(_0a0.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a0.A01.getScopeAwareInjector();
                                _0a0.A01.value = new _0a0(inner);
                            }
                            current = _0a0.A01;
                            instance = (_0a0) current.value;
                        } catch (Throwable e) {
                            _0a0.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 205:
                {
                    _0a1 instance;
                    synchronized (_0a1.class) {
                        ContextScopedInjection holder = _0a1.A01 = ContextScopedInjection.obtain(_0a1.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a1.A01.getScopeAwareInjector();
                                _0a1.A01.value = new _0a1(inner);
                            }
                            current = _0a1.A01;
                            instance = (_0a1) current.value;
                        } catch (Throwable e) {
                            _0a1.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 206:
                {
                    _0a2 instance;
                    synchronized (_0a2.class) {
                        ContextScopedInjection holder = _0a2.A01 = ContextScopedInjection.obtain(_0a2.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a2.A01.getScopeAwareInjector();
                                _0a2.A01.value = new _0a2(inner);
                            }
                            current = _0a2.A01;
                            instance = (_0a2) current.value;
                        } catch (Throwable e) {
                            _0a2.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 207:
                {
                    _0a3 instance;
                    synchronized (_0a3.class) {
                        ContextScopedInjection holder = _0a3.A01 = ContextScopedInjection.obtain(_0a3.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a3.A01.getScopeAwareInjector();
                                _0a3.A01.value = new _0a3(inner);
                            }
                            current = _0a3.A01;
                            instance = (_0a3) current.value;
                        } catch (Throwable e) {
                            _0a3.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 208:
                {
                    _0a4 instance;
                    synchronized (_0a4.class) {
                        ContextScopedInjection holder = _0a4.A01 = ContextScopedInjection.obtain(_0a4.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a4.A01.getScopeAwareInjector();
                                _0a4.A01.value = new _0a4(inner);
                            }
                            current = _0a4.A01;
                            instance = (_0a4) current.value;
                        } catch (Throwable e) {
                            _0a4.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 209:
                {
                    _0a5 instance;
                    synchronized (_0a5.class) {
                        ContextScopedInjection holder = _0a5.A01 = ContextScopedInjection.obtain(_0a5.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a5.A01.getScopeAwareInjector();
                                _0a5.A01.value = new _0a5(inner);
                            }
                            current = _0a5.A01;
                            instance = (_0a5) current.value;
                        } catch (Throwable e) {
                            _0a5.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 210:
                {
                    _0a6 instance;
                    synchronized (_0a6.class) {
                        ContextScopedInjection holder = _0a6.A01 = ContextScopedInjection.obtain(_0a6.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a6.A01.getScopeAwareInjector();
                                _0a6.A01.value = new _0a6(inner);
                            }
                            current = _0a6.A01;
                            instance = (_0a6) current.value;
                        } catch (Throwable e) {
                            _0a6.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 211:
                {
                    _0a7 instance;
                    synchronized (_0a7.class) {
                        ContextScopedInjection holder = _0a7.A01 = ContextScopedInjection.obtain(_0a7.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a7.A01.getScopeAwareInjector();
                                _0a7.A01.value = new _0a7(inner);
                            }
                            current = _0a7.A01;
                            instance = (_0a7) current.value;
                        } catch (Throwable e) {
                            _0a7.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 212:
                {
                    _0a8 instance;
                    synchronized (_0a8.class) {
                        ContextScopedInjection holder = _0a8.A01 = ContextScopedInjection.obtain(_0a8.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a8.A01.getScopeAwareInjector();
                                _0a8.A01.value = new _0a8(inner);
                            }
                            current = _0a8.A01;
                            instance = (_0a8) current.value;
                        } catch (Throwable e) {
                            _0a8.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 213:
                {
                    _0a9 instance;
                    synchronized (_0a9.class) {
                        ContextScopedInjection holder = _0a9.A01 = ContextScopedInjection.obtain(_0a9.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0a9.A01.getScopeAwareInjector();
                                _0a9.A01.value = new _0a9(inner);
                            }
                            current = _0a9.A01;
                            instance = (_0a9) current.value;
                        } catch (Throwable e) {
                            _0a9.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 214:
                {
                    _0aA instance;
                    synchronized (_0aA.class) {
                        ContextScopedInjection holder = _0aA.A02 = ContextScopedInjection.obtain(_0aA.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aA.A02.getScopeAwareInjector();
                                _0aA.A02.value = new _0aA(inner);
                            }
                            current = _0aA.A02;
                            instance = (_0aA) current.value;
                        } catch (Throwable e) {
                            _0aA.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 215:
                {
                    _0aC instance;
                    synchronized (_0aC.class) {
                        ContextScopedInjection holder = _0aC.A01 = ContextScopedInjection.obtain(_0aC.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aC.A01.getScopeAwareInjector();
                                _0aC.A01.value = new _0aC(inner);
                            }
                            current = _0aC.A01;
                            instance = (_0aC) current.value;
                        } catch (Throwable e) {
                            _0aC.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 216:
                {
                    _0aD instance;
                    synchronized (_0aD.class) {
                        ContextScopedInjection holder = _0aD.A01 = ContextScopedInjection.obtain(_0aD.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aD.A01.getScopeAwareInjector();
                                _0aD.A01.value = new _0aD(inner);
                            }
                            current = _0aD.A01;
                            instance = (_0aD) current.value;
                        } catch (Throwable e) {
                            _0aD.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 217:
                {
                    _0aE instance;
                    synchronized (_0aE.class) {
                        ContextScopedInjection holder = _0aE.A01 = ContextScopedInjection.obtain(_0aE.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0aE.A01.getScopeAwareInjector();
                                _0aE.A01.value = new _0aE();
                            }
                            current = _0aE.A01;
                            instance = (_0aE) current.value;
                        } catch (Throwable e) {
                            _0aE.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 218:
                {
                    _0aF instance;
                    synchronized (_0aF.class) {
                        ContextScopedInjection holder = _0aF.A01 = ContextScopedInjection.obtain(_0aF.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aF.A01.getScopeAwareInjector();
                                _0aF.A01.value = new _0aF(inner);
                            }
                            current = _0aF.A01;
                            instance = (_0aF) current.value;
                        } catch (Throwable e) {
                            _0aF.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 219:
                {
                    _0aG instance;
                    synchronized (_0aG.class) {
                        ContextScopedInjection holder = _0aG.A01 = ContextScopedInjection.obtain(_0aG.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aG.A01.getScopeAwareInjector();
                                _0aG.A01.value = new _0aG(inner);
                            }
                            current = _0aG.A01;
                            instance = (_0aG) current.value;
                        } catch (Throwable e) {
                            _0aG.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 220:
                {
                    _0aH instance;
                    synchronized (_0aH.class) {
                        ContextScopedInjection holder = _0aH.A02 = ContextScopedInjection.obtain(_0aH.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aH.A02.getScopeAwareInjector();
                                _0aH.A02.value = new _0aH(inner);
                            }
                            current = _0aH.A02;
                            instance = (_0aH) current.value;
                        } catch (Throwable e) {
                            _0aH.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 221:
                {
                    _0aI instance;
                    synchronized (_0aI.class) {
                        ContextScopedInjection holder = _0aI.A01 = ContextScopedInjection.obtain(_0aI.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0aI.A01.getScopeAwareInjector();
                                _0aI.A01.value = new _0aI();
                            }
                            current = _0aI.A01;
                            instance = (_0aI) current.value;
                        } catch (Throwable e) {
                            _0aI.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 222:
                {
                    _0aJ instance;
                    synchronized (_0aJ.class) {
                        ContextScopedInjection holder = _0aJ.A02 = ContextScopedInjection.obtain(_0aJ.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aJ.A02.getScopeAwareInjector();
                                _0aJ.A02.value = new _0aJ(inner);
                            }
                            current = _0aJ.A02;
                            instance = (_0aJ) current.value;
                        } catch (Throwable e) {
                            _0aJ.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 223:
                {
                    _0aK instance;
                    synchronized (_0aK.class) {
                        ContextScopedInjection holder = _0aK.A01 = ContextScopedInjection.obtain(_0aK.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0aK.A01.getScopeAwareInjector();
                                _0aK.A01.value = new _0aK();
                            }
                            current = _0aK.A01;
                            instance = (_0aK) current.value;
                        } catch (Throwable e) {
                            _0aK.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 224:
                {
                    PageCoverVideoData instance;
                    synchronized (PageCoverVideoData.class) {
                        ContextScopedInjection holder = PageCoverVideoData.A01 = ContextScopedInjection.obtain(PageCoverVideoData.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                PageCoverVideoData.A01.getScopeAwareInjector();
                                PageCoverVideoData.A01.value = new PageCoverVideoData();
                            }
                            current = PageCoverVideoData.A01;
                            instance = (PageCoverVideoData) current.value;
                        } catch (Throwable e) {
                            PageCoverVideoData.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 225:
                {
                    _0aM instance;
                    synchronized (_0aM.class) {
                        ContextScopedInjection holder = _0aM.A01 = ContextScopedInjection.obtain(_0aM.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aM.A01.getScopeAwareInjector();
                                _0aM.A01.value = new _0aM(inner);
                            }
                            current = _0aM.A01;
                            instance = (_0aM) current.value;
                        } catch (Throwable e) {
                            _0aM.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 226:
                {
                    _0aN instance;
                    synchronized (_0aN.class) {
                        ContextScopedInjection holder = _0aN.A01 = ContextScopedInjection.obtain(_0aN.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aN.A01.getScopeAwareInjector();
                                _0aN.A01.value = new _0aN(inner);
                            }
                            current = _0aN.A01;
                            instance = (_0aN) current.value;
                        } catch (Throwable e) {
                            _0aN.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 227:
                {
                    _0aO instance;
                    synchronized (_0aO.class) {
                        ContextScopedInjection holder = _0aO.A01 = ContextScopedInjection.obtain(_0aO.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0aO.A01.getScopeAwareInjector();
                                _0aO.A01.value = new _0aO();
                            }
                            current = _0aO.A01;
                            instance = (_0aO) current.value;
                        } catch (Throwable e) {
                            _0aO.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 228:
                {
                    _0aP instance;
                    synchronized (_0aP.class) {
                        ContextScopedInjection holder = _0aP.A01 = ContextScopedInjection.obtain(_0aP.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aP.A01.getScopeAwareInjector();
                                _0aP.A01.value = new _0aP(inner);
                            }
                            current = _0aP.A01;
                            instance = (_0aP) current.value;
                        } catch (Throwable e) {
                            _0aP.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 229:
                {
                    _0aQ instance;
                    synchronized (_0aQ.class) {
                        ContextScopedInjection holder = _0aQ.A01 = ContextScopedInjection.obtain(_0aQ.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aQ.A01.getScopeAwareInjector();
                                _0aQ.A01.value = new _0aQ(inner);
                            }
                            current = _0aQ.A01;
                            instance = (_0aQ) current.value;
                        } catch (Throwable e) {
                            _0aQ.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 230:
                {
                    _0aR instance;
                    synchronized (_0aR.class) {
                        // Here the holder lives in _0aR.A00 and the instance in the holder's value,
                        // so _0aR.A00.value is the object, not the holder.
                        ContextScopedInjection holder = _0aR.A00 = ContextScopedInjection.obtain(_0aR.A00);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0aR.A00.getScopeAwareInjector();
                                _0aR.A00.value = new _0aR();
                            }
                            current = _0aR.A00;
                            instance = (_0aR) current.value;
                        } catch (Throwable e) {
                            _0aR.A00.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 231:
                {
                    _0aS instance;
                    synchronized (_0aS.class) {
                        ContextScopedInjection holder = _0aS.A00 = ContextScopedInjection.obtain(_0aS.A00);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0aS.A00.getScopeAwareInjector();
                                _0aS.A00.value = new _0aS();
                            }
                            current = _0aS.A00;
                            instance = (_0aS) current.value;
                        } catch (Throwable e) {
                            _0aS.A00.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 232:
                {
                    _0aT instance;
                    synchronized (_0aT.class) {
                        ContextScopedInjection holder = _0aT.A00 = ContextScopedInjection.obtain(_0aT.A00);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0aT.A00.getScopeAwareInjector();
                                _0aT.A00.value = new _0aT();
                            }
                            current = _0aT.A00;
                            instance = (_0aT) current.value;
                        } catch (Throwable e) {
                            _0aT.A00.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 233:
                {
                    _0aV instance;
                    synchronized (_0aV.class) {
                        ContextScopedInjection holder = _0aV.A01 = ContextScopedInjection.obtain(_0aV.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aV.A01.getScopeAwareInjector();
                                _0aV.A01.value = new _0aV(inner);
                            }
                            current = _0aV.A01;
                            instance = (_0aV) current.value;
                        } catch (Throwable e) {
                            _0aV.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 234:
                {
                    _0aW instance;
                    synchronized (_0aW.class) {
                        ContextScopedInjection holder = _0aW.A01 = ContextScopedInjection.obtain(_0aW.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aW.A01.getScopeAwareInjector();
                                _0aW.A01.value = new _0aW(inner);
                            }
                            current = _0aW.A01;
                            instance = (_0aW) current.value;
                        } catch (Throwable e) {
                            _0aW.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 235:
                {
                    _0aX instance;
                    synchronized (_0aX.class) {
                        ContextScopedInjection holder = _0aX.A01 = ContextScopedInjection.obtain(_0aX.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aX.A01.getScopeAwareInjector();
                                _0aX.A01.value = new _0aX(inner);
                            }
                            current = _0aX.A01;
                            instance = (_0aX) current.value;
                        } catch (Throwable e) {
                            _0aX.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 236:
                {
                    _0aY instance;
                    synchronized (_0aY.class) {
                        ContextScopedInjection holder = _0aY.A01 = ContextScopedInjection.obtain(_0aY.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aY.A01.getScopeAwareInjector();
                                _0aY.A01.value = new _0aY(inner);
                            }
                            current = _0aY.A01;
                            instance = (_0aY) current.value;
                        } catch (Throwable e) {
                            _0aY.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 237:
                {
                    _0aZ instance;
                    synchronized (_0aZ.class) {
                        ContextScopedInjection holder = _0aZ.A01 = ContextScopedInjection.obtain(_0aZ.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aZ.A01.getScopeAwareInjector();
                                _0aZ.A01.value = new _0aZ(inner);
                            }
                            current = _0aZ.A01;
                            instance = (_0aZ) current.value;
                        } catch (Throwable e) {
                            _0aZ.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 238:
                {
                    _0aa instance;
                    synchronized (_0aa.class) {
                        ContextScopedInjection holder = _0aa.A01 = ContextScopedInjection.obtain(_0aa.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aa.A01.getScopeAwareInjector();
                                _0aa.A01.value = new _0aa(inner);
                            }
                            current = _0aa.A01;
                            instance = (_0aa) current.value;
                        } catch (Throwable e) {
                            _0aa.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 239:
                {
                    _0ab instance;
                    synchronized (_0ab.class) {
                        ContextScopedInjection holder = _0ab.A01 = ContextScopedInjection.obtain(_0ab.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ab.A01.getScopeAwareInjector();
                                _0ab.A01.value = new _0ab(inner);
                            }
                            current = _0ab.A01;
                            instance = (_0ab) current.value;
                        } catch (Throwable e) {
                            _0ab.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 240:
                {
                    _0ac instance;
                    synchronized (_0ac.class) {
                        ContextScopedInjection holder = _0ac.A01 = ContextScopedInjection.obtain(_0ac.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ac.A01.getScopeAwareInjector();
                                _0ac.A01.value = new _0ac(inner);
                            }
                            current = _0ac.A01;
                            instance = (_0ac) current.value;
                        } catch (Throwable e) {
                            _0ac.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 241:
                {
                    _0ad instance;
                    synchronized (_0ad.class) {
                        ContextScopedInjection holder = _0ad.A01 = ContextScopedInjection.obtain(_0ad.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ad.A01.getScopeAwareInjector();
                                _0ad.A01.value = new _0ad(inner);
                            }
                            current = _0ad.A01;
                            instance = (_0ad) current.value;
                        } catch (Throwable e) {
                            _0ad.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 242:
                {
                    _0af instance;
                    synchronized (_0af.class) {
                        ContextScopedInjection holder = _0af.A01 = ContextScopedInjection.obtain(_0af.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0af.A01.getScopeAwareInjector();
                                _0af.A01.value = new _0af();
                            }
                            current = _0af.A01;
                            instance = (_0af) current.value;
                        } catch (Throwable e) {
                            _0af.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 243:
                {
                    _0ag instance;
                    synchronized (_0ag.class) {
                        ContextScopedInjection holder = _0ag.A01 = ContextScopedInjection.obtain(_0ag.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ag.A01.getScopeAwareInjector();
                                _0ag.A01.value = new _0ag(inner);
                            }
                            current = _0ag.A01;
                            instance = (_0ag) current.value;
                        } catch (Throwable e) {
                            _0ag.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 244:
                {
                    _0ah instance;
                    synchronized (_0ah.class) {
                        // _0ah keeps its holder in A05; every reference in this block must use
                        // that field.
                        ContextScopedInjection holder = _0ah.A05 = ContextScopedInjection.obtain(_0ah.A05);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ah.A05.getScopeAwareInjector();
                                _0ah.A05.value = new _0ah(inner);
                            }
                            current = _0ah.A05;
                            instance = (_0ah) current.value;
                        } catch (Throwable e) {
                            _0ah.A05.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 245:
                {
                    _0ai instance;
                    synchronized (_0ai.class) {
                        ContextScopedInjection holder = _0ai.A01 = ContextScopedInjection.obtain(_0ai.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ai.A01.getScopeAwareInjector();
                                _0ai.A01.value = new _0ai(inner);
                            }
                            current = _0ai.A01;
                            instance = (_0ai) current.value;
                        } catch (Throwable e) {
                            _0ai.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 246:
                {
                    _0aj instance;
                    synchronized (_0aj.class) {
                        ContextScopedInjection holder = _0aj.A01 = ContextScopedInjection.obtain(_0aj.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0aj.A01.getScopeAwareInjector();
                                _0aj.A01.value = new _0aj(inner);
                            }
                            current = _0aj.A01;
                            instance = (_0aj) current.value;
                        } catch (Throwable e) {
                            _0aj.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 247:
                {
                    _0ak instance;
                    synchronized (_0ak.class) {
                        ContextScopedInjection holder = _0ak.A01 = ContextScopedInjection.obtain(_0ak.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ak.A01.getScopeAwareInjector();
                                _0ak.A01.value = new _0ak(inner);
                            }
                            current = _0ak.A01;
                            instance = (_0ak) current.value;
                        } catch (Throwable e) {
                            _0ak.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 248:
                {
                    _0al instance;
                    synchronized (_0al.class) {
                        ContextScopedInjection holder = _0al.A01 = ContextScopedInjection.obtain(_0al.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0al.A01.getScopeAwareInjector();
                                _0al.A01.value = new _0al(inner);
                            }
                            current = _0al.A01;
                            instance = (_0al) current.value;
                        } catch (Throwable e) {
                            _0al.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 249:
                {
                    _0am instance;
                    synchronized (_0am.class) {
                        ContextScopedInjection holder = _0am.A03 = ContextScopedInjection.obtain(_0am.A03);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0am.A03.getScopeAwareInjector();
                                // target is read from the field before getResources runs, and the
                                // new _0am is stored into that holder.
                                ContextScopedInjection target = _0am.A03;
                                // Resources are looked up from the holder's injector, and only
                                // when enter asks for a new object.
                                Resources resources = ResourcesProvider.getResources(inner);
                                target.value = new _0am(resources);
                            }
                            current = _0am.A03;
                            instance = (_0am) current.value;
                        } catch (Throwable e) {
                            _0am.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 250:
                // Cases 250 to 256 are per-call objects or factory methods; this switch holds none
                // of them.
                return new _0an(injector);
            case 251:
                return _0ao.A00(injector);
            case 252:
                return new _0ap(injector);
            case 253:
                return _0aq.A00(injector);
            case 254:
                {
                    _0ar instance;
                    synchronized (_0ar.class) {
                        ContextScopedInjection holder = _0ar.A01 = ContextScopedInjection.obtain(_0ar.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0ar.A01.getScopeAwareInjector();
                                _0ar.A01.value = new _0ar();
                            }
                            current = _0ar.A01;
                            instance = (_0ar) current.value;
                        } catch (Throwable e) {
                            _0ar.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 255:
                return _0as.A01(injector);
            case 256:
                return _0at.A00(injector);
            case 257:
                {
                    _0cO instance;
                    synchronized (_0cO.class) {
                        ContextScopedInjection holder = _0cO.A01 = ContextScopedInjection.obtain(_0cO.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0cO.A01.getScopeAwareInjector();
                                _0cO.A01.value = new _0cO(inner);
                            }
                            current = _0cO.A01;
                            instance = (_0cO) current.value;
                        } catch (Throwable e) {
                            _0cO.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 258:
                {
                    _0ci instance;
                    synchronized (_0ci.class) {
                        ContextScopedInjection holder = _0ci.A03 = ContextScopedInjection.obtain(_0ci.A03);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ci.A03.getScopeAwareInjector();
                                ContextScopedInjection target = _0ci.A03;
                                // The three handles are built in this order from the same inner
                                // injector and passed positionally. All three are ProviderFactory,
                                // so the compiler will not catch two swapped arguments.
                                ProviderFactory first = ProviderFactory.get(16417, inner);
                                ProviderFactory second = ProviderFactory.get(25285, inner);
                                ProviderFactory third = ProviderFactory.get(41381, inner);
                                target.value = new _0ci(first, second, third);
                            }
                            current = _0ci.A03;
                            instance = (_0ci) current.value;
                        } catch (Throwable e) {
                            _0ci.A03.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 259:
                {
                    _0cj instance;
                    synchronized (_0cj.class) {
                        ContextScopedInjection holder = _0cj.A01 = ContextScopedInjection.obtain(_0cj.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0cj.A01.getScopeAwareInjector();
                                _0cj.A01.value = new _0cj(inner);
                            }
                            current = _0cj.A01;
                            instance = (_0cj) current.value;
                        } catch (Throwable e) {
                            _0cj.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 260:
                {
                    _0ck instance;
                    synchronized (_0ck.class) {
                        ContextScopedInjection holder = _0ck.A01 = ContextScopedInjection.obtain(_0ck.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ck.A01.getScopeAwareInjector();
                                _0ck.A01.value = new _0ck(inner);
                            }
                            current = _0ck.A01;
                            instance = (_0ck) current.value;
                        } catch (Throwable e) {
                            _0ck.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 261:
                {
                    _0cl instance;
                    synchronized (_0cl.class) {
                        ContextScopedInjection holder = _0cl.A01 = ContextScopedInjection.obtain(_0cl.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0cl.A01.getScopeAwareInjector();
                                _0cl.A01.value = new _0cl(inner);
                            }
                            current = _0cl.A01;
                            instance = (_0cl) current.value;
                        } catch (Throwable e) {
                            _0cl.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 262:
                // _0cp goes back to the ScopeGuard-guarded static field instead of a holder.
                if (_0cp.A01 == null) {
                    synchronized (_0cp.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0cp.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0cp.A01 = new _0cp(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0cp.A01;
            case 263:
                return new _0dB(injector);
            case 264:
                return new _0dR(injector);
            case 265:
                return new _0da(injector);
            case 266:
                return new _0dc(injector);
            case 267:
                return new _0dd(injector);
            case 268:
                if (_0de.A00 == null) {
                    synchronized (_0de.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0de.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0de.A00 = new _0de(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0de.A00;
            case 269:
                if (_0df.A01 == null) {
                    synchronized (_0df.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0df.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0df.A01 = new _0df(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0df.A01;
            case 270:
                return new _0dg(injector);
            case 271:
                return _0di.A00(injector);
            case 272:
                return new _0dj(injector);
            case 273:
                {
                    _0do instance;
                    synchronized (_0do.class) {
                        ContextScopedInjection holder = _0do.A02 = ContextScopedInjection.obtain(_0do.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0do.A02.getScopeAwareInjector();
                                _0do.A02.value = new _0do(inner);
                            }
                            current = _0do.A02;
                            instance = (_0do) current.value;
                        } catch (Throwable e) {
                            _0do.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 274:
                {
                    _0dp instance;
                    synchronized (_0dp.class) {
                        ContextScopedInjection holder = _0dp.A01 = ContextScopedInjection.obtain(_0dp.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0dp.A01.getScopeAwareInjector();
                                _0dp.A01.value = new _0dp(inner);
                            }
                            current = _0dp.A01;
                            instance = (_0dp) current.value;
                        } catch (Throwable e) {
                            _0dp.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 275:
                // Cases 275 and 276 take no injector and return a new object on every call.
                return new _0dw();
            case 276:
                return new _0dx();
            case 277:
                return new _0e4(injector);
            case 278:
                return _0eH.A00(injector);
            case 279:
                return new _0eQ(injector);
            case 280:
                {
                    _0eY instance;
                    synchronized (_0eY.class) {
                        ContextScopedInjection holder = _0eY.A04 = ContextScopedInjection.obtain(_0eY.A04);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0eY.A04.getScopeAwareInjector();
                                _0eY.A04.value = new _0eY(inner);
                            }
                            current = _0eY.A04;
                            instance = (_0eY) current.value;
                        } catch (Throwable e) {
                            _0eY.A04.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 281:
                {
                    _0eZ instance;
                    synchronized (_0eZ.class) {
                        ContextScopedInjection holder = _0eZ.A02 = ContextScopedInjection.obtain(_0eZ.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0eZ.A02.getScopeAwareInjector();
                                _0eZ.A02.value = new _0eZ(inner);
                            }
                            current = _0eZ.A02;
                            instance = (_0eZ) current.value;
                        } catch (Throwable e) {
                            _0eZ.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 282:
                return _0ec.A00(injector);
            case 283:
                return _0ed.A00(injector);
            case 284:
                if (_0ef.A01 == null) {
                    synchronized (_0ef.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0ef.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0ef.A01 = new _0ef(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0ef.A01;
            case 285:
                if (_0eg.A01 == null) {
                    synchronized (_0eg.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0eg.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0eg.A01 = new _0eg(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0eg.A01;
            case 286:
                return new _0eh(injector);
            case 287:
                return new _0en(injector);
            case 288:
                if (_0eo.A03 == null) {
                    synchronized (_0eo.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0eo.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0eo.A03 = new _0eo(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0eo.A03;
            case 289:
                return new _0es();
            case 290:
                return new _0ex(injector);
            case 291:
                return new _0f0(injector);
            case 292:
                return new _0f3(injector);
            case 293:
                return new _0f5(injector);
            case 294:
                {
                    _0fj instance;
                    synchronized (_0fj.class) {
                        ContextScopedInjection holder = _0fj.A01 = ContextScopedInjection.obtain(_0fj.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0fj.A01.getScopeAwareInjector();
                                _0fj.A01.value = new _0fj(inner);
                            }
                            current = _0fj.A01;
                            instance = (_0fj) current.value;
                        } catch (Throwable e) {
                            _0fj.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 295:
                return new _0fq(injector);
            case 296:
                return new _0fr(injector);
            case 297:
                {
                    _0fs instance;
                    synchronized (_0fs.class) {
                        ContextScopedInjection holder = _0fs.A02 = ContextScopedInjection.obtain(_0fs.A02);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0fs.A02.getScopeAwareInjector();
                                ContextScopedInjection target = _0fs.A02;
                                // The _0fr built here belongs to this _0fs and shares its
                                // injector. Case 296 returns a separate new _0fr on every call.
                                _0fr part = new _0fr(inner);
                                target.value = new _0fs(inner, part);
                            }
                            current = _0fs.A02;
                            instance = (_0fs) current.value;
                        } catch (Throwable e) {
                            _0fs.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 298:
                // The ProviderFactory is built from the calling injector on every call, so each
                // _0g7 gets its own handle.
                return new _0g7(ProviderFactory.get(8227, injector));
            case 299:
                return new _0g8(ProviderFactory.get(8492, injector));
            case 300:
                return _0g9.A00(injector);
            case 301:
                return new _0gB(injector);
            case 302:
                if (_0gC.A03 == null) {
                    synchronized (_0gC.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0gC.A03, injector);
                        if (scope != null) {
                            try {
                                AHz dependency = AHz.A00(injector.getApplicationInjector());
                                _0gC.A03 = new _0gC(dependency);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0gC.A03;
            case 303:
                if (_0gD.A00 == null) {
                    synchronized (_0gD.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0gD.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                // The helper _0gE is created only together with _0gD and is wired
                                // from the same application injector.
                                _0gE helper = new _0gE(applicationInjector);
                                _0gD.A00 = new _0gD(applicationInjector, helper);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0gD.A00;
            case 304:
                if (_0gF.A00 == null) {
                    synchronized (_0gF.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0gF.A00, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                ProviderFactory.get(25391, applicationInjector);
                                _8jT.A03(applicationInjector);
                                _5NS.A00(applicationInjector);
                                GYj.A00(applicationInjector);
                                _0gF.A00 = new _0gF();
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0gF.A00;
            case 305:
                if (_0gG.A03 == null) {
                    synchronized (_0gG.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0gG.A03, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0gG.A03 = new _0gG(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0gG.A03;
            case 306:
                return new _0gH(injector);
            case 307:
                return new _0gI(injector);
            case 308:
                if (_0gJ.A01 == null) {
                    synchronized (_0gJ.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0gJ.A01, injector);
                        if (scope != null) {
                            try {
                                // The Boolean passed to _0gJ is fixed when the single instance is
                                // built; a Boolean value cannot change afterwards.
                                Boolean flag = _8jT.A06(injector.getApplicationInjector());
                                _0gJ.A01 = new _0gJ(flag);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0gJ.A01;
            case 309:
                if (_0gK.A02 == null) {
                    synchronized (_0gK.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0gK.A02, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0gK.A02 = new _0gK(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0gK.A02;
            case 310:
                if (_0gL.A01 == null) {
                    synchronized (_0gL.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0gL.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0gL.A01 = new _0gL(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0gL.A01;
            case 311:
                {
                    _0go instance;
                    synchronized (_0go.class) {
                        ContextScopedInjection holder = _0go.A01 = ContextScopedInjection.obtain(_0go.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0go.A01.getScopeAwareInjector();
                                _0go.A01.value = new _0go(inner);
                            }
                            current = _0go.A01;
                            instance = (_0go) current.value;
                        } catch (Throwable e) {
                            _0go.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 312:
                return new _0gp(injector);
            case 313:
                return new _0gy(injector);
            case 314:
                return new _0h9(injector);
            case 315:
                return new _0iG();
            case 316:
                return new _0iq(injector);
            case 317:
                if (_0iv.A01 == null) {
                    synchronized (_0iv.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0iv.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0iv.A01 = new _0iv(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0iv.A01;
            case 318:
                {
                    // Both handles come from the calling injector, and a new _0iw is built each
                    // time. first and second are both ProviderFactory, so their order is checked
                    // only by position.
                    ProviderFactory first = ProviderFactory.get(8506, injector);
                    ProviderFactory second = ProviderFactory.get(8511, injector);
                    return new _0iw(first, second);
                }
            case 319:
                // Each call builds a new _0jR and a new provider around the calling injector and
                // the number 508.
                return new _0jR(injector, new APAProviderShape0S0000000(injector, 508));
            case 320:
                return _0km.A00(injector);
            case 321:
                return new _0kn(injector);
            case 322:
                return new _0ks();
            case 323:
                return new _0l6(injector);
            case 324:
                return new _0ln(injector);
            case 325:
                return new _0lo(injector);
            case 326:
                return new _0lp(injector);
            case 327:
                return new _0lr(injector);
            case 328:
                if (_0ls.A01 == null) {
                    synchronized (_0ls.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0ls.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0ls.A01 = new _0ls(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0ls.A01;
            case 329:
                {
                    _0lw instance;
                    synchronized (_0lw.class) {
                        ContextScopedInjection holder = _0lw.A01 = ContextScopedInjection.obtain(_0lw.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0lw.A01.getScopeAwareInjector();
                                _0lw.A01.value = new _0lw();
                            }
                            current = _0lw.A01;
                            instance = (_0lw) current.value;
                        } catch (Throwable e) {
                            _0lw.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 330:
                if (_0lz.A01 == null) {
                    synchronized (_0lz.class) {
                        ScopeGuard scope = ScopeGuard.enter(_0lz.A01, injector);
                        if (scope != null) {
                            try {
                                InjectorContext applicationInjector = injector.getApplicationInjector();
                                _0lz.A01 = new _0lz(applicationInjector);
                            } finally {
                                scope.close();
                            }
                        }
                    }
                }
                return _0lz.A01;
            case 331:
                return new _0mC(injector);
            case 332:
                return new _0mK(injector);
            case 333:
                return new _0me();
            case 334:
                return new _0mz(injector);
            case 335:
                {
                    _0n2 instance;
                    synchronized (_0n2.class) {
                        ContextScopedInjection holder = _0n2.A01 = ContextScopedInjection.obtain(_0n2.A01);
                        ContextScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0n2.A01.getScopeAwareInjector();
                                _0n2.A01.value = new _0n2(inner);
                            }
                            current = _0n2.A01;
                            instance = (_0n2) current.value;
                        } catch (Throwable e) {
                            _0n2.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 336:
                return new _0na(injector);
            case 337:
                return new _0oT();
            case 338:
                return new _0oc(injector);
            case 339:
                return new _0od(injector);
            case 340:
                return new _0om(injector);
            case 341:
                {
                    _0ov instance;
                    synchronized (_0ov.class) {
                        // _0ov keeps its instance in a UserScopedInjection holder, so the field,
                        // the UserScopedInjection.obtain call and both locals must be
                        // UserScopedInjection. Otherwise the flow matches the
                        // ContextScopedInjection cases, including one release call on each path.
                        UserScopedInjection holder = _0ov.A04 = UserScopedInjection.obtain(_0ov.A04);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ov.A04.getScopeAwareInjector();
                                _0ov.A04.value = new _0ov(inner);
                            }
                            current = _0ov.A04;
                            instance = (_0ov) current.value;
                        } catch (Throwable e) {
                            _0ov.A04.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 342:
                {
                    _0ow instance;
                    synchronized (_0ow.class) {
                        UserScopedInjection holder = _0ow.A02 = UserScopedInjection.obtain(_0ow.A02);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0ow.A02.getScopeAwareInjector();
                                _0ow.A02.value = new _0ow(inner);
                            }
                            current = _0ow.A02;
                            instance = (_0ow) current.value;
                        } catch (Throwable e) {
                            _0ow.A02.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 343:
                {
                    _0ox instance;
                    synchronized (_0ox.class) {
                        UserScopedInjection holder = _0ox.A01 = UserScopedInjection.obtain(_0ox.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0ox.A01.getScopeAwareInjector();
                                _0ox.A01.value = new _0ox();
                            }
                            current = _0ox.A01;
                            instance = (_0ox) current.value;
                        } catch (Throwable e) {
                            _0ox.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 344:
                {
                    _0oy instance;
                    synchronized (_0oy.class) {
                        UserScopedInjection holder = _0oy.A05 = UserScopedInjection.obtain(_0oy.A05);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0oy.A05.getScopeAwareInjector();
                                _0oy.A05.value = new _0oy(inner);
                            }
                            current = _0oy.A05;
                            instance = (_0oy) current.value;
                        } catch (Throwable e) {
                            _0oy.A05.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 345:
                {
                    _0oz instance;
                    synchronized (_0oz.class) {
                        UserScopedInjection holder = _0oz.A01 = UserScopedInjection.obtain(_0oz.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0oz.A01.getScopeAwareInjector();
                                UserScopedInjection target = _0oz.A01;
                                // The provider is built from the holder's injector, and only when
                                // enter asks for a new _0oz.
                                APAProviderShape0S0000000 provider = new APAProviderShape0S0000000(inner, 2017);
                                target.value = new _0oz(provider);
                            }
                            current = _0oz.A01;
                            instance = (_0oz) current.value;
                        } catch (Throwable e) {
                            _0oz.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 346:
                {
                    _0p0 instance;
                    synchronized (_0p0.class) {
                        UserScopedInjection holder = _0p0.A01 = UserScopedInjection.obtain(_0p0.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0p0.A01.getScopeAwareInjector();
                                _0p0.A01.value = new _0p0(inner);
                            }
                            current = _0p0.A01;
                            instance = (_0p0) current.value;
                        } catch (Throwable e) {
                            _0p0.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 347:
                {
                    _0p6 instance;
                    synchronized (_0p6.class) {
                        UserScopedInjection holder = _0p6.A00 = UserScopedInjection.obtain(_0p6.A00);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                _0p6.A00.getScopeAwareInjector();
                                _0p6.A00.value = new _0p6();
                            }
                            current = _0p6.A00;
                            instance = (_0p6) current.value;
                        } catch (Throwable e) {
                            _0p6.A00.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 348:
                {
                    _0pF instance;
                    synchronized (_0pF.class) {
                        UserScopedInjection holder = _0pF.A01 = UserScopedInjection.obtain(_0pF.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0pF.A01.getScopeAwareInjector();
                                _0pF.A01.value = new _0pF(inner);
                            }
                            current = _0pF.A01;
                            instance = (_0pF) current.value;
                        } catch (Throwable e) {
                            _0pF.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 349:
                {
                    _0pW instance;
                    synchronized (_0pW.class) {
                        UserScopedInjection holder = _0pW.A01 = UserScopedInjection.obtain(_0pW.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0pW.A01.getScopeAwareInjector();
                                _0pW.A01.value = new _0pW(inner);
                            }
                            current = _0pW.A01;
                            instance = (_0pW) current.value;
                        } catch (Throwable e) {
                            _0pW.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 350:
                {
                    _0qS instance;
                    synchronized (_0qS.class) {
                        UserScopedInjection holder = _0qS.A01 = UserScopedInjection.obtain(_0qS.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0qS.A01.getScopeAwareInjector();
                                _0qS.A01.value = new _0qS(inner);
                            }
                            current = _0qS.A01;
                            instance = (_0qS) current.value;
                        } catch (Throwable e) {
                            _0qS.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 351:
                {
                    _0qT instance;
                    synchronized (_0qT.class) {
                        UserScopedInjection holder = _0qT.A01 = UserScopedInjection.obtain(_0qT.A01);
                        UserScopedInjection current;
                        try {
                            if (holder.enter(injector)) {
                                InjectorContext inner = (InjectorContext) _0qT.A01.getScopeAwareInjector();
                                _0qT.A01.value = new _0qT(inner);
                            }
                            current = _0qT.A01;
                            instance = (_0qT) current.value;
                        } catch (Throwable e) {
                            _0qT.A01.release();
                            throw e;
                        }
                        current.release();
                    }
                    return instance;
                }
            case 352:
                return new _0qW(injector);
            case 353:
                return _0qf.A00(injector);
            case 354:
                return new _0qp(injector);
            case 355:
                return new _0rT(injector);
            case 356:
                return new _0rq(injector);
            case 357:
                return _0s1.A00(injector);
            case 358:
                return new _0sP(injector);
            case 359:
                return new _0sb();
            case 360:
                return new _0sk(injector);
            case 361:
                return new _0sl(injector);
            case 362:
                return new _0sm(injector);
            case 363:
                // Methods called without the injector, like _0sn.A00 here, cannot receive the
                // caller's injector.
                return _0sn.A00();
            case 364:
                return _0so.A00(injector);
            case 365:
                return _0su.A00(injector);
            case 366:
                return _0sv.A00();
            case 367:
                return _0sw.A00(injector);
            case 368:
                return _0sx.A00(injector);
            case 369:
                return _0sy.A00(injector);
            case 370:
                return _0sz.A00(injector);
            case 371:
                return _0t5.A00();
            case 372:
                return _0t6.A00();
            case 373:
                return _0t7.A00(injector);
            case 374:
                return _0t8.A00();
            case 375:
                return _0t9.A00();
            case 376:
                return _0tA.A00();
            case 377:
                return _0tB.A00();
            case 378:
                return _0tC.A00();
            case 379:
                return _0tD.A00();
            case 380:
                return _0tE.A00(injector);
            case 381:
                return _0tF.A00();
            case 382:
                return _0tG.A00(injector);
            case 383:
                return _0tH.A00(injector);
            case 384:
                return _0tI.A00();
            case 385:
                return _0tJ.A00();
            case 386:
                return _0tK.A00();
            case 387:
                return _0tL.A00();
            case 388:
                return _0tM.A00();
            case 389:
                return _0tN.A00();
            case 390:
                return _0tO.A01();
            case 391:
                return _0tr.A01(injector);
            case 392:
                return _0v7.A00(injector);
            case 393:
                return _0xO.A00(injector);
            case 394:
                return _0y6.A00(injector);
            case 395:
                return _0yE.A00(injector);
            case 396:
                return _0yM.A00(injector);
            case 397:
                return _0zL.A00();
            case 398:
                return _0zW.A01(injector);
            case 399:
                return _0zh.A00(injector);
            case 400:
                return _0zj.A00(injector);
            case 401:
                return _0zl.A00(injector);
            case 402:
                return _0zm.A00(injector);
            case 403:
                return _11I.A00(injector);
            case 404:
                return _11e.A01(injector);
            case 405:
                return _11f.A00(injector);
            case 406:
                return _124.A00(injector);
            case 407:
                return _12L.A00(injector);
            case 408:
                return _12Y.A00(injector);
            case 409:
                return _13S.A00();
            case 410:
                return _13Y.A00(injector);
            case 411:
                return _13o.A00();
            case 412:
                return _142.A00(injector);
            case 413:
                return _14x.A00(injector);
            case 414:
                return _159.A00(injector);
            case 415:
                return _15z.A00(injector);
            case 416:
                return _161.A00(injector);
            case 417:
                return _16I.A01(injector);
            case 418:
                return _17A.A00(injector);
            case 419:
                return _17q.A00(injector);
            case 420:
                return _18b.A00(injector);
            case 421:
                return _190.A00(injector);
            case 422:
                return _199.A00();
            case 423:
                return _19A.A00();
            case 424:
                return _19C.A00();
            case 425:
                return _19H.A00(injector);
            case 426:
                return _19a.A00(injector);
            case 427:
                return _19g.A00(injector);
            case 428:
                return _19m.A00(injector);
            case 429:
                return _19o.A00(injector);
            case 430:
                return _19t.A00(injector);
            case 431:
                return _1AD.A01(injector);
            case 432:
                return _1AG.A00(injector);
            case 433:
                return _1AM.A01(injector);
            case 434:
                return _1Ai.A00(injector);
            case 435:
                return _1Am.A00(injector);
            case 436:
                return _1Ao.A00(injector);
            case 437:
                return _1BK.A00(injector);
            case 438:
                return _1C0.A00(injector);
            case 439:
                return _1C5.A00(injector);
            case 440:
                return _1CJ.A00(injector);
            case 441:
                return _1CP.A00();
            case 442:
                return _1CT.A00();
            case 443:
                return _1CY.A00(injector);
            case 444:
                return _1Ce.A00();
            case 445:
                return _1Cj.A00(injector);
            case 446:
                return _1D9.A00(injector);
            case 447:
                return _1DD.A00(injector);
            case 448:
                return _1DH.A00(injector);
            case 449:
                return _1DK.A00(injector);
            case 450:
                return _1DL.A00();
            case 451:
                return _1ED.A00(injector);
            case 452:
                return _1EG.A00(injector);
            case 453:
                return _1EX.A00(injector);
            case 454:
                return _1Ed.A00(injector);
            case 455:
                return _1Ee.A00(injector);
            case 456:
                return _1FN.A00(injector);
            case 457:
                return _1FV.A00(injector);
            case 458:
                return _1FZ.A00(injector);
            case 459:
                return _1G2.A00(injector);
            case 460:
                return _1Gi.A00(injector);
            case 461:
                return _1Gl.A00(injector);
            case 462:
                return _1Gv.A00(injector);
            case 463:
                return _1Gw.A00(injector);
            case 464:
                return _1HA.A00(injector);
            case 465:
                return _1HU.A00(injector);
            case 466:
                return _1HV.A00(injector);
            case 467:
                return _1Hh.A00(injector);
            case 468:
                return _1Hk.A00(injector);
            case 469:
                return _1Hl.A00(injector);
            case 470:
                return _1IQ.A00();
            case 471:
                return _1Kj.A00(injector);
            case 472:
                return _1Kk.A00(injector);
            case 473:
                return _1Kl.A00(injector);
            case 474:
                return _1Kn.A00(injector);
            case 475:
                return _1Kp.A00(injector);
            case 476:
                return _1Kz.A00(injector);
            case 477:
                return _1L2.A00(injector);
            case 478:
                return _1L6.A00();
            case 479:
                return _1LV.A00(injector);
            case 480:
                return _1Lh.A00(injector);
            case 481:
                return _1MP.A00(injector);
            case 482:
                return _1MS.A00(injector);
            case 483:
                return _1MT.A00(injector);
            case 484:
                return _1MZ.A00(injector);
            case 485:
                return _1Mk.A00(injector);
            case 486:
                return _1Ml.A00(injector);
            case 487:
                return _1NA.A00(injector);
            case 488:
                return _1NX.A00(injector);
            case 489:
                return _1Na.A00(injector);
            case 490:
                return _1Nf.A00(injector);
            case 491:
                return _1O0.A01(injector);
            case 492:
                return _1O1.A01(injector);
            case 493:
                return _1O2.A00(injector);
            case 494:
                return _1O4.A01(injector);
            case 495:
                return _1O5.A01(injector);
            case 496:
                return _1O6.A01(injector);
            case 497:
                return _1O7.A00(injector);
            case 498:
                return _1OC.A00(injector);
            case 499:
                return _1OJ.A01(injector);
            case 500:
                return _1OL.A01(injector);
            case 501:
                return _1Od.A00(injector);
            case 502:
                return _1Og.A00(injector);
            case 503:
                return _1Ok.A00(injector);
            case 504:
                return _1PD.A00(injector);
            case 505:
                return _1Pz.A00(injector);
            case 506:
                return _1Q1.A00();
            case 507:
                return _1RY.A00(injector);
            case 508:
                return _1Rf.A00(injector);
            case 509:
                return _1Rj.A00(injector);
            case 510:
                return _1Rl.A00(injector);
            case 511:
                return _1Tb.A01(injector);
            case 512:
                return _1Te.A00(injector);
            case 513:
                return _1UF.A00(injector);
            case 514:
                return _1Uo.A00(injector);
            case 515:
                return _1Uz.A00(injector);
            case 516:
                return _1V0.A00(injector);
            case 517:
                return _1V4.A00(injector);
            case 518:
                return _1VN.A00(injector);
            case 519:
                return _1Vw.A00(injector);
            case 520:
                return _1Vx.A00(injector);
            case 521:
                return _1W7.A00();
            case 522:
                return _1WQ.A01(injector);
            case 523:
                return _1X8.A00(injector);
            case 524:
                return _1Xh.A00(injector);
            case 525:
                return _1Y8.A00(injector);
            case 526:
                return _1YT.A00();
            case 527:
                return _1Z0.A01(injector);
            case 528:
                return _1Z1.A00(injector);
            case 529:
                return _1Z6.A00(injector);
            case 530:
                return _1Z7.A00();
            case 531:
                return _1Z8.A00();
            case 532:
                return _1Z9.A00();
            case 533:
                return _1ZA.A00();
            case 534:
                return _1ZB.A00();
            case 535:
                return _1ZC.A00();
            case 536:
                return _1ZD.A00(injector);
            case 537:
                return _1ZF.A00();
            case 538:
                return _1ZG.A00();
            case 539:
                return _1ZH.A00(injector);
            case 540:
                return _1ZU.A00();
            case 541:
                return _1ZX.A00();
            case 542:
                return _1Za.A00(injector);
            case 543:
                return _1Ze.A00();
            case 544:
                return _1Zk.A00();
            case 545:
                return _1Zm.A00(injector);
            case 546:
                return _1Zn.A00();
            case 547:
                return _1aq.A00(injector);
            case 548:
                return _1as.A00(injector);
            case 549:
                return _1at.A00(injector);
            case 550:
                return _1aw.A00(injector);
            case 551:
                return _1ax.A00();
            case 552:
                return _1bJ.A00();
            case 553:
                return _1bX.A00(injector);
            case 554:
                return _1bc.A00();
            case 555:
                return _1c7.A00(injector);
            case 556:
                return _1cM.A00(injector);
            case 557:
                return _1cZ.A00(injector);
            case 558:
                return _1cb.A00(injector);
            case 559:
                return _1co.A00(injector);
            case 560:
                return _1eg.A00(injector);
            case 561:
                return _1ez.A00(injector);
            case 562:
                return _1f9.A00(injector);
            case 563:
                return _1fA.A00(injector);
            case 564:
                return _1fG.A00(injector);
            case 565:
                return _1fH.A00(injector);
            case 566:
                return _1fO.A00(injector);
            case 567:
                return _1gU.A00(injector);
            case 568:
                return _1iU.A01(injector);
            case 569:
                return _1jf.A01(injector);
            case 570:
                return _1jn.A00(injector);
            case 571:
                return _1k9.A00(injector);
            case 572:
                return _1kA.A00(injector);
            case 573:
                return _1kC.A00(injector);
            case 574:
                return _1kG.A00(injector);
            case 575:
                return _1kH.A00(injector);
            case 576:
                return _1kI.A00(injector);
            case 577:
                return _1kN.A00(injector);
            case 578:
                return _1kQ.A00(injector);
            case 579:
                return _1kV.A00(injector);
            case 580:
                return _1kX.A00(injector);
            case 581:
                return _1ka.A00(injector);
            case 582:
                return _1lj.A00(injector);
            case 583:
                return _1lm.A00(injector);
            case 584:
                return _1ls.A00(injector);
            case 585:
                return _1mj.A00(injector);
            case 586:
                return _1nC.A00(injector);
            case 587:
                return _1nS.A00(injector);
            case 588:
                return _1nY.A03(injector);
            case 589:
                return _1na.A02(injector);
            case 590:
                return _1ng.A00(injector);
            case 591:
                return _1nq.A00(injector);
            case 592:
                return _1nt.A00(injector);
            case 593:
                return _1nu.A00(injector);
            case 594:
                return _1nx.A00(injector);
            case 595:
                return _1nz.A00();
            case 596:
                return _1o4.A00(injector);
            case 597:
                return _1oB.A00(injector);
            case 598:
                return _1oH.A00(injector);
            case 599:
                return _1oL.A00(injector);
            case 600:
                return _1oU.A00(injector);
            case 601:
                return _1oV.A00(injector);
            case 602:
                return _1or.A00(injector);
            case 603:
                return _1os.A00(injector);
            case 604:
                return _1ot.A00(injector);
            case 605:
                return _1ow.A00(injector);
            case 606:
                return _1p6.A02(injector);
            case 607:
                return _1p7.A00(injector);
            case 608:
                return _1p9.A00();
            case 609:
                return _1pA.A00(injector);
            case 610:
                return _1pB.A00(injector);
            case 611:
                return _1pN.A00(injector);
            case 612:
                return _1pW.A00(injector);
            case 613:
                return _1pX.A00(injector);
            case 614:
                return _1pd.A00(injector);
            case 615:
                return _1pf.A00(injector);
            case 616:
                return _1q8.A00(injector);
            case 617:
                return _1q9.A00(injector);
            case 618:
                return _1qD.A00(injector);
            case 619:
                return _1qJ.A00(injector);
            case 620:
                return _1qU.A00(injector);
            case 621:
                return _1qV.A00(injector);
            case 622:
                return _1qY.A00(injector);
            case 623:
                return _1qZ.A00(injector);
            case 624:
                return _1qc.A00(injector);
            case 625:
                return _1qf.A00(injector);
            case 626:
                return GroupsTabScrollListenerHolder.getInstance(injector);
            case 627:
                return _1r1.A00(injector);
            case 628:
                return _1rF.A00(injector);
            case 629:
                return _1rG.A00(injector);
            case 630:
                return _1rO.A00(injector);
            case 631:
                return _1rP.A00(injector);
            case 632:
                return _1rQ.A00(injector);
            case 633:
                return _1rR.A00(injector);
            case 634:
                return _1rS.A00();
            case 635:
                return _1rl.A00();
            case 636:
                return _1rp.A00(injector);
            case 637:
                return _1rz.A00(injector);
            case 638:
                return _1sf.A00();
            case 639:
                return _1sn.A00();
            case 640:
                return _1sq.A00(injector);
            case 641:
                return _1t4.A00(injector);
            case 642:
                return _1t9.A00(injector);
            case 643:
                return _1tN.A00(injector);
            case 644:
                return _1tP.A02(injector);
            case 645:
                return _1tY.A00(injector);
            case 646:
                return _1tZ.A00(injector);
            case 647:
                return _1te.A00(injector);
            case 648:
                return _1tj.A00(injector);
            case 649:
                return _1u0.A00(injector);
            case 650:
                return _1u3.A00(injector);
            case 651:
                return _1u4.A00(injector);
            case 652:
                return _1u5.A00(injector);
            case 653:
                return _1ud.A00(injector);
            case 654:
                return _1un.A00();
            case 655:
                return _1uu.A00(injector);
            case 656:
                return _1v9.A00(injector);
            case 657:
                return _1vW.A00(injector);
            case 658:
                return _1wB.A00(injector);
            case 659:
                return _1wh.A00(injector);
            case 660:
                return _1xX.A00(injector);
            case 661:
                return _1xY.A00(injector);
            case 662:
                return _1xZ.A00(injector);
            case 663:
                return _1xc.A00();
            case 664:
                return _1xd.A00(injector);
            case 665:
                return _1xu.A00(injector);
            case 666:
                return _1y2.A00(injector);
            case 667:
                return _1yU.A00(injector);
            case 668:
                return _1yb.A00(injector);
            case 669:
                return _1yi.A00(injector);
            case 670:
                return _1z6.A00(injector);
            case 671:
                return _1z7.A00(injector);
            case 672:
                return _1zJ.A00(injector);
            case 673:
                return _1zO.A00(injector);
            case 674:
                return _1zZ.A00(injector);
            case 675:
                return _20h.A00(injector);
            case 676:
                return _20q.A04(injector);
            case 677:
                return _20t.A00(injector);
            case 678:
                return _20v.A00(injector);
            case 679:
                return _217.A00(injector);
            case 680:
                return _21B.A00(injector);
            case 681:
                return _21E.A00(injector);
            case 682:
                return _21K.A00(injector);
            case 683:
                return _21M.A00(injector);
            case 684:
                return _21X.A00(injector);
            case 685:
                return _21u.A00(injector);
            case 686:
                return _228.A00(injector);
            case 687:
                return _229.A00(injector);
            case 688:
                return _22A.A00(injector);
            case 689:
                return _22B.A00(injector);
            case 690:
                return _22M.A00(injector);
            case 691:
                return _22o.A00(injector);
            case 692:
                return _22s.A00(injector);
            case 693:
                return _22t.A00(injector);
            case 694:
                return _23A.A01(injector);
            case 695:
                return _23D.A00(injector);
            case 696:
                return _23E.A00(injector);
            case 697:
                return _23S.A00(injector);
            case 698:
                return _23f.A00(injector);
            case 699:
                return _23i.A00(injector);
            case 700:
                return _23m.A00(injector);
            case 701:
                return _240.A00(injector);
            case 702:
                return _242.A00(injector);
            case 703:
                return _249.A00(injector);
            case 704:
                return _24I.A00(injector);
            case 705:
                return _24K.A00(injector);
            case 706:
                return _24N.A00(injector);
            case 707:
                return _25N.A00(injector);
            case 708:
                return _25Z.A00(injector);
            case 709:
                return _267.A00(injector);
            case 710:
                return _26A.A00(injector);
            case 711:
                return _26D.A00(injector);
            case 712:
                return _26F.A00(injector);
            case 713:
                return _26t.A01(injector);
            case 714:
            // Ids 714 and 715 fall through to the same call, so both return whatever _26u.A00
            // gives for the injector.
            case 715:
                return _26u.A00(injector);
            case 716:
                return _26w.A00(injector);
            case 717:
                return _271.A00(injector);
            case 718:
                return _27O.A00(injector);
            case 719:
                return _27T.A00(injector);
            case 720:
                return _27i.A01(injector);
            case 721:
                return _284.A00(injector);
            case 722:
                return _28F.A00(injector);
            case 723:
                return _28H.A00(injector);
            case 724:
                return _28N.A00(injector);
            case 725:
                return _28O.A00(injector);
            case 726:
                return _28W.A00(injector);
            case 727:
                return _28e.A00(injector);
            case 728:
                return _28h.A00(injector);
            case 729:
                return _28y.A00(injector);
            case 730:
                return _290.A00(injector);
            case 731:
                return _29F.A00(injector);
            case 732:
                return _29K.A00(injector);
            case 733:
                return _29N.A00(injector);
            case 734:
                return _29U.A00();
            case 735:
                return _29V.A00();
            case 736:
                return _29W.A00();
            case 737:
                return _29X.A00();
            case 738:
                return _29Y.A00();
            case 739:
                return _29Z.A00();
            case 740:
                return _29a.A00(injector);
            case 741:
                return _29b.A00(injector);
            case 742:
                return _29e.A00(injector);
            case 743:
                return _29h.A00();
            case 744:
                return _29i.A00(injector);
            case 745:
                return _29j.A00();
            case 746:
                return _29k.A00();
            case 747:
                return _29n.A00(injector);
            case 748:
                return _2AC.A00(injector);
            case 749:
                return _2AD.A00(injector);
            case 750:
                return _2AE.A00(injector);
            case 751:
                return _2AO.A00(injector);
            case 752:
                return _2AP.A00(injector);
            case 753:
                return _2AQ.A00(injector);
            case 754:
                return _2AW.A00(injector);
            case 755:
                return _2Ad.A00(injector);
            case 756:
                return _2Ae.A00(injector);
            case 757:
                return _2Af.A00(injector);
            case 758:
                return _2BE.A00(injector);
            case 759:
                return _2BG.A00(injector);
            case 760:
                return _2BH.A00(injector);
            case 761:
                return _2BP.A01(injector);
            case 762:
                return _2BT.A00(injector);
            case 763:
                return _2Ba.A00(injector);
            case 764:
                return _2Bl.A00(injector);
            case 765:
                return _2Bm.A00(injector);
            case 766:
                return _2Bn.A00(injector);
            case 767:
                return _2Bo.A01(injector);
            case 768:
                return _2Bt.A00(injector);
            case 769:
                return _2Bv.A00(injector);
            case 770:
                return _2By.A00(injector);
            case 771:
                return _2Bz.A00(injector);
            case 772:
                return _2C2.A00(injector);
            case 773:
                return _2C3.A00(injector);
            case 774:
                return _2C5.A02(injector);
            case 775:
                return _2CB.A01(injector);
            case 776:
                return _2CY.A00(injector);
            case 777:
                return _2Cb.A00(injector);
            case 778:
                return _2Co.A00(injector);
            case 779:
                return _2De.A01(injector);
            case 780:
                return _2Dl.A00(injector);
            case 781:
                return _2Do.A01(injector);
            case 782:
                return _2Dv.A00(injector);
            case 783:
                return _2E0.A00(injector);
            case 784:
                return _2EN.A00(injector);
            case 785:
                return _2ES.A00(injector);
            case 786:
                return _2ET.A00(injector);
            case 787:
                return _2Ef.A00(injector);
            case 788:
                return _2FN.A00(injector);
            case 789:
                return _2FO.A00(injector);
            case 790:
                return _2FQ.A00(injector);
            case 791:
                return _2FS.A00(injector);
            case 792:
                return _2Fe.A00(injector);
            case 793:
                return _2Fy.A00(injector);
            case 794:
                return _2G7.A00(injector);
            case 795:
                return _2G9.A00(injector);
            case 796:
                return _2GD.A00(injector);
            case 797:
                return _2GJ.A00(injector);
            case 798:
                return _2Gq.A00();
            case 799:
                return _2HX.A00(injector);
            case 800:
                return _2Hm.A00(injector);
            case 801:
                return _2Hn.A00(injector);
            case 802:
                return _2Hp.A00();
            case 803:
                return _2Hq.A00();
            case 804:
                return _2Ig.A00(injector);
            case 805:
                return _2Ih.A00(injector);
            case 806:
                return _2Ii.A00(injector);
            case 807:
                return _2Ij.A00(injector);
            case 808:
                return _2Iq.A00(injector);
            case 809:
                return _2Ir.A00(injector);
            case 810:
                return _2JF.A00();
            case 811:
                return _2JG.A00();
            case 812:
                return _2JN.A00(injector);
            case 813:
                return _2JW.A00();
            case 814:
                return _2JY.A00(injector);
            case 815:
                return _2Ji.A00();
            case 816:
                return _2Jk.A00();
            case 817:
                return _2K5.A00(injector);
            case 818:
                return _2KX.A00(injector);
            case 819:
                return _2Kb.A00(injector);
            case 820:
                return _2Kc.A00(injector);
            case 821:
                return _2Kh.A00();
            case 822:
                return _2Km.A00(injector);
            case 823:
                return _2Kn.A00(injector);
            case 824:
                return _2Kt.A00(injector);
            case 825:
                return _2Ku.A00(injector);
            case 826:
                return _2L0.A00(injector);
            case 827:
                return _2L2.A00(injector);
            case 828:
                return _2L3.A00(injector);
            case 829:
                return _2L4.A00(injector);
            case 830:
                return _2L5.A00(injector);
            case 831:
                return _2Lo.A00(injector);
            case 832:
                return _2M8.A00();
            case 833:
                return _2Mk.A00(injector);
            case 834:
                return _2Ml.A00(injector);
            case 835:
                return _2Mm.A00(injector);
            case 836:
                return _2Mn.A00(injector);
            case 837:
                return _2Mr.A00(injector);
            case 838:
                return _2Ms.A00(injector);
            case 839:
                return _2Mt.A00(injector);
            case 840:
                return _2N2.A00(injector);
            case 841:
                return _2N4.A00(injector);
            case 842:
                return _2NB.A00(injector);
            case 843:
                return _2NC.A00();
            case 844:
                return _2NR.A00(injector);
            case 845:
                return _2NT.A00(injector);
            case 846:
                return _2NW.A00(injector);
            case 847:
                return _2Na.A00(injector);
            case 848:
                return _2Nl.A02(injector);
            case 849:
                return _2Ns.A00(injector);
            case 850:
                return _2O0.A00();
            case 851:
                return _2OJ.A00(injector);
            case 852:
                return _2OP.A00(injector);
            case 853:
                return _2OT.A00(injector);
            case 854:
                return _2Og.A00(injector);
            case 855:
                return _2Oh.A00(injector);
            case 856:
                return _2Oi.A00(injector);
            case 857:
                return _2Or.A00(injector);
            case 858:
                return _2Pq.A00(injector);
            case 859:
                return _2Pr.A01(injector);
            // Ids 859 and 860 use two different methods of _2Pr. They are separate bindings, even
            // though one class serves both.
            case 860:
                return _2Pr.A00(injector);
            case 861:
                return _2Ps.A01(injector);
            case 862:
                return _2Ps.A00(injector);
            case 863:
                return _2Pt.A01(injector);
            case 864:
                return _2Pu.A00(injector);
            case 865:
                return _2Pv.A00(injector);
            case 866:
                return _2Pw.A00(injector);
            case 867:
                return _2Px.A00(injector);
            case 868:
                return _2Py.A00();
            case 869:
                return _2Pz.A00();
            case 870:
                return _2Q0.A00();
            case 871:
                return _2Q1.A00();
            case 872:
                return _2Q2.A00();
            case 873:
                return _2Q3.A00();
            case 874:
                return _2Q4.A00();
            case 875:
                return _2Q5.A00();
            case 876:
                return _2Q6.A00();
            case 877:
                return _2Q7.A00();
            case 878:
                return _2Q8.A00();
            case 879:
                return _2Q9.A00();
            case 880:
                return _2QA.A00();
            case 881:
                return _2QB.A00();
            case 882:
                return _2QC.A00();
            case 883:
                return _2QD.A00();
            case 884:
                return _2QE.A00();
            case 885:
                return _2QF.A00();
            case 886:
                return _2QM.A00();
            case 887:
                return _2QO.A00();
            case 888:
                return _2QP.A00();
            case 889:
                return _2QQ.A00();
            case 890:
                return _2QR.A00();
            // Ids 891 and 892 reach A00 and A01 of _2QS; neither receives the injector.
            case 891:
                return _2QS.A00();
            case 892:
                return _2QS.A01();
            case 893:
                return _2QU.A00(injector);
            case 894:
            // Ids 894 and 895 share _2QV.A01, so both return the same kind of result for the same
            // injector.
            case 895:
                return _2QV.A01(injector);
            case 896:
                return _2QX.A00(injector);
            case 897:
                return _2Qe.A00(injector);
            case 898:
                return _2Qg.A00(injector);
            case 899:
                return _2Qu.A00(injector);
            case 900:
                return _2Qx.A00(injector);
            case 901:
                return _2RE.A00(injector);
            case 902:
                return _2RY.A00();
            case 903:
                return _2SN.A00(injector);
            case 904:
                return _2SO.A00(injector);
            case 905:
                return _2SP.A00(injector);
            case 906:
                return _2SZ.A02(injector);
            case 907:
                return _2Sq.A00();
            case 908:
                return _2T5.A00(injector);
            case 909:
                return _2T6.A00();
            case 910:
                return _2TD.A00();
            case 911:
                return _2TZ.A00(injector);
            case 912:
                return _2Ts.A00(injector);
            case 913:
                return _2Tv.A00(injector);
            case 914:
                return _2Ud.A00(injector);
            case 915:
                return _2Uv.A00(injector);
            case 916:
                return _2V6.A00(injector);
            case 917:
                return _2VO.A00(injector);
            case 918:
                return _2VW.A00(injector);
            case 919:
                return _2VX.A00(injector);
            case 920:
                return _2VY.A01(injector);
            case 921:
                return _2Vg.A00(injector);
            case 922:
                return _2Vj.A00(injector);
            case 923:
                return _2Vk.A00(injector);
            case 924:
                return _2Vp.A00(injector);
            case 925:
                return _2Vs.A00(injector);
            case 926:
                return _2Vv.A00(injector);
            case 927:
                return _2Vy.A00(injector);
            case 928:
                return _2W1.A00(injector);
            case 929:
                return _2W4.A00(injector);
            case 930:
                return _2W6.A00(injector);
            case 931:
                return _2WA.A00(injector);
            case 932:
                return _2WJ.A00(injector);
            case 933:
                return _2WN.A00(injector);
            case 934:
                return _2WQ.A01(injector);
            case 935:
                return _2WR.A00(injector);
            case 936:
                return _2WS.A00(injector);
            case 937:
                return _2WV.A00(injector);
            case 938:
                return _2WW.A00(injector);
            case 939:
                return _2WX.A00(injector);
            case 940:
                return _2WY.A00(injector);
            case 941:
                return _2WZ.A00(injector);
            case 942:
                return _2Wa.A00(injector);
            case 943:
                return _2Wb.A00(injector);
            case 944:
                return _2Wc.A00(injector);
            case 945:
                return _2Wu.A00(injector);
            case 946:
                return _2Wv.A00(injector);
            case 947:
                return _2Ww.A00(injector);
            case 948:
                return _2X1.A00(injector);
            case 949:
                return _2X3.A00(injector);
            case 950:
                return _2X4.A00(injector);
            case 951:
                return _2X7.A00(injector);
            case 952:
                return _2X8.A00(injector);
            case 953:
                return _2X9.A00(injector);
            case 954:
                return _2XA.A00(injector);
            case 955:
                return _2XC.A00(injector);
            case 956:
                return _2XE.A00(injector);
            case 957:
                return _2XF.A00(injector);
            case 958:
                return _2XG.A00(injector);
            case 959:
                return _2XH.A00(injector);
            case 960:
                return _2XJ.A00(injector);
            case 961:
                return _2XV.A00(injector);
            case 962:
                return _2XX.A00(injector);
            case 963:
                return _2XY.A00(injector);
            case 964:
                return _2Xa.A00(injector);
            case 965:
                return _2Xo.A00(injector);
            case 966:
                return _2Xs.A00(injector);
            case 967:
                return _2Xt.A00(injector);
            case 968:
                return _2Xw.A00(injector);
            case 969:
                return _2Y6.A01(injector);
            case 970:
                return _2Y8.A01(injector);
            case 971:
                return _2YH.A00(injector);
            case 972:
                return _2Yf.A00(injector);
            case 973:
                return _2Yi.A00();
            case 974:
                return _2Yj.A00(injector);
            case 975:
                return _2Yq.A00(injector);
            case 976:
                return _2Z6.A00(injector);
            case 977:
                return _2ZD.A00(injector);
            case 978:
                return _2ZF.A00(injector);
            case 979:
                return _2ZK.A00(injector);
            case 980:
                return _2ZO.A00(injector);
            case 981:
                return _2Zq.A00(injector);
            case 982:
                return _2a8.A00(injector);
            case 983:
                return _2aI.A00(injector);
            case 984:
                return _2aO.A00(injector);
            case 985:
                return _2aR.A00(injector);
            case 986:
                return _2aS.A00(injector);
            case 987:
                return _2ap.A01(injector);
            case 988:
                return _2ar.A01(injector);
            case 989:
                return _2au.A01(injector);
            case 990:
                return _2av.A01(injector);
            case 991:
                return _2aw.A01(injector);
            case 992:
                return _2ay.A01(injector);
            case 993:
                return _2b2.A01(injector);
            case 994:
                return _2bB.A00(injector);
            case 995:
                return _2bs.A00(injector);
            case 996:
                return _2c1.A01(injector);
            case 997:
                return _2c3.A00(injector);
            case 998:
                return _2c4.A00(injector);
            case 999:
                return _2c7.A00(injector);
            case 1000:
                return _2cN.A00(injector);
            case 1001:
                return _2cR.A00(injector);
            case 1002:
                return _2cS.A00(injector);
            case 1003:
                return _2cT.A01(injector);
            case 1004:
                return _2cY.A00(injector);
            case 1005:
                return _2cr.A00(injector);
            case 1006:
                return _2cs.A00(injector);
            case 1007:
                return _2ct.A00(injector);
            case 1008:
                return _2cv.A00(injector);
            case 1009:
                return _2cx.A00(injector);
            case 1010:
                return _2cz.A00(injector);
            case 1011:
                return _2dF.A00(injector);
            case 1012:
                return _2dQ.A00(injector);
            case 1013:
                return _2dW.A00();
            case 1014:
                return _2dX.A00();
            case 1015:
                return _2em.A00();
            case 1016:
                return _2ey.A01(injector);
            case 1017:
                return _2f8.A00(injector);
            case 1018:
                return _2fD.A00(injector);
            case 1019:
                return _2fE.A00(injector);
            case 1020:
                return _2fQ.A00(injector);
            case 1021:
                return _2fZ.A00(injector);
            case 1022:
                return _2fb.A00(injector);
            case 1023:
                return _2fe.A00(injector);
            case 1024:
                return _2fy.A00();
            case 1025:
                return _2fz.A01(injector);
            case 1026:
                return _2g7.A00(injector);
            case 1027:
                return _2gb.A00(injector);
            case 1028:
                return TimeInAppWeeklyUpdate.A00(injector);
            case 1029:
                return _2gf.A00(injector);
            case 1030:
                return _2gg.A00(injector);
            case 1031:
                return _2gh.A00(injector);
            case 1032:
                return _2gi.A00(injector);
            case 1033:
                return _2gj.A00(injector);
            case 1034:
                return _2gl.A00(injector);
            case 1035:
                return _2gm.A00(injector);
            case 1036:
                return _2gs.A00(injector);
            case 1037:
                return _2gv.A00(injector);
            case 1038:
                return _2gw.A00(injector);
            case 1039:
                return _2gz.A00(injector);
            case 1040:
                return _2h0.A00(injector);
            case 1041:
                return _2h1.A01(injector);
            case 1042:
                return _2hL.A00(injector);
            case 1043:
                return _2hT.A00(injector);
            case 1044:
                return _2hd.A00(injector);
            case 1045:
                return _2iJ.A00(injector);
            case 1046:
                return _2iU.A00(injector);
            case 1047:
                return _2io.A01(injector);
            case 1048:
                return _2iq.A01(injector);
            case 1049:
                return _2is.A00(injector);
            case 1050:
                return _2j4.A01(injector);
            case 1051:
                return _2jJ.A01(injector);
            case 1052:
                return _2jO.A00(injector);
            case 1053:
                return _2km.A00(injector);
            case 1054:
                return _2ky.A00(injector);
            case 1055:
                return _2l1.A00(injector);
            case 1056:
                return _2lC.A00(injector);
            case 1057:
                return _2lI.A00();
            case 1058:
                return _2lX.A00();
            case 1059:
                return _2lY.A00(injector);
            case 1060:
                return _2lx.A00(injector);
            case 1061:
                return _2mE.A01(injector);
            case 1062:
                return _2mL.A00(injector);
            case 1063:
                return _2mg.A00(injector);
            case 1064:
                return _2n9.A00(injector);
            case 1065:
                return _2nC.A00(injector);
            case 1066:
                return _2nI.A00(injector);
            case 1067:
                return _2nP.A00(injector);
            case 1068:
                return _2o8.A00(injector);
            case 1069:
                return _2oN.A00(injector);
            case 1070:
                return _2oP.A01(injector);
            case 1071:
                return _2oV.A00(injector);
            case 1072:
                return _2oZ.A00(injector);
            case 1073:
                return _2oa.A00(injector);
            case 1074:
                return _2od.A00(injector);
            case 1075:
                return _2oe.A00(injector);
            case 1076:
                return _2on.A01(injector);
            case 1077:
                return _2os.A00(injector);
            case 1078:
                return _2ou.A00(injector);
            case 1079:
                return _2p6.A00(injector);
            case 1080:
                return _2pA.A00(injector);
            case 1081:
                return _2pW.A00(injector);
            case 1082:
                return _2pX.A00();
            case 1083:
                return _2pd.A00();
            case 1084:
                return _2pe.A00();
            case 1085:
                return _2pg.A00();
            case 1086:
                return _2pq.A00(injector);
            case 1087:
                return _2q0.A00(injector);
            case 1088:
                return _2q7.A00(injector);
            case 1089:
                return _2q8.A00(injector);
            case 1090:
                return _2qk.A01(injector);
            case 1091:
                return _2qm.A00();
            case 1092:
                return _2qn.A00();
            case 1093:
                return _2qo.A00();
            case 1094:
                return _2qx.A00(injector);
            case 1095:
                return _2r2.A00(injector);
            case 1096:
                return _2r5.A00(injector);
            case 1097:
                return _2r6.A00(injector);
            case 1098:
                return _2rU.A00(injector);
            case 1099:
                return _2rW.A01(injector);
            case 1100:
                return _2rd.A00(injector);
            case 1101:
                return _2re.A00(injector);
            case 1102:
                return _2rg.A00(injector);
            case 1103:
                return _2s4.A00(injector);
            case 1104:
                return _2sB.A00(injector);
            case 1105:
                return _2sI.A00(injector);
            case 1106:
                return _2sJ.A00(injector);
            case 1107:
                return _2sL.A00(injector);
            case 1108:
                return _2sQ.A00(injector);
            case 1109:
                return _2sS.A00(injector);
            case 1110:
                return _2sV.A00(injector);
            case 1111:
                return _2se.A00(injector);
            case 1112:
                return _2sp.A00(injector);
            case 1113:
                return _2su.A00(injector);
            case 1114:
                return _2t9.A00(injector);
            case 1115:
                return _2tN.A03(injector);
            case 1116:
                return _2tO.A00(injector);
            case 1117:
                return _2to.A00(injector);
            case 1118:
                return _2tv.A00(injector);
            case 1119:
                return _2tx.A02(injector);
            case 1120:
                return _2tz.A01(injector);
            case 1121:
                return _2u3.A00(injector);
            case 1122:
                return _2u6.A01(injector);
            case 1123:
                return _2u8.A00(injector);
            case 1124:
                return _2uB.A00(injector);
            case 1125:
                return _2uC.A00(injector);
            case 1126:
                return _2uI.A00(injector);
            case 1127:
                return _2uL.A00(injector);
            case 1128:
                return _2uM.A00(injector);
            case 1129:
                return _2uO.A00(injector);
            case 1130:
                return _2uQ.A00(injector);
            case 1131:
                return _2uR.A00(injector);
            case 1132:
                return _2uT.A00(injector);
            case 1133:
                return _2uV.A00(injector);
            case 1134:
                return _2uX.A00(injector);
            case 1135:
                return _2ub.A00(injector);
            case 1136:
                return _2uv.A00(injector);
            case 1137:
                return _2ux.A00(injector);
            case 1138:
                return _2vE.A00(injector);
            case 1139:
                return _2vS.A00(injector);
            case 1140:
                return _2vZ.A00(injector);
            case 1141:
                return _2ve.A00(injector);
            case 1142:
                return _2vl.A00(injector);
            case 1143:
                return _2vm.A00(injector);
            case 1144:
                return _2vw.A01(injector);
            case 1145:
                return _2vz.A00(injector);
            case 1146:
                return _2wD.A00(injector);
            case 1147:
                return _2wI.A00(injector);
            case 1148:
                return _2wM.A00(injector);
            case 1149:
                return _2wU.A00(injector);
            case 1150:
                return _2wX.A00(injector);
            case 1151:
                return _2wd.A00(injector);
            case 1152:
                return _2wi.A00(injector);
            case 1153:
                return _2wk.A00(injector);
            case 1154:
                return _2wm.A00(injector);
            case 1155:
                return _2wn.A00();
            case 1156:
                return _2wp.A00(injector);
            case 1157:
                return _2wr.A00(injector);
            case 1158:
                return _2ws.A00(injector);
            case 1159:
                return _2x1.A00(injector);
            case 1160:
                return _2xN.A00();
            case 1161:
                return _2xY.A00();
            case 1162:
                return _2xk.A00(injector);
            case 1163:
                return _2xq.A00(injector);
            case 1164:
                return _2xt.A00(injector);
            case 1165:
                return _2y4.A00(injector);
            case 1166:
                return _2yD.A00(injector);
            case 1167:
                return _2yJ.A00(injector);
            case 1168:
                return _2yK.A00(injector);
            case 1169:
                return _2yT.A00(injector);
            case 1170:
                return _2yU.A00(injector);
            case 1171:
                return _2yW.A00(injector);
            case 1172:
                return _2yX.A00(injector);
            case 1173:
                return _2yY.A00(injector);
            case 1174:
                return _2yZ.A00(injector);
            case 1175:
                return _2ya.A00(injector);
            case 1176:
                return _2yc.A00(injector);
            case 1177:
                return _2yd.A00(injector);
            case 1178:
                return _2ye.A00(injector);
            case 1179:
                return _2yf.A00(injector);
            case 1180:
                return _2yh.A00(injector);
            case 1181:
                return _2yj.A00(injector);
            case 1182:
                return _2yl.A00(injector);
            case 1183:
                return _2yo.A00(injector);
            case 1184:
                return _2yr.A00(injector);
            case 1185:
                return _2ys.A00(injector);
            case 1186:
                return _2yt.A00(injector);
            case 1187:
                return _2z1.A00(injector);
            case 1188:
                return _2z5.A00(injector);
            case 1189:
                return _2z9.A00(injector);
            case 1190:
                return _2zF.A00(injector);
            case 1191:
                return _2zN.A00(injector);
            case 1192:
                return _2zS.A00(injector);
            case 1193:
                return _2zT.A00(injector);
            case 1194:
                return _2zZ.A00(injector);
            case 1195:
                return _2zk.A03(injector);
            case 1196:
                return _2zm.A00(injector);
            case 1197:
                return _2zn.A00(injector);
            case 1198:
                return _2zr.A00(injector);
            case 1199:
                return _2zt.A00(injector);
            case 1200:
                return _2zx.A00(injector);
            case 1201:
                return _301.A00(injector);
            case 1202:
                return _302.A00(injector);
            case 1203:
                return _304.A00(injector);
            case 1204:
                return _306.A00(injector);
            case 1205:
                return _309.A00(injector);
            case 1206:
                return SystemEmojiHelper.A00(injector);
            // Ids 1206 to 1208 reach three methods of SystemEmojiHelper; only A00 receives the injector.
            case 1207:
                return SystemEmojiHelper.A02();
            case 1208:
                return SystemEmojiHelper.A01();
            case 1209:
                return _30B.A00(injector);
            case 1210:
                return _30E.A00(injector);
            case 1211:
                return _30F.A00(injector);
            case 1212:
                return _30J.A00(injector);
            case 1213:
                return _30M.A00(injector);
            case 1214:
                return _30N.A00(injector);
            case 1215:
                return _30O.A00(injector);
            case 1216:
                return _30Q.A00(injector);
            case 1217:
                return _30V.A00(injector);
            case 1218:
                return _30n.A00(injector);
            case 1219:
                return _30o.A00(injector);
            case 1220:
                return _30s.A00(injector);
            case 1221:
                return _30u.A00(injector);
            case 1222:
                return _30v.A00(injector);
            case 1223:
                return _30y.A00(injector);
            case 1224:
                return _30z.A00(injector);
            case 1225:
                return _312.A00(injector);
            case 1226:
                return _316.A00(injector);
            case 1227:
                return _317.A00(injector);
            case 1228:
                return _318.A00(injector);
            case 1229:
                return _319.A00(injector);
            case 1230:
                return _31A.A00(injector);
            case 1231:
                return _31B.A00(injector);
            case 1232:
                return _31E.A00(injector);
            case 1233:
                return _31F.A01(injector);
            case 1234:
                return HeaderActorPresencePluginSpec.create(injector);
            case 1235:
                return _31J.A00(injector);
            case 1236:
                return _31L.A00(injector);
            case 1237:
                return _31M.A00(injector);
            case 1238:
                return _31O.A00(injector);
            case 1239:
                return _31P.A00(injector);
            case 1240:
                return _31R.A00(injector);
            case 1241:
                return _31S.A00(injector);
            case 1242:
                return _31T.A00(injector);
            case 1243:
                return _31a.A00(injector);
            case 1244:
                return _31b.A00(injector);
            case 1245:
                return _31e.A00(injector);
            case 1246:
                return _31g.A00(injector);
            case 1247:
                return _31i.A00(injector);
            case 1248:
                return _31q.A00(injector);
            case 1249:
                return _31t.A00(injector);
            case 1250:
                return _328.A00(injector);
            case 1251:
                return _32L.A00(injector);
            case 1252:
                return _32M.A00(injector);
            case 1253:
            // Ids 1253 and 1254 share _32N.A00.
            case 1254:
                return _32N.A00(injector);
            case 1255:
                return _32O.A00(injector);
            case 1256:
                return _32U.A01(injector);
            case 1257:
                return _32b.A00(injector);
            case 1258:
                return _32c.A00(injector);
            case 1259:
                return _32e.A00(injector);
            case 1260:
                return _32h.A00(injector);
            case 1261:
                return _32i.A01(injector);
            case 1262:
                return _32j.A00(injector);
            case 1263:
                return _32x.A00(injector);
            case 1264:
                return _32y.A00(injector);
            case 1265:
                return _32z.A01(injector);
            case 1266:
                return _333.A00(injector);
            case 1267:
                return _339.A00(injector);
            case 1268:
                return _33A.A00(injector);
            case 1269:
                return _33C.A00(injector);
            case 1270:
                return _33O.A00(injector);
            case 1271:
                return _33a.A00(injector);
            case 1272:
                return _33c.A00(injector);
            case 1273:
                return _33p.A00(injector);
            case 1274:
                return HeaderActorStoryRingPluginSpec.create(injector);
            case 1275:
                return _33y.A00(injector);
            case 1276:
                return _345.A00();
            case 1277:
                return _34D.A00(injector);
            case 1278:
                return _34H.A00(injector);
            case 1279:
                return _34N.A00(injector);
            case 1280:
                return _34P.A00();
            case 1281:
                return _34R.A00(injector);
            case 1282:
                return _34W.A00(injector);
            case 1283:
                return _34Y.A00(injector);
            case 1284:
                return _34i.A00(injector);
            case 1285:
                return _34k.A00(injector);
            case 1286:
                return _34p.A00(injector);
            case 1287:
                return _356.A00(injector);
            case 1288:
                return _35B.A00(injector);
            case 1289:
                return _35D.A00(injector);
            case 1290:
                return _35F.A00(injector);
            case 1291:
                return _35Q.A00(injector);
            case 1292:
                return _35e.A00(injector);
            case 1293:
                return _35g.A00(injector);
            case 1294:
                return _35i.A00(injector);
            case 1295:
                return _35j.A00();
            case 1296:
                return _35q.A00(injector);
            case 1297:
                return _35u.A00(injector);
            case 1298:
                return _362.A00(injector);
            case 1299:
                return _363.A00(injector);
            case 1300:
                return _369.A00(injector);
            case 1301:
                return _36C.A00(injector);
            case 1302:
                return _36M.A00(injector);
            case 1303:
                return _36N.A00(injector);
            case 1304:
                return _36P.A01(injector);
            case 1305:
                return _36k.A00(injector);
            case 1306:
                return _36m.A00(injector);
            case 1307:
                return _36p.A00(injector);
            case 1308:
                return _36r.A00();
            case 1309:
                return _36t.A00(injector);
            case 1310:
                return _379.A01(injector);
            case 1311:
                return _37A.A01(injector);
            case 1312:
                return _37E.A00(injector);
            case 1313:
                return _37H.A00(injector);
            case 1314:
                return _37O.A00(injector);
            case 1315:
                return _37P.A00(injector);
            case 1316:
                return _37R.A00(injector);
            case 1317:
                return _37Y.A00(injector);
            case 1318:
                return _37d.A00(injector);
            case 1319:
                return _37i.A00(injector);
            case 1320:
                return _37k.A00(injector);
            case 1321:
                return _37m.A00(injector);
            case 1322:
                return _38B.A01(injector);
            case 1323:
                return _38C.A00(injector);
            case 1324:
                return _38I.A00(injector);
            case 1325:
                return _38K.A00();
            case 1326:
                return _38Z.A00(injector);
            case 1327:
                return _38d.A00(injector);
            case 1328:
                return _38j.A00(injector);
            case 1329:
                return _38l.A00(injector);
            case 1330:
                return _38s.A00();
            case 1331:
                return _38w.A01(injector);
            case 1332:
                return _393.A00(injector);
            case 1333:
                return _39A.A00(injector);
            case 1334:
                return _39B.A00(injector);
            case 1335:
                return _39C.A00(injector);
            case 1336:
            // Ids 1336 and 1337 share _39U.A00.
            case 1337:
                return _39U.A00(injector);
            case 1338:
                return _39Z.A00(injector);
            case 1339:
                return _39p.A00(injector);
            case 1340:
                return _39q.A00(injector);
            case 1341:
                return _39r.A00(injector);
            case 1342:
                return _39s.A00(injector);
            case 1343:
                return _39v.A00(injector);
            case 1344:
                return _39w.A00(injector);
            case 1345:
                return _39x.A00(injector);
            case 1346:
                return _39y.A00(injector);
            case 1347:
                return _3A1.A00(injector);
            case 1348:
                return _3A6.A00(injector);
            case 1349:
                return _3AB.A00(injector);
            case 1350:
                return _3AE.A00(injector);
            case 1351:
                return _3AI.A00(injector);
            case 1352:
                return _3AL.A01(injector);
            case 1353:
                return _3AU.A00(injector);
            case 1354:
                return _3AV.A00(injector);
            case 1355:
                return _3AW.A00(injector);
            case 1356:
                return _3AZ.A00(injector);
            case 1357:
                return _3Af.A00(injector);
            case 1358:
                return _3Ak.A00(injector);
            case 1359:
                return _3Al.A00(injector);
            case 1360:
                return _3An.A00(injector);
            case 1361:
                return _3Ar.A00(injector);
            case 1362:
                return _3Aw.A00(injector);
            case 1363:
                return _3B2.A00(injector);
            case 1364:
                return _3BC.A00(injector);
            case 1365:
                return _3BF.A00(injector);
            case 1366:
                return _3BK.A00(injector);
            case 1367:
                return _3BM.A00(injector);
            case 1368:
                return _3BQ.A00(injector);
            case 1369:
                return _3BT.A00(injector);
            case 1370:
                return _3BU.A00(injector);
            case 1371:
                return _3BW.A01(injector);
            case 1372:
                return _3Bb.A00(injector);
            case 1373:
                return _3Bc.A00(injector);
            case 1374:
                return _3Bf.A00(injector);
            case 1375:
                return _3Bg.A00(injector);
            case 1376:
                return _3Bl.A00(injector);
            case 1377:
                return _3Bm.A00(injector);
            case 1378:
                return _3Bu.A00(injector);
            case 1379:
                return _3C0.A00(injector);
            case 1380:
                return _3C1.A00(injector);
            case 1381:
                return _3C3.A00(injector);
            case 1382:
                return _3CD.A00();
            case 1383:
                return _3CG.A00(injector);
            case 1384:
                return _3CI.A00(injector);
            case 1385:
                return _3CJ.A00(injector);
            case 1386:
                return _3CK.A00(injector);
            case 1387:
                return _3CM.A00(injector);
            case 1388:
                return _3CR.A00(injector);
            case 1389:
                return _3CS.A00(injector);
            case 1390:
                return _3CT.A00(injector);
            case 1391:
                return _3CX.A00(injector);
            case 1392:
                return _3Cb.A00(injector);
            case 1393:
                return Fb4aPresenceSubscription.A00(injector);
            case 1394:
                return _3Cp.A00(injector);
            case 1395:
                return _3Cs.A00(injector);
            case 1396:
                return _3D0.A00(injector);
            case 1397:
                return _3D1.A01(injector);
            case 1398:
                return _3D2.A00(injector);
            case 1399:
                return _3D3.A00(injector);
            case 1400:
                return _3DE.A01(injector);
            case 1401:
                return _3DH.A00(injector);
            case 1402:
                return _3DI.A00(injector);
            case 1403:
                return _3DQ.A04(injector);
            case 1404:
                return _3DU.A01(injector);
            case 1405:
                return _3DV.A00(injector);
            case 1406:
                return _3Db.A00(injector);
            case 1407:
                return _3Dc.A02(injector);
            case 1408:
                return _3Dj.A00(injector);
            case 1409:
                return _3Dr.A00();
            case 1410:
                return _3Dv.A0C(injector);
            case 1411:
                return _3Dy.A00(injector);
            case 1412:
                return _3E0.A00(injector);
            case 1413:
                return _3E1.A00(injector);
            case 1414:
                return _3E2.A02(injector);
            case 1415:
                return _3E3.A00(injector);
            case 1416:
                return _3EA.A00(injector);
            case 1417:
                return _3ED.A00(injector);
            case 1418:
                return _3EI.A00(injector);
            case 1419:
                return _3EL.A00(injector);
            case 1420:
                return _3EP.A00(injector);
            case 1421:
                return _3EQ.A00(injector);
            case 1422:
                return _3ET.A00(injector);
            case 1423:
                return _3Ea.A01(injector);
            case 1424:
                return _3Ec.A02(injector);
            case 1425:
                return _3Ed.A00(injector);
            case 1426:
                return _3Ef.A00(injector);
            case 1427:
                return _3Ei.A01();
            case 1428:
                return _3Eo.A00(injector);
            case 1429:
                return _3Er.A00(injector);
            case 1430:
                return _3Ew.A00(injector);
            case 1431:
                return _3Ex.A00(injector);
            case 1432:
                return _3Ey.A00(injector);
            case 1433:
                return _3Ez.A00(injector);
            case 1434:
                return _3F3.A00(injector);
            case 1435:
                return _3FB.A00(injector);
            case 1436:
                return _3FD.A01(injector);
            case 1437:
                return _3FH.A00(injector);
            case 1438:
                return _3FK.A01(injector);
            case 1439:
                return _3FM.A00(injector);
            case 1440:
                return _3FN.A00(injector);
            case 1441:
                return _3FO.A00(injector);
            case 1442:
                return _3FR.A00(injector);
            case 1443:
                return _3FT.A00(injector);
            case 1444:
                return _3FU.A00(injector);
            case 1445:
                return _3FV.A00(injector);
            case 1446:
                return _3FZ.A00(injector);
            case 1447:
                return _3Fd.A00(injector);
            case 1448:
                return _3Fe.A00(injector);
            case 1449:
                return _3Fu.A00(injector);
            case 1450:
                return _3Fx.A00(injector);
            case 1451:
                return _3G6.A02(injector);
            case 1452:
                return _3GE.A02(injector);
            case 1453:
                return _3GF.A03(injector);
            case 1454:
                return _3GH.A00(injector);
            case 1455:
                return _3GK.A00(injector);
            case 1456:
                return _3GS.A00(injector);
            case 1457:
                return _3GT.A00(injector);
            case 1458:
                return _3Gc.A00(injector);
            case 1459:
                return _3Gd.A00(injector);
            case 1460:
                return _3Gf.A00(injector);
            case 1461:
                return _3Gq.A00(injector);
            case 1462:
                return _3H3.A00(injector);
            case 1463:
                return _3H7.A00(injector);
            case 1464:
                return _3HB.A00(injector);
            case 1465:
                return _3HL.A00(injector);
            case 1466:
                return _3Hc.A00(injector);
            case 1467:
                return _3He.A00(injector);
            case 1468:
                return _3Hi.A00(injector);
            case 1469:
                return _3Hj.A00(injector);
            case 1470:
                return _3Hu.A00(injector);
            case 1471:
                return _3I9.A00(injector);
            case 1472:
                return _3IG.A00(injector);
            case 1473:
                return _3IL.A00(injector);
            case 1474:
                return _3IO.A00(injector);
            case 1475:
                return _3IY.A00(injector);
            case 1476:
                return _3Id.A00(injector);
            case 1477:
                return _3Ie.A00(injector);
            case 1478:
                return _3If.A00(injector);
            case 1479:
                return _3Ii.A00(injector);
            case 1480:
                return _3Im.A00(injector);
            case 1481:
                return _3In.A00(injector);
            case 1482:
                return _3Iq.A00(injector);
            case 1483:
                return _3Is.A00(injector);
            case 1484:
                return _3Iy.A00(injector);
            case 1485:
                return _3JC.A00(injector);
            case 1486:
                return _3JK.A00(injector);
            case 1487:
                return _3JL.A01(injector);
            case 1488:
                return _3JX.A00(injector);
            case 1489:
                return _3Ja.A00(injector);
            case 1490:
                return _3Jb.A00(injector);
            case 1491:
                return _3Jc.A00(injector);
            case 1492:
                return _3Jk.A00(injector);
            case 1493:
                return _3Jl.A00(injector);
            case 1494:
                return _3Jw.A00(injector);
            case 1495:
                return _3Jx.A00(injector);
            case 1496:
                return _3K4.A00(injector);
            case 1497:
                return _3KF.A00(injector);
            case 1498:
                return _3KS.A00(injector);
            case 1499:
                return _3KT.A00(injector);
            case 1500:
                return _3Kg.A00(injector);
            case 1501:
                return _3Kl.A00(injector);
            case 1502:
                return _3Kz.A00(injector);
            case 1503:
                return _3L5.A00(injector);
            case 1504:
                return _3LL.A00(injector);
            case 1505:
                return _3Lb.A00(injector);
            case 1506:
                return _3Lc.A00(injector);
            case 1507:
                return _3Lf.A00(injector);
            case 1508:
                return _3Lg.A00(injector);
            case 1509:
                return _3Lo.A00();
            case 1510:
                return _3Lv.A00(injector);
            case 1511:
                return _3Lz.A00(injector);
            case 1512:
                return _3M0.A00(injector);
            case 1513:
                return _3M6.A00(injector);
            case 1514:
                return _3ML.A00(injector);
            case 1515:
                return _3MX.A00(injector);
            case 1516:
                return _3Mu.A00(injector);
            case 1517:
                return _3N3.A00(injector);
            case 1518:
                return _3NA.A01(injector);
            case 1519:
                return _3NX.A00(injector);
            case 1520:
                return _3Na.A00(injector);
            case 1521:
                return _3Ni.A00(injector);
            case 1522:
                return _3Nl.A00(injector);
            case 1523:
                return _3Nm.A00(injector);
            case 1524:
                return _3Nq.A00(injector);
            case 1525:
                return _3Ny.A00(injector);
            case 1526:
                return _3O2.A00(injector);
            case 1527:
                return _3OB.A00(injector);
            case 1528:
                return _3OE.A00();
            case 1529:
                return _3Of.A00(injector);
            case 1530:
                return _3Oy.A00(injector);
            case 1531:
                return _3Oz.A00(injector);
            case 1532:
                return _3P0.A00(injector);
            case 1533:
                return _3P1.A00();
            case 1534:
                return CompassSurfaceComponentHelper.A00(injector);
            case 1535:
                return _3PA.A00(injector);
            case 1536:
                return SocalLocalBookmarkUriMapHelper.A00(injector);
            case 1537:
                return _3PE.A00(injector);
            case 1538:
                return _3PV.A00(injector);
            case 1539:
                return _3PW.A00(injector);
            case 1540:
                return _3PX.A00(injector);
            case 1541:
                return _3PZ.A00(injector);
            case 1542:
                return _3Pb.A00(injector);
            case 1543:
                return _3Pc.A02(injector);
            case 1544:
                return _3Pm.A00(injector);
            case 1545:
                return _3Py.A00(injector);
            case 1546:
                return _3Pz.A00(injector);
            case 1547:
                return _3Q0.A00(injector);
            case 1548:
                return _3Q8.A00(injector);
            case 1549:
                return _3QL.A00(injector);
            case 1550:
                return _3QS.A00(injector);
            case 1551:
                return _3QV.A00(injector);
            case 1552:
                return _3QY.A00(injector);
            case 1553:
                return _3Qf.A00(injector);
            case 1554:
                return _3Qg.A00(injector);
            case 1555:
                return _3Qk.A00(injector);
            case 1556:
                return FriendSelectorUriMapHelper.create();
            case 1557:
                return _3Qn.A00(injector);
            case 1558:
                return _3Qq.A00(injector);
            case 1559:
                return _3Qs.A00(injector);
            case 1560:
                return _3R0.A00();
            case 1561:
                return _3R7.A00(injector);
            case 1562:
                return _3RA.A00();
            case 1563:
                return _3RB.A00(injector);
            case 1564:
                return _3RI.A00(injector);
            case 1565:
                return _3RN.A00(injector);
            case 1566:
                return _3RX.A00(injector);
            case 1567:
                return _3Rb.A00(injector);
            case 1568:
                return _3Rc.A00(injector);
            case 1569:
                return _3Re.A00(injector);
            case 1570:
                return _3Ri.A00(injector);
            case 1571:
                return _3Rj.A00(injector);
            case 1572:
                return _3Rk.A00(injector);
            case 1573:
                return _3Rl.A00(injector);
            case 1574:
                return _3Rn.A00(injector);
            case 1575:
                return _3Rp.A00(injector);
            case 1576:
                return _3Rt.A00(injector);
            case 1577:
                return _3Ru.A00(injector);
            case 1578:
                return _3Rx.A00(injector);
            case 1579:
                return _3Rz.A00(injector);
            case 1580:
                return _3S3.A00(injector);
            case 1581:
                return _3S4.A00(injector);
            case 1582:
                return _3S6.A00(injector);
            case 1583:
                return _3S8.A00(injector);
            case 1584:
                return _3SM.A01(injector);
            case 1585:
                return _3Sk.A00(injector);
            case 1586:
                return _3Sp.A00(injector);
            case 1587:
                return _3Sq.A00(injector);
            case 1588:
                return _3Su.A01(injector);
            case 1589:
                return _3Sv.A00(injector);
            case 1590:
                return _3Sw.A00(injector);
            case 1591:
                return _3T1.A00(injector);
            case 1592:
                return _3T2.A00();
            case 1593:
                return _3T3.A00();
            case 1594:
                return _3T6.A00(injector);
            case 1595:
                return _3T7.A00(injector);
            case 1596:
                return _3T8.A00(injector);
            case 1597:
                return _3TC.A00();
            case 1598:
                return _3TD.A00(injector);
            case 1599:
                return _3TE.A00(injector);
            case 1600:
                return _3TT.A00(injector);
            case 1601:
                return _3TV.A00(injector);
            case 1602:
                return _3TY.A00(injector);
            case 1603:
                return _3Td.A00(injector);
            case 1604:
                return _3Tf.A00(injector);
            case 1605:
                return _3Tk.A00(injector);
            case 1606:
                return _3Tt.A00(injector);
            case 1607:
                return _3V4.A00(injector);
            case 1608:
                return _3VA.A00(injector);
            case 1609:
                return _3VB.A00(injector);
            case 1610:
                return _3VF.A00(injector);
            case 1611:
                return _3VL.A00(injector);
            case 1612:
                return _3VO.A00(injector);
            case 1613:
                return _3VR.A00(injector);
            case 1614:
                return _3VU.A00(injector);
            case 1615:
                return _3VX.A00(injector);
            case 1616:
                return _3Va.A00(injector);
            case 1617:
                return _3Vb.A00(injector);
            case 1618:
                return _3Vd.A00(injector);
            case 1619:
                return _3Ve.A00(injector);
            case 1620:
                return _3Vf.A00(injector);
            case 1621:
                return _3Vg.A00(injector);
            case 1622:
                return _3Vl.A00(injector);
            case 1623:
                return _3Vm.A01(injector);
            case 1624:
                return _3Vo.A01(injector);
            case 1625:
                return _3Vr.A00(injector);
            case 1626:
                return _3Vs.A00(injector);
            case 1627:
                return _3W0.A01(injector);
            case 1628:
                return _3W2.A00(injector);
            case 1629:
                return _3W5.A00(injector);
            case 1630:
                return _3WT.A00(injector);
            case 1631:
                return _3We.A00(injector);
            case 1632:
                return _3Wk.A00(injector);
            case 1633:
                return FeedPhotoAttachmentPolicy.A00(injector);
            case 1634:
                return _3Wo.A00(injector);
            case 1635:
                return _3Ww.A00(injector);
            case 1636:
                return _3X6.A00(injector);
            case 1637:
                return _3X7.A00(injector);
            case 1638:
                return _3X8.A01(injector);
            case 1639:
                return _3XC.A00(injector);
            case 1640:
                return _3XD.A00(injector);
            case 1641:
                return _3XF.A00(injector);
            case 1642:
                return _3XI.A00(injector);
            case 1643:
                return _3XK.A01(injector);
            case 1644:
                return _3XX.A00(injector);
            case 1645:
                return _3XY.A00(injector);
            case 1646:
                return _3Xe.A00(injector);
            case 1647:
                return _3Xk.A00(injector);
            case 1648:
                return _3Y4.A00();
            case 1649:
                return _3YM.A00(injector);
            case 1650:
                return _3YQ.A00(injector);
            case 1651:
                return _3YR.A00(injector);
            case 1652:
                return _3Yd.A00(injector);
            case 1653:
                return _3Yw.A00(injector);
            case 1654:
                return _3Yz.A00(injector);
            case 1655:
                return _3ZH.A00(injector);
            case 1656:
                return _3ZI.A00(injector);
            case 1657:
                return _3ZK.A00(injector);
            case 1658:
                return _3ZL.A00(injector);
            case 1659:
                return _3ZM.A00(injector);
            case 1660:
                return _3ZN.A00(injector);
            case 1661:
                return _3Zc.A00(injector);
            case 1662:
                return _3Zk.A00(injector);
            case 1663:
                return _3Zl.A00(injector);
            case 1664:
                return _3Zs.A01(injector);
            case 1665:
                return _3Zt.A00(injector);
            case 1666:
                return _3Zw.A00(injector);
            case 1667:
                return _3Zy.A00(injector);
            case 1668:
                return _3a1.A00(injector);
            case 1669:
                return _3a3.A00(injector);
            case 1670:
                return _3aZ.A00(injector);
            case 1671:
                return _3b6.A00(injector);
            case 1672:
                return _3b7.A00(injector);
            case 1673:
                return _3b8.A00(injector);
            case 1674:
                return _3bA.A00(injector);
            case 1675:
                return _3bP.A00(injector);
            case 1676:
                return _3bk.A00(injector);
            case 1677:
                return _3bl.A00(injector);
            case 1678:
                return _3br.A01(injector);
            case 1679:
                return _3bt.A00(injector);
            case 1680:
                return _3c6.A01(injector);
            case 1681:
                return _3c8.A00(injector);
            case 1682:
                return _3cB.A00(injector);
            case 1683:
                return _3cC.A00(injector);
            case 1684:
                return _3cO.A00(injector);
            case 1685:
                return _3cQ.A00(injector);
            case 1686:
                return _3cT.A00(injector);
            case 1687:
                return _3cd.A00(injector);
            case 1688:
                return _3ce.A00(injector);
            case 1689:
                return _3cj.A01(injector);
            case 1690:
                return _3cq.A01(injector);
            case 1691:
                return _3d1.A00(injector);
            case 1692:
                return _3d3.A00(injector);
            case 1693:
                return _3dM.A00(injector);
            case 1694:
                return _3dN.A00(injector);
            case 1695:
                return SeeMoreFragmentController.A00(injector);
            case 1696:
                return NewsFeedVisibilityController.getInstance(injector);
            case 1697:
                return _3dU.A00(injector);
            case 1698:
                return _3dV.A00(injector);
            case 1699:
                return _3dY.A00(injector);
            case 1700:
                return _3dc.A00(injector);
            case 1701:
                return _3dd.A00(injector);
            case 1702:
                return _3de.A00(injector);
            case 1703:
                return _3dy.A00(injector);
            case 1704:
                return _3e0.A00(injector);
            case 1705:
                return _3e7.A00(injector);
            case 1706:
                return _3eA.A00(injector);
            case 1707:
                return _3eG.A00(injector);
            case 1708:
                return _3eK.A01(injector);
            case 1709:
                return _3eM.A00(injector);
            case 1710:
                return _3eQ.A00(injector);
            case 1711:
                return _3eR.A00(injector);
            case 1712:
                return _3eg.A00(injector);
            case 1713:
            // Ids 1713 and 1714 share _3em.A01.
            case 1714:
                return _3em.A01(injector);
            case 1715:
                return _3g2.A00(injector);
            case 1716:
                return _3gO.A00(injector);
            case 1717:
                return _3gP.A03(injector);
            case 1718:
                return _3gQ.A00(injector);
            case 1719:
                return _3gX.A00(injector);
            case 1720:
                return _3gb.A00(injector);
            case 1721:
                return _3gg.A00(injector);
            case 1722:
                return _3gh.A01(injector);
            case 1723:
                return _3hC.A00();
            case 1724:
                return _3hK.A01(injector);
            case 1725:
                return _3hN.A00(injector);
            case 1726:
                return _3hT.A00(injector);
            case 1727:
                return _3hY.A00(injector);
            case 1728:
                return _3hj.A03(injector);
            case 1729:
                return _3hk.A00(injector);
            case 1730:
                return _3hq.A00(injector);
            case 1731:
                return _3hr.A00(injector);
            case 1732:
                return _3hs.A00();
            case 1733:
                return _3i4.A00(injector);
            case 1734:
                return _3ia.A00(injector);
            case 1735:
                return _3ib.A00(injector);
            case 1736:
                return _3ic.A00(injector);
            case 1737:
                return _3iv.A00(injector);
            case 1738:
                return _3ix.A00(injector);
            case 1739:
                return _3j3.A00(injector);
            case 1740:
                return _3j4.A00(injector);
            case 1741:
                return _3jI.A00(injector);
            case 1742:
                return _3jL.A00(injector);
            case 1743:
                return _3jM.A00(injector);
            case 1744:
                return _3jV.A00(injector);
            case 1745:
                return _3jX.A00(injector);
            case 1746:
                return _3jh.A00(injector);
            case 1747:
                return _3jp.A00();
            case 1748:
                return _3jq.A00(injector);
            case 1749:
                return _3jw.A00(injector);
            case 1750:
                return _3k0.A00(injector);
            case 1751:
                return _3k8.A00(injector);
            case 1752:
                return _3kC.A00(injector);
            case 1753:
                return _3kD.A00(injector);
            case 1754:
                return _3kF.A00(injector);
            case 1755:
                return _3kH.A00(injector);
            case 1756:
                return _3kJ.A00(injector);
            case 1757:
                return _3kK.A00(injector);
            case 1758:
                return _3kM.A00(injector);
            case 1759:
                return _3kQ.A00(injector);
            case 1760:
                return _3kS.A00(injector);
            case 1761:
                return _3kT.A00(injector);
            case 1762:
                return _3kU.A00(injector);
            case 1763:
                return _3kV.A00(injector);
            case 1764:
                return _3kW.A00(injector);
            case 1765:
                return _3kX.A00(injector);
            case 1766:
                return _3kY.A00(injector);
            case 1767:
                return _3kZ.A00(injector);
            case 1768:
                return _3ka.A00(injector);
            case 1769:
                return _3kb.A00(injector);
            case 1770:
                return _3kc.A00(injector);
            case 1771:
                return _3kd.A00(injector);
            case 1772:
                return _3ke.A00(injector);
            case 1773:
                return _3kg.A00(injector);
            case 1774:
                return _3kh.A00(injector);
            case 1775:
                return _3ki.A00(injector);
            case 1776:
                return _3kj.A00(injector);
            case 1777:
                return _3kn.A00(injector);
            case 1778:
                return _3kp.A00(injector);
            case 1779:
                return _3kr.A00(injector);
            case 1780:
                return _3ks.A00(injector);
            case 1781:
                return _3kt.A00(injector);
            case 1782:
                return _3ku.A00(injector);
            case 1783:
                return _3kv.A00(injector);
            case 1784:
                return _3kw.A00(injector);
            case 1785:
                return _3kx.A00(injector);
            case 1786:
                return _3ky.A00(injector);
            case 1787:
                return _3kz.A00(injector);
            case 1788:
                return _3l0.A00(injector);
            case 1789:
                return _3l1.A00(injector);
            case 1790:
                return _3l3.A00(injector);
            case 1791:
                return _3l4.A00(injector);
            case 1792:
                return _3l5.A00(injector);
            case 1793:
                return _3l6.A00(injector);
            case 1794:
                return _3l7.A00(injector);
            case 1795:
                return _3l8.A00(injector);
            case 1796:
                return _3l9.A00(injector);
            case 1797:
                return _3lA.A00(injector);
            case 1798:
                return _3lC.A00(injector);
            case 1799:
                return _3lE.A00(injector);
            case 1800:
                return _3lF.A00(injector);
            case 1801:
                return _3lG.A00(injector);
            case 1802:
                return _3lI.A00(injector);
            case 1803:
                return _3lJ.A00(injector);
            case 1804:
                return _3lK.A00(injector);
            case 1805:
                return _3lL.A00(injector);
            case 1806:
                return _3lN.A00(injector);
            case 1807:
                return _3lO.A00(injector);
            case 1808:
                return _3lP.A00(injector);
            case 1809:
                return _3lQ.A00(injector);
            case 1810:
                return _3lR.A00(injector);
            case 1811:
                return _3lS.A00(injector);
            case 1812:
                return _3lT.A00(injector);
            case 1813:
                return _3lU.A00(injector);
            case 1814:
                return _3lV.A00(injector);
            case 1815:
                return _3lW.A00(injector);
            case 1816:
                return _3lX.A00(injector);
            case 1817:
                return _3lY.A00(injector);
            case 1818:
                return _3la.A00(injector);
            case 1819:
                return _3lc.A00(injector);
            case 1820:
                return _3le.A00(injector);
            case 1821:
                return _3lg.A00(injector);
            case 1822:
                return _3lh.A00(injector);
            case 1823:
                return _3li.A00(injector);
            case 1824:
                return _3lj.A00(injector);
            case 1825:
                return _3lk.A00(injector);
            case 1826:
                return _3ll.A00(injector);
            case 1827:
                return _3lm.A00(injector);
            case 1828:
                return _3lo.A00(injector);
            case 1829:
                return _3lp.A00(injector);
            case 1830:
                return _3lq.A00(injector);
            case 1831:
                return _3lr.A00(injector);
            case 1832:
                return _3ls.A00(injector);
            case 1833:
                return _3lt.A00(injector);
            case 1834:
                return _3lv.A00(injector);
            case 1835:
                return _3lw.A00(injector);
            case 1836:
                return _3lx.A00(injector);
            case 1837:
                return _3ly.A00(injector);
            case 1838:
                return _3lz.A00(injector);
            case 1839:
                return _3m0.A00(injector);
            case 1840:
                return _3m1.A00(injector);
            case 1841:
                return _3m2.A00(injector);
            case 1842:
                return _3m3.A00(injector);
            case 1843:
                return _3m4.A00(injector);
            case 1844:
                return _3m5.A00(injector);
            case 1845:
                return _3m6.A00(injector);
            case 1846:
                return _3m7.A00(injector);
            case 1847:
                return _3m8.A00(injector);
            case 1848:
                return _3m9.A00(injector);
            case 1849:
                return _3mA.A00(injector);
            case 1850:
                return _3mB.A00(injector);
            case 1851:
                return _3mC.A00(injector);
            case 1852:
                return _3mD.A00(injector);
            case 1853:
                return _3mE.A00(injector);
            case 1854:
                return _3mF.A00(injector);
            case 1855:
                return _3mG.A00(injector);
            case 1856:
                return _3mH.A00(injector);
            case 1857:
                return _3mI.A00(injector);
            case 1858:
                return _3mJ.A00(injector);
            case 1859:
                return _3mK.A00(injector);
            case 1860:
                return _3mL.A00(injector);
            case 1861:
                return _3mM.A00(injector);
            case 1862:
                return _3mN.A00(injector);
            case 1863:
                return _3mO.A00(injector);
            case 1864:
                return _3mP.A00(injector);
            case 1865:
                return _3mQ.A00(injector);
            case 1866:
                return _3mR.A00(injector);
            case 1867:
                return _3mT.A00(injector);
            case 1868:
                return _3mU.A00(injector);
            case 1869:
                return _3mV.A00(injector);
            case 1870:
                return _3mW.A00(injector);
            case 1871:
                return _3mX.A00(injector);
            case 1872:
                return _3mY.A00(injector);
            case 1873:
                return _3mZ.A00(injector);
            case 1874:
                return _3ma.A00(injector);
            case 1875:
                return _3mb.A00(injector);
            case 1876:
                return _3mc.A00(injector);
            case 1877:
                return _3md.A00(injector);
            case 1878:
                return _3me.A00(injector);
            case 1879:
                return _3mf.A00(injector);
            case 1880:
                return _3mg.A00(injector);
            case 1881:
                return _3mh.A00(injector);
            case 1882:
                return _3mi.A00(injector);
            case 1883:
                return _3mj.A00(injector);
            case 1884:
                return _3mk.A00(injector);
            case 1885:
                return _3nM.A00(injector);
            case 1886:
                return _3oJ.A00(injector);
            case 1887:
                return _3oK.A00(injector);
            case 1888:
                return _3oN.A00(injector);
            case 1889:
                return _3oX.A00(injector);
            case 1890:
                return _3od.A00(injector);
            case 1891:
                return _3oi.A00(injector);
            case 1892:
                return _3oj.A00(injector);
            case 1893:
                return _3ok.A00(injector);
            case 1894:
                return _3ol.A00(injector);
            case 1895:
                return _3om.A00(injector);
            case 1896:
                return _3on.A00(injector);
            case 1897:
                return _3oo.A00(injector);
            case 1898:
                return _3oq.A00(injector);
            case 1899:
                return _3os.A00(injector);
            case 1900:
                return _3ou.A00(injector);
            case 1901:
                return _3ov.A00(injector);
            case 1902:
                return _3ox.A00(injector);
            case 1903:
                return _3p0.A00(injector);
            case 1904:
                return _3p3.A00(injector);
            case 1905:
                return _3p4.A00(injector);
            case 1906:
                return _3p5.A00(injector);
            case 1907:
                return _3p6.A00(injector);
            case 1908:
                return _3p7.A00(injector);
            case 1909:
                return _3p8.A00(injector);
            case 1910:
                return _3p9.A00(injector);
            case 1911:
                return _3pB.A00(injector);
            case 1912:
                return _3pD.A00(injector);
            case 1913:
                return _3pF.A00(injector);
            case 1914:
                return _3pG.A00(injector);
            case 1915:
                return _3pH.A00(injector);
            case 1916:
                return _3pK.A00(injector);
            case 1917:
                return _3pL.A00(injector);
            case 1918:
                return _3pN.A00(injector);
            case 1919:
                return _3pO.A00(injector);
            case 1920:
                return _3pP.A00(injector);
            case 1921:
                return _3pQ.A00(injector);
            case 1922:
                return _3pR.A00(injector);
            case 1923:
                return _3pS.A00(injector);
            case 1924:
                return _3pU.A00(injector);
            case 1925:
                return _3pV.A00(injector);
            case 1926:
                return _3pW.A00(injector);
            case 1927:
                return _3pY.A00(injector);
            case 1928:
                return _3pZ.A00(injector);
            case 1929:
                return _3pa.A00(injector);
            case 1930:
                return _3pb.A00(injector);
            case 1931:
                return _3pd.A00(injector);
            case 1932:
                return _3pf.A00(injector);
            case 1933:
                return _3pi.A00(injector);
            case 1934:
                return _3pj.A00(injector);
            case 1935:
                return _3pk.A00(injector);
            case 1936:
                return _3pl.A00(injector);
            case 1937:
                return _3rI.A00(injector);
            case 1938:
                return _3rz.A00(injector);
            case 1939:
                return _3s0.A00(injector);
            case 1940:
                return _3s1.A00(injector);
            case 1941:
                return _3s2.A00(injector);
            case 1942:
                return _3s3.A00(injector);
            case 1943:
                return _3s4.A00(injector);
            case 1944:
                return _3s5.A00(injector);
            case 1945:
                return _3s6.A00(injector);
            case 1946:
                return _3s7.A00(injector);
            case 1947:
                return _3s8.A00(injector);
            case 1948:
                return _3s9.A00(injector);
            case 1949:
                return _3sA.A00(injector);
            case 1950:
                return _3sK.A00(injector);
            case 1951:
                return _3sM.A00(injector);
            case 1952:
                return _3sN.A00(injector);
            case 1953:
                return _3sT.A00(injector);
            case 1954:
                return _3sU.A00(injector);
            case 1955:
                return _3sV.A00(injector);
            case 1956:
                return _3sW.A00(injector);
            case 1957:
                return _3sX.A00(injector);
            case 1958:
                return _3sY.A00(injector);
            case 1959:
                return _3sg.A00(injector);
            case 1960:
                return _3sh.A00(injector);
            case 1961:
                return _3si.A00(injector);
            case 1962:
                return _3sj.A00();
            case 1963:
                return _3sl.A00(injector);
            case 1964:
                return _3sm.A00(injector);
            case 1965:
                return _3sn.A00(injector);
            case 1966:
                return _3so.A00(injector);
            case 1967:
                return _3sw.A00(injector);
            case 1968:
                return _3t5.A01(injector);
            case 1969:
                return _3t7.A00(injector);
            case 1970:
                return _3t9.A00(injector);
            case 1971:
                return _3tI.A00(injector);
            case 1972:
                return _3tJ.A00(injector);
            case 1973:
                return _3tK.A00(injector);
            case 1974:
                return _3tL.A00(injector);
            case 1975:
                return _3tP.A00(injector);
            case 1976:
                return _3tR.A00(injector);
            case 1977:
                return _3tU.A00(injector);
            case 1978:
                return _3tV.A00();
            case 1979:
                return _3u3.A00(injector);
            case 1980:
                return _3u7.A00(injector);
            case 1981:
                return _3u8.A00(injector);
            case 1982:
                return _3uM.A00(injector);
            case 1983:
                return _3uO.A00(injector);
            case 1984:
                return _3uP.A00(injector);
            case 1985:
                return _3uQ.A00(injector);
            case 1986:
                return _3uv.A00(injector);
            case 1987:
                return _3uz.A00(injector);
            case 1988:
                return _3v7.A00(injector);
            case 1989:
                return _3vD.A00(injector);
            case 1990:
                return _3vf.A00(injector);
            case 1991:
                return _3vg.A00(injector);
            case 1992:
                return _3vh.A00(injector);
            case 1993:
                return _3vl.A00(injector);
            case 1994:
                return _3vu.A00(injector);
            case 1995:
                return _3vv.A00(injector);
            case 1996:
                return _3vz.A00(injector);
            case 1997:
                return _3wa.A00(injector);
            case 1998:
                return _3wd.A00(injector);
            case 1999:
                return _3wq.A00(injector);
            case 2000:
                return _3wt.A00(injector);
            case 2001:
                return _3x9.A00();
            case 2002:
                return _3xD.A00(injector);
            case 2003:
                return _3xO.A00(injector);
            case 2004:
                return _3yJ.A00(injector);
            case 2005:
                return _3yK.A00(injector);
            case 2006:
                return _3yi.A00(injector);
            case 2007:
                return _3zN.A00(injector);
            case 2008:
                return _3zS.A00(injector);
            case 2009:
                return _3zg.A00(injector);
            case 2010:
                return _401.A01(injector);
            case 2011:
                return _40g.A00(injector);
            case 2012:
                return _40p.A00(injector);
            case 2013:
                return _40q.A00(injector);
            case 2014:
                return _40x.A00();
            case 2015:
                return _41L.A00();
            case 2016:
                return _41P.A00(injector);
            case 2017:
                return _41u.A00(injector);
            case 2018:
                return _42i.A00(injector);
            case 2019:
                return _43B.A00(injector);
            case 2020:
                return _43O.A00();
            case 2021:
                return _43U.A00(injector);
            case 2022:
                return _43V.A00(injector);
            case 2023:
                return _43a.A01(injector);
            case 2024:
                return _43y.A00(injector);
            case 2025:
                return _442.A00(injector);
            case 2026:
                return _44W.A00(injector);
            case 2027:
                return _44X.A00(injector);
            case 2028:
                return _44g.A00(injector);
            case 2029:
                return _44h.A00(injector);
            case 2030:
                return _44l.A00(injector);
            case 2031:
                return _44w.A00(injector);
            case 2032:
                return _44y.A00(injector);
            case 2033:
                return _45I.A00(injector);
            case 2034:
                return _45L.A00(injector);
            case 2035:
                return _45d.A00(injector);
            case 2036:
                return _45e.A00(injector);
            case 2037:
                return _45g.A00(injector);
            case 2038:
                return _46E.A00(injector);
            case 2039:
                return _46K.A00(injector);
            case 2040:
                return _46L.A00(injector);
            case 2041:
                return _46Y.A00(injector);
            case 2042:
                return _46Z.A00(injector);
            case 2043:
                return _46f.A03(injector);
            case 2044:
                return _47G.A00(injector);
            case 2045:
                return _47H.A00(injector);
            case 2046:
                return _47o.A00(injector);
            case 2047:
                return _48G.A00(injector);
            case 2048:
                return _48W.A01(injector);
            case 2049:
                return _48c.A00(injector);
            case 2050:
                return _48d.A00(injector);
            case 2051:
                return _48f.A00(injector);
            case 2052:
                return _490.A00(injector);
            case 2053:
                return _492.A00(injector);
            case 2054:
                return _498.A00(injector);
            case 2055:
                return _49B.A00(injector);
            case 2056:
                return _49E.A00(injector);
            case 2057:
                return _49G.A00(injector);
            case 2058:
                return _49L.A00(injector);
            case 2059:
                return _49U.A00(injector);
            case 2060:
                return _49V.A00(injector);
            case 2061:
                return _49X.A00(injector);
            case 2062:
                return _49Y.A00(injector);
            case 2063:
                return _49f.A00(injector);
            case 2064:
                return _49p.A00(injector);
            case 2065:
                return _49s.A00(injector);
            case 2066:
                return _4A1.A00(injector);
            case 2067:
                return _4A4.A00(injector);
            case 2068:
                return _4AA.A00(injector);
            case 2069:
                return _4AG.A00(injector);
            case 2070:
                return _4AI.A00(injector);
            case 2071:
                return _4AL.A00(injector);
            case 2072:
                return _4AO.A00(injector);
            case 2073:
                return _4Aa.A00(injector);
            case 2074:
                return _4Am.A00(injector);
            // Ids 2074 and 2075 call A00 and A01 of _4Am, two bindings from one class.
            case 2075:
                return _4Am.A01(injector);
            case 2076:
                return _4Av.A00(injector);
            case 2077:
                return _4BH.A00(injector);
            case 2078:
                return _4Bg.A00(injector);
            case 2079:
                return _4Bi.A00(injector);
            case 2080:
                return _4Bl.A00(injector);
            case 2081:
                return _4Bm.A00(injector);
            case 2082:
                return _4Bq.A00(injector);
            case 2083:
                return _4Bs.A00(injector);
            case 2084:
                return _4Bt.A00(injector);
            case 2085:
                return _4Bv.A00(injector);
            case 2086:
                return _4Bz.A01(injector);
            case 2087:
                return _4C3.A00(injector);
            case 2088:
                return _4C7.A00(injector);
            case 2089:
                return _4CA.A00(injector);
            case 2090:
                return _4CE.A01(injector);
            case 2091:
                return _4CH.A00(injector);
            case 2092:
                return _4CM.A01(injector);
            case 2093:
                return _4CN.A00(injector);
            case 2094:
                return _4CQ.A00(injector);
            case 2095:
                return _4CU.A00(injector);
            case 2096:
                return _4Cb.A00(injector);
            case 2097:
                return _4Cc.A00(injector);
            case 2098:
                return _4Cq.A00(injector);
            case 2099:
                return _4Cr.A00(injector);
            case 2100:
                return _4Cu.A00(injector);
            case 2101:
                return _4Cy.A00(injector);
            case 2102:
                return _4D1.A00(injector);
            case 2103:
                return _4D5.A00(injector);
            case 2104:
                return _4DB.A00(injector);
            case 2105:
                return _4DQ.A00();
            case 2106:
                return _4De.A00(injector);
            case 2107:
                return _4Df.A00(injector);
            case 2108:
                return _4Dg.A00(injector);
            case 2109:
                return _4Dh.A00(injector);
            case 2110:
                return _4Di.A00(injector);
            case 2111:
                return _4Dj.A00(injector);
            case 2112:
                return _4Dk.A00(injector);
            case 2113:
                return _4Do.A00(injector);
            case 2114:
                return _4Dp.A00(injector);
            case 2115:
                return _4Dt.A00(injector);
            case 2116:
                return _4Du.A00(injector);
            case 2117:
                return _4E1.A00(injector);
            case 2118:
                return _4EE.A00();
            case 2119:
                return _4EN.A00(injector);
            case 2120:
                return _4EO.A00(injector);
            case 2121:
                return _4ES.A00();
            case 2122:
                return _4ET.A00(injector);
            case 2123:
                return _4EY.A00(injector);
            case 2124:
                return _4Eb.A00(injector);
            case 2125:
                return _4Ec.A00();
            case 2126:
                return _4Ed.A00(injector);
            case 2127:
                return _4Ee.A00(injector);
            case 2128:
                return _4Ef.A00(injector);
            case 2129:
                return _4Eg.A00(injector);
            case 2130:
                return _4Eh.A00(injector);
            case 2131:
                return _4Ei.A00(injector);
            case 2132:
                return _4Ej.A00();
            case 2133:
                return _4Ek.A00(injector);
            case 2134:
                return _4El.A00(injector);
            case 2135:
                return _4Em.A00(injector);
            case 2136:
                return _4En.A00(injector);
            case 2137:
                return _4Ep.A00(injector);
            case 2138:
                return _4Eq.A00();
            case 2139:
                return _4Er.A00(injector);
            case 2140:
                return _4Es.A00(injector);
            case 2141:
                return _4Et.A00(injector);
            case 2142:
                return _4Eu.A00();
            case 2143:
                return _4Ev.A00();
            case 2144:
                return _4Ew.A00(injector);
            case 2145:
                return _4Ex.A00(injector);
            case 2146:
                return _4Ey.A00(injector);
            case 2147:
                return _4Ez.A00();
            case 2148:
                return _4F0.A00();
            case 2149:
                return _4F1.A00();
            case 2150:
                return _4F2.A00();
            case 2151:
                return _4F3.A00();
            case 2152:
                return _4F4.A00(injector);
            case 2153:
                return _4F5.A00();
            case 2154:
                return _4F6.A00(injector);
            case 2155:
                return _4F7.A00(injector);
            case 2156:
                return _4F8.A00(injector);
            case 2157:
                return _4F9.A00(injector);
            case 2158:
                return _4FA.A00(injector);
            case 2159:
                return _4FB.A00(injector);
            case 2160:
                return _4FC.A00(injector);
            case 2161:
                return _4FF.A00(injector);
            case 2162:
                return _4FG.A00(injector);
            case 2163:
                return _4FH.A00(injector);
            case 2164:
                return _4FJ.A00(injector);
            case 2165:
                return _4FK.A00(injector);
            case 2166:
                return _4FL.A00();
            case 2167:
                return _4FM.A00(injector);
            case 2168:
                return _4FN.A00(injector);
            case 2169:
                return _4FO.A00(injector);
            case 2170:
                return _4FP.A00(injector);
            case 2171:
                return _4FR.A00();
            case 2172:
                return _4FT.A00(injector);
            case 2173:
                return _4FU.A00(injector);
            case 2174:
                return _4FV.A00(injector);
            case 2175:
                return _4FW.A00();
            case 2176:
                return _4FX.A00(injector);
            case 2177:
                return _4FY.A00(injector);
            case 2178:
                return _4Fa.A00(injector);
            case 2179:
                return _4Fb.A00(injector);
            case 2180:
                return _4Fc.A00(injector);
            case 2181:
                return _4Fg.A00(injector);
            case 2182:
                return _4Fh.A00(injector);
            case 2183:
                return _4Fi.A00(injector);
            case 2184:
                return _4Fj.A00();
            case 2185:
                return _4Fk.A00(injector);
            case 2186:
                return _4Fl.A00();
            case 2187:
                return _4Fm.A00();
            case 2188:
                return _4Fn.A00(injector);
            case 2189:
                return _4Fo.A00();
            case 2190:
                return _4Fp.A00(injector);
            case 2191:
                return _4Fq.A00(injector);
            case 2192:
                return _4Fr.A00(injector);
            case 2193:
                return _4Fs.A00(injector);
            case 2194:
                return _4Fu.A00(injector);
            case 2195:
                return _4Fw.A00(injector);
            case 2196:
                return _4Fx.A00();
            case 2197:
                return _4Fy.A00();
            case 2198:
                return _4Fz.A00(injector);
            case 2199:
                return _4G0.A00();
            case 2200:
                return _4G1.A00();
            case 2201:
                return _4G2.A00();
            case 2202:
                return _4G3.A00();
            case 2203:
                return _4G4.A00();
            case 2204:
                return _4G5.A00();
            case 2205:
                return _4G6.A00();
            case 2206:
                return _4G7.A00();
            case 2207:
                return _4G8.A00();
            case 2208:
                return _4G9.A00();
            case 2209:
                return _4GA.A00();
            case 2210:
                return _4GB.A00();
            case 2211:
                return _4GC.A00();
            case 2212:
                return _4GD.A00();
            case 2213:
                return _4GE.A00();
            case 2214:
                return _4GG.A00();
            case 2215:
                return _4GH.A00();
            case 2216:
                return _4GI.A00();
            case 2217:
                return _4GK.A00();
            case 2218:
                return _4GL.A00();
            case 2219:
                return _4GM.A00();
            case 2220:
                return _4GN.A00();
            case 2221:
                return _4GO.A00();
            case 2222:
                return _4GP.A00();
            case 2223:
                return _4GQ.A00();
            case 2224:
                return _4GR.A00();
            case 2225:
                return _4GS.A00();
            case 2226:
                return _4GT.A00();
            case 2227:
                return _4GU.A00();
            case 2228:
                return _4GV.A00();
            case 2229:
                return _4GX.A00();
            case 2230:
                return _4GY.A00();
            case 2231:
                return _4GZ.A00();
            case 2232:
                return _4Ga.A00();
            case 2233:
                return _4Gb.A00();
            case 2234:
                return _4Gc.A00();
            case 2235:
                return _4Gd.A00();
            case 2236:
                return _4Ge.A00();
            case 2237:
                return _4Gf.A00();
            case 2238:
                return _4Gh.A00();
            case 2239:
                return _4Gi.A00();
            case 2240:
                return _4Gj.A00();
            case 2241:
                return _4Gl.A00(injector);
            case 2242:
                return _4Gm.A00();
            case 2243:
                return _4Go.A00();
            case 2244:
                return _4Gr.A00(injector);
            case 2245:
                return _4H3.A00(injector);
            case 2246:
                return _4H4.A00(injector);
            case 2247:
                return _4H5.A00(injector);
            case 2248:
                return _4H6.A00(injector);
            case 2249:
                return _4HC.A00();
            case 2250:
                return _4HE.A00();
            case 2251:
                return _4HF.A00(injector);
            case 2252:
                return _4HG.A00(injector);
            case 2253:
                return _4HH.A00();
            case 2254:
                return _4HI.A00();
            case 2255:
                return _4HJ.A00();
            case 2256:
                return _4HN.A00(injector);
            case 2257:
                return _4HO.A01(injector);
            case 2258:
                return _4HP.A00();
            case 2259:
                return _4HQ.A00();
            case 2260:
                return _4HS.A00(injector);
            case 2261:
                return _4HT.A00(injector);
            case 2262:
                return _4HU.A00(injector);
            case 2263:
                return _4HV.A00(injector);
            case 2264:
                return _4HW.A00(injector);
            case 2265:
                return _4HX.A00(injector);
            case 2266:
                return _4Hd.A00(injector);
            case 2267:
                return _4Hp.A00(injector);
            case 2268:
                return _4Hr.A00(injector);
            case 2269:
                return _4Hs.A00(injector);
            case 2270:
                return _4Ht.A00(injector);
            case 2271:
                return _4Hu.A00(injector);
            case 2272:
                return _4Hv.A00();
            case 2273:
                return _4Hw.A00();
            case 2274:
                return _4I1.A00();
            case 2275:
                return _4I5.A00();
            case 2276:
                return _4I7.A00(injector);
            case 2277:
                return _4I8.A00(injector);
            case 2278:
                return _4I9.A00(injector);
            case 2279:
                return _4IA.A00();
            case 2280:
                return _4IC.A00(injector);
            case 2281:
                return _4ID.A00(injector);
            case 2282:
                return _4II.A00(injector);
            case 2283:
                return _4IN.A00(injector);
            case 2284:
                return _4IQ.A00(injector);
            case 2285:
                return _4IR.A00(injector);
            case 2286:
                return _4IS.A00(injector);
            case 2287:
                return _4Ia.A00(injector);
            case 2288:
                return _4Ic.A00(injector);
            case 2289:
                return _4Ie.A00();
            case 2290:
                return _4Ih.A00(injector);
            case 2291:
                return _4Ij.A00(injector);
            case 2292:
                return _4Il.A00(injector);
            case 2293:
                return _4Im.A00(injector);
            case 2294:
                return _4Iq.A01(injector);
            case 2295:
                return _4JB.A00(injector);
            case 2296:
                return _4JE.A00(injector);
            case 2297:
                return _4JH.A00(injector);
            case 2298:
                return _4JX.A00(injector);
            case 2299:
                return _4Jb.A00(injector);
            case 2300:
                return _4Je.A00(injector);
            case 2301:
                return _4Jm.A00(injector);
            case 2302:
                return _4Jt.A00(injector);
            case 2303:
                return _4Jz.A00(injector);
            case 2304:
                return _4KF.A00(injector);
            case 2305:
                return _4KG.A00(injector);
            case 2306:
                return _4KK.A00(injector);
            case 2307:
                return _4Kd.A00(injector);
            case 2308:
                return _4Kg.A00(injector);
            case 2309:
                return _4Kh.A00(injector);
            case 2310:
                return _4Ko.A00(injector);
            case 2311:
                return _4Ky.A01(injector);
            case 2312:
                return VideoChannelFeedEnvironment.A00(injector);
            case 2313:
                return _4L0.A00(injector);
            case 2314:
                return _4L1.A00(injector);
            case 2315:
                return _4LG.A00(injector);
            case 2316:
                return _4LR.A00(injector);
            case 2317:
                return _4LS.A00(injector);
            case 2318:
                return _4Ld.A00(injector);
            case 2319:
                return _4Lj.A00(injector);
            case 2320:
                return _4Lt.A00(injector);
            case 2321:
                return _4Lu.A00(injector);
            case 2322:
                return _4M9.A00(injector);
            case 2323:
                return _4MF.A00(injector);
            case 2324:
                return _4ML.A00(injector);
            case 2325:
                return _4MQ.A00();
            case 2326:
                return _4Mi.A00(injector);
            case 2327:
                return _4Mm.A00(injector);
            case 2328:
                return _4Mn.A00(injector);
            case 2329:
                return _4Mq.A00(injector);
            case 2330:
                return _4N4.A01(injector);
            case 2331:
                return _4NF.A00(injector);
            case 2332:
                return _4NL.A00(injector);
            case 2333:
                return _4NX.A00(injector);
            case 2334:
                return _4Nf.A00(injector);
            case 2335:
                return _4Nh.A00(injector);
            case 2336:
                return _4Ni.A00(injector);
            case 2337:
                return _4Nk.A00(injector);
            case 2338:
                return _4No.A00(injector);
            case 2339:
                return _4Nu.A00(injector);
            case 2340:
                return _4Nv.A00(injector);
            case 2341:
                return _4Ny.A00(injector);
            case 2342:
                return _4Nz.A00(injector);
            case 2343:
                return _4O0.A00(injector);
            case 2344:
                return _4OA.A00(injector);
            case 2345:
                return _4OC.A00(injector);
            case 2346:
                return _2gp.A00(injector);
            case 2347:
                return _29f.A00();
            case 2348:
                return _24Z.A01(injector);
            // Ids 2348 to 2350 are three methods of _24Z, reached in the order A01, A00, A02.
            case 2349:
                return _24Z.A00(injector);
            case 2350:
                return _24Z.A02(injector);
            case 2351:
                return _209.A00(injector);
            default:
                {
                    // Reached for masked ids 2352 to 8191. The message comes from StringConstants2
                    // by a fixed index and does not include the id, so the failing id must be
                    // traced from the caller.
                    String message = StringConstants2.$const$string(9);
                    throw new RuntimeException(message);
                }
        }
    }
}
