/*
 * Manages a data-mode banner that is inflated lazily from a ViewStub, which callers must set in
 * bannerStub before any banner can appear. ensureBannerInflated inflates it at most once when the
 * feature flags allow, hides it at once and drops the stub. updateBannerContent then fills in the
 * title, icon, toggle style and background, and may schedule a one-off tooltip.
 * onToggleStateChanged inflates or hides the banner depending on an injected boolean. Each change
 * listener hears progress 0 whenever the banner is hidden. The constructor builds a receiver
 * subscription for zero-rating state and new-stories broadcasts, and getInstance keeps one
 * controller per context scope.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashSet;
import java.util.Set;

@ContextScoped
public final class DialtoneBannerController
{
  public static final Class CLASS_TAG = DialtoneBannerController.class;
  /**
   * Static, so the tooltip branch below runs at most once for the life of the loaded class, across
   * every controller instance.
   */
  public static boolean sBannerShownThisSession;
  private static ContextScopedInjection internalASingleton;
  public ViewStub bannerStub;
  public DialtoneBannerView bannerView;
  public final BroadcastRegistrarFactory broadcastProvider;
  public final CancelableRequest broadcastReceiver;
  /**
   * A HashSet of banner change listeners, so duplicates collapse and they are notified in no fixed
   * order; hideBanner passes each of them 0.
   */
  public final Set changeListeners = new HashSet();
  public float progress = 0.0F;
  private final InstanceProvider enabledSupplier;
  private DialtoneBannerListener listener;
  public ScopeSnapshot injector;
  
  /**
   * Does nothing when no banner can be inflated. Otherwise it styles the banner, stores the
   * first-shown time if none is saved, and may schedule the paid-mode tooltip.
   */
  public final synchronized void updateBannerContent()
  {
    DialtoneBannerView banner = ensureBannerInflated();
    if (banner != null)
    {
      Resources res = banner.getResources();
      // The redesign flag selects the short title and a leading compound icon. Without it, the
      // full title is used, plus a trailing inline icon.
      boolean isRedesign = ((DialtoneFeatureGate)ServiceLocator.getService(3, 26167, banner.injector)).isFeatureEnabled(DialtoneFeature.DIALTONE_TOGGLE_REDESIGN);
      String motTitle;
      if (isRedesign) {
        motTitle = ((StringConfig)ServiceLocator.getService(2, 25939, banner.injector)).getString("flex_banner_data_mode_title_short", res.getString(2131825378));
      } else {
        motTitle = ((StringConfig)ServiceLocator.getService(2, 25939, banner.injector)).getString("flex_banner_data_mode_title", res.getString(2131825377));
        // Falls back to the short title when the full one measures more than the view's
        // bannerTextThreshold (default 35). For example, a title measuring 40 is replaced by the
        // short one.
        if (TextLengthUtil.measure(motTitle) > banner.bannerTextThreshold) {
          motTitle = ((StringConfig)ServiceLocator.getService(2, 25939, banner.injector)).getString("flex_banner_data_mode_title_short", res.getString(2131825378));
        }
      }
      String txtButton = ((StringConfig)ServiceLocator.getService(2, 25939, banner.injector)).getString("flex_banner_button_on", res.getString(2131825376));
      banner.setBannerText(motTitle);
      if (isRedesign) {
        Drawable icon = ColorResolver.resolveDrawable(banner.getContext(), 2131233891);
        if (icon != null)
        {
          // An add value of -1 (all bits set) saturates every colour channel, so the icon draws
          // white while keeping its alpha.
          LightingColorFilter mAdd = new LightingColorFilter(-1, -1);
          // The icon is sized to the text's line height, so it scales with the title text size
          // chosen in setBannerText.
          int size = banner.bannerText.getLineHeight();
          icon.setColorFilter(mAdd);
          icon.setBounds(0, 0, size, size);
          banner.bannerText.setCompoundDrawables(icon, null, null, null);
        }
      } else {
        Drawable d = ((DrawableFactory)ServiceLocator.getService(4, 34075, banner.injector)).createIcon(banner.getContext(), ButtonStyle.DATA_MODE, ButtonPlacement.TRAILING, IconScale.MEDIUM);
        if (d != null)
        {
          d.setColorFilter(new LightingColorFilter(-1, -1));
          int size = banner.bannerText.getLineHeight();
          d.setBounds(0, 0, size, size);
          // Two spaces separate the title from the icon, and a third space acts as the placeholder
          // that the ImageSpan replaces.
          SpannableStringBuilder builder = new SpannableStringBuilder(banner.bannerText.getText()).append("  ");
          builder.append(" ");
          // The span covers only the last character. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE and 0 is
          // ALIGN_BOTTOM, so text added next to it does not extend the image.
          builder.setSpan(new ImageSpan(d, 0), builder.length() - 1, builder.length(), 33);
          banner.bannerText.setText(builder);
        }
      }
      // Uses String.length, not TextLengthUtil.measure. Any "on" label longer than
      // shortButtonTextThreshold (default 15) takes the first text size and padding pair; for
      // example, an 18-character label takes that pair, while a 10-character one takes the second.
      if (txtButton.length() > banner.shortButtonTextThreshold) {
        banner.toggleButton.setTextSize(0, (float)res.getDimensionPixelSize(2132082894));
      } else {
        banner.toggleButton.setTextSize(0, (float)res.getDimensionPixelSize(2132082712));
      }
      int padding;
      if (txtButton.length() > banner.shortButtonTextThreshold) {
        padding = res.getDimensionPixelSize(2132082688);
      } else {
        padding = res.getDimensionPixelSize(2132082696);
      }
      banner.toggleButton.setPadding(padding, 0, padding, 0);
      banner.toggleButton.setChecked(true);
      banner.toggleButton.setVisibility(View.VISIBLE);
      GradientDrawable gd = new GradientDrawable();
      gd.setColor(ColorResolver2.resolve(banner.getContext(), ColorToken.BANNER_BACKGROUND));
      // Unit 1 is COMPLEX_UNIT_DIP, so the corner radius is 2dp; on a screen with density 3 that
      // is 6 px. The stroke width of 2 is in raw pixels.
      gd.setCornerRadius(TypedValue.applyDimension(1, 2.0F, res.getDisplayMetrics()));
      gd.setStroke(2, ColorResolver2.resolve(banner.getContext(), ColorToken.BANNER_STROKE));
      banner.toggleButton.setBackgroundDrawable(gd);
      banner.setBackgroundResource(2131099826);
      // A stored value of 0 means the time was never saved, so the current clock time is written
      // only on the first call that finds 0.
      long firstTime = ((FbSharedPreferences)ServiceLocator.getService(1, 25872, injector)).B6s(BannerPrefKeys.FIRST_SHOWN_TIME_KEY, 0L);
      if (firstTime == 0L)
      {
        PrefsEditor edit = ((FbSharedPreferences)ServiceLocator.getService(1, 25872, injector)).edit();
        edit.putLong(BannerPrefKeys.FIRST_SHOWN_TIME_KEY, Clock6.CLOCK.now());
        edit.apply();
      }
      synchronized (this)
      {
        // The tooltip is considered only when the banner exists and none of the indicator,
        // FUP-blocked or balance auto-switch flags is on.
        if ((bannerView != null) && (!((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, injector)).isFeatureEnabled(DialtoneFeature.FB4A_INDICATOR)) && (!((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, injector)).isFeatureEnabled(DialtoneFeature.ZERO_FUP_BLOCKED)) && (!((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, injector)).isFeatureEnabled(DialtoneFeature.ZERO_BALANCE_AUTO_SWITCH)))
        {
          ScopeSnapshot scope = injector;
          if (!sBannerShownThisSession)
          {
            // Set before the tooltip is built, so later calls skip this branch even if the count
            // below has already reached its limit.
            sBannerShownThisSession = true;
            TooltipController tooltipController = (TooltipController)ServiceLocator.getService(10, 25944, scope);
            View anchor = bannerView.toggleButton;
            // Holding the tooltip controller's lock while reading and writing the stored count
            // stops two callers from both reading the same count.
            synchronized (tooltipController)
            {
              // The paid-mode tooltip is shown at most three times
              int shownCount = tooltipController.prefs.B42(BannerPrefKeys.TOOLTIP_SHOWN_COUNT_KEY, 0);
              if (shownCount < 3)
              {
                String title;
                String description;
                if (tooltipController.featureGate.isFeatureEnabled(DialtoneFeature.FLEX_PLUS)) {
                  title = tooltipController.stringConfig.getString("paid_mode_tooltip_title", anchor.getResources().getString(2131829217));
                  description = tooltipController.stringConfig.getString("flex_plus_paid_mode_tooltip_description", anchor.getResources().getString(2131825387));
                } else {
                  title = tooltipController.stringConfig.getString("paid_mode_tooltip_title", anchor.getResources().getString(2131829217));
                  description = tooltipController.stringConfig.getString("paid_mode_tooltip_description", anchor.getResources().getString(2131829216));
                }
                BannerTooltip tooltip = new BannerTooltip(anchor.getContext(), 2);
                tooltip.setWidth(-1);
                tooltip.setPosition(TooltipPosition.BELOW);
                // The tooltip appears 5000 ms later via a runnable posted to the toggle button,
                // but the stored count is raised right away, below.
                anchor.postDelayed(new TooltipShowRunnable(anchor, tooltip, title, description), 5000);
                PrefsEditor tooltipEditor = tooltipController.prefs.edit();
                tooltipEditor.putInt(BannerPrefKeys.TOOLTIP_SHOWN_COUNT_KEY, shownCount + 1);
                tooltipEditor.apply();
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Hides the banner and reports progress 0 to every change listener.
   */
  private synchronized void hideBanner()
  {
    BaseLinearLayout view;
    synchronized (this)
    {
      view = bannerView;
    }
    // Null when the banner was never inflated; then nothing is hidden and no listener is notified.
    if (view != null)
    {
      view.setVisibility(View.GONE);
      synchronized (this)
      {
        synchronized (this)
        {
          synchronized (this) {}
        }
        for (BannerChangeListener changeListener : (Set<BannerChangeListener>) changeListeners)
        {
          changeListener.onChanged(0.0F);
        }
      }
    }
  }
  
  /**
   * Returns the existing banner when there is one. It returns null when there is neither a banner
   * nor a stub, or when the flags block inflation.
   */
  private final synchronized DialtoneBannerView ensureBannerInflated()
  {
    if (bannerView == null) {
      if (bannerStub == null)
      {
        return null;
      }
      else
      {
        boolean isFlexEnabled = false;
        synchronized (this)
        {
          // Inflation is allowed if any of the indicator, FUP-blocked or manual-switcher flags is
          // on. If all three are off, it is allowed only when the auto-flex banner flag is on.
          if ((!((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, injector)).isFeatureEnabled(DialtoneFeature.FB4A_INDICATOR)) && (!((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, injector)).isFeatureEnabled(DialtoneFeature.ZERO_FUP_BLOCKED)) && (!((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, injector)).isFeatureEnabled(DialtoneFeature.DIALTONE_MANUAL_SWITCHER_MODE)))
          {
            if (((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, injector)).isFeatureEnabled(DialtoneFeature.AUTOFLEX_BANNER)) {
              isFlexEnabled = true;
            }
          }
          else
          {
            isFlexEnabled = true;
          }
        }
        // ViewStub.inflate throws once the stub has no parent, for example after an earlier
        // inflation, so a detached stub is skipped.
        if ((isFlexEnabled) && (bannerStub.getParent() != null))
        {
          bannerView = ((DialtoneBannerView)bannerStub.inflate());
          bannerView.setPadding(0, 0, 0, 0);
          if ((((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, injector)).isFeatureEnabled(DialtoneFeature.DIALTONE_MANUAL_SWITCHER_MODE)) || (((DialtoneFeatureGate)ServiceLocator.getService(0, 26167, injector)).isFeatureEnabled(DialtoneFeature.AUTOFLEX_BANNER))) {
            // Outside manual-switcher and auto-flex modes the view keeps a null listener, so
            // DialtoneBannerClickListener ignores clicks on its text.
            bannerView.listener = listener;
          }
          // A newly inflated banner starts hidden, and its listeners hear 0. Clearing the stub
          // afterwards means inflation never runs twice.
          hideBanner();
          bannerStub = null;
        }
      }
    }
    return bannerView;
  }
  
  /**
   * The banner listener and both broadcast receivers are given this controller, so all of them act
   * on the same banner state.
   */
  private DialtoneBannerController(InjectorContext injectorContext, BroadcastRegistrarFactory broadcastProvider, ManagedProvider managedProvider)
  {
    injector = new ScopeSnapshot(15, injectorContext);
    enabledSupplier = ProviderFactory2.get(25945, injectorContext);
    this.broadcastProvider = broadcastProvider;
    listener = new DialtoneBannerListener(this, managedProvider);
    EventSubscriptionBuilder eventSubscriptionBuilder = broadcastProvider.newBuilder();
    eventSubscriptionBuilder.addReceiver("com.facebook.zero.ZERO_RATING_STATE_CHANGED", new ZeroRatingStateReceiver(this));
    eventSubscriptionBuilder.addReceiver("com.facebook.feed.util.NEWS_FEED_NEW_STORIES", new NewsFeedStoriesReceiver(this));
    broadcastReceiver = eventSubscriptionBuilder.build();
  }
  
  /**
   * Returns the controller for the current context scope. enter is true when the scope has no
   * controller yet, and one is then built with the scope-aware injector. The scope is released on
   * success and on any throwable, which is rethrown.
   */
  public static final DialtoneBannerController getInstance(InjectorContext injectorContext) {
    synchronized (DialtoneBannerController.class)
    {
      ContextScopedInjection scope = internalASingleton = ContextScopedInjection.obtain(internalASingleton);
      ContextScopedInjection current;
      DialtoneBannerController controller;
      try
      {
        if (scope.enter(injectorContext)) {
          InjectorContext scopedInjector = (InjectorContext)internalASingleton.getScopeAwareInjector();
          internalASingleton.value = new DialtoneBannerController(scopedInjector, BroadcastProvider.get(scopedInjector), ProviderFactory2.get(8199, scopedInjector));
        }
        current = internalASingleton;
        controller = (DialtoneBannerController)current.value;
      }
      catch (Throwable throwable)
      {
        internalASingleton.release();
        throw throwable;
      }
      current.release();
      return controller;
    }
  }
  
  /**
   * Logs a zero_toggle_click event carrying logValue, but only when the event's shouldLog allows
   * it.
   */
  public static void logToggleClick(DialtoneBannerController dialtoneBannerController, boolean logValue)
  {
    synchronized (dialtoneBannerController)
    {
      AnalyticsEvent3 e = ((AnalyticsEventFactory3)ServiceLocator.getService(14, 33628, dialtoneBannerController.injector)).newEvent("zero_toggle_click");
      USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(e, 841);
      if (((AnalyticsEventBuilder)event).shouldLog()) {
        ((AnalyticsEventBuilder)event.A0H("", 55).A0C(logValue, 32)).log();
      }
    }
  }
  
  /**
   * Inflating here leaves a new banner hidden; it is not filled in by updateBannerContent. When
   * the injected value is false, the banner is hidden instead.
   */
  public static void onToggleStateChanged(DialtoneBannerController dialtoneBannerController)
  {
    synchronized (dialtoneBannerController)
    {
      if ((Boolean)dialtoneBannerController.enabledSupplier.get()) {
        synchronized (dialtoneBannerController) {
          dialtoneBannerController.ensureBannerInflated();
        }
      } else {
        dialtoneBannerController.hideBanner();
      }
    }
  }
}
