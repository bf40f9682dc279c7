/*
 * Runs a watch-and-lead session that shows a lead-gen form or success page in a fragment beside a
 * feed story. prepareWatchParams must run first to store the context, container, translation
 * listener and offset; setWatchParams then logs the open, builds the page, attaches a
 * WatchAndLeadPageFragment and installs a keyboard layout listener, and release undoes all of it.
 * The scroll controller, created lazily by getCurrentPlayer, moves the fragment's content layout,
 * while setLooping, onConfigurationChanged and onBackPressed share the landscape and
 * hidden-by-scroll state. canHandle decides which attachments qualify.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Locale;

public final class LeadGenFeedComponent implements WatchAndMoreSession {
  public final LeadGenLogger leadGenLogger;
  public final EventBus5 analyticsLogger;
  private final ContextScopedHolder2 eventPublisher;
  private final FeatureGatekeeper gatekeeperProvider;
  private final CallToActionUtil callToActionUtil;
  private final ScreenMetrics2 sizeHelper;
  public PanelPositionInterface scrollController;
  public SoftKeyboardLayoutListener layoutListener;
  public Context hostContext;
  public ViewGroup containerView;
  private FragmentListener translationAnimator;
  /**
   * Offset stored by prepareWatchParams; setVolumeRange compares against its negative and a
   * portrait restore uses it to place a hidden panel.
   */
  private int offsetY;
  public WatchAndLeadPageFragment popoverFragment;
  private boolean inLandscape = false;
  /**
   * True only during the synchronous attach in setWatchParams; onBackPressed consumes back while
   * it is set.
   */
  public boolean fragmentAttaching;
  /**
   * Set once the page fragment is attached; release removes the fragment only when this is true.
   */
  public boolean popoverShown;
  /**
   * Last value setLooping applied, so rotating back to portrait can keep the view hidden; release
   * resets it to false.
   */
  private boolean hiddenByScroll = false;
  private LogContext trackingNode;
  public View watchAndLeadView;
  public final LeadGenPropsFactory propsFactory;
  public final LeadGenSubmissionCache submissionCache;

  public LeadGenFeedComponent(InjectorContext injector) {
    this.submissionCache = LeadGenSubmissionCache.getInstance(injector);
    this.leadGenLogger = LeadGenLogger.getInstance(injector);
    this.eventPublisher = ContextScopedHolder2.getInstance(injector);
    this.propsFactory = new LeadGenPropsFactory(injector);
    this.analyticsLogger = EventBus5.getInstance(injector);
    this.sizeHelper = ScreenMetrics2.getInstance(injector);
    this.gatekeeperProvider = new FeatureGatekeeper(injector);
    this.callToActionUtil = new CallToActionUtil(injector);
    ConfigHolder2.getInstance(injector);
  }

  /**
   * Copies the panel's current translation into both listener ranges as (0, translationY); nothing
   * happens until prepareWatchParams stores a listener, and scrollController must exist by then or
   * this throws NullPointerException.
   */
  public static void applyTranslation(LeadGenFeedComponent component) {
    if (component.translationAnimator != null) {
      float translationY = component.scrollController.getPosition();
      component.translationAnimator.primary.setVolumeRange(0.0f, translationY);
      component.translationAnimator.secondary.setVolumeRange(0.0f, translationY);
    }
  }

  @Override
  public final boolean canOpenWatchAndMore(Context context, FeedProps feedProps, int i) {
    return true;
  }

  @Override
  public final void setMuted(boolean muted) {
  }

  @Override
  public final void setVolumeRange(float from, float to) {
    // The event flag is true only when to equals -offsetY; with offsetY 300, a to of -300.0 posts
    // true and any other value posts false.
    this.eventPublisher.post(new ScrollStateEvent(to == (-this.offsetY)));
  }

  @Override
  public final void setLooping(boolean hide) {
    // The view is hidden or shown only when the flag is on, the view exists and the device is not
    // in landscape. hiddenByScroll is remembered so that a
    // rotation back to portrait can restore it.
    if (((ConfigReader) this.gatekeeperProvider.gatekeeper).isEnabled(288394169098756L) && this.watchAndLeadView != null && !this.inLandscape) {
      this.hiddenByScroll = hide;
      this.watchAndLeadView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
  }

  @Override
  public final void setExtras(Bundle bundle) {
  }

  @Override
  public final int getPlaybackOrigin(Context context, FeedProps feedProps) {
    return 0;
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration, int i) {
    // The keyboard is dismissed on every configuration change while a layout listener is
    // installed.
    if (this.layoutListener != null) {
      this.layoutListener.dismissKeyboard();
    }
    if (((ConfigReader) this.gatekeeperProvider.gatekeeper).isEnabled(288394169098756L)) {
      // Orientation 1 is portrait and 2 landscape in Android's Configuration. Returning to
      // portrait shows the container; if the view was hidden by scroll, the panel moves to
      // -offsetY plus sizeHelper's height, e.g. offsetY 200 and height 1920 give 1720, and the
      // view stays gone.
      if (configuration.orientation == 1) {
        this.inLandscape = false;
        this.containerView.setVisibility(View.VISIBLE);
        if (this.hiddenByScroll) {
          this.scrollController.setPosition(-this.offsetY + this.sizeHelper.getHeight());
          if (this.watchAndLeadView != null) {
            this.watchAndLeadView.setVisibility(View.GONE);
            return;
          }
          return;
        } else if (this.watchAndLeadView != null) {
          this.watchAndLeadView.setVisibility(View.VISIBLE);
          return;
        } else {
          return;
        }
      } else if (configuration.orientation == 2) {
        // Landscape hides the whole container and sets inLandscape, which turns setLooping into a
        // no-op until portrait returns.
        this.inLandscape = true;
        this.containerView.setVisibility(View.GONE);
        return;
      } else {
        return;
      }
    }
    // With the flag off only portrait is handled, by showing the container; landscape leaves
    // visibility as it is.
    if (configuration.orientation == 1) {
      this.containerView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void setWatchParams(FeedUnitBinding feedUnitBinding, int i) {
    FeedProps feedProps = feedUnitBinding.feedProps;
    // The story's attachment wrapper is used for every link lookup and for building props below.
    FeedProps forAttachment = feedProps.forAttachment(StoryAttachmentFinder.findAttachment((GraphQLStory) feedProps.model));
    LogContext logContext = this.trackingNode;
    GraphQLStoryActionLink findActionLink = ActionLinkFinder.findActionLink((GraphQLStoryAttachment) forAttachment.model, "LeadGenActionLink");
    // Open logging: the logger fields are filled and the event is logged with position -1 through
    // the stored tracking node, then the logger is reset and the placement and watch_and_lead
    // params are recorded for this session.
    if (findActionLink != null) {
      LeadGenLogger logger = this.leadGenLogger;
      ArrayNode propsNode = ArrayNodeFactory.create(feedProps);
      boolean sponsored = ((GraphQLStory) feedProps.model).hasSponsoredImpression();
      int position = StoryFeedbackHelper.getStoryPosition(FeedItemUtils.getRootStory(forAttachment));
      String ctaLabel = ((BaseModelWithTree) findActionLink).getString2(-537177092, 28);
      String linkId = findActionLink.getId();
      logger.propsNode = propsNode;
      logger.sponsored = sponsored;
      logger.placement = position;
      logger.ctaLabel = ctaLabel;
      logger.linkId = linkId;
      this.leadGenLogger.logEvent("cta_lead_gen_open_popover", logContext, -1);
      this.leadGenLogger.reset();
      this.leadGenLogger.logParam("placement:" + "FEED_PROPS".toLowerCase(Locale.US));
      this.leadGenLogger.logParam("watch_and_lead");
    }
    ScopedControllerHolder scopedControllerHolder = feedUnitBinding.storyPosition;
    // hostContext comes from prepareWatchParams; checkNotNull throws if that call was skipped or
    // release ran since.
    Preconditions.checkNotNull(this.hostContext);
    Preconditions.checkNotNull(forAttachment);
    Preconditions.checkNotNull(forAttachment.model);
    GraphQLStoryActionLink findActionLink2 = ActionLinkFinder.findActionLink((GraphQLStoryAttachment) forAttachment.model, "LeadGenActionLink");
    if (findActionLink2 != null) {
      GQLTypeModelWTreeShape1S0000000 actionLinkInfo = findActionLink2.getActionLinkInfo();
      String formKey = ((BaseModelWithTree) findActionLink2).getString2(92655287, 3);
      boolean submitted = this.submissionCache.hasSuccessStatus(formKey);
      FragmentHostProvider fragmentHostProvider = (FragmentHostProvider) ContextInstanceFinder.findContextOfType(this.hostContext, FragmentHostProvider.class);
      Preconditions.checkNotNull(fragmentHostProvider);
      PageContentFragment page;
      boolean hasSubmitted;
      // Because && binds tighter than ||, this is (link info exists and has flag 285) or the cache
      // holds SUCCESS; either gives the success page, otherwise the input form with a transition
      // listener bound to this component and the top margin i.
      if (actionLinkInfo != null && actionLinkInfo.hasFlag(285) || submitted) {
        page = SuccessFragmentFactory.create(this.propsFactory.build(forAttachment, true), "SUCCESS");
        this.leadGenLogger.logParam("form_already_submitted");
        this.leadGenLogger.logParam("form_sections:thank_you_screen");
        hasSubmitted = true;
      } else {
        page = LeadGenUserInputFormFragment.newInstance(this.propsFactory.build(forAttachment, true), null, new PanelTransitionListener(this, i));
        hasSubmitted = false;
      }
      this.popoverShown = false;
      Activity activity = (Activity) ContextInstanceFinder.findContextOfType(this.hostContext, Activity.class);
      // The page is attached only when an unfinished Activity is reachable and holds the view that
      // the replace below targets; otherwise nothing is shown and popoverShown stays false.
      if (activity != null && !activity.isFinishing() && activity.findViewById(2131305126) != null) {
        fragmentHostProvider.getFragmentManager();
        WatchAndLeadPageFragment pageFragment = new WatchAndLeadPageFragment();
        pageFragment.pageContent = (PageContentFragment) page;
        pageFragment.topMargin = i;
        pageFragment.storyPosition = scopedControllerHolder;
        this.popoverFragment = pageFragment;
        // fragmentAttaching brackets replace, executePendingTransactions and attachPageContent;
        // executing pending transactions first makes the fragment's views exist before
        // attachPageContent and the sticky bar lookup read them.
        this.fragmentAttaching = true;
        FragmentTransaction beginTransaction = fragmentHostProvider.getFragmentManager().beginTransaction();
        beginTransaction.replace(2131305126, this.popoverFragment);
        beginTransaction.commit();
        fragmentHostProvider.getFragmentManager().executePendingTransactions();
        WatchAndLeadPageFragment attached = this.popoverFragment;
        PageContentFragment pageContent = attached.pageContent;
        if (pageContent != null) {
          attached.attachPageContent(pageContent);
        }
        this.fragmentAttaching = false;
        this.popoverShown = true;
        // This view, found inside the sticky bar, is what setLooping and the portrait restore hide
        // or show.
        this.watchAndLeadView = (LinearLayout) this.popoverFragment.stickyBar.findViewById(2131300435);
        HashMap hashMap = new HashMap<>();
        // The analytics map carries only has_submitted, as "true" or "false".
        hashMap.put("has_submitted", Boolean.toString(hasSubmitted));
        this.analyticsLogger.logEvent(null, "native_newsfeed", "lead_gen", null, hashMap);
        // The keyboard listener gets the lazily created scroll controller and -i, and is
        // registered on the container's view tree; release removes it.
        this.layoutListener = new SoftKeyboardLayoutListener(this, this.hostContext, getCurrentPlayer(), -i);
        this.containerView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
      }
    }
  }

  @Override
  public final void prepareWatchParams(FeedUnitBinding feedUnitBinding, int i) {
    this.hostContext = feedUnitBinding.context;
    this.containerView = feedUnitBinding.container;
    this.translationAnimator = feedUnitBinding.listener;
    this.offsetY = i;
  }

  @Override
  public final void release() {
    // The fragment is removed only if attaching completed; its listeners and references are then
    // nulled and this component drops it.
    if (this.popoverFragment != null && this.popoverShown) {
      FragmentHostProvider fragmentHostProvider = (FragmentHostProvider) ContextInstanceFinder.findContextOfType(this.hostContext, FragmentHostProvider.class);
      if (fragmentHostProvider != null) {
        FragmentTransaction beginTransaction = fragmentHostProvider.getFragmentManager().beginTransaction();
        beginTransaction.remove(this.popoverFragment);
        beginTransaction.commit();
        WatchAndLeadPageFragment fragment = this.popoverFragment;
        if (fragment.stickyBar != null) {
          fragment.stickyBar.setOnClickListener(null);
          fragment.stickyBar.setOnFocusChangeListener(null);
        }
        fragment.sizeProvider = null;
        fragment.stickyBar = null;
        fragment.pageContent = null;
        fragment.rootContainer = null;
        fragment.storyPosition = null;
        fragment.contentLayout = null;
      }
      this.popoverFragment = null;
    }
    if (this.layoutListener != null) {
      this.layoutListener.dismissKeyboard();
      // removeOnGlobalLayoutListener exists from API 16; older versions need
      // removeGlobalOnLayoutListener.
      if (Build.VERSION.SDK_INT >= 16) {
        this.containerView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
      } else {
        this.containerView.getViewTreeObserver().removeGlobalOnLayoutListener(this.layoutListener);
      }
      this.layoutListener = null;
    }
    // Every session field returns to its default, so prepareWatchParams must run again before the
    // next setWatchParams; the logger is released last.
    this.hostContext = null;
    this.scrollController = null;
    this.containerView = null;
    this.translationAnimator = null;
    this.offsetY = 0;
    this.trackingNode = null;
    this.watchAndLeadView = null;
    this.hiddenByScroll = false;
    this.leadGenLogger.release();
  }

  @Override
  public final PanelPositionInterface getCurrentPlayer() {
    // Created on first use and reused until release clears it.
    if (this.scrollController == null) {
      this.scrollController = new WatchAndLeadScrollController(this);
    }
    return this.scrollController;
  }

  @Override
  public final Integer getSessionType() {
    return VisibilityState2.WATCH_AND_LEAD;
  }

  @Override
  public final boolean canHandle(FeedProps feedProps) {
    // Qualifies only when a call to action should show, the media is not tall, the SDK is above
    // 15, a lead-gen link exists, and that link's data has no value for field 143.
    if (this.callToActionUtil.shouldShowCallToAction(feedProps) && !CallToActionUtil.isMediaTall(((GraphQLStoryAttachment) feedProps.model).getMedia()) && Build.VERSION.SDK_INT > 15) {
      GraphQLStoryActionLink findActionLink = ActionLinkFinder.findActionLink((GraphQLStoryAttachment) feedProps.model, "LeadGenActionLink");
      if (findActionLink != null) {
        GQLTypeModelWTreeShape1S0000000 actionLinkData = findActionLink.getActionLinkData();
        if (actionLinkData == null || actionLinkData.getFieldValue(143) == null) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final void setLogContext(LogContext logContext) {
    this.trackingNode = logContext;
  }

  @Override
  public final boolean onBackPressed() {
    // Back is consumed while the page fragment is still being attached.
    boolean handled = true;
    // Landscape or no shown popover leaves back unhandled; a null context counts as portrait.
    // Otherwise the page gets back first; if it declines, a child back stack deeper than one entry
    // is popped, and with one entry the page is closed and false returned. When the page consumed
    // back or an entry was popped, the panel is reset and true returned.
    if (!this.fragmentAttaching) {
      Context context = this.hostContext;
      if ((context == null || context.getResources().getConfiguration().orientation != 2) && this.popoverShown) {
        Fragment fragment = this.popoverFragment;
        if (fragment != null) {
          boolean onBackPressed = true;
          if (((PageContentFragment) fragment.getChildFragmentManager().findFragmentById(2131305122)) == null || !((PageContentFragment) fragment.getChildFragmentManager().findFragmentById(2131305122)).onBackPressed()) {
            if (fragment.getChildFragmentManager().getBackStackEntryCount() > 1) {
              fragment.getChildFragmentManager().popBackStack();
            } else {
              ((PageContentFragment) fragment.getChildFragmentManager().findFragmentById(2131305122)).onBeforeClose();
              ((PageContentFragment) fragment.getChildFragmentManager().findFragmentById(2131305122)).onClose();
              onBackPressed = false;
            }
          }
          if (onBackPressed) {
            PanelPositionInterface panel = this.scrollController;
            if (panel != null) {
              panel.resetPosition();
              return true;
            }
            return handled;
          }
        }
      }
      handled = false;
    }
    return handled;
  }
}
