/*
 * Builds the inline details under a group member request card: an optional suggestion row, an
 * optional request-date row, and a column whose section fetches more profile data. The caller sets
 * cardIndex, requestModel and mediaId before buildComponent runs. The constructor's componentScope
 * is the scope used for the service lookups. buildComponent registers an event handler with id
 * -1289111272 carrying the context and request model. When the fetch reports back, dispatchOnEvent
 * answers through that handler by building the section tree that holds MoreInfoComponent.
 */
package app.livingroom;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import android.text.Spanned;
import com.facebook.graphql.enums.GraphQLGroupUsersRequestsSuggestionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class GroupMemberRequestInlineItemsComponent extends Component {
   public static final LayoutConfig LAYOUT_CONFIG = new LinearLayoutConfig(0, false, Integer.MIN_VALUE);
   /**
    * Only cards with index below 3 get a fixed cache key; for example, index 1 yields a key built
    * from "MoreInfoCard_" and 1, while index 5 gets no key.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public int cardIndex;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public GSTModelShape1S0000000 requestModel;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public String mediaId;
   /**
    * Created once per instance in the constructor and reused by every buildComponent call to
    * resolve helpers.
    */
   public ScopeSnapshot componentScope;

   public GroupMemberRequestInlineItemsComponent(Context context) {
      super("GroupMemberRequestInlineItemsListComponent");
      ServiceLocator locator = ServiceLocator.get(context);
      this.componentScope = new ScopeSnapshot(2, locator);
   }

   public final Component buildComponent(ComponentContext componentContext) {
      GSTModelShape1S0000000 requestModel = this.requestModel;
      String mediaId = this.mediaId;
      int cardIndex = this.cardIndex;
      ScopeSnapshot scopeSnapshot = this.componentScope;
      InlineItemsHelper inlineItemsHelper = (InlineItemsHelper)ServiceLocator.getInstance(1, 8583, scopeSnapshot);
      GatekeeperStore4 gatekeeperStore = (GatekeeperStore4)ServiceLocator.getInstance(0, 8608, scopeSnapshot);
      FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
      LayoutBuilder dateItemsListComponent = null;
      // Values outside the enum map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so the suggestion row is
      // built only for SUGGESTED or NOT_SUGGESTED.
      GraphQLGroupUsersRequestsSuggestionType suggestionType = ((GraphQLModel)requestModel).getEnumField(-1649467243, GraphQLGroupUsersRequestsSuggestionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      if (suggestionType == GraphQLGroupUsersRequestsSuggestionType.SUGGESTED || suggestionType == GraphQLGroupUsersRequestsSuggestionType.NOT_SUGGESTED) {
         boolean isSuggested = suggestionType == GraphQLGroupUsersRequestsSuggestionType.SUGGESTED;
         // isSuggested picks both the message text here and the second resource passed to
         // buildItem below.
         String suggestedByText = isSuggested ? componentContext.getString(2131826215) : componentContext.getString(2131826208);
         SpannableStringBuilder builder = new SpannableStringBuilder(suggestedByText);
         NoUnderlineClickableSpan underlineSpan = new NoUnderlineClickableSpan();
         String readMore = componentContext.getString(2131825891);
         SpannableString spannableString = new SpannableString(readMore);
         // The span covers the whole read-more text and none
         // of the text before it.
         spannableString.setSpan(underlineSpan, 0, TextLengthUtil.getLength(readMore), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
         // The space keeps the read-more link apart from the message text.
         builder.append(" ").append(spannableString);
         dateItemsListComponent = InlineItemsHelper.buildItem(componentContext, 2131233616, isSuggested ? 2131100102 : 2131100122, null, builder);
      }

      flexBoxBuilder.attachChild(dateItemsListComponent);
      LayoutBuilder requestDateItem = null;
      // The date row needs the gatekeeper on, every nested model and string non-null, and a
      // nonzero timestamp; if any check fails, requestDateItem stays null.
      if (((GatekeeperStore)ServiceLocator.getInstance(0, 41425, inlineItemsHelper.scope)).isEnabled(281762739520063L)) {
         GSTModelShape1S0000000 pendingProfile = requestModel.A8R(950);
         if (pendingProfile != null) {
            String pendingProfileId = pendingProfile.A8i(310);
            if (pendingProfileId != null) {
               GSTModelShape1S0000000 command = ((GraphQLModel)requestModel).getModelField(2019798083, GSTModelShape1S0000000.class, 1178173176);
               if (command != null) {
                  GSTModelShape1S0000000 mutedUserModel = ((GraphQLModel)command).getModelField(92645877, GSTModelShape1S0000000.class, 1401571623);
                  if (mutedUserModel != null) {
                     String actorName = mutedUserModel.A8i(310);
                     if (actorName != null) {
                        int timestamp = ((TreeJNI)command).getIntValue(3560141);
                        // A zero timestamp counts as missing, so no date is shown for it.
                        if (timestamp != 0) {
                           // timestamp is in seconds, the formatter takes milliseconds
                           requestDateItem = InlineItemsHelper.buildItem(componentContext, 2131232017, 2131100154, null, componentContext.getString(2131826252, new Object[]{pendingProfileId, actorName, inlineItemsHelper.timeFormatter.format(DateFormatStyle.MONTH_DAY_YEAR_STYLE, 1000L * (long)timestamp)}));
                        }
                     }
                  }
               }
            }
         }
      }

      flexBoxBuilder.attachChild(requestDateItem);
      // This flag is not used for layout; it is passed to the query as media_fb_defer_enabled.
      boolean deferEnabled = gatekeeperStore.gatekeeper.getBoolean(282574488733273L);
      ColumnBuilder morInfoComponent = Column2.create(componentContext);
      DataFetchSection spec;
      // The fetch section exists only when this nested field is present; otherwise setSection
      // receives null.
      if (requestModel.A8R(950) != null) {
         ComponentContext sectionContext = new SectionContext(componentContext);
         spec = new DataFetchSection(sectionContext.context);
         spec.query = new PendingProfileQuery(requestModel, deferEnabled, mediaId);
         // The id must match the case in dispatchOnEvent, which casts args[0] to ComponentContext
         // and args[1] to the request model.
         spec.stateHandler = ComponentUtils.createHandler(componentContext, -1289111272, new Object[]{componentContext, requestModel});
         // Cached data is served first, with a cache duration of 3600.
         spec.cachePolicy = FetchCachePolicy.CACHE_FIRST;
         spec.cacheDuration = 3600L;
         if (cardIndex < 3) {
            spec.cacheKey = new StaticCacheKey(StringUtil2.format("MoreInfoCard_", cardIndex));
         }
      } else {
         spec = null;
      }

      morInfoComponent.setSection(spec);
      morInfoComponent.setLayoutConfig(LAYOUT_CONFIG);
      // Pull-to-refresh is turned off for the nested column.
      morInfoComponent.setPullToRefreshDisabled(true);
      flexBoxBuilder.attachChildNode(morInfoComponent.build());
      return flexBoxBuilder.node;
   }

   @Override
   public final Object dispatchOnEvent(EventHandler handler, Object optionalInput) {
      Object result = null;
      switch(handler.id) {
      // Forwards the error event together with the context stored in the handler's first argument.
      case -1048037474:
         ComponentUtils.dispatchClick((ComponentContext)handler.args[0], (ErrorEvent)optionalInput);
         break;
      case -1289111272:
         ActionState actionState = (ActionState)optionalInput;
         Object[] args = handler.args;
         ComponentContext componentContext = (ComponentContext)args[0];
         GraphQLModel dataModel = (GSTModelShape1S0000000)args[1];
         BadgeLoadState loadState = actionState.loadState;
         GSTModelShape1S0000000 model = (GSTModelShape1S0000000)actionState.model;
         SectionTreeBuilder sectionTreeBuilder = SectionTree.create();
         // The test is true only when the load state's ordinal is 2; any other state returns the
         // builder's result with no section added.
         if (2 - loadState.ordinal() == 0) {
            SectionBuilder morInfoSection = SectionBuilderFactory2.create(new SectionContext(componentContext));
            MoreInfoComponent moreInfoComponent = new MoreInfoComponent(componentContext.context);
            Component parentComponent = componentContext.parentComponent;
            // The key is copied only when a parent component exists.
            if (parentComponent != null) {
               ((Component)moreInfoComponent).key = parentComponent.scope;
            }

            moreInfoComponent.requestModel = model;
            GSTModelShape1S0000000 requestReason = dataModel.getModelField(-896505829, GSTModelShape1S0000000.class, 1063415752);
            // When the request reason model is absent, the divider defaults to false.
            moreInfoComponent.hasDivider = requestReason != null ? requestReason.A8j(208) : false;
            morInfoSection.setComponent(moreInfoComponent);
            sectionTreeBuilder.add(morInfoSection);
         }
         result = sectionTreeBuilder.result;
         break;
      default:
         break;
      }

      return result;
   }
}
