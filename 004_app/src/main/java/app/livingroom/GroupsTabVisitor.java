/*
 * Reports a Groups Tab visit to the server and then resets the locally stored badge count.
 * sendVisitMutation picks one of two mutations: a badge update carrying the default sub-tab and
 * the stored badge identifiers, or a visit mutation carrying the viewer id and the stored tab
 * sections hash. Its inputs come from LastUpdateTracker's preferences. The request goes through
 * the GraphQL service client, and the matching callback class logs empty or failed results on the
 * injected executor. getInstance provides one instance per context scope.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

@ContextScoped
public final class GroupsTabVisitor {
   /**
    * Log tag that both callback classes use.
    */
   public static final String logTag = GroupsTabVisitor.class.getName();
   public ScopeSnapshot injector;
   /**
    * Supplies the current viewer id for the visit mutation input.
    */
   private final Provider viewerIdProvider;
   /**
    * Shared holder for the scoped instance, accessed only under the class lock in getInstance.
    */
   private static ContextScopedInjection instanceHolder;

   private GroupsTabVisitor(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(6, injectorContext);
      this.viewerIdProvider = UserIdProvider.create(injectorContext);
   }

   // Returns the context-scoped instance, creating it on first use within the scope.
   public static final GroupsTabVisitor getInstance(InjectorContext injectorContext) {
      // The class lock serializes access to the shared holder across threads.
      synchronized(GroupsTabVisitor.class) {
         ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
         ContextScopedInjection current;
         GroupsTabVisitor instance;
         try {
            // enter returns true when the scope has no instance yet. The new instance is built
            // with the scope-aware injector, so its dependencies come from that scope.
            if (holder.enter(injectorContext)) {
               InjectorContext scopedContext = (InjectorContext) instanceHolder.getScopeAwareInjector();
               instanceHolder.value = new GroupsTabVisitor(scopedContext);
            }

            current = instanceHolder;
            instance = (GroupsTabVisitor)current.value;
         } catch (Throwable e) {
            // The holder is released before rethrowing, so a failed construction does not leave
            // the scope entered.
            instanceHolder.release();
            throw e;
         }

         current.release();
         return instance;
      }
   }

   public final void sendVisitMutation() {
      // Takes the badge path when the kill switch reports killed or the gatekeeper is enabled;
      // otherwise it takes the visit path.
      if (((GroupsTabKillSwitch)ServiceLocator.getService(3, 8823, this.injector)).isKilled() || ((GatekeeperStore)ServiceLocator.getService(0, 41425, ((FeatureGate9)ServiceLocator.getService(5, 8801, this.injector)).injector)).isEnabled(289717022238215L)) {
         GraphQlCallInput badgeInput = new GQLCallInputCInputShape1S0000000(570);
         badgeInput.setString("sub_tab", ((LastUpdateTracker)ServiceLocator.getService(4, 8820, this.injector)).getDefaultTab().toString());
         LastUpdateTracker tracker = (LastUpdateTracker)ServiceLocator.getService(4, 8820, this.injector);
         // The stored identifiers are one separator-joined string. An empty or missing value sends
         // an empty list; otherwise, for example, "a,b" sends [a, b].
         badgeInput.setList("badge_identifiers", StringUtil.isNullOrEmpty(((FbSharedPreferences)ServiceLocator.getService(0, 25872, tracker.injector)).getString(LastUpdateTracker.badgeIdentifiersKey, "")) ? new ArrayList() : StringUtil.split(((FbSharedPreferences)ServiceLocator.getService(0, 25872, tracker.injector)).getString(LastUpdateTracker.badgeIdentifiersKey, ""), LastUpdateTracker.separator.charValue()));
         GroupsTabBadgeMutation badgeMutation = new GroupsTabBadgeMutation();
         ((GraphQLQuery2)badgeMutation).putArgument("input", badgeInput);
         // The callback runs on the injected executor service.
         FutureCallbacks.addCallbacks(((GraphServiceClient)ServiceLocator.getService(0, 27315, this.injector)).submit(GraphQLRequest.build(badgeMutation)), new GroupsTabBadgeCallback(this), (ExecutorService)ServiceLocator.getService(2, 33947, this.injector));
         // The identifiers are cleared right after submit, without waiting for the callback, so
         // the next visit does not send them again.
         PrefsEditor editor = ((FbSharedPreferences)ServiceLocator.getService(0, 25872, ((LastUpdateTracker)ServiceLocator.getService(4, 8820, this.injector)).injector)).edit();
         editor.putString(LastUpdateTracker.badgeIdentifiersKey, "");
         editor.apply();
      } else {
         GQLCallInputCInputShape1S0000000 visitInput = new GQLCallInputCInputShape1S0000000(572);
         // The viewer id goes into field slot 3 of the input shape, and the badge group id list is
         // always sent empty.
         visitInput.setStringField((String)this.viewerIdProvider.get(), 3);
         ((GraphQlCallInput)visitInput).setList("badge_group_ids", new ArrayList());
         visitInput.setStringField("TAB_STORIES", 20);
         ((GraphQlCallInput)visitInput).setString("old_tab_hash", ((FbSharedPreferences)ServiceLocator.getService(0, 25872, ((LastUpdateTracker)ServiceLocator.getService(4, 8820, this.injector)).injector)).getString(LastUpdateTracker.tabUiSectionsHashKey, ""));
         GroupsTabVisitMutation visitMutation = new GroupsTabVisitMutation();
         ((GraphQLQuery2)visitMutation).putArgument("input", visitInput);
         FutureCallbacks.addCallbacks(((GraphServiceClient)ServiceLocator.getService(0, 27315, this.injector)).submit(GraphQLRequest.build(visitMutation)), new GroupsTabVisitCallback(this), (ExecutorService)ServiceLocator.getService(2, 33947, this.injector));
      }

      // Runs on both paths, so the badge count drops to 0 as soon as a request is submitted,
      // whatever its outcome.
      PrefsEditor badgeEditor = ((FbSharedPreferences)ServiceLocator.getService(0, 25872, ((LastUpdateTracker)ServiceLocator.getService(4, 8820, this.injector)).injector)).edit();
      badgeEditor.putInt(LastUpdateTracker.badgeCountKey, 0);
      badgeEditor.apply();
   }
}
