/*
 * Fragment that hosts the poll in a ViewPager. A22 runs first and fills providerFactory,
 * sproutsState and funnelLogger from the context's ServiceLocator. onCreateView then inflates the
 * layout, builds a pager controller around the poll read from A0H, registers two subscribers on
 * the shared sprouts state, and forces its own orientation after saving the old one. A16 undoes
 * both registrations and calls restoreOrientation, which also logs the funnel event.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.facebook.feedplugins.researchpoll.brandequitypoll.data.BrandEquityPoll;
import com.facebook.feedplugins.researchpoll.brandequitypoll.popover.BrandEquityPollFragmentContainer;
import com.facebook.inject.APAProviderShape0S0000000;

public final class BrandEquityPollFragment extends BaseFragment {
   public View rootView;
   public ViewPager pager;
   public BrandEquityPollPagerController pagerController;
   public BrandEquityPollFragmentContainer container;
   public APAProviderShape0S0000000 providerFactory;
   public ContextScopedSproutsState sproutsState;
   public BrandEquityPollFunnelLogger funnelLogger;
   /**
    * Kept as final fields so that A16 unregisters exactly the objects that onCreateView
    * registered.
    */
   public final BrandEquityPollEventSubscriber pageCallbacks = new BrandEquityPollFragmentCallbacks(this);
   public final BrandEquityPollLifecycleCallbacks lifecycleCallbacks = new BrandEquityPollLifecycleCallbacks(this);
   /**
    * Holds the orientation saved before onCreateView forces its own; restoreOrientation puts it
    * back.
    */
   public int requestedOrientation;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      rootView = inflater.inflate(2132214016, container, false);
      this.rootView = rootView;
      pager = (ViewPager) ViewFinder2.find(rootView, 2131297138);
      // The page listener reaches pagerController through this fragment, and that field is only
      // assigned further down in this method.
      pager.A0Q(new BrandEquityPollPageChangeListener(this));
      BrandEquityPoll poll = null;
      // When the "brandeq" parcelable is absent, poll stays null, and the holder is built either
      // way.
      if (this.A0H.getParcelable("brandeq") != null) {
         poll = this.A0H.getParcelable("brandeq");
      }

      BrandEquityPollHolder2 modelHolder = new BrandEquityPollHolder2(poll);
      APAProviderShape0S0000000 factory = this.providerFactory;
      ViewPager pager = this.pager;
      BrandEquityPollPagerController pagerController;
      try {
         // Depends on providerFactory having been set in A22. The controller sets the pager's
         // adapter and first page itself.
         pagerController = new BrandEquityPollPagerController(new APAProviderShape0S0000000(factory, 806), ContextScopedSproutsState.getInstance(factory), pager, modelHolder);
      } finally {
      }

      this.pagerController = pagerController;
      this.sproutsState.register(this.pageCallbacks);
      this.sproutsState.register(this.lifecycleCallbacks);
      // Saved before the override so that A16 can restore the earlier orientation.
      this.requestedOrientation = this.A0t().getRequestedOrientation();
      this.A0t().setRequestedOrientation(1);
      return this.rootView;
   }

   @Override
   public final void A16() {
      super.A16();
      this.sproutsState.unregister(this.pageCallbacks);
      this.sproutsState.unregister(this.lifecycleCallbacks);
      restoreOrientation(this);
   }

   /**
    * Static helper called from A16. Besides restoring the saved orientation, it logs the poll's
    * funnel through the shared logger, once per call.
    */
   public static void restoreOrientation(BrandEquityPollFragment fragment) {
      fragment.A0t().setRequestedOrientation(fragment.requestedOrientation);
      BrandEquityPollFunnelLogger funnelLogger = fragment.funnelLogger;
      funnelLogger.funnelLogger.logEvent(funnelLogger.funnel);
   }

   @Override
   public final void A22(Bundle savedInstanceState) {
      super.A22(savedInstanceState);
      // A0O is cast without a check, so a parent of any other type throws ClassCastException here.
      this.container = (BrandEquityPollFragmentContainer)this.A0O;
      ServiceLocator sl = ServiceLocator.get(this.getContext());
      this.providerFactory = new APAProviderShape0S0000000(sl, 807);
      this.sproutsState = ContextScopedSproutsState.getInstance(sl);
      this.funnelLogger = BrandEquityPollFunnelLogger.getInstance(sl);
   }
}
