/*
 * Starts the Groups Tab screens. launch logs the source, builds and binds full-group-list props,
 * gets an Intent from FullGroupListIntentFactory and hands it to the link two steps down the
 * forwarder chain. launchTargetFragment builds its own Intent for the same host activity and picks
 * the fragment with a gatekeeper check. Both methods drop the Intent silently when the chain is
 * too short.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.litho.ComponentContext;

public final class GroupsTabLauncher {
   @FragmentChromeActivity
   public final Provider fragmentChromeActivityComponent;
   public ScopeSnapshot injector;

   /**
    * The constructor is private, so instances come only from create.
    */
   private GroupsTabLauncher(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(7, injectorContext);
      this.fragmentChromeActivityComponent = ActivityResolver.provide(injectorContext);
   }

   public static final GroupsTabLauncher create(InjectorContext injectorContext) {
      return new GroupsTabLauncher(injectorContext);
   }

   public final void launch(Context context, IntentForwarder forwarder, String source) {
      ((FeedLogger)ServiceLocator.getService(0, 8799, this.injector)).logLaunch(source);
      ComponentContext2 componentContext = new ComponentContext2(context);
      FullGroupListPropsHolder holder = new FullGroupListPropsHolder();
      FullGroupListProps props = new FullGroupListProps(((ComponentContext)componentContext).androidContext);
      // bindTo runs before the props field is assigned, so the holder is bound to componentContext
      // with these props first.
      holder.bindTo(componentContext, props);
      holder.props = props;
      Intent intent = FullGroupListIntentFactory.create(context, props).createIntent(context);
      // Forwarding starts at forwarder.next.next, not at forwarder itself. If forwarder or either
      // of the next two links is null, the Intent is not forwarded. 6523 is passed as the request
      // code.
      if (forwarder != null) {
         IntentForwarder next = forwarder.next;
         if (next != null) {
            IntentForwarder target = next.next;
            if (target != null) {
               target.forward(intent, 6523);
            }
         }
      }

   }

   public final void launchTargetFragment(IntentForwarder forwarder) {
      Intent intent = (new Intent()).setComponent((ComponentName)this.fragmentChromeActivityComponent.get());
      // The gatekeeper store is looked up through the feature gate's own injector. The value 716
      // is used when the gate is enabled and 549 otherwise.
      int targetFragment = ((GatekeeperStore)ServiceLocator.getService(0, 41425, ((FeatureGate9)ServiceLocator.getService(2, 8801, this.injector)).injector)).isEnabled(282518656255507L) ? 716 : 549;

      intent.putExtra("target_fragment", targetFragment);
      // Walks the chain the same way as launch, with request code 6525.
      if (forwarder != null) {
         IntentForwarder next = forwarder.next;
         if (next != null) {
            IntentForwarder target = next.next;
            if (target != null) {
               target.forward(intent, 6525);
            }
         }
      }

   }
}
