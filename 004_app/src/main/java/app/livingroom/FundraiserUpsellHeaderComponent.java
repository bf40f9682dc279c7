/*
 * Renders a fundraiser upsell header for a feed story, optionally with a supporters row, and
 * handles its buttons. onCreateLayout checks the header with isFundraiserUpsell, whose helpers all
 * read the first header attachment. It then fills an UpsellHeaderLayout and, behind a gatekeeper
 * flag, the supporter title and images. The positive button either updates the post through
 * FundraiserUpsellActions and sets the isUpdating state to true, or opens a fundraiser URI with a
 * result receiver. The negative button runs a disassociate mutation and posts a feed update for a
 * null header.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.litho.annotations.Comparable;
import com.facebook.socialgood.feed.header.FundraiserUpsellHeaderComponentSpec$1;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class FundraiserUpsellHeaderComponent extends Component {
   @Comparable(type = 13)
   public ActionCallback environment;
   @Comparable(
      type = 13
   )
   public FeedProps feedProps;
   /**
    * Service scope created once in the constructor; onCreateLayout and both click branches resolve
    * the gatekeeper store, link handler, actions, event bus and mutator from it.
    */
   public ScopeSnapshot scopedContext;
   @Comparable(
      type = 14
   )
   private FundraiserUpsellHeaderState state;

   public FundraiserUpsellHeaderComponent(Context context) {
      super("FundraiserUpsellHeaderComponent");
      ServiceLocator serviceLocator = ServiceLocator.get(context);
      this.scopedContext = new ScopeSnapshot(6, serviceLocator);
      this.state = new FundraiserUpsellHeaderState();
   }

   // The header must carry a title, a subtitle, an image and a complete action link.
   public static boolean isFundraiserUpsell(FeedProps props) {
      boolean valid;
      label96: {
         // Requires a header with a non-null attachment list and the FUNDRAISER_UPSELL style
         // before the field checks run; otherwise the result is false.
         if (((GraphQLStory)props.model).getStoryHeader() != null && ((GraphQLStory)props.model).getStoryHeader().getAttachments() != null && ((GraphQLStory)props.model).getStoryHeader().getStyles().contains(GraphQLStoryHeaderStyle.FUNDRAISER_UPSELL)) {
            GraphQLStoryHeader header = ((GraphQLStory)props.model).getStoryHeader();
            GraphQLTextWithEntities title = header.getTitle();
            if (title != null && !TextUtils.isEmpty(title.getText())) {
               valid = true;
            } else {
               valid = false;
            }

            if (valid) {
               GraphQLTextWithEntities subtitle = header.getSubtitle();
               if (subtitle != null && !TextUtils.isEmpty(subtitle.getText())) {
                  valid = true;
               } else {
                  valid = false;
               }
            }

            label86: {
               // hasFundraiserStyleInfo is checked before get(0), so an empty attachment list, or
               // a first attachment of another type, makes the header invalid instead of throwing.
               if (valid && hasFundraiserStyleInfo(header)) {
                  GraphQLImage image = ((GQLTypeModelWTreeShape)header.getAttachments().get(0)).getImageField(105);
                  if (image != null && !TextUtils.isEmpty(image.getUri())) {
                     valid = true;
                  } else {
                     valid = false;
                  }

                  if (valid) {
                     break label86;
                  }
               }

               valid = false;
            }

            label70: {
               if (valid) {
                  GraphQLStoryActionLink link = header.getActionLink();
                  // Here the action link is required: a null link, an empty link title, or a
                  // missing or empty description makes the header invalid.
                  if (link != null && !TextUtils.isEmpty(link.getTitle())) {
                     GraphQLTextWithEntities description = link.getDescription();
                     if (description != null && !TextUtils.isEmpty(description.getText())) {
                        valid = true;
                        break label70;
                     }
                  }
               }

               valid = false;
            }

            if (valid) {
               break label96;
            }
         }

         valid = false;
      }

      return valid;
   }

   /**
    * True when the first attachment is the fundraiser style info and its nested model at field 507
    * is present; hasSupporters and hasTitle both build on this.
    */
   private static boolean hasStyleInfo(GraphQLStoryHeader header) {
      boolean result;
      if (hasFundraiserStyleInfo(header) && ((GQLTypeModelWTreeShape)header.getAttachments().get(0)).getModel(507) != null) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True only when that nested model has a non-empty list at field 140; onCreateLayout reads the
    * list entries as users.
    */
   private static boolean hasSupporters(GraphQLStoryHeader header) {
      boolean result;
      if (hasStyleInfo(header)) {
         GQLTypeModelWTreeShape styleInfo = ((GQLTypeModelWTreeShape)header.getAttachments().get(0)).getModel(507);
         if (styleInfo != null && !styleInfo.getModelList(140).isEmpty()) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   /**
    * True only when that nested model carries text at field 125 whose text is non-empty;
    * onCreateLayout uses it as the supporters title.
    */
   private static boolean hasTitle(GraphQLStoryHeader header) {
      boolean result;
      if (hasStyleInfo(header)) {
         GQLTypeModelWTreeShape styleInfo = ((GQLTypeModelWTreeShape)header.getAttachments().get(0)).getModel(507);
         if (styleInfo != null) {
            GraphQLTextWithEntities title = styleInfo.getTextWithEntities(125);
            if (title != null && !TextUtils.isEmpty(title.getText())) {
               result = true;
            } else {
               result = false;
            }
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Examines only the first attachment, whose type name must be exactly
    * "FundraiserUpsellStoryHeaderStyleInfo". An empty list gives false, so the get(0) calls
    * guarded by this check never run on an empty list.
    */
   private static boolean hasFundraiserStyleInfo(GraphQLStoryHeader header) {
      ImmutableList styleInfos = header.getAttachments();
      boolean result;
      if (!styleInfos.isEmpty() && "FundraiserUpsellStoryHeaderStyleInfo".equals(((GQLTypeModelWTreeShape)styleInfos.get(0)).getTypeName())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Component onCreateLayout(ComponentContext context) {
      // Passed to the layout; after a positive click that finds fundraiser info, it becomes true
      // through the queued state update.
      boolean isUpdating = this.state.isUpdating;
      FeedProps props = this.feedProps;
      GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl)ServiceLocator.getInstance(5, 41425, this.scopedContext);
      if (!isFundraiserUpsell(props)) {
         return null;
      } else {
         UpsellHeaderLayout layout = new UpsellHeaderLayout(context.androidContext);
         Component owner = context.component;
         if (owner != null) {
            ((Component)layout).ownerGlobalKey = owner.globalKey;
         }

         layout.feedProps = props;
         layout.isUpdating = isUpdating;
         // isFundraiserUpsell already required this image to be non-null with a non-empty URI, so
         // the chained calls do not meet a null here.
         layout.imageUri = ((GQLTypeModelWTreeShape)((GraphQLStory)props.model).getStoryHeader().getAttachments().get(0)).getImageField(105).getUri();
         // Unlike the blood request header, only two handlers are wired here, and no dismiss
         // handler or button styles are set.
         layout.negativeButtonHandler = ComponentUtils.newEventHandler(context, 1030686009, new Object[]{context});
         layout.positiveButtonHandler = ComponentUtils.newEventHandler(context, -1250420664, new Object[]{context});
         GraphQLStoryHeader header = ((GraphQLStory)props.model).getStoryHeader();
         // The supporters row needs a title, a non-empty supporters list and the gatekeeper flag;
         // if any is missing, supportersTitle and supporterImages are left unset.
         if (header != null && hasTitle(header) && hasSupporters(header) && gatekeeperStore.getBoolean(282454229255639L)) {
            GraphQLStoryHeader titleHeader = ((GraphQLStory)props.model).getStoryHeader();
            String supportersTitle;
            if (titleHeader != null && hasTitle(titleHeader)) {
               supportersTitle = ((GQLTypeModelWTreeShape)titleHeader.getAttachments().get(0)).getModel(507).getTextWithEntities(125).getText();
            } else {
               supportersTitle = null;
            }

            layout.supportersTitle = supportersTitle;
            GraphQLStoryHeader supportersHeader = ((GraphQLStory)props.model).getStoryHeader();
            ImmutableList supporterImages;
            if (supportersHeader != null && hasSupporters(supportersHeader)) {
               ImmutableList.Builder builder = new ImmutableList.Builder();
               ImmutableList supporters = ((GQLTypeModelWTreeShape)supportersHeader.getAttachments().get(0)).getModel(507).getModelList(140);

               // Supporters without a profile image or image URI are skipped, so the result can be
               // shorter than the supporter list or even empty; for example, three supporters with
               // one lacking an image give two MediaEntry items.
               for(int index = 0; index < supporters.size(); ++index) {
                  GraphQLUser user = (GraphQLUser)supporters.get(index);
                  MediaEntry imageSource = null;
                  GraphQLImage profileImage = user.getProfileImage();
                  String uri;
                  if (profileImage == null) {
                     uri = null;
                  } else {
                     uri = profileImage.getUri();
                  }

                  if (uri != null) {
                     imageSource = new MediaEntry(Uri.parse(uri));
                  }

                  if (imageSource != null) {
                     builder.add(imageSource);
                  }
               }

               supporterImages = builder.build();
            } else {
               supporterImages = null;
            }

            layout.supporterImages = supporterImages;
         }

         return layout;
      }
   }

   /**
    * Starts isUpdating at false by reading it back through a state holder; a null holder value
    * would leave the field unchanged.
    */
   public final void createInitialState(ComponentContext context) {
      StateHolder5 holder = new StateHolderImpl();
      holder.set(false);
      Object value = holder.value;
      if (value != null) {
         this.state.isUpdating = (Boolean)value;
      }

   }

   /**
    * Copies isUpdating from the previous container into the next one, so the new container keeps
    * the previous flag.
    */
   public final void transferState(StateContainer previousState, StateContainer nextState) {
      FundraiserUpsellHeaderState previous = (FundraiserUpsellHeaderState)previousState;
      ((FundraiserUpsellHeaderState)nextState).isUpdating = previous.isUpdating;
   }

   public final boolean hasMutableState() {
      return true;
   }

   @Override
   public final Component makeShallowCopy() {
      // The copy gets its own new state container, so state updates applied to the copy do not
      // write into the original's container.
      FundraiserUpsellHeaderComponent copy = (FundraiserUpsellHeaderComponent)super.makeShallowCopy();
      copy.state = new FundraiserUpsellHeaderState();
      return copy;
   }

   public final StateContainer getStateContainer() {
      return this.state;
   }

   @Override
   public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
      switch(eventHandler.id) {
      // Positive button branch. The action link comes from the current props, and
      // isFundraiserUpsell required one to be present when the layout was built.
      case -1250420664: {
         ClickEvent clickEvent = (ClickEvent)event;
         HasEventDispatcher dispatcher = eventHandler.holder;
         ComponentContext context = (ComponentContext)eventHandler.params[0];
         View view = clickEvent.view;
         FeedProps props = ((FundraiserUpsellHeaderComponent)dispatcher).feedProps;
         ScopeSnapshot scope = this.scopedContext;
         DonationLinkHandler linkHandler = (DonationLinkHandler)ServiceLocator.getInstance(0, 9766, scope);
         FundraiserUpsellActions actions = (FundraiserUpsellActions)ServiceLocator.getInstance(4, 9343, scope);
         GraphQLStoryActionLink link = ((GraphQLStory)props.model).getStoryHeader().getActionLink();
         GQLTypeModelWTreeShape fundraiserInfo = link.getFundraiserInfo();
         // When the link already has fundraiser info, the post is updated directly with that
         // info's string field and no URI is opened.
         if (fundraiserInfo != null) {
            actions.updatePost(props, fundraiserInfo.getString(384), context);
            // Queues update type 0, which FundraiserUpsellHeaderState applies by setting
            // isUpdating to true; the update is skipped when the context has no component.
            if (context.component != null) {
               context.updateStateAsync(new StateUpdate(0), "updateState:FundraiserUpsellHeaderComponent.disableUpdatePost");
            }

            return null;
         }

         // Otherwise a result receiver carrying the actions, props and context is passed in the
         // extras under "result_receiver" when the URI is opened.
         FundraiserUpsellHeaderComponentSpec$1 resultReceiver = new FundraiserUpsellHeaderComponentSpec$1(new Handler(), actions, props, context);
         Bundle extras = new Bundle();
         extras.putParcelable("result_receiver", resultReceiver);
         GraphQLStory story = (GraphQLStory)props.model;
         story.getId();
         GQLTypeModelWTreeShape beneficiary = link.getBeneficiary();
         // A beneficiary on the link selects the beneficiary URI format, filled with its string
         // field and the source tag; otherwise the category format is used with
         // "FUNDRAISER_FOR_STORY" and the nonprofit category.
         if (beneficiary != null) {
            linkHandler.openUri(view.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.BENEFICIARY_FUNDRAISER_URI_FORMAT, beneficiary.getString(392), "fundraiser_for_story_upsell"), extras);
         } else {
            linkHandler.openUri(view.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.CATEGORY_FUNDRAISER_URI_FORMAT, "FUNDRAISER_FOR_STORY", FundraiserCategory.NONPROFIT, "fundraiser_for_story_upsell"), extras);
         }

         return null;
      }
      case -1048037474:
         // Error events go to the ComponentContext stored as the handler's first parameter.
         ComponentUtils.dispatchEvent((ComponentContext)eventHandler.params[0], (ErrorEvent)event);
         return null;
      // Negative button branch: sends the disassociate mutation with the story id as input, and at
      // once posts a feed update for a null header without waiting for the mutation result.
      case 1030686009: {
         FeedProps props = ((FundraiserUpsellHeaderComponent)eventHandler.dispatcher).feedProps;
         ScopeSnapshot scope = this.scopedContext;
         ActionEventBus eventBus = (ActionEventBus)ServiceLocator.getInstance(1, 9139, scope);
         FeedStoryMutator storyMutator = (FeedStoryMutator)ServiceLocator.getInstance(2, 9856, scope);
         FundraiserUpsellActions actions = (FundraiserUpsellActions)ServiceLocator.getInstance(4, 9343, scope);
         GraphQLStory story = (GraphQLStory)props.model;
         GQLCallInputCInputShape input = new GQLCallInputCInputShape(127);
         String storyId = story.getId();
         input.setString(storyId, 232);
         DisassociatePostWithFundraiserUpsellMutation mutation = new DisassociatePostWithFundraiserUpsellMutation();
         mutation.setParam("input", input);
         MutationRequest request = MutationRequests.of(mutation);
         // The task key includes the story id, so story "42" gives
         // "task_key_disassociate_post_with_fundraiser_upsell:42"; a new
         // DisassociatePostResultCallback is passed as the task's callback.
         actions.taskManager.runTask(StringUtil.concat("task_key_disassociate_post_with_fundraiser_upsell:", storyId), actions.graphQLService.mutate(request), new DisassociatePostResultCallback());
         FeedUnit feedUnit = StereoMetadataUtil.getFeedUnit(storyMutator.updateStoryHeader(props, null));
         eventBus.post(new FeedUnitUpdateEvent(feedUnit));
         return null;
      }
      default:
         return null;
      }
   }
}
