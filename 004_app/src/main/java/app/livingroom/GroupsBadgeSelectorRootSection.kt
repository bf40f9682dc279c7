/*
 * Renders a badge selector as a section tree whose handlers all come back through onEvent by
 * numeric id. render adds one data section that carries the response and an action; when that
 * action fires, onEvent reads the load state and model and calls addBadgeRows. That builds a paged
 * ConnectionSection whose render and compare handlers also dispatch to onEvent. The render handler
 * reads selectedBadges and badgeSelectedHandler from the owning section instance, so these fields
 * feed every row built later.
 */
package app.livingroom

import com.facebook.graphql.enums.GraphQLGroupMemberTagType
import com.facebook.litho.Component
import com.facebook.litho.EventHandler
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000

// Root section of the badge selector: a data section whose load-state events
// build a paginated list of badge rows, plus a loading row while downloading.
class GroupsBadgeSelectorRootSection : BaseSection("GroupsBadgeSelectorRootSection") {

  /**
   * Part of equivalence via isEquivalentTo; passed to the data section in render.
   */
  @JvmField
  @field:com.facebook.litho.annotations.Comparable(type = 13)
  var response: BadgeSelectorResponse? = null

  /**
   * Handed to each badge row as it is rendered, not copied at build time.
   */
  @JvmField
  @field:com.facebook.litho.annotations.Comparable(type = 5)
  var selectedBadges: MutableSet<String?>? = null

  @JvmField
  @field:com.facebook.litho.annotations.Comparable(type = 13)
  var badgeSelectedHandler: BadgeSelectedHandler? = null

  companion object {
    /**
     * A null model or an empty connection adds no list, but addBadgeRow still appends the extra
     * row after whatever list was added.
     */
    private fun addBadgeRows(model: GSTModelShape1S0000000?, builder: SectionTreeBuilder, c: SectionBuildContext, addBadgeRow: Boolean) {
      if (model != null) {
        val connection = model.getConnection("member_badge_types_connection", GSTModelShape1S0000000::class.java, 222750296)
        if (connection != null && !connection.items.isEmpty()) {
          val sectionBuilder = ConnectionSection.create(c)
          sectionBuilder.setConnection(connection)
          // Event handler ids are dispatched back to onEvent.
          sectionBuilder.setRenderHandler(ActionFactory.createAction(c, 239257522, arrayOf<Any?>(c)))
          sectionBuilder.setCompareHandler(ActionFactory.createAction(c, 947264300, arrayOf<Any?>(c)))
          // Rows load ten per page, with five set as the initial count on the built section.
          sectionBuilder.setPageSize(10)
          val connectionSection = sectionBuilder.section
          connectionSection.initialCount = 5
          connectionSection.showHeader = true
          builder.add(sectionBuilder)
        }
      }
      if (addBadgeRow) {
        val badgeBuilder = SectionBuilderFactory2.create(c)
        badgeBuilder.setRoot(BadgeRowPropsFactory.create(c))
        builder.addSection(badgeBuilder.build())
      }
    }
  }

  override fun render(c: SectionBuildContext): SectionTree {
    val builder = SectionTree.create()
    val dataSection = ComponentNode(c.androidContext)
    dataSection.response = response
    // This id matches the third branch of onEvent, and c travels as params[0].
    dataSection.action = ActionFactory.createAction(c, 1935729872, arrayOf<Any?>(c))
    builder.addSection(dataSection)
    return builder.children
  }

  /**
   * Identical references are equivalent; null or a different class is not; otherwise all three
   * fields must match.
   */
  override fun isEquivalentTo(other: BaseSection?): Boolean {
    var equivalent = true
    if (this !== other) {
      if (other != null && this.javaClass == other.javaClass) {
        val section = other as GroupsBadgeSelectorRootSection
        // Kotlin == calls equals, so two distinct sets holding the same strings still count as
        // equal.
        if (badgeSelectedHandler == section.badgeSelectedHandler &&
            response == section.response &&
            selectedBadges == section.selectedBadges) {
          return equivalent
        }
      }
      equivalent = false
    }
    return equivalent
  }

