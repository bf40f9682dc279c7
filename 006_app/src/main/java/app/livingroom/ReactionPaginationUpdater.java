/*
 * Appends a page of newly fetched edges to one paginated component inside a stored story
 * container, then writes the rebuilt container back to the ComponentStore. applyUpdate finds the
 * component by the node's identity, copies its existing edges and adds the update's edges after
 * them. It then rebuilds from the inside out: the connection with new page info, then the
 * pagination handler, then the component, then the container's component list. Each level is
 * rebuilt through a tree builder seeded from its old tree, and the new inner tree is set on the
 * next level out.
 */
package app.livingroom;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

/**
 * The only field is the host, and every call reads the current store from it.
 */
public final class ReactionPaginationUpdater implements ReactionUnitUpdater {
  private final UnitHost host;

  public ReactionPaginationUpdater(UnitHost host) {
    this.host = host;
  }

  @Override
  public final void applyUpdate(GSTModelShape1S0000000 update, ReactionUnitComponentNode node) {
    // Without a store there is nowhere to read or write the story, so the update is dropped.
    ComponentStore store = host.getUnitHost();
    if (store == null) {
      return;
    }
    GSTModelShape1S0000000 container = store.getStoryById(node.A01);
    if (container == null) {
      return;
    }
    // targetId is matched exactly against component ids here and by substring against parent ids
    // further down.
    String targetId = ReactionAttachmentHelper.getIdentity((PrivacyOptionSource) node.A00);
    GSTModelShape1S0000000 updatedContainer;
    // Only an update that carries an edge list is merged. Otherwise the container goes through
    // GSTModelShape1S0000000.A1p and that result is stored.
    if (update.A8g(168) != null) {
      ReactionUnitComponentModel matchingComponent = null;
      // The first component whose id equals targetId supplies the old edges and pagination
      // handler.
      for (Object item : container.A8g(420)) {
        ReactionUnitComponentModel component = (ReactionUnitComponentModel) item;
        if (((GraphQLModel) component)
            .getStringField(1299361437)
            .equals(targetId)) {
          matchingComponent = component;
          break;
        }
      }
      if (matchingComponent != null) {
        ImmutableList.Builder existingEdges = ImmutableList.builder();
        GSTModelShape1S0000000 secondaryIcon = matchingComponent.getSecondaryIcon();
        GSTModelShape1S0000000 existingConnection = secondaryIcon.A8R(1331);
        // Existing edges are copied first so they stay ahead of the new page, in their original
        // order. A valid native tree is reinterpreted; anything else goes through an edge builder.
        for (Object item : existingConnection.A8g(168)) {
          GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) item;
          GSTModelShape1S0000000 copiedEdge;
          GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
          if (edge instanceof TreeJNI && ((HybridData) edge).isValid()) {
            copiedEdge = (GSTModelShape1S0000000) ((TreeJNI) edge)
                .reinterpret(GSTModelShape1S0000000.class, 1028237772);
          } else {
            GSMBuilderShape0S0000000 builder = null;
            if (edge != null && edge instanceof Tree && ((Tree) edge).isValid()) {
              builder = (GSMBuilderShape0S0000000) factory.newTreeBuilder(
                  "ReactionPaginatedComponentsEdge",
                  GSMBuilderShape0S0000000.class,
                  1028237772,
                  edge);
            }
            copiedEdge = builder == null ? null : builder.A08(82);
          }
          existingEdges.add(copiedEdge);
        }
        // Each new edge gets a fresh edge builder whose node is the update edge's node converted
        // to the common unit model. For example, old edges [a, b] plus update edges [c] give [a,
        // b, c].
        for (Object item : update.A8g(168)) {
          GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) item;
          GSMBuilderShape0S0000000 builder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getFactory()
              .newTreeBuilder(
                  "ReactionPaginatedComponentsEdge",
                  GSMBuilderShape0S0000000.class,
                  1028237772);
          ((TreeBuilderJNI) builder).setTree("node",
              ReactionUnitCommonModel.fromTree(edge.A8f(), GraphQLServiceHolder.getFactory()));
          GSTModelShape1S0000000 mergedEdge = builder.A08(82);
          existingEdges.add(mergedEdge);
        }
        GraphQLServiceFactory connectionFactory = GraphQLServiceHolder.getFactory();
        GSMBuilderShape0S0000000 updateConnection = null;
        // The connection builder starts from the old connection, so any fields other than
        // page_info and the edge list carry over.
        if (existingConnection != null && existingConnection instanceof Tree && ((Tree) existingConnection).isValid()) {
          updateConnection = (GSMBuilderShape0S0000000) connectionFactory.newTreeBuilder(
              "ReactionPaginatedComponentsConnection",
              GSMBuilderShape0S0000000.class,
              896529770,
              existingConnection);
        }
        // Page info is taken from the update and replaces the old connection's page info. A valid
        // native tree is reinterpreted; other values are rebuilt with A18.
        Object pageInfoSource = update.A8h(131);
        GraphQLServiceFactory pageInfoFactory = GraphQLServiceHolder.getFactory();
        TreeJNI pageInfoTree;
        GSTModelShape1S0000000 pageInfo;
        if (pageInfoSource instanceof TreeJNI && ((HybridData) (pageInfoTree = (TreeJNI) pageInfoSource)).isValid()) {
          pageInfo = (GSTModelShape1S0000000) pageInfoTree.reinterpret(
              GSTModelShape1S0000000.class,
              -1121199273);
        } else {
          GSMBuilderShape0S0000000 pageInfoBuilder = GSTModelShape1S0000000.A18(pageInfoSource, pageInfoFactory, 1);
          pageInfo = pageInfoBuilder == null ? null : pageInfoBuilder.A08(20);
        }
        ((TreeBuilderJNI) updateConnection).setTree("page_info", pageInfo);
        // The merged edge list replaces the connection's edges in a single call.
        updateConnection.A0F(existingEdges.build(), 6);
        GSTModelShape1S0000000 updatedPaginatedComponents =
            (GSTModelShape1S0000000) ((TreeBuilderJNI) updateConnection).getResult(
                GSTModelShape1S0000000.class,
                896529770);
        GraphQLServiceFactory handlerFactory = GraphQLServiceHolder.getFactory();
        TreeBuilderJNI paginationHandlerBuilder = null;
        // The handler is rebuilt from the component's old secondary icon, with the new connection
        // set under reaction_paginated_components.
        if (secondaryIcon != null && secondaryIcon instanceof Tree && ((Tree) secondaryIcon).isValid()) {
          paginationHandlerBuilder = (GSMBuilderShape0S0000000) handlerFactory.newTreeBuilder(
              "ReactionComponentsPaginationHandler",
              GSMBuilderShape0S0000000.class,
              1217900983,
              secondaryIcon);
        }
        paginationHandlerBuilder.setTree(
            "reaction_paginated_components",
            updatedPaginatedComponents);
        GSTModelShape1S0000000 updatedSecondaryIcon =
            (GSTModelShape1S0000000) paginationHandlerBuilder.getResult(
                GSTModelShape1S0000000.class,
                1217900983);
        // The matching component is rebuilt with the new handler as its paginated_components.
        TreeBuilderJNI updatedComponentModel =
            ReactionUnitComponentModel.getBuilder(
                matchingComponent,
                GraphQLServiceHolder.getFactory());
        updatedComponentModel.setTree("paginated_components", updatedSecondaryIcon);
        ReactionUnitComponentModel updatedComponent =
            (ReactionUnitComponentModel) updatedComponentModel.getResult(
                ReactionUnitComponentModel.class,
                1879697507);
        // The container's component list is rebuilt in its original order, with the updated tree
        // swapped in wherever it belongs.
        ImmutableList.Builder mappedComponentEdges = ImmutableList.builder();
        for (Object item : container.A8g(420)) {
          ReactionUnitComponentModel component = (ReactionUnitComponentModel) item;
          String id = ((GraphQLModel) component).getStringField(1299361437);
          // The exact-id check must come before the substring check, because an equal id also
          // satisfies contains and would otherwise be handled as a parent.
          if (id.equals(targetId) && updatedComponent instanceof ReactionUnitComponentModel) {
            mappedComponentEdges.add(ReactionUnitComponentModel.fromTree(
                updatedComponent,
                GraphQLServiceHolder.getFactory()));
            continue;
          }
          // A component whose id is contained in targetId is handled as a parent. Its
          // sub_components are rebuilt, and any sub-component whose id equals targetId is replaced
          // by the updated component.
          if (targetId.contains(id) && (Object) updatedComponent instanceof ReactionUnitCommonModel) {
            ImmutableList.Builder mappedSubComponents = ImmutableList.builder();
            for (Object subItem : ((GraphQLModel) component).getTreeListField(
                -1867009419,
                ReactionUnitCommonModel.class,
                -990498695)) {
              ReactionUnitCommonModel subComponent = (ReactionUnitCommonModel) subItem;
              String subComponentId = ((GraphQLModel) subComponent)
                  .getStringField(1299361437);
              ReactionUnitCommonModel sourceSubComponent = subComponentId.equals(targetId)
                  ? (ReactionUnitCommonModel) (Object) updatedComponent
                  : subComponent;
              mappedSubComponents.add(ReactionUnitCommonModel.fromTree(
                  sourceSubComponent,
                  GraphQLServiceHolder.getFactory()));
            }
            TreeBuilderJNI componentBuilder = ReactionUnitComponentModel.getBuilder(
                component, GraphQLServiceHolder.getFactory());
            componentBuilder.setTreeList(
                "sub_components",
                mappedSubComponents.build());
            Object mappedComponent = componentBuilder.getResult(
                ReactionUnitComponentModel.class,
                1879697507);
            mappedComponentEdges.add((ReactionUnitComponentModel) mappedComponent);
            continue;
          }
          // Components unrelated to the target are converted with fromTree and kept in place.
          mappedComponentEdges.add(ReactionUnitComponentModel.fromTree(
              component,
              GraphQLServiceHolder.getFactory()));
        }
        GSMBuilderShape0S0000000 containerBuilder =
            GSTModelShape1S0000000.A17(container, GraphQLServiceHolder.getFactory(), 4);
        containerBuilder.setTreeList("reaction_unit_components", mappedComponentEdges.build());
        updatedContainer = containerBuilder.A08(39);
      } else {
        updatedContainer = GSTModelShape1S0000000.A1p(container, GraphQLServiceHolder.getFactory(), 6);
      }
    } else {
      updatedContainer = GSTModelShape1S0000000.A1p(container, GraphQLServiceHolder.getFactory(), 6);
    }
    // Both the merged and the pass-through results are written back under the same node.A01 key
    // that was used for the lookup.
    store.updateStory(updatedContainer, node.A01);
  }
}
