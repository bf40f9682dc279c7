/*
 * Renders a blood request upsell header for a feed story and handles its buttons. onCreateLayout
 * first validates the story header with isBloodRequestUpsell and, when it is valid, fills an
 * UpsellHeaderLayout; button handlers are wired only when the action link carries a request id.
 * Clicks come back through dispatchOnEvent, which resolves loggers and helpers from the
 * ServiceLocator scope built in the constructor. A positive click logs and opens the link URL
 * tagged with the story id. A negative click or dismiss logs twice, then asks the mutator to set
 * the story header to null and posts the resulting feed unit.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class BloodRequestUpsellHeaderComponent extends Component {
   @Comparable(type = 13)
   public FeedEnvironment environment;
   @Comparable(
      type = 13
   )
   public FeedProps feedProps;
   /**
    * Service scope built once per instance in the constructor; every dispatchOnEvent branch
    * resolves its loggers, event bus, mutator and link handler from it.
    */
   public ScopeSnapshot scopedContext;

   public BloodRequestUpsellHeaderComponent(Context context) {
      super("BloodRequestUpsellHeaderComponent");
      ServiceLocator serviceLocator = ServiceLocator.get(context);
      this.scopedContext = new ScopeSnapshot(5, serviceLocator);
   }

   /**
    * Returns null when the story has no header, and otherwise the header's action link, which may
    * itself be null. Casts props.model to GraphQLStory, so props must be non-null with a story
    * model.
    */
   private static GraphQLStoryActionLink getActionLink(FeedProps props) {
      GraphQLStoryActionLink link;
      if (((GraphQLStory)props.model).getStoryHeader() == null) {
         link = null;
      } else {
         link = ((GraphQLStory)props.model).getStoryHeader().getActionLink();
      }

      return link;
   }

   // The header must carry a title, a subtitle and an image; an action link, if any, must be complete.
   public static boolean isBloodRequestUpsell(FeedProps props) {
      boolean result;
      label77: {
         // A null props, model, header or style list, or a header without the BLOOD_REQUEST_UPSELL
         // style, falls through to result false without inspecting the fields.
         if (props != null && props.model != null && ((GraphQLStory)props.model).getStoryHeader() != null && ((GraphQLStory)props.model).getStoryHeader().getStyles() != null && ((GraphQLStory)props.model).getStoryHeader().getStyles().contains(GraphQLStoryHeaderStyle.BLOOD_REQUEST_UPSELL)) {
            boolean valid;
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

            label59: {
               if (valid) {
                  GraphQLImage image = header.getSecondaryImage();
                  if (image != null && !TextUtils.isEmpty(image.getUri())) {
                     valid = true;
                  } else {
                     valid = false;
                  }

                  if (valid) {
                     GraphQLStoryActionLink link = header.getActionLink();
                     // An absent action link is accepted, but a present one fails if its title or
                     // URL is empty or its request info is null. For example, a link with a title
                     // and URL but no request info makes the header invalid.
                     if (link != null && (TextUtils.isEmpty(link.getTitle()) || TextUtils.isEmpty(link.getUrl()) || link.getRequestInfo() == null)) {
                        valid = false;
                     } else {
                        valid = true;
                     }

                     if (valid) {
                        valid = true;
                        break label59;
                     }
                  }
               }

               // Reached when any of the title, subtitle, image or link checks failed.
               valid = false;
            }

            if (valid) {
               result = true;
               break label77;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final Component onCreateLayout(ComponentContext context) {
      FeedProps props = this.feedProps;
      // Returning null renders nothing for stories that fail validation.
      if (!isBloodRequestUpsell(props)) {
         return null;
      } else {
         UpsellHeaderLayout layout = new UpsellHeaderLayout(context.androidContext);
         Component owner = context.component;
         if (owner != null) {
            ((Component)layout).ownerGlobalKey = owner.globalKey;
         }

         layout.feedProps = props;
         // Always false here; this component keeps no updating state.
         layout.isUpdating = false;
         GraphQLStoryActionLink link = getActionLink(props);
         String requestId;
         if (link != null) {
            GQLTypeModelWTreeShape requestInfo = link.getRequestInfo();
            if (requestInfo != null) {
               requestId = requestInfo.getString(387);
            } else {
               requestId = null;
            }
         } else {
            requestId = null;
         }

         // Validation allows a missing link, so the request id can be null; the layout is then
         // returned without button handlers, dismiss handler or button styles.
         if (requestId != null) {
            layout.positiveButtonHandler = ComponentUtils.newEventHandler(context, 1738503489, new Object[]{context});
            layout.positiveButtonStyle = 257;
            layout.negativeButtonHandler = ComponentUtils.newEventHandler(context, -1287015509, new Object[]{context});
            // Dismiss shares the negative button's handler id, so both land in the same
            // dispatchOnEvent branch.
            layout.dismissHandler = ComponentUtils.newEventHandler(context, -1287015509, new Object[]{context});
            layout.negativeButtonStyle = 8193;
         }

         return layout;
      }
   }

   @Override
   public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
      GQLTypeModelWTreeShape requestInfo;
      switch(eventHandler.id) {
      // Negative button and dismiss branch. The request id is recomputed from the current props;
      // with no link or no id, nothing is logged or changed.
      case -1287015509: {
         BloodRequestUpsellHeaderComponent component = (BloodRequestUpsellHeaderComponent)eventHandler.dispatcher;
         FeedProps props = component.feedProps;
         FeedEnvironment environment = component.environment;
         ScopeSnapshot scope = this.scopedContext;
         ActionEventBus eventBus = (ActionEventBus)ServiceLocator.getInstance(3, 9139, scope);
         FeedStoryMutator storyMutator = (FeedStoryMutator)ServiceLocator.getInstance(4, 9856, scope);
         BloodDonationUpsellLogger upsellLogger = (BloodDonationUpsellLogger)ServiceLocator.getInstance(0, 9341, scope);
         UpsellActionLogger actionLogger = (UpsellActionLogger)ServiceLocator.getInstance(1, 9342, scope);
         GraphQLStoryActionLink link = getActionLink(props);
         String requestId;
         if (link != null) {
            requestInfo = link.getRequestInfo();
            if (requestInfo != null) {
               requestId = requestInfo.getString(387);
            } else {
               requestId = null;
            }
         } else {
            requestId = null;
         }

         if (link == null || requestId == null) {
            return null;
         }

         String surface;
         // Surface is "groups" only for the groups viewer type and "feed" for every other type.
         if (environment.getFeedListType().getViewerType() == FeedViewerType.GROUPS) {
            surface = "groups";
         } else {
            surface = "feed";
         }

         upsellLogger.logUpsellAction("negative_button_click", requestId, surface);
         GraphQLStory story = (GraphQLStory)props.model;
         // A second record of the negative action, made through UpsellActionLogger and keyed by
         // the request id and the story id.
         actionLogger.logAction(requestId, StringTable.getString(8), story.getId(), null);
         // Asks the mutator for the story with a null header and posts the resulting feed unit as
         // a FeedUnitUpdateEvent.
         eventBus.post(new FeedUnitUpdateEvent(StereoMetadataUtil.getFeedUnit(storyMutator.updateStoryHeader(props, null))));
         return null;
      }
      case -1048037474:
         // Error events are forwarded to the ComponentContext stored as the handler's first
         // parameter.
         ComponentUtils.dispatchEvent((ComponentContext)eventHandler.params[0], (ErrorEvent)event);
         return null;
      // Positive button branch: it needs the action link, its URL and a request id, and if any is
      // missing it returns without logging or launching.
      case 1738503489: {
         ClickEvent clickEvent = (ClickEvent)event;
         HasEventDispatcher dispatcher = eventHandler.holder;
         View view = clickEvent.view;
         BloodRequestUpsellHeaderComponent component = (BloodRequestUpsellHeaderComponent)dispatcher;
         FeedProps props = component.feedProps;
         FeedEnvironment environment = component.environment;
         ScopeSnapshot scope = this.scopedContext;
         BloodDonationUpsellLogger upsellLogger = (BloodDonationUpsellLogger)ServiceLocator.getInstance(0, 9341, scope);
         DonationLinkHandler linkHandler = (DonationLinkHandler)ServiceLocator.getInstance(2, 9766, scope);
         GraphQLStoryActionLink link = getActionLink(props);
         String requestId;
         if (link != null) {
            requestInfo = link.getRequestInfo();
            if (requestInfo != null) {
               requestId = requestInfo.getString(387);
            } else {
               requestId = null;
            }
         } else {
            requestId = null;
         }

         if (link != null) {
            String url = link.getUrl();
            if (url != null && requestId != null) {
               String surface;
               if (environment.getFeedListType().getViewerType() == FeedViewerType.GROUPS) {
                  surface = "groups";
               } else {
                  surface = "feed";
               }

               upsellLogger.logUpsellAction("positive_button_click", requestId, surface);
               String storyId = ((GraphQLStory)props.model).getId();
               // The story id is appended as a storyID query parameter when present; for example,
               // url "donate?a=1" with id "42" launches "donate?a=1&storyID=42", while a null id
               // launches the URL unchanged.
               linkHandler.launch(view.getContext(), storyId != null ? Uri.parse(url).buildUpon().appendQueryParameter("storyID", storyId).toString() : url);
               return null;
            }
         }

         return null;
      }
      default:
         return null;
      }
   }
}
