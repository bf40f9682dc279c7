/*
 * Lists the groups fetched for one group id and bucket key as a paged Litho section.
 * buildComponent wraps a cache-first data fetch whose state callback, routed through
 * dispatchOnEvent, turns each load state into a child tree: a connection list, possibly followed
 * by a spinner, or an error row. The connection list then calls back into dispatchOnEvent to
 * render each row and to decide whether two row models are the same item. Every callback handler
 * is created with the SectionContext as its only argument, which the dispatch branches read back
 * from args[0].
 */
package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.ResourceResolver;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class GroupSelectorSection extends Section {

  /**
   * The three props below are compared by isEquivalentTo, so a change in any one of them makes the
   * section unequal to its previous instance.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Group group;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String groupId;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String key;

  public GroupSelectorSection() {
    super("GroupSelectorSection");
  }

  /**
   * Builds a tree with one data-fetch child that asks for the first 15 groups for groupId within
   * bucket key, serves cached data first, and reports its state to the handler with id 1935729872,
   * which dispatchOnEvent handles.
   */
  public final SectionTree buildComponent(SectionContext c) {
    final String groupId = this.groupId;
    final String key = this.key;
    final DataFetchSection dataFetchComponentSpec =
        new DataFetchSection(c.androidContext);
    dataFetchComponentSpec.query =
        new GroupsConnectionQuery(
            15,
            groupId,
            key);
    dataFetchComponentSpec.stateHandler =
        ActionFactory.createEventHandler(c, 1935729872, new Object[] {c});
    dataFetchComponentSpec.cachePolicy = FetchCachePolicy.CACHE_FIRST;
    // A null or empty key leaves the fetch section's key unset; otherwise the same key serves as
    // the bucket id in the query and as the child section's key.
    if (!Strings.isNullOrEmpty(key)) {
      ((Section) dataFetchComponentSpec).setKey(key);
    }
    final SectionTreeBuilder builder = SectionTree.newBuilder();
    builder.addComponent(dataFetchComponentSpec);
    return builder.tree;
  }

  /**
   * Null-safe field-by-field equality over group, groupId and key; a null section or a different
   * class is never equivalent.
   */
  @Override
  public final boolean isEquivalentTo(Section section) {
    if (this == section) {
      return true;
    }
    if (section == null || getClass() != section.getClass()) {
      return false;
    }
    final GroupSelectorSection groupSelectorSection = (GroupSelectorSection) section;
    if (group != null ? !group.equals(groupSelectorSection.group) : groupSelectorSection.group != null) {
      return false;
    }
    if (groupId != null ? !groupId.equals(groupSelectorSection.groupId) : groupSelectorSection.groupId != null) {
      return false;
    }
    if (key != null ? !key.equals(groupSelectorSection.key) : groupSelectorSection.key != null) {
      return false;
    }
    return true;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
    // Routes callbacks by handler id: 239257522 renders one row, 947264300 compares two row
    // models, 1935729872 builds the tree for a fetch state, and any other id yields null.
    switch (eventHandler.id) {
      case 239257522:
        {
          final StateBundle stateBundle = (StateBundle) obj;
          final EventDispatcher dispatcher = eventHandler.dispatcher;
          final ComponentContext componentContext = (SectionContext) eventHandler.args[0];
          final GSTModelShape1S0000000 buckets = (GSTModelShape1S0000000) stateBundle.extra;
          // The group prop is read from the section that dispatched the event, not from the event
          // payload.
          final Group group = ((GroupSelectorSection) (Object) dispatcher).group;
          final ComponentBuilder7 componentBuilder = BuiltComponentHolder.newBuilder();
          final GroupSelectorComponent groupSelectorComponent = new GroupSelectorComponent();
          final Component scope = componentContext.componentScope;
          // The new component is tied to its owner's global key only when a component scope
          // exists.
          if (scope != null) {
            ((Component) groupSelectorComponent).ownerGlobalKey = scope.globalKey;
          }
          groupSelectorComponent.model = buckets;
          groupSelectorComponent.group = group;
          componentBuilder.component = groupSelectorComponent;
          return componentBuilder.build();
        }
      case 947264300:
        {
          final ModelPair diffModels = (ModelPair) obj;
          final GSTModelShape1S0000000 prevModel = (GSTModelShape1S0000000) diffModels.first;
          final GSTModelShape1S0000000 newModel = (GSTModelShape1S0000000) diffModels.second;
          final String previousId;
          boolean z = false;
          // Rows count as the same item only when both models exist, the previous model's A8i(231)
          // string is non-null and it equals the new model's; for example two models with equal
          // strings give true, while a null previous string gives false.
          if (prevModel != null && (previousId = prevModel.A8i(231)) != null && newModel != null) {
            z = previousId.equals(newModel.A8i(231));
          }
          return z;
        }
      case 1935729872:
        {
          ActionState actionState = (ActionState) obj;
          SectionContext context = (SectionContext) eventHandler.args[0];
          GSTModelShape1S0000000 queryModel = (GSTModelShape1S0000000) actionState.model;
          BadgeLoadState state = actionState.loadState;
          boolean showLoadingIndicator = false;
          final SectionTreeBuilder sectionTree = SectionTree.newBuilder();
          // Ordinals 0 and 1 set the spinner flag and fall through into the default branch, so any
          // data already present is still listed with a spinner after it; ordinal 2 and any
          // ordinal other than 3 list data without a spinner; ordinal 3 shows only the error row.
          switch (state.ordinal()) {
            case 0:
            case 1:
              showLoadingIndicator = true;
            default:
              // The connection list is added only when the model, its A8R(23) node and that node's
              // A69(11) connection are all non-null; otherwise the tree holds at most the spinner.
              if (queryModel != null) {
                final GSTModelShape1S0000000 node = queryModel.A8R(23);
                if (node != null) {
                  final BucketsConnection connectionModel = node.A69(11);
                  if (connectionModel != null) {
                    final ConnectionSectionBuilder connectionSectionBuilder =
                        ConnectionSection.create(context);
                    connectionSectionBuilder.section.showHeader = true;
                    connectionSectionBuilder.setConnection(connectionModel);
                    // Row rendering and row identity are handed back to the 239257522 and
                    // 947264300 branches of this same method.
                    connectionSectionBuilder.setLoadingEventHandler(
                        ActionFactory.createEventHandler(context, 239257522, new Object[] {context}));
                    connectionSectionBuilder.setDiffHandler(
                        ActionFactory.createEventHandler(context, 947264300, new Object[] {context}));
                    sectionTree.addComponent(connectionSectionBuilder.build());
                  }
                }
              }
              if (showLoadingIndicator) {
                final SectionBuilder loaderSectionBuilder = SectionBuilderFactory2.create(context);
                final Component loadingComponent = new SpinnerComponent();
                final Component scope = context.componentScope;
                if (scope != null) {
                  loadingComponent.ownerGlobalKey = scope.globalKey;
                }
                loaderSectionBuilder.setComponent(loadingComponent);
                sectionTree.addSection(loaderSectionBuilder);
              }
              break;
            case 3:
              {
                final SectionBuilder failureSectionBuilder = SectionBuilderFactory2.create(context);
                // The error section always gets the same fixed key.
                failureSectionBuilder.setKey("download_error_section_key");
                final ErrorMessageComponent failureComponent = new ErrorMessageComponent();
                final ResourceResolver resourceResolver = context.resourceResolver;
                final Component scope = context.componentScope;
                if (scope != null) {
                  ((Component) failureComponent).ownerGlobalKey = scope.globalKey;
                }
                // The message comes from a string resource looked up through the context's
                // resolver; the font is cleared and the text may wrap over several lines.
                failureComponent.message = resourceResolver.getString(2131828167);
                failureComponent.font = null;
                failureComponent.singleLine = false;
                failureSectionBuilder.setComponent(failureComponent);
                sectionTree.addSection(failureSectionBuilder);
                break;
              }
          }
          return sectionTree.tree;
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
