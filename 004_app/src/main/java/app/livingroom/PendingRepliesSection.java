/*
 * Lists message threads that await a reply, ten per page, fetched from the network. buildComponent
 * attaches the fetch, whose state arrives in the 1935729872 branch of dispatchOnEvent; that branch
 * builds a paged connection list whose row rendering and identity checks come back as the
 * 239257522 and 947264300 branches. The section has no props, so any two instances of it are
 * equivalent.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class PendingRepliesSection extends Section {

  public PendingRepliesSection() {
    super("PendingRepliesSection");
  }

  public final SectionTree buildComponent(SectionContext c) {
    final SectionTreeBuilder builder = SectionTree.newBuilder();
    final DataFetchSection spec = new DataFetchSection(c.androidContext);
    spec.query = new PendingRepliesQuery();
    spec.cachePolicy = FetchCachePolicy.NETWORK_ONLY;
    spec.stateHandler = ActionFactory.createEventHandler(c, 1935729872, new Object[] {c});
    // The fetch section is appended straight to the tree's children list rather than through
    // addComponent.
    builder.tree.children.add(spec);
    return builder.tree;
  }

  @Override
  public final boolean isEquivalentTo(Section section) {
    // With no props to compare, only a null argument or another class makes this false.
    if (this != section && (section == null || getClass() != section.getClass()))
      return false;
    return true;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler handler, Object obj) {
    // Each branch stores its result here, so an unknown id or a null query model leaves the return
    // value null.
    Object obj1 = null;
    switch (handler.id) {
      case 239257522:
        {
          final StateBundle stateBundle = (StateBundle) obj;
          final ComponentContext componentContext = (SectionContext) handler.args[0];
          final GSTModelShape1S0000000 replies = (GSTModelShape1S0000000) stateBundle.extra;
          final ComponentBuilder7 componentBuilder = BuiltComponentHolder.newBuilder();
          final PendingRepliesComponent pendingRepliesComponent =
              new PendingRepliesComponent(componentContext.androidContext);
          final Component scope = componentContext.componentScope;
          if (scope != null) {
            ((Component) pendingRepliesComponent).ownerGlobalKey = scope.globalKey;
          }
          pendingRepliesComponent.replies = replies;
          componentBuilder.component = pendingRepliesComponent;
          obj1 = componentBuilder.build();
          break;
        }
      case 947264300:
        {
          final ModelPair diffModels = (ModelPair) obj;
          final GSTModelShape1S0000000 prevModel = (GSTModelShape1S0000000) diffModels.first;
          final GSTModelShape1S0000000 nextModel = (GSTModelShape1S0000000) diffModels.second;
          final String prevModelId;
          // Example: a previous A8i(231) string equal to the next model's gives true; a null model
          // on either side or a null previous string gives false.
          if (prevModel != null
              && nextModel != null
              && (prevModelId =
                      prevModel.A8i(231))
                  != null
              && prevModelId.equals(
                  nextModel.A8i(231))) {
            obj1 = Boolean.valueOf(true);
          } else {
            obj1 = Boolean.valueOf(false);
          }
          break;
        }
      case 1935729872:
        {
          ActionState actionState = (ActionState) obj;
          SectionContext context =
              (SectionContext) handler.args[0];
          GraphQLModel queryModel =
              (GSTModelShape1S0000000) actionState.model;
          // While the fetch has no model, no tree is returned, whatever the load state.
          if (queryModel != null) {
            final SectionTreeBuilder builder = SectionTree.newBuilder();
            final ConnectionSectionBuilder connectionComponentBuilder =
                ConnectionSection.create(context);
            connectionComponentBuilder.setPageSize(10);
            connectionComponentBuilder.setLoadingEventHandler(
                ActionFactory.createEventHandler(context, 239257522, new Object[] {context}));
            connectionComponentBuilder.setDiffHandler(
                ActionFactory.createEventHandler(context, 947264300, new Object[] {context}));
            // The list reads the marketplace_needy_message_threads_connection of the query model's
            // A4K node.
            connectionComponentBuilder.setConnection(
                queryModel.A4K(
                            -816631278, GSTModelShape1S0000000.class, 355909856)
                    .getConnection(
                        "marketplace_needy_message_threads_connection",
                        GSTModelShape1S0000000.class,
                        -1828553238));
            builder.addSection(connectionComponentBuilder);
            obj1 = builder.tree;
          }
          break;
        }
      default:
        break;
    }
    return obj1;
  }

  /**
   * Casts before delegating, so a non-Section argument throws ClassCastException while null yields
   * false.
   */
  public final boolean isEquivalent(Object other) {
    return isEquivalentTo((Section) other);
  }
}
