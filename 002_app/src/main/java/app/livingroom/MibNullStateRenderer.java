/*
 * Builds the null-state header component for a thread from the style key carried by the message's
 * context. The constructor takes a registry left in NullStateRegistryStore, clearing it, or else
 * fetches one from SpecRegistry, and wraps it in one NullStateHolder. That holder is shared by
 * every render call and attached to each result. For each of three style keys, render first
 * decides whether the matching implementation is needed, and caches that decision on the delegate.
 * It then fills a MibNullStateConfigBuilder, and every step is bracketed by start/end calls on the
 * delegate's logger using ids from a shared counter. A null config yields a blank Litho component;
 * otherwise a NullStateRenderResult carries the holder, the context and the config.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;
import com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState;
import com.facebook.messaginginblue.threadview.ui.core.nullstate.config.MibNullStateConfig;
import com.google.common.base.Preconditions;

import java.util.List;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import X.BlankComponent;
import com.facebook.litho.sections.SectionContext;

/**
 * One holder per renderer instance, so the cached need decisions and lazily created holders on its
 * delegate persist across every render call made through this instance.
 */
public final class MibNullStateRenderer implements NullStateRenderer {
   /**
    * Created once in the constructor and handed to each NullStateRenderResult, so the results and
    * the renderer work against the same delegate state.
    */
   private NullStateHolder renderer;

   public MibNullStateRenderer(Context context) {
      // A registry placed in this static slot takes priority over the SpecRegistry lookup below.
      MibNullStateRegistry pending = NullStateRegistryStore.nullStateDelegate;
      // Clearing the slot means a pre-set registry is consumed by exactly one renderer; the next
      // construction falls back to SpecRegistry unless the slot is filled again.
      NullStateRegistryStore.nullStateDelegate = null;
      MibNullStateRegistry registry = pending;
      if (pending == null) {
         // Fallback lookup by spec key and name, with the Android context as the only argument;
         // the cast throws ClassCastException if the returned object is not a
         // MibNullStateRegistry.
         registry = (MibNullStateRegistry)SpecRegistry.get("com_facebook_messaginginblue_threadview_features_nullstate_plugins_interfaces_render_MibNullStateInterfaceSpec", "MibNullState", new Object[]{context});
      }

      this.renderer = new NullStateHolder(registry);
   }

