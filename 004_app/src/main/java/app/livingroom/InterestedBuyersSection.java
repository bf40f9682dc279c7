/*
 * Shows the buyers interested in an owner's items, fetched from the network. buildComponent sets
 * up the fetch and two handlers; dispatchOnEvent turns each fetch state into a tree, renders each
 * buyer row, compares two rows by identity and relays loading updates to
 * ActionFactory.setLoadingState. After a successful load the tree holds a centred count header, a
 * tip row and, when the count is positive, a paged connection list whose row and diff callbacks
 * come back into dispatchOnEvent.
 */
package app.livingroom;

import android.text.Layout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class InterestedBuyersSection extends Section {

  /**
   * The only prop; isEquivalentTo compares it with null-safe equality.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String ownerId;

  public InterestedBuyersSection() {
    super("FacecastCommerceInterestedBuyersSection");
  }

  public final SectionTree buildComponent(SectionContext c) {
    final String ownerId = this.ownerId;
    final SectionTreeBuilder builder = SectionTree.newBuilder();
    final DataFetchSection dataFetchComponentSpec =
        new DataFetchSection(c.androidContext);
    dataFetchComponentSpec.query = new InterestedBuyersQuery(ownerId);
    // Network-only with a cache duration of zero, in line with the query's own refreshNetwork
    // flag.
    dataFetchComponentSpec.cachePolicy = FetchCachePolicy.NETWORK_ONLY;
    dataFetchComponentSpec.cacheDuration = (long) 0;
    // Fetch state goes to the 1935729872 branch, and the fetch section's own events go to the
    // -939748803 branch, which forwards them as loading state.
    dataFetchComponentSpec.stateHandler =
        ActionFactory.createEventHandler(c, 1935729872, new Object[] {c});
    ((Section) dataFetchComponentSpec).eventHandler =
        ActionFactory.createEventHandler(c, -939748803, new Object[] {c});
    builder.addComponent(dataFetchComponentSpec);

    return builder.tree;
  }

  /**
   * Identity returns true at once; otherwise the other section must be the same class with an
   * equal or both-null ownerId.
   */
  @Override
  public final boolean isEquivalentTo(Section section) {
    if (this != section) {
      if (section == null || getClass() != section.getClass()) {
        return false;
      }

      final InterestedBuyersSection interestedBuyersSection = (InterestedBuyersSection) section;
      if (ownerId != null
          ? ownerId.equals(interestedBuyersSection.ownerId)
          : interestedBuyersSection.ownerId == null) {
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler handler, Object obj) {
    // Handler ids map to 963475708 for row rendering, 1935729872 for the tree per fetch state,
    // -705993542 for row identity and -939748803 for the loading relay; others return null.
    switch (handler.id) {
      case 963475708:
        {
          final StateBundle stateBundle = (StateBundle) obj;
          final ComponentContext componentContext = (SectionContext) handler.args[0];
          final GSTModelShape1S0000000 buyerNode = (GSTModelShape1S0000000) stateBundle.extra;
          // The bundle's version field serves as the row's position in the list.
          final int position = stateBundle.version;
          final ComponentBuilder7 componentBuilder = BuiltComponentHolder.newBuilder();
          final FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);

          // Every row except the first one gets a divider above it.
          final DividerComponent dividerComponent;
          if (position == 0) {
            dividerComponent = null;
          } else {
            final ComponentBuilderCBuilderShape0_0S0300000 builder =
                DividerComponent.create(componentContext);
            builder.A29(0, 34);
            dividerComponent = builder.A1s();
          }
          // Example: at position 0 the divider slot receives null, while at position 3 it receives
          // a divider built with A29(0, 34).
          flexBoxBuilder.attachChildNode(dividerComponent);

          final BuyerComponent buyerComponent = new BuyerComponent(componentContext.androidContext);
          final Component scope = componentContext.componentScope;
          if (scope != null) {
            ((Component) buyerComponent).ownerGlobalKey = scope.globalKey;
          }
          buyerComponent.model = buyerNode;
          flexBoxBuilder.attachChildNode(buyerComponent);

          ((LayoutBuilder) flexBoxBuilder).paddingDp(YogaEdge.BOTTOM, 12.0f);
          componentBuilder.setComponent(flexBoxBuilder.node);
          return componentBuilder.build();
        }
      case 1935729872:
        {
          ActionState actionState = (ActionState) obj;
          SectionContext context = (SectionContext) handler.args[0];
          GraphQLModel queryModel = (GSTModelShape1S0000000) actionState.model;
          BadgeLoadState state = actionState.loadState;
          Throwable error = actionState.error;
          final SectionTreeBuilder treeSection = SectionTree.newBuilder();
          // Ordinals 0, 1 and 3 all show a padded loader row and report LOADING with the empty
          // flag true and the current error; ordinal 2 builds the content; any other ordinal
          // leaves the tree empty.
          switch (state.ordinal()) {
            case 0:
            case 1:
            case 3:
              {
                final SectionBuilder loaderSectionBuilder = SectionBuilderFactory2.create(context);
                final ComponentBuilderCBuilderShape0_0S0100000 loaderComponentBuilder =
                    BadgeRowPropsFactory.create(context);
                loaderComponentBuilder.A1F(YogaEdge.ALL, 48.0f);
                loaderSectionBuilder.setComponent(
                    (BadgeRowPropsFactory) loaderComponentBuilder.A00);
                treeSection.addSection(loaderSectionBuilder);
                ActionFactory.setLoadingState(context, true, LoadState.LOADING, error);
                break;
              }
            case 2:
              {
                final GSTModelShape1S0000000 node;
                int consistentBuyerCount;
                // The buyer count falls back to 0 when the model or its A4K node is null, which
                // also keeps the list below from being built.
                if (queryModel != null
                    && (node =
                            queryModel.A4K(
                                    -181214964, GSTModelShape1S0000000.class, -649081202))
                        != null) {
                  consistentBuyerCount = node.A4U(22);
                } else {
                  consistentBuyerCount = 0;
                }

                final SectionBuilder headerSectionBuilder = SectionBuilderFactory2.create(context);
                final ComponentBuilderCBuilderShape0_0S0300000 headerComponentBuilder =
                    TextComponent.create(context);
                headerComponentBuilder.A2n(true, 6);
                headerComponentBuilder.A1F(YogaEdge.VERTICAL, 12.0f);
                headerComponentBuilder.A29(2130969423, 50);
                // The count is the single format argument of the header's string resource.
                headerComponentBuilder.A2A(2131824543, new Object[] {consistentBuyerCount}, 2);
                headerComponentBuilder.A29(2132082910, 62);
                headerComponentBuilder.A29(1, 63);
                headerComponentBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
                headerSectionBuilder.setComponent(headerComponentBuilder.A21());
                treeSection.addComponent(headerSectionBuilder.build());

                // The tip is a row padded 12dp on all edges over a themed background, holding a 24
                // by 24 image with an 8dp right margin followed by a line of text.
                final SectionBuilder tipSectionBuilder = SectionBuilderFactory2.create(context);
                final FlexLayoutBuilder tipComponentBuilder = RowFactory.create(context);
                ((LayoutBuilder) tipComponentBuilder).paddingDp(YogaEdge.ALL, 12.0f);
                ((LayoutBuilder) tipComponentBuilder).backgroundAttr(2130969479);
                tipComponentBuilder.applyAlignContent(YogaAlign.A03);
                final ComponentBuilderCBuilderShape0_0S0300000 tipImageComponentBuilder =
                    DividerBuilderFactory.create(context);
                tipImageComponentBuilder.A29(2131231094, 19);
                tipImageComponentBuilder.A0T(24.0f);
                tipImageComponentBuilder.A0H(24.0f);
                tipImageComponentBuilder.A1D(YogaEdge.RIGHT, 8.0f);
                tipComponentBuilder.attachChildNode(tipImageComponentBuilder.A1z());
                final ComponentBuilderCBuilderShape0_0S0300000 tipTextComponentBuilder =
                    TextComponent.create(context);
                tipTextComponentBuilder.A29(2130969537, 50);
                tipTextComponentBuilder.A29(2131824542, 58);
                tipTextComponentBuilder.A29(2132082712, 62);
                tipComponentBuilder.attachChildNode(tipTextComponentBuilder.A21());
                tipSectionBuilder.setComponent(tipComponentBuilder.node);
                treeSection.addComponent(tipSectionBuilder.build());

                // With 0 buyers the tree holds only the header and the tip.
                if (consistentBuyerCount > 0) {
                  final ConnectionSectionBuilder connectionSectionBuilder =
                      ConnectionSection.create(context);
                  // queryModel is non-null here, since a positive count can only come from a
                  // non-null model.
                  connectionSectionBuilder.setConnection(
                      ((GSTModelShape1S0000000) queryModel).getConnection(
                          "incoming_commerce_interests_by_owner_pagination",
                          GSTModelShape1S0000000.class,
                          -840448580));
                  connectionSectionBuilder.setConnectionName("interests");
                  connectionSectionBuilder.setLoadingEventHandler(
                      ActionFactory.createEventHandler(
                          context, 963475708, new Object[] {context}));
                  connectionSectionBuilder.setDiffHandler(
                      ActionFactory.createEventHandler(
                          context, -705993542, new Object[] {context}));
                  treeSection.addComponent(connectionSectionBuilder.build());
                }
                break;
              }
            default:
              break;
          }

          return treeSection.tree;
        }
      case -705993542:
        {
          final ModelPair diffModels = (ModelPair) obj;
          final GSTModelShape1S0000000 prevModel = (GSTModelShape1S0000000) diffModels.first;
          final GSTModelShape1S0000000 nextModel = (GSTModelShape1S0000000) diffModels.second;
          final GSTModelShape1S0000000 prevNode;
          final String prevModelId;
          final GSTModelShape1S0000000 nextNode;
          final String nextModelId;
          // Two rows are the same only when both models, their A8R(859) nodes and both A8i(231)
          // strings are non-null and equal; any missing link gives false.
          return ((prevModel == null
                      || (prevNode = prevModel.A8R(859)) == null
                      || (prevModelId = prevNode.A8i(231)) == null
                      || nextModel == null
                      || (nextNode = nextModel.A8R(859)) == null
                      || (nextModelId = nextNode.A8i(231)) == null)
                  ? false
                  : prevModelId.equals(nextModelId));
        }
      case -939748803:
        {
          // Passes the event's empty flag, loading state and throwable unchanged to
          // ActionFactory.setLoadingState on the captured context, then returns null.
          final ActionFactory.LoadingEvent loadStateUpdate = (ActionFactory.LoadingEvent) obj;
          ActionFactory.setLoadingState(
              (SectionContext) handler.args[0],
              loadStateUpdate.isEmpty,
              loadStateUpdate.loadingState,
              loadStateUpdate.throwable);
          return null;
        }
      default:
        return null;
    }
  }

  /**
   * Casts before delegating, so a non-Section argument throws ClassCastException while null yields
   * false.
   */
  public final boolean isEquivalent(Object other) {
    return isEquivalentTo((Section) other);
  }
}
