/*
 * Renders a call-to-action attachment for a sponsored story and, when tracking codes exist, wraps
 * it with them. prepareState decides from sponsored data and several config flags whether to build
 * an in-app browser preview fetcher, and stores any fetcher in the PreviewState container.
 * transferState copies that fetcher into a new container so it carries over between instances.
 * onCreateLayout looks up the sponsored attachment, checks that it is eligible, and builds a
 * CallToActionComponentBuilder from the callback, the fetcher and the attachment props. With no
 * tracking codes it reports an error and returns the bare builder; otherwise it nests the builder
 * in a TrackingCodesComponent placed at the resolved position.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.inject.APAProviderShape;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class ChannelCallToActionAttachment extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps feedProps;

  /**
   * Becomes the builder's action handler; if it also implements ActionListener, it is told the
   * action is ready on every layout pass that reaches the builder.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ActionCallback4 callback;

  /**
   * Every service lookup in onCreateLayout and prepareState goes through this snapshot by index.
   */
  public ScopeSnapshot injector;

  public ChannelCallToActionAttachment(Context context) {
    super("ChannelFeedCallToActionAttachmentV2");
    ServiceLocator $serviceLocator = ServiceLocator.get(context);
    injector = new ScopeSnapshot(5, $serviceLocator);
    // The container starts without a fetcher; prepareState sets one only when it builds one.
    previewState = new PreviewState();
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    FeedProps props$feedProps = feedProps;
    ActionCallback4 props$callback = callback;
    ScopeSnapshot injector = this.injector;
    TrackingCodesProvider trackingCodesProvider =
        (TrackingCodesProvider) ServiceLocator.getScopedInstance(4, 9688, injector);
    final ItemPositionResolver positionResolver =
        (ItemPositionResolver) ServiceLocator.getScopedInstance(3, 9520, injector);
    final ErrorReporter7 errorReporter =
        (ErrorReporter7) ServiceLocator.getScopedInstance(1, 16967, injector);
    final InAppBrowserPreviewImageFetcher iabPreviewImageFetcher = previewState.iabPreviewImageFetcher;
    // A null sponsorship result or a null payload produces no layout at all.
    FeedProps attachmentProps = AttachmentSponsorship.find((GraphQLStory) props$feedProps.payload);
    if (attachmentProps != null && attachmentProps.payload != null) {
      // Eligibility is checked on a new props wrapper around the attachment, but the builder
      // receives the original attachmentProps.
      FeedProps eligibleProps = FeedProps.create((GraphQLStoryAttachment) attachmentProps.payload);
      if (eligibleProps != null
          && AttachmentChecks.isEligible((GraphQLStoryAttachment) eligibleProps.payload)) {
        final CallToActionComponentBuilder builder = new CallToActionComponentBuilder(c.androidContext);
        // When there is a parent, the child records the parent's global key as its owner key.
        if (c.parentComponent != null) {
          ((Component) builder).ownerGlobalKey = c.parentComponent.globalKey;
        }
        builder.feedProps = attachmentProps;
        builder.actionHandler = (ActionHandler3) props$callback;
        if (props$callback instanceof ActionListener) {
          ((ActionListener) props$callback).notifyActionReady();
        }
        builder.mediaType = VisibilityState2.CALL_TO_ACTION;
        // Null when prepareState built no fetcher.
        builder.previewImageFetcher = iabPreviewImageFetcher;
        final JsonNode trackingCodes = trackingCodesProvider.getTrackingCodes(props$feedProps);
        // The position is resolved before the null check but is used only in the wrapped path.
        final int cachedPosition = positionResolver.resolve(props$feedProps);
        // Missing tracking codes are reported together with the story's ad id; the call-to-action
        // is still shown, just without the tracking wrapper.
        if (trackingCodes == null) {
          errorReporter.report(
              ErrorBuilder.create(
                      "ChannelFeedCallToActionAttachmentV2Spec",
                      String.format(
                          "trackingCodes should not be null for adID=%s",
                          StoryUtil.getAdId((GraphQLStory) props$feedProps.payload)))
                  .build());
          return builder;
        }
        final FlexBoxBuilder cAbuilder_b = ContainerFactory.create(c);
        final ComponentBuilderCBuilderShape3_0S0300000 sowa_b = TrackingCodesComponent.create(c);
        sowa_b.A1l(builder);
        sowa_b.A1p(trackingCodes);
        ((TrackingCodesComponent) sowa_b.A02).position = cachedPosition;
        cAbuilder_b.attachChildNode((sowa_b.A1d()));
        return cAbuilder_b.node;
      } else {
        return null;
      }
   }
    return null;
  }

  /**
   * Moves the preview fetcher from the old container to the new one; both must be PreviewState or
   * the casts throw.
   */
  public final void transferState(StateContainer from, StateContainer to) {
    PreviewState $component = (PreviewState) from;
    PreviewState $componentTo = (PreviewState) to;
    ($componentTo).iabPreviewImageFetcher = ($component).iabPreviewImageFetcher;
  }

  @Override
  public final boolean hasState() {
    // Always true, since previewState is created in the constructor and is what getStateContainer
    // returns.
    return true;
  }

  @Override
  public final StateContainer getStateContainer() {
    return previewState;
  }

  @com.facebook.litho.annotations.Comparable(type = 14)
  private PreviewState previewState;

  /** Creates the in-app browser preview fetcher when the story data and experiments allow it. */
  public final void prepareState(ComponentContext c) {
    ScopeSnapshot injector = this.injector;
    final StateHolder5 holder$iabPreview = new StateHolderImpl();
    {
      final FeedProps props$prepare = feedProps;
      final ExperimentsHolder experimentsHolder =
          (ExperimentsHolder) ServiceLocator.getScopedInstance(0, 32777, injector);
      final APAProviderShape sowa_iabPreviewImageProvider =
          (APAProviderShape) ServiceLocator.getScopedInstance(2, 26377, injector);
      InAppBrowserPreviewImageFetcher iabPreviewImage = null;
      // The story is taken from the props payload, so feedProps must be set before this runs.
      GraphQLStory story = (GraphQLStory) props$prepare.payload;
      GQLTypeModelWTreeShape1S0000000 sponsoredData = story.getSponsoredData();
      // A fetcher is built only when sponsored data exists, that field is set and the first flag
      // is on; otherwise nothing is stored and the existing state is kept.
      if (((sponsoredData != null) && (sponsoredData.getFieldValue(23) != null) && (((ExperimentConfig3) experimentsHolder.config).isEnabled(286104951461721L)))) {
        // The URL comes from the attachment's call-to-action image, and only under a second flag;
        // a null at any step leaves it null.
        String iabUrl = null;
        if (((ExperimentConfig3) experimentsHolder.config).isEnabled(286104951527258L)) {
          if (story != null) {
            GraphQLStoryAttachment attachment = StoryAttachmentFinder.find(story);
            if (attachment != null) {
              GraphQLStoryActionLink cta = ActionLinkFinder.find(attachment);
              if (cta != null) {
                GraphQLImage image = cta.getImage();
                if (image != null) {
                  iabUrl = image.getUri();
                }
              }
            }
          }
        }
        String iabTitle = null;
        // Under a third flag the title is the first actor's name; a null or empty actor list
        // leaves it null.
        if (((ExperimentConfig3) experimentsHolder.config).isEnabled(286104951658332L)) {
          ImmutableList<GraphQLActor> relatedActors = story.getActors();
          if ((relatedActors != null) && (!relatedActors.isEmpty())) {
            GraphQLActor firstActor = relatedActors.get(0);
            iabTitle = ActorConverter2.toName(firstActor);
          }
        }

        // Two providers are derived from the same base provider with different ids; the URL and
        // the title may both be null at this point.
        iabPreviewImage = new InAppBrowserPreviewImageFetcher(new APAProviderShape(sowa_iabPreviewImageProvider, 2214), new APAProviderShape(sowa_iabPreviewImageProvider, 2270), iabUrl, iabTitle, c.androidContext);
        GraphQLStoryAttachment attachment = StoryAttachmentFinder.find(story);
        String sponsoredTitle = StoryTitleFormatter.format(attachment);
        // Under a fourth flag, a non-empty formatted attachment title replaces the actor-based
        // title.
        if ((!StringUtil.isNullOrEmpty(sponsoredTitle)) && (((ExperimentConfig3) experimentsHolder.config).isEnabled(286104951592795L))) {
          iabPreviewImage.title = sponsoredTitle;
        }
      } else {
        iabPreviewImage = null;
      }
      holder$iabPreview.set(iabPreviewImage);
    }
    // A null result never overwrites a fetcher already in the state.
    if (holder$iabPreview.value != null) {
      previewState.iabPreviewImageFetcher = ((InAppBrowserPreviewImageFetcher) holder$iabPreview.value);
    }
  }
}