   @Override
   public final Component render(SectionContext sectionContext, Message2 message, int index, List items) {
      // Everything is wrapped so that any throwable, checked or not, leaves through sneakyThrow
      // without a throws clause on this method.
      try {
         MessageContext messageContext = ((NullStateRenderInput)message).messageContext;
         NullStateHolder holder = this.renderer;
         // The key must be non-null: equals is called on it at the first comparison, so null
         // throws NullPointerException, which the catch below logs as the interface end and
         // rethrows.
         String styleKey = messageContext.styleKey;
         NullStateDelegate delegate = holder.nullStateRegistry.nullStateDelegate;
         // Ids come from a counter shared by all logged calls, so this id pairs the start below
         // with exactly one interfaceMethodEnd: the failure one in the catch, the no-match one, or
         // the one after a built config.
         int callId = SpecRegistry.counter.getAndIncrement();
         delegate.logger.interfaceMethodStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", callId);
         // Shared by the marketplace, gemstone and group chat room branches; it is set only when
         // an implementation throws an Exception, so the interface end log in the catch reports
         // it, and it stays null when a need check fails.
         Exception exception = null;
         MibNullStateConfig config;
         // Leaving found skips the final end log because the no-match path logged already; leaving
         // handled means an implementation built a config and endLogger is set.
         found: {
            PluginPartInterfaceLogger endLogger;
            handled: {
               try {
                  // If marketplaceState ends up NOT_NEEDED, control falls through to the gemstone
                  // and group chat room comparisons, which cannot match this key, so config
                  // becomes null and a blank component is returned.
                  if (styleKey.equals("mib_style_marketplace")) {
                     Exception neededException = null;
                     // The implementation check runs once; its result is cached on the delegate.
                     marketplaceChecked: {
                        if (delegate.marketplaceState == null) {
                           // A separate id for the need check, paired with the
                           // isImplementationNeededEnd call on either the success or the failure
                           // path.
                           int neededCallId = SpecRegistry.counter.getAndIncrement();
                           PluginPartInterfaceLogger checkLogger = delegate.logger;
                           checkLogger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", neededCallId);
                           Throwable neededError;
                           checkFailed: {
                              Exception checkException;
                              checkThrew: {
                                 try {
                                    try {
                                       // The optional overrider can force the decision; a non-null
                                       // answer from it wins over the cached kill switch flag.
                                       KillSwitchOverrider overrider = delegate.killSwitchOverrider;
                                       Boolean override;
                                       if (overrider == null) {
                                          override = null;
                                       } else {
                                          override = overrider.isNeeded("com.facebook.messaginginblue.threadview.features.nullstate.plugins.marketplace.MarketplaceKillSwitch");
                                       }
                                       boolean enabled;
                                       if (override != null) {
                                          enabled = override;
                                       } else {
                                          // The flag is static, so it is shared by all delegates,
                                          // and its start/end logging happens only on the call
                                          // that first fills it.
                                          if (MarketplaceKillSwitchFlag.cachedValue == null) {
                                             checkLogger.killSwitchStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.marketplace.MarketplaceKillSwitch");
                                             Exception switchException = null;
                                             Boolean switchValue;
                                             switchSet: {
                                                Throwable switchError;
                                                try {
                                                   // Sets the static cache and the local together; the
                                                   // end log after the block reports this value.
                                                   switchValue = MarketplaceKillSwitchFlag.cachedValue = true;
                                                   break switchSet;
                                                } catch (Exception switchCaught) {
                                                   // The catch paths log the end with whatever the
                                                   // cache holds and the caught Exception, which is
                                                   // null when the throwable was not an Exception, then
                                                   // rethrow.
                                                   switchException = switchCaught;
                                                   try {
                                                      throw switchException;
                                                   } catch (Throwable switchRethrown) {
                                                      switchError = switchRethrown;
                                                   }
                                                } catch (Throwable switchCaught) {
                                                   switchError = switchCaught;
                                                }
                                                checkLogger.killSwitchEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.marketplace.MarketplaceKillSwitch", MarketplaceKillSwitchFlag.cachedValue, switchException);
                                                throw switchError;
                                             }
                                             checkLogger.killSwitchEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.marketplace.MarketplaceKillSwitch", switchValue, null);
                                          }
                                          // Unboxes the cached Boolean, which is non-null here
                                          // because the block above either filled it or threw.
                                          enabled = MarketplaceKillSwitchFlag.cachedValue;
                                       }
                                       if (enabled) {
                                          Context context = delegate.context;
                                          // The injector is built from the delegate's context, and
                                          // a numeric gatekeeper key decides between NEEDED and
                                          // NOT_NEEDED; with the kill switch off the key is never
                                          // consulted.
                                          if (((GatekeeperStore)InjectorLookup.get(0, 41425, new ServiceLocatorHolder(context).injector)).getBoolean(286809326230311L)) {
                                             delegate.marketplaceState = SpecRegistry.NEEDED;
                                          } else {
                                             delegate.marketplaceState = SpecRegistry.NOT_NEEDED;
                                          }
                                       } else {
                                          delegate.marketplaceState = SpecRegistry.NOT_NEEDED;
                                       }
                                    } catch (Exception checkCaught) {
                                       // Any Exception during the check marks the state NOT_NEEDED
                                       // before rethrowing, so later calls skip the check and the
                                       // marketplace branch stays off instead of failing again.
                                       checkException = checkCaught;
                                       delegate.marketplaceState = SpecRegistry.NOT_NEEDED;
                                       break checkThrew;
                                    }
                                 } catch (Throwable checkError) {
                                    // A non-Exception throwable leaves the state as it was,
                                    // possibly still null, in which case the check runs again on
                                    // the next render.
                                    neededError = checkError;
                                    break checkFailed;
                                 }
                                 // Success path: needed is logged as true for any state other than
                                 // NOT_NEEDED.
                                 delegate.logger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", delegate.marketplaceState != SpecRegistry.NOT_NEEDED, null, neededCallId);
                                 break marketplaceChecked;
                              }
                              try {
                                 // Rethrowing through a local catch turns the checked Exception
                                 // into a Throwable variable, and recording neededException lets
                                 // the failure end log report it.
                                 throw checkException;
                              } catch (Throwable checkRethrown) {
                                 neededError = checkRethrown;
                                 neededException = checkException;
                              }
                           }
                           PluginPartInterfaceLogger neededLogger = delegate.logger;
                           boolean needed = delegate.marketplaceState != SpecRegistry.NOT_NEEDED;
                           neededLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", needed, neededException, neededCallId);
                           // After the failure end log, the rethrow reaches the outer catch, which
                           // also logs the interface end before propagating.
                           throw neededError;
                        }
                     }
                     // Reached on every call once the state is cached; for example, a cached
                     // NEEDED skips the check block entirely and goes straight to building.
                     if (delegate.marketplaceState != SpecRegistry.NOT_NEEDED) {
                        int implementationCallId = SpecRegistry.counter.getAndIncrement();
                        delegate.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", implementationCallId);
                        built: {
                           Throwable implementationError;
                           try {
                              Context context = delegate.context;
                              // The viewer holder is created lazily and stored back on the
                              // delegate, so the viewer context resolved below is looked up at
                              // most once per delegate.
                              ViewerContextHolder2 viewerHolder = delegate.viewerContextHolder;
                              if (viewerHolder == null) {
                                 viewerHolder = new ViewerContextHolder2();
                              }
                              delegate.viewerContextHolder = viewerHolder;
                              MarketplaceUserDataPair threadData = messageContext.marketplaceData;
                              // Marketplace data must be present; Guava's checkNotNull throws
                              // NullPointerException, which the catch below records as the
                              // implementation's exception.
                              Preconditions.checkNotNull(threadData);
                              MibNullStateConfigBuilder builder = new MibNullStateConfigBuilder();
                              // Style 1 is also used by the group chat room branch; the gemstone
                              // branch uses 2.
                              builder.style = 1;
                              builder.primaryText = messageContext.primaryText;
                              builder.secondaryText = messageContext.secondaryText;
                              if (viewerHolder.mViewerContext == null) {
                                 // Resolved only while the holder has no viewer context, through
                                 // an injector built from the delegate's context.
                                 viewerHolder.mViewerContext = (ViewerContext)InjectorLookup.get(1, 17122, new ServiceLocatorHolder(context).injector);
                              }
                              MarketplaceThreadUserData userData = threadData.userData;
                              ViewerContext viewerContext;
                              boolean isViewer;
                              // True only when both user data and a viewer context exist and
                              // StringUtil.isEqual matches the viewer's user id with the user data
                              // id; either missing value gives false.
                              if (userData != null && (viewerContext = viewerHolder.mViewerContext) != null) {
                                 isViewer = StringUtil.isEqual(viewerContext.mUserId, userData.id);
                              } else {
                                 isViewer = false;
                              }
                              // When the viewer is that user, the header shows the counterpart
                              // instead: the counterpart's display name and headline.
                              if (isViewer) {
                                 MarketplaceThreadUserData counterpartData = threadData.counterpartData;
                                 // With no counterpart data, the config carries only the primary
                                 // and secondary texts.
                                 if (counterpartData == null) {
                                    config = new MibNullStateConfig(builder);
                                    break built;
                                 }
                                 String marketplaceText = MibMarketplaceNullState.getDisplayName(context, counterpartData.name);
                                 // A null or empty display name leaves marketplaceText unset
                                 // rather than setting a blank value.
                                 if (!StringUtil.isNullOrEmpty(marketplaceText)) {
                                    builder.marketplaceText = marketplaceText;
                                 }
                                 builder.subtitle = counterpartData.headline;
                                 config = new MibNullStateConfig(builder);
                                 break built;
                              }
                              // Not the viewer and no user data: only the primary and secondary
                              // texts are set.
                              if (userData == null) {
                                 config = new MibNullStateConfig(builder);
                                 break built;
                              }
                              // Here the other party is the thread's user, so that user's name
                              // feeds the display text.
                              String marketplaceText = MibMarketplaceNullState.getDisplayName(context, userData.name);
                              if (!StringUtil.isNullOrEmpty(marketplaceText)) {
                                 builder.marketplaceText = marketplaceText;
                              }
                              String subtitle;
                              // A subtitle is only added when the mutual count is zero or negative. The
                              // seller name and the literal "seller" are passed as format
                              // arguments to the string resource.
                              if (userData.mutualCount > 0) {
                                 subtitle = null;
                              } else {
                                 // For example, mutualCount 3 leaves subtitle null and the
                                 // builder's subtitle unset, while mutualCount 0 sets the
                                 // formatted resource string.
                                 subtitle = context.getResources().getString(2131827868, userData.name, "seller");
                              }
                              if (subtitle != null) {
                                 builder.subtitle = subtitle;
                                 new MibNullStateConfig(builder);
                              }
                              // Built after every field for this case is set, so the config
                              // reflects the display text and the optional subtitle.
                              config = new MibNullStateConfig(builder);
                              break built;
                           } catch (Exception implementationCaught) {
                              // An Exception is kept in the shared variable so both this
                              // implementation's end log and the interface end log in the outer
                              // catch report it.
                              exception = implementationCaught;
                              try {
                                 throw exception;
                              } catch (Throwable implementationRethrown) {
                                 implementationError = implementationRethrown;
                              }
                           } catch (Throwable implementationCaught) {
                              // A non-Exception throwable is rethrown without being recorded, so
                              // both end logs receive a null exception.
                              implementationError = implementationCaught;
                           }
                           // The end log runs before the rethrow so every
                           // implementationMethodStart is matched even on failure.
                           delegate.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", exception, implementationCallId);
                           throw implementationError;
                        }
                        // Captured here so the final interface end log runs after leaving handled
                        // with the config already set.
                        endLogger = delegate.logger;
                        endLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.marketplace.MibMarketplaceNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", null, implementationCallId);
                        break handled;
                     }
                  }
                  // The need decision for this key comes from NullStateDelegate.isGemstoneNeeded;
                  // when it is false, control falls through to the group chat room comparison,
                  // which cannot match, and config ends null.
                  if (styleKey.equals("mib_style_gemstone_thread") && NullStateDelegate.isGemstoneNeeded(delegate)) {
                     int implementationCallId = SpecRegistry.counter.getAndIncrement();
                     delegate.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.gemstone.MibGemstoneNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", implementationCallId);
                     built: {
                        Throwable implementationError;
                        try {
                           GemstoneStateHolder gemstoneHolder = delegate.gemstoneStateHolder;
                           // The gemstone holder is created on first use and kept on the delegate
                           // for later calls.
                           delegate.gemstoneStateHolder = gemstoneHolder == null ? new GemstoneStateHolder() : gemstoneHolder;
                           MibNullStateConfigBuilder builder = new MibNullStateConfigBuilder();
                           builder.style = 2;
                           GemstoneThreadInfo gemstoneInfo = messageContext.gemstoneInfo;
                           // When the context has no gemstone info, the gemstone state is null.
                           builder.gemstoneState = gemstoneInfo != null ? gemstoneInfo.gemstoneState : null;
                           // In this style the context's secondary text is shown as tertiary text,
                           // and no primary text is set.
                           builder.tertiaryText = messageContext.secondaryText;
                           config = new MibNullStateConfig(builder);
                           break built;
                        } catch (Exception implementationCaught) {
                           exception = implementationCaught;
                           try {
                              throw exception;
                           } catch (Throwable implementationRethrown) {
                              implementationError = implementationRethrown;
                           }
                        } catch (Throwable implementationCaught) {
                           implementationError = implementationCaught;
                        }
                        // Same failure pairing as the marketplace branch: the end log gets the
                        // recorded Exception, or null for other throwables, before the rethrow.
                        delegate.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.gemstone.MibGemstoneNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", exception, implementationCallId);
                        throw implementationError;
                     }
                     endLogger = delegate.logger;
                     endLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.gemstone.MibGemstoneNullState", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", null, implementationCallId);
                     break handled;
                  }
                  // Mirrors the marketplace branch, but it uses the groups kill switch flag, its
                  // own cached state field and a different gatekeeper key; a NOT_NEEDED state
                  // falls through to the no-match path.
                  if (styleKey.equals("mib_style_group_chat_room")) {
                     Exception neededException = null;
                     // The implementation check runs once; its result is cached on the delegate.
                     groupChatRoomChecked: {
                        if (delegate.groupChatRoomState == null) {
                           int neededCallId = SpecRegistry.counter.getAndIncrement();
                           PluginPartInterfaceLogger checkLogger = delegate.logger;
                           checkLogger.isImplementationNeededStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", neededCallId);
                           Throwable neededError;
                           checkFailed: {
                              Exception checkException;
                              checkThrew: {
                                 try {
                                    try {
                                       KillSwitchOverrider overrider = delegate.killSwitchOverrider;
                                       Boolean override;
                                       if (overrider == null) {
                                          override = null;
                                       } else {
                                          override = overrider.isNeeded("com.facebook.messaginginblue.threadview.features.nullstate.plugins.groups.GroupsKillSwitch");
                                       }
                                       boolean enabled;
                                       if (override != null) {
                                          enabled = override;
                                       } else {
                                          // This static cache is separate from the marketplace
                                          // one, so each kill switch is filled and logged once on
                                          // its own.
                                          if (GroupsKillSwitchFlag.cachedValue == null) {
                                             checkLogger.killSwitchStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.groups.GroupsKillSwitch");
                                             Exception switchException = null;
                                             Boolean switchValue;
                                             switchSet: {
                                                Throwable switchError;
                                                try {
                                                   // Sets both the static cache and the local; the end
                                                   // log below reports the local value.
                                                   switchValue = GroupsKillSwitchFlag.cachedValue = true;
                                                   break switchSet;
                                                } catch (Exception switchCaught) {
                                                   switchException = switchCaught;
                                                   try {
                                                      throw switchException;
                                                   } catch (Throwable switchRethrown) {
                                                      switchError = switchRethrown;
                                                   }
                                                } catch (Throwable switchCaught) {
                                                   switchError = switchCaught;
                                                }
                                                checkLogger.killSwitchEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.groups.GroupsKillSwitch", GroupsKillSwitchFlag.cachedValue, switchException);
                                                throw switchError;
                                             }
                                             checkLogger.killSwitchEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.groups.GroupsKillSwitch", switchValue, null);
                                          }
                                          enabled = GroupsKillSwitchFlag.cachedValue;
                                       }
                                       if (enabled) {
                                          Context context = delegate.context;
                                          // A different numeric gatekeeper key from the
                                          // marketplace check, so the two branches are switched
                                          // independently.
                                          if (((GatekeeperStore)InjectorLookup.get(0, 41425, new ServiceLocatorHolder(context).injector)).getBoolean(286379829500201L)) {
                                             delegate.groupChatRoomState = SpecRegistry.NEEDED;
                                          } else {
                                             delegate.groupChatRoomState = SpecRegistry.NOT_NEEDED;
                                          }
                                       } else {
                                          delegate.groupChatRoomState = SpecRegistry.NOT_NEEDED;
                                       }
                                    } catch (Exception checkCaught) {
                                       // As in the marketplace check, a failing Exception pins the
                                       // state to NOT_NEEDED so the check is not retried.
                                       checkException = checkCaught;
                                       delegate.groupChatRoomState = SpecRegistry.NOT_NEEDED;
                                       break checkThrew;
                                    }
                                 } catch (Throwable checkError) {
                                    // Non-Exception throwables leave the state possibly null, so
                                    // the check can run again later.
                                    neededError = checkError;
                                    break checkFailed;
                                 }
                                 delegate.logger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", delegate.groupChatRoomState != SpecRegistry.NOT_NEEDED, null, neededCallId);
                                 break groupChatRoomChecked;
                              }
                              try {
                                 throw checkException;
                              } catch (Throwable checkRethrown) {
                                 neededError = checkRethrown;
                                 neededException = checkException;
                              }
                           }
                           PluginPartInterfaceLogger neededLogger = delegate.logger;
                           boolean needed = delegate.groupChatRoomState != SpecRegistry.NOT_NEEDED;
                           neededLogger.isImplementationNeededEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", needed, neededException, neededCallId);
                           // Rethrown after the failure end log; the outer catch then closes the
                           // interface call.
                           throw neededError;
                        }
                     }
                     if (delegate.groupChatRoomState != SpecRegistry.NOT_NEEDED) {
                        int implementationCallId = SpecRegistry.counter.getAndIncrement();
                        delegate.logger.implementationMethodStart("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", implementationCallId);
                        built: {
                           Throwable implementationError;
                           try {
                              MibNullStateConfigBuilder builder = new MibNullStateConfigBuilder();
                              // Uses the same style as the marketplace branch, but the texts come
                              // straight from the context, with extraText as the subtitle.
                              builder.style = 1;
                              builder.secondaryText = messageContext.secondaryText;
                              builder.primaryText = messageContext.primaryText;
                              builder.subtitle = messageContext.extraText;
                              config = new MibNullStateConfig(builder);
                              break built;
                           } catch (Exception implementationCaught) {
                              exception = implementationCaught;
                              try {
                                 throw exception;
                              } catch (Throwable implementationRethrown) {
                                 implementationError = implementationRethrown;
                              }
                           } catch (Throwable implementationCaught) {
                              implementationError = implementationCaught;
                           }
                           // Ensures the implementation start is matched by an end log even on
                           // failure, before the throwable reaches the outer catch.
                           delegate.logger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", exception, implementationCallId);
                           throw implementationError;
                        }
                        // Success path: the interface end log after handled uses this logger.
                        endLogger = delegate.logger;
                        endLogger.implementationMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.implementations.groupchatroom.GroupChatRoomImplementation", "com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", null, implementationCallId);
                        break handled;
                     }
                  }
               } catch (Throwable error) {
                  // Every failure from the three branches closes the interface call here, with the
                  // exception recorded by an implementation or null, and then rethrows unchanged.
                  delegate.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", exception, callId);
                  throw error;
               }
               // Reached when no key matched or the matching implementation was not needed, for
               // example an unrecognized style key or a cached NOT_NEEDED state.
               delegate.logger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", null, callId);
               // A null config means no header; the check below returns a blank component.
               config = null;
               break found;
            }
            // Only reached after a branch built a config, so each render logs the interface end
            // exactly once.
            endLogger.interfaceMethodEnd("com.facebook.messaginginblue.threadview.features.nullstate.plugins.interfaces.render.MibNullStateInterfaceSpec", "getNullStateConfig", null, callId);
         }

         if (config == null) {
            // With no config, a blank component built from the section context is returned instead
            // of a result.
            return BlankComponent.A00(sectionContext).A00;
         }

         NullStateRenderResult result = new NullStateRenderResult();
         Component parent = ((ComponentContext)sectionContext).A04;
         if (parent != null) {
            ((Component)result).A08 = parent.A06;
         }

         // The shared holder travels with the result, together with the context and config used to
         // build it.
         result.nullStateHolder = this.renderer;
         result.messageContext = messageContext;
         result.config = config;
         return result;
      } catch (Throwable thrown) {
         // sneakyThrow never returns normally; the throw keyword only marks this path as ending,
         // and the original throwable propagates with its own type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure, the cast to T does not check anything at runtime, so the same
      // throwable object is thrown as is, checked or not.
      throw (T)thrown;
   }
}
