/*
 * Handles taps on a lead-gen call to action inside a story attachment. onClick forwards to
 * openLeadGen, which finds the lead-gen action link, builds props, records a session entry and
 * logs, then either launches LeadGenActivity or shows a popover holding the input form or a
 * success page. The static popoverOpen flag is shared by all instances and blocks another open
 * until onDismiss clears it. hasSubmittedForm picks between form and success page from the
 * submission cache and a flag on the link info.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.leadgen.deeplink.LeadGenActivity;
import com.facebook.leadgen.popover.MultiPagePopoverFragment;
import com.facebook.widget.popover.PopoverFragment;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Preconditions;

import java.util.Locale;

public final class LeadGenClickAction extends FeedClickActionBase implements View.OnClickListener, DialogInterface.OnDismissListener {
  public final ConfigHolder2 watchAndLeadConfig;
  public final PopoverFactory popoverFactory;
  public final LeadFormSessionRegistry sessionRegistry;
  public final LeadGenLogger leadGenLogger;
  public final Context hostContext;
  public final GraphQLStoryAttachment storyAttachment;
  public final FeedProps storyWrapper;
  public final HostProvider hostProvider;
  public static final Class logTag = LeadGenClickAction.class;
  private final LeadGenSubmissionCache submissionCache;
  public final ErrorReporter7 errorReporter;
  public final LogContext trackingNode;
  /**
   * Static, so it is shared by every instance; openLeadGen does nothing while it is true, and only
   * onDismiss sets it back to false.
   */
  public static boolean popoverOpen;
  public final LeadGenPropsFactory propsFactory;
  public final SessionLock sessionLock;

  public LeadGenClickAction(InjectorContext injector, FeedProps feedProps, Context context, HostProvider hostProvider, LogContext logContext) {
    this.leadGenLogger = LeadGenLogger.getInstance(injector);
    this.errorReporter = ErrorReporterProvider.get(injector);
    StoryPositionHelper.getInstance(injector);
    this.watchAndLeadConfig = ConfigHolder2.getInstance(injector);
    this.submissionCache = LeadGenSubmissionCache.getInstance(injector);
    this.sessionRegistry = LeadFormSessionRegistry.getInstance(injector);
    this.popoverFactory = PopoverFactory.getInstance(injector);
    this.propsFactory = new LeadGenPropsFactory(injector);
    this.sessionLock = new SessionLock();
    this.storyWrapper = feedProps;
    // The cast requires the wrapped model to be a GraphQLStoryAttachment; any other model type
    // throws ClassCastException here.
    this.storyAttachment = (GraphQLStoryAttachment) feedProps.model;
    this.hostContext = context;
    this.hostProvider = hostProvider;
    this.trackingNode = logContext;
  }

  @Override
  public final void onClick(View view) {
    openLeadGen(view, null);
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    popoverOpen = false;
  }

  @Override
  public final void openLeadGen(final View view, LogContext logContext) {
    // Starts from the clicked view's context; a host context given at construction replaces it
    // once the action link is found.
    Context context = view.getContext();
    if (!popoverOpen) {
      // The resolved wrapper's model is cast to GraphQLStory further down; a null result is
      // reported to the error reporter and nothing opens.
      FeedProps resolve = StoryResolver.resolve(this.storyWrapper);
      if (resolve == null) {
        this.errorReporter.report(logTag.getSimpleName(), StringTable.$const$string(176));
      } else {
        // Without a lead-gen action link the method returns without logging or opening anything.
        GraphQLStoryActionLink findActionLink = ActionLinkFinder.findActionLink(this.storyAttachment, "LeadGenActionLink");
        if (findActionLink != null) {
          GraphQLStory graphQLStory = (GraphQLStory) resolve.model;
          ArrayNode propsNode = ArrayNodeFactory.create(resolve);
          if (this.hostContext != null) {
            context = this.hostContext;
          }
          boolean hasFormData = false;
          GQLTypeModelWTreeShape1S0000000 actionLinkData = findActionLink.getActionLinkData();
          // hasFormData is true only when the link data exists and has a value for field 143; it
          // forces the popover path and, further down, the branch that builds no fragment.
          if (actionLinkData != null && actionLinkData.getFieldValue(143) != null) {
            hasFormData = true;
          }
          // With the gatekeeper off every form opens in the popover.
          boolean usePopover = !((ConfigReader) this.watchAndLeadConfig.gatekeeper).isEnabled(282754876966668L) || hasFormData;
          // Inline placement uses attachment props, so an attachment image is carried along; the
          // session key and JSON below come from whichever props are chosen.
          LeadGenPropsBase leadGenProps;
          if (this.nativeInlinePlacement) {
            leadGenProps = new LeadGenAttachmentProps(this.storyWrapper, false);
          } else {
            leadGenProps = new LeadGenPropsBase(this.storyWrapper, false);
          }
          HostProvider provider = this.hostProvider;
          // Only an ActionContext host with context info and a non-null session key records its
          // viewer type in the registry under that key.
          if (provider != null && (provider instanceof ActionContext)) {
            String sessionKey = leadGenProps.sessionKey;
            ActionContextInfo contextInfo = ((ActionContext) provider).getContextInfo();
            if (contextInfo != null && sessionKey != null) {
              FeedViewerType viewerType = contextInfo.getSessionKey();
              LeadFormSessionRegistry registry = this.sessionRegistry;
              if (sessionKey != null) {
                registry.entries.put(sessionKey, viewerType);
              }
            }
          }
          // The logger is reset before each open so params from an earlier open do not carry over;
          // the placement param becomes "placement:ni_props" or "placement:feed_props" after
          // lower-casing.
          this.leadGenLogger.reset();
          this.leadGenLogger.logParam("placement:" + (this.nativeInlinePlacement ? "NI_PROPS" : "FEED_PROPS").toLowerCase(Locale.US));
          if (leadGenProps.isMissingWatchAndLead()) {
            this.leadGenLogger.logParam("no_watch_and_lead");
          }
          // The tracking node from construction wins over the passed one; onClick passes null, so
          // without a tracking node the open is logged by the block at the end instead of
          // logEvent.
          LogContext effectiveLogContext = this.trackingNode != null ? this.trackingNode : logContext;
          // Activity path, taken only when the gatekeeper is on and there is no form data. The
          // event is logged with position -1 only for an unsubmitted form and a log context; the
          // intent carries the link id, props JSON, whether the open was already logged, and a
          // false status-bar flag, and the method returns before any popover code.
          if (!usePopover) {
            if (effectiveLogContext != null && !hasSubmittedForm(findActionLink)) {
              this.leadGenLogger.addDeferredAction(new LeadGenDeferredAction(findActionLink, leadGenProps));
              this.leadGenLogger.logEvent("cta_lead_gen_open_popover", effectiveLogContext, -1);
            }
            Intent intent = new Intent(context, LeadGenActivity.class);
            intent.putExtra("lead_gen_data_id", findActionLink.getId());
            intent.putExtra("props", leadGenProps.toJson());
            intent.putExtra("lead_gen_auto_logged", effectiveLogContext != null);
            intent.putExtra("lead_gen_should_hide_status_bar", false);
            IntentLauncher.launch(intent, context);
            return;
          }
          // Popover path: unlike the activity path, the event carries the root story's feed
          // position.
          if (effectiveLogContext != null) {
            int position = StoryFeedbackHelper.getStoryPosition(FeedItemUtils.getRootStory(this.storyWrapper));
            if (!hasSubmittedForm(findActionLink)) {
              this.leadGenLogger.addDeferredAction(new LeadGenDeferredAction(findActionLink, leadGenProps));
              this.leadGenLogger.logEvent("cta_lead_gen_open_popover", effectiveLogContext, position);
            }
          }
          // Both a fragment host and an Activity must be reachable through the context;
          // checkNotNull throws NullPointerException otherwise.
          FragmentHostProvider fragmentHost = (FragmentHostProvider) ContextInstanceFinder.findContextOfType(context, FragmentHostProvider.class);
          Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
          Preconditions.checkNotNull(fragmentHost);
          Preconditions.checkNotNull(activity);
          boolean alreadySubmitted = hasSubmittedForm(findActionLink);
          GQLTypeModelWTreeShape1S0000000 actionLinkData3 = findActionLink.getActionLinkData();
          // When the link data has a value for field 143 no popover is built here; only
          // popoverOpen is set, which blocks later opens until onDismiss runs.
          if (actionLinkData3 != null && actionLinkData3.getFieldValue(143) != null) {
            synchronized (this.sessionLock) {
            }
            popoverOpen = true;
          } else {
            MultiPagePopoverFragment popover = new MultiPagePopoverFragment();
            Bundle bundle;
            // Inline placement builds the bundle directly from attachment props plus the action
            // link as a parcelable; otherwise the props factory builds it.
            if (this.nativeInlinePlacement) {
              FeedProps wrapper = this.storyWrapper;
              GraphQLStoryActionLink wrapperLink = ActionLinkFinder.findActionLink((GraphQLStoryAttachment) wrapper.model, "LeadGenActionLink");
              LeadGenPropsSource attachmentProps = new LeadGenAttachmentProps(wrapper, false);
              bundle = new Bundle();
              bundle.putString("lead_gen_props", attachmentProps.toJson());
              BundleUtil.putParcelable(bundle, "lead_gen_data_actionlink", wrapperLink);
            } else {
              bundle = this.propsFactory.build(this.storyWrapper, false);
            }
            // A submitted form shows the success page and logs the thank-you params; popoverOpen
            // is not set on this branch, although dismissing still calls onDismiss.
            if (alreadySubmitted) {
              popover.contentFragment = SuccessFragmentFactory.create(bundle, "SUCCESS");
              popover.addPadding = false;
              this.leadGenLogger.logParam("form_already_submitted");
              this.leadGenLogger.logParam("form_sections:thank_you_screen");
              ((PopoverFragment) popover).showInWindow(fragmentHost.getFragmentManager(), activity.getWindow(), ViewFactory.create(context));
              popover.addOnDismissListener(this);
            } else {
              // The input form gets a drag listener bound to this action; setting popoverOpen
              // after showing blocks further opens until the popover is dismissed.
              popover.contentFragment = LeadGenUserInputFormFragment.newInstance(bundle, null, new PanelDragListener(this));
              popover.addPadding = false;
              ((PopoverFragment) popover).showInWindow(fragmentHost.getFragmentManager(), activity.getWindow(), ViewFactory.create(context));
              popover.addOnDismissListener(this);
              popoverOpen = true;
            }
          }
          // With no log context at all the open is logged here instead: the logger's props node,
          // sponsorship, feed position, CTA label and link id are filled before logSimple;
          // submitted forms skip this.
          if (!alreadySubmitted && effectiveLogContext == null) {
            LeadGenLogger logger = this.leadGenLogger;
            boolean sponsored = graphQLStory.hasSponsoredImpression();
            int position = StoryFeedbackHelper.getStoryPosition(FeedItemUtils.getRootStory(this.storyWrapper));
            String ctaLabel = ((BaseModelWithTree) findActionLink).getString2(-537177092, 28);
            String id = findActionLink.getId();
            logger.propsNode = propsNode;
            logger.sponsored = sponsored;
            logger.placement = position;
            logger.ctaLabel = ctaLabel;
            logger.linkId = id;
            this.leadGenLogger.logSimple("cta_lead_gen_open_popover");
            return;
          }
        }
      }
    }
  }

  /**
   * A form counts as submitted when the cache holds SUCCESS for the link's form key, or else when
   * the link info has flag 285; a null key or missing link info alone gives false.
   */
  private boolean hasSubmittedForm(GraphQLStoryActionLink graphQLStoryActionLink) {
    String formKey = ((BaseModelWithTree) graphQLStoryActionLink).getString2(92655287, 3);
    if (this.submissionCache.hasSuccessStatus(formKey)) {
      return true;
    }
    GQLTypeModelWTreeShape1S0000000 actionLinkInfo = graphQLStoryActionLink.getActionLinkInfo();
    if (actionLinkInfo != null && actionLinkInfo.hasFlag(285)) {
      return true;
    }
    return false;
  }
}