  override fun onEvent(eventHandler: EventHandler, eventObject: Any?): Any? {
    when (eventHandler.id) {
      239257522 -> {
        // Renders one item of the badge connection as a badge row.
        val stateBundle = eventObject as StateBundle
        // The owner instance, not this, supplies the row props, so the values come from the
        // section that created the handler.
        val owner = eventHandler.instance
        val sectionContext = eventHandler.params[0] as SectionBuildContext
        val model = stateBundle.extra as GSTModelShape1S0000000
        val rendererSection = owner as GroupsBadgeSelectorRootSection
        val selectedBadges = rendererSection.selectedBadges
        val badgeSelectedHandler = rendererSection.badgeSelectedHandler
        // An item without this tree value still returns render info, wrapping an EmptyComponent.
        val badge: GSTModelShape1S0000000? = model.getTreeValue(909)
        val component: Component
        if (badge != null) {
          val badgeRow = GroupsBadgeRowComponent()
          component = badgeRow
          val scope = sectionContext.componentScope
          // ownerGlobalKey is set only when the context has a component scope.
          if (scope != null) {
            component.ownerGlobalKey = scope.globalKey
          }
          badgeRow.badge = badge
          badgeRow.selectedBadges = selectedBadges
          badgeRow.badgeSelectedHandler = badgeSelectedHandler
        } else {
          component = EmptyComponent.create(sectionContext).component
        }
        val renderInfoBuilder = BuiltComponentHolder.newBuilder()
        renderInfoBuilder.component = component
        return renderInfoBuilder.build()
      }
      947264300 -> {
        // Two items are the same when their badges have the same tag type and name.
        val twoBadges = eventObject as AdjacentItemPair
        val loaderSectionContext = eventHandler.params[0] as SectionBuildContext
        val previousItem = twoBadges.first as GSTModelShape1S0000000
        val nextItem = twoBadges.second as GSTModelShape1S0000000
        var earlierName: String? = null
        val laterBadge: GSTModelShape1S0000000? = nextItem.getTreeValue(909)
        val laterTag: GraphQLGroupMemberTagType? = if (laterBadge != null)
          (laterBadge as GraphQLModel).getEnumValue(1080916566, GraphQLGroupMemberTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as GraphQLGroupMemberTagType
        else null
        val earlierBadge: GSTModelShape1S0000000? = previousItem.getTreeValue(909)
        val earlierTag: GraphQLGroupMemberTagType? = if (earlierBadge != null)
          (earlierBadge as GraphQLModel).getEnumValue(1080916566, GraphQLGroupMemberTagType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as GraphQLGroupMemberTagType
        else null
        val isSameItem: Boolean
        // Enum identity is compared; when both badges are missing, both tags are null and match,
        // and then both names are null, so the items count as the same.
        if (laterTag === earlierTag) {
          val laterName: String?
          val laterNameHolder = laterBadge?.getTreeValue(145)
          if (laterNameHolder != null) {
            laterName = laterNameHolder.getStringValue(508)
          } else {
            laterName = null
          }
          if (earlierBadge != null) {
            val earlierNameHolder = earlierBadge.getTreeValue(145)
            if (earlierNameHolder != null) {
              earlierName = earlierNameHolder.getStringValue(508)
            }
          }
          // Equal tags with names "A" and null give false; equal tags with both names "A" give
          // true.
          isSameItem = laterName == earlierName
        } else {
          isSameItem = false
        }
        return isSameItem
      }
      1935729872 -> {
        // Builds the children for the current load state.
        val updateState = eventObject as ActionState
        val sectionContext = eventHandler.params[0] as SectionBuildContext
        val model = updateState.model as GSTModelShape1S0000000?
        val state = updateState.loadState
        val target = SectionTree.create()
        // Any other load state adds nothing, so the list becomes empty.
        when (state) {
          BadgeLoadState.DOWNLOADING_STATE -> {
            // Only the downloading state adds the extra row below the list.
            addBadgeRows(model, target, sectionContext, true)
          }
          BadgeLoadState.INITIAL_STATE,
          BadgeLoadState.IDLE_STATE -> {
            addBadgeRows(model, target, sectionContext, false)
          }
          else -> {
          }
        }
        return target.children
      }
    }
    // Ids not handled above return null.
    return null
  }

  fun isEquivalent(other: Any?): Boolean {
    // A non-null argument that is not a BaseSection throws ClassCastException here; null passes
    // the cast and yields false.
    return isEquivalentTo(other as BaseSection?)
  }
}
