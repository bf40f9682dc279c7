/*
 * Builds the home-tab updates card: a header with the total update count, then one
 * UpdateListCellComponent per item. buildLayout reads the item list from raw prop 52 and sums
 * every item's count for the header. It maps comment, message and activity items to an icon,
 * title, priority and target type; other kinds attach null in place of a cell. The header and all
 * cells share one timestamp taken at layout time. A visibility handler carries the total, which
 * dispatchAction logs as a CARD impression.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.graphql.enums.GraphQLBizAppUpdateItemName;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class UpdatesCardComponent extends Component {
    /**
     * Template props; the item list is read from raw prop 52.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentProps2 props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TemplateContext templateContext;
    public ScopeSnapshot injector;

    public UpdatesCardComponent(Context context) {
        super("FBBizappUpdatesCardComponent");
        // Two-slot snapshot; indices 0 and 1 are resolved from it.
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(context));
    }

    @Override
    public final Component buildLayout(ComponentContext componentContext) {
        ImmutableList immutableList;
        ComponentProps2 componentProps = this.props;
        TemplateContext templateContext = this.templateContext;
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.resolve(0, 34075, this.injector);
        // Prop 52 may hold an UpdateItemList or a bare ImmutableList; any other non-null type
        // fails the cast.
        Object obj = componentProps.getRawProp(52, templateContext);
        if (obj instanceof UpdateItemList) {
            immutableList = ((UpdateItemList) obj).getItems2();
        } else if (obj != null) {
            immutableList = (ImmutableList) obj;
        } else {
            immutableList = null;
        }
        // Without an item list the card renders nothing.
        if (immutableList == null) {
            return null;
        }
        // The header total includes items of every kind, even those that get no cell. Example:
        // counts 2, 0 and 5 give 7.
        int totalCount = 0;
        for (Iterator iterator = immutableList.iterator(); iterator.hasNext();) {
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) iterator.next();
            totalCount = item.A4U(14) + totalCount;
        }
        // A single timestamp per layout, so every cell queries its badge at the same instant.
        long timestamp = BizAppConfigSource.currentTime();
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        container.setEdgeValue(YogaEdge.A09, 8.0f);
        UpdatesCardHeaderComponent header = new UpdatesCardHeaderComponent(componentContext.context);
        Component owner = componentContext.currentComponent;
        if (owner != null) {
            ((Component) header).ownerGlobalKey = owner.globalKey;
        }
        header.count = totalCount;
        header.timestamp = timestamp;
        container.attachChildNode(header);
        int position = 0;
        for (Iterator iterator = immutableList.iterator(); iterator.hasNext();) {
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) iterator.next();
            // Position advances for every item, so an unknown kind leaves a gap. For example,
            // items COMMENT, unknown, MESSAGE get cells at positions 0 and 2.
            int nextPosition = position + 1;
            UpdateListCellComponent cell;
            buildCell: {
                Drawable drawable;
                int titleResId;
                int priority;
                UpdateTargetType updateTargetType;
                // Cases map enum ordinals to cell settings. The chosen priority also becomes the
                // badge type in the cell's refresh parameters.
                switch (((GraphQLBizAppUpdateItemName) ((GraphQLModel) item).getEnumField(1682520129, GraphQLBizAppUpdateItemName.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal()) {
                    case 1:
                        drawable = drawableFactory.createDrawable(componentContext.context, ButtonStyle.COMMENT, ButtonPlacement.DEFAULT, IconScale.SMALL);
                        titleResId = 2131822570;
                        priority = 2;
                        updateTargetType = UpdateTargetType.COMMENT;
                        break;
                    case 2:
                        drawable = drawableFactory.createDrawable(componentContext.context, ButtonStyle.MESSAGE, ButtonPlacement.DEFAULT, IconScale.SMALL);
                        titleResId = 2131827834;
                        priority = 1;
                        updateTargetType = UpdateTargetType.MESSAGE;
                        break;
                    case 3:
                        drawable = drawableFactory.createDrawable(componentContext.context, ButtonStyle.ACTIVITY, ButtonPlacement.DEFAULT, IconScale.SMALL);
                        titleResId = 2131820830;
                        priority = 4;
                        updateTargetType = UpdateTargetType.ACTIVITY;
                        break;
                    default:
                        // Unknown item types get no cell
                        cell = null;
                        break buildCell;
                }
                cell = new UpdateListCellComponent(componentContext.context);
                Component cellOwner = componentContext.currentComponent;
                if (cellOwner != null) {
                    ((Component) cell).ownerGlobalKey = cellOwner.globalKey;
                }
                cell.icon = drawable;
                cell.titleResId = titleResId;
                cell.timestamp = timestamp;
                // The item's own count, the cell's fallback when the badge helper returns zero.
                cell.updateCount = item.A4U(14);
                cell.targetUrl = ((GraphQLModel) item).getStringField(1852205030);
                cell.priority = priority;
                cell.targetType = updateTargetType;
                cell.position = position;
            }
            container.attachChildNode(cell);
            position = nextPosition;
        }
        // args[1] carries the total, so the impression can log it without recounting.
        // dispatchAction reads it at that index.
        container.setVisibleHandler(ComponentUtils.createEventHandler(componentContext, -129045829, new Object[]{componentContext, totalCount}));
        return container.node;
    }

    /**
     * Handles the error and visibility ids. The visibility case logs a CARD impression with
     * position 1 and the header total.
     */
    public final Object dispatchAction(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            case -129045829: {
                int intValue = (Integer) eventHandler.args[1];
                ((HomeTabAnalyticsLogger) ServiceLocator.resolve(1, 16899, this.injector)).logUpdatesCardImpression(UpdateTargetType.CARD, 1L, intValue);
                return null;
            }
            default:
                return null;
        }
    }
}
