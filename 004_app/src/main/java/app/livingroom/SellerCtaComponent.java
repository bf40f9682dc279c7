/*
 * A Litho component that renders a message-seller button for a story attachment and, on a tap,
 * shows an action sheet of message choices. buildComponent returns null unless the attachment has
 * a ForSaleItemMessageSellerActionLink. Otherwise it builds a button whose click handler id routes
 * back into dispatchOnEvent. On a click, the handler logs an impression and fills a menu with four
 * preset titles plus one item with a subtitle. It then attaches a CtaMenuClickListener, which
 * carries the services, tracking data and item id to the later menu tap. feedProps must be set
 * before building, and storyProps before a click.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import com.facebook.litho.ErrorEvent;

public final class SellerCtaComponent extends BaseComponent {
    /**
     * Filled once in the static block and passed to every button this component builds.
     */
    public static final SparseArray visibleFlags;
    @Comparable(type = 13)
    public StoryProps viewModel;
    @Comparable(type = 13)
    public ActionContext storyProps;
    @Comparable(type = 13)
    public FeedProps feedProps;
    /**
     * Scope used for the StoryUtil and CtaServices lookups at click time.
     */
    public ScopeSnapshot componentInjector;

    static {
        visibleFlags = new SparseArray(1);
        visibleFlags.append(2131301029, true);
    }

    public SellerCtaComponent(Context lp) {
        super("MessageSellerCTAComponent");
        this.componentInjector = new ScopeSnapshot(6, ServiceLocator.get(lp));
    }

    public final BaseComponent buildComponent(ComponentBuildContext c) {
        FeedProps feedProps = this.feedProps;
        StoryProps storyProps = this.viewModel;
        // Only shown when the attachment carries a message-seller action link.
        if (ActionLinkFinder.findLink((GraphQLStoryAttachment) feedProps.storyObject, "ForSaleItemMessageSellerActionLink") == null) {
            return null;
        }
        ComponentBuilderCBuilderShape0_0S0300000 builder = ButtonBuilder.create(c);
        builder.A29(8193, 68);
        builder.A29(2131827813, 55);
        builder.A0G(0.0f);
        // The id -1917001721 is the case dispatchOnEvent matches, and the build context is the
        // handler's only param, read back as params[0].
        builder.A04(ComponentUtils.newEventHandler(c, -1917001721, new Object[]{c}));
        builder.A0d(0);
        builder.A0r(visibleFlags);
        return builder.A1q();
    }

    /**
     * A null holder leaves the current viewModel as it was.
     */
    public final void setViewModel(ComponentStateHolder stateContainer) {
        if (stateContainer != null) {
            this.viewModel = (StoryProps) stateContainer.get(StoryProps.class);
        }
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1917001721:
                // Click on the button: log it and open the message options sheet.
                ViewClickEvent clickEvent = (ViewClickEvent) obj;
                // Props come from the handler's target component, while service lookups use this
                // component's injector.
                Object target = eventHandler.target;
                ComponentBuildContext c = (ComponentBuildContext) eventHandler.params[0];
                View view = clickEvent.view;
                SellerCtaComponent component = (SellerCtaComponent) target;
                FeedProps feedProps = component.feedProps;
                ActionContext actionContext = component.storyProps;
                StoryUtil storyUtils = (StoryUtil) ServiceLocator.getService(1, 9589, this.componentInjector);
                CtaServices ctaServices = (CtaServices) ServiceLocator.getService(2, 9339, this.componentInjector);
                String storyId = storyUtils.getStoryId(feedProps);
                // Without a story id, nothing is logged and no sheet opens.
                if (storyId == null) {
                    return null;
                }
                ArrayNode arrayNode = ArrayNodeFactory.create(feedProps);
                // This tracking string is also handed to the listener as its surface name.
                String st = TrackingUtil.getTrackingString(actionContext.getViewerContext());
                ctaServices.trackerHolder.logImpression(storyId, arrayNode, st);
                FriendRowMenuView friendRowMenuView = ctaServices.provider.A1V(c.androidContext);
                friendRowMenuView.setHeader(TitleBuilder.build(null, c.getString(2131831653)));
                CtaResources ctaResources = ctaServices.resources;
                // A TreeMap orders the keys en_0 to en_3, so the titles are added in that order.
                TreeMap treeMap = new TreeMap();
                treeMap.put("en_0", ctaResources.context.getResources().getString(2131826712));
                treeMap.put("en_1", ctaResources.context.getResources().getString(2131827124));
                treeMap.put("en_2", ctaResources.context.getResources().getString(2131823164));
                treeMap.put("en_3", ctaResources.context.getResources().getString(2131823551));
                for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                    friendRowMenuView.addTitle((CharSequence) entry.getValue());
                }
                // This is the same string id the listener compares titles against to pick its
                // tracking-only branch.
                String string = c.getString(2131832780);
                String string2 = c.getString(2131823455);
                MenuItemBuilder createItem = friendRowMenuView.createItem(friendRowMenuView, 0, 0, string);
                createItem.setSubtitle(string2);
                friendRowMenuView.addItem(createItem);
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(c.androidContext, friendRowMenuView);
                // With auto-dismiss off, closing is left to the listener, which dismisses the
                // dialog itself on each tap.
                friendRowMenuView.autoDismiss = false;
                friendRowMenuView.setOnMenuItemClickListener(new CtaMenuClickListener(ctaServices, st, actionSheetDialog, c, view, storyId, arrayNode));
                actionSheetDialog.contentContainer.setAnimateLayoutChanges(false);
                // The background is dimmed to 0.7, and the sheet can be cancelled by back press or
                // by a touch outside it.
                actionSheetDialog.setDimAmount(0.7f);
                actionSheetDialog.setCancelable(true);
                actionSheetDialog.setCanceledOnTouchOutside(true);
                actionSheetDialog.show();
                return null;
            case -1048037474:
                // Error events are forwarded to the error dispatch of the context stored in the
                // handler's params.
                ComponentUtils.dispatchErrorEvent((ComponentBuildContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            // Unknown handler ids are ignored and return null.
            default:
                return null;
        }
    }
}
