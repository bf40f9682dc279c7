/*
 * Litho component that renders a page-like call-to-action attachment for a story and logs taps on
 * it. onCreateLayout reads the page from the story props and fills a MessengerAttachmentComponent:
 * the website becomes the title, the first category the subtitle, and a follower count the
 * caption. It also nests an action button built by a located PageLikeActionBuilder. restoreState
 * fills attachmentProps from tree props, updateInitialState turns that into the state log context,
 * and populateTrackingState passes a key derived from it down to children. Taps return through
 * dispatchOnEvent, which resolves the page URL, logs an impression and logs the CTA.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseArray;
import android.view.View;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShapeGeneric;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class PageLikeAttachmentComponent extends Component {

    /**
     * Holds the log context that updateInitialState creates once and copyState carries across
     * layouts.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PageLikeAttachmentState stateContainer;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext attachmentProps;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ActionHandler3 feedUnit;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyProps;


    /**
     * Service scope used by every ServiceLocator.getService lookup in layout and click handling.
     */
    public ScopeSnapshot injector;


    public PageLikeAttachmentComponent(Context context) {
        super("PageLikeAttachmentComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(6, serviceLocator);
        this.stateContainer = new PageLikeAttachmentState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps feedProps = this.storyProps;
        ActionHandler3 actionHandler3 = this.feedUnit;
        PageLikeActionBuilder storyActionButtonSpec = (PageLikeActionBuilder) ServiceLocator.getService(3, 9301, this.injector);
        GraphQLPage page = PageLikeHelper.getPage(feedProps);
        // With no page, no attachment is rendered at all.
        if (!(page != null)) {
            return null;
        }
        String title = page.getWebsite();
        GQLTypeModelWTreeShape1S0000000 primaryCategory = page.getPrimaryCategory();
        // An empty category list leaves the subtitle null.
        String subCategory = page.getCategories().isEmpty() ? null : (String) page.getCategories().get(0);
        // Read from the primary category; stays 0 when there is none.
        int totalFollowers = 0;
        if (primaryCategory != null) {
            totalFollowers = primaryCategory.getIntValue(42);
        }

        Resources resources = componentContext.getResources();
        // A count of exactly 1 picks the singular string. Any other count, 0 included, uses the
        // plural string formatted with the number.
        String quantityString = totalFollowers == 1 ? resources.getString(2131825171) : resources.getString(2131825170, Integer.valueOf(totalFollowers));
        // Tracking data is attached as a view tag only when the feed unit is a FeedUnit; otherwise
        // the tags are set to null.
        SparseArray sparseArray = feedProps.getFeedUnit() != null && (feedProps.getFeedUnit() instanceof FeedUnit) ? new SparseArray(1) : null;
        if (sparseArray != null) {
            sparseArray.append(2131299144, ((FeedUnit) feedProps.getFeedUnit()).getTracking());
        }
        MessengerAttachmentComponent messengerAttachmentComponent = new MessengerAttachmentComponent(componentContext.androidContext);
        Component parent = componentContext.parent;
        // When a parent exists, child keys are scoped under the parent's key.
        if (parent != null) {
            messengerAttachmentComponent.parentKey = parent.key;
        }
        messengerAttachmentComponent.attachmentType = 4;
        messengerAttachmentComponent.title = title;
        messengerAttachmentComponent.subtitle = subCategory;
        messengerAttachmentComponent.caption = quantityString;
        Component feedComponent = storyActionButtonSpec.buildComponent(componentContext, actionHandler3, feedProps);
        // A shallow copy of the action button is attached, or null when the builder returns none.
        messengerAttachmentComponent.subtitleComponent = feedComponent == null ? null : feedComponent.makeShallowCopy();
        CommonProps builder = Component.getCommonProps(messengerAttachmentComponent);
        builder.setFlex(0.0f);
        builder.setTags(sparseArray);
        builder.setTestKey("com.facebook.feedplugins.calltoaction.pagelikeattachment.PageLikeAttachmentComponentSpec");
        // This id must match the click case in dispatchOnEvent. The component context is stored as
        // the handler's first parameter.
        EventHandler clickEventHandler = ComponentUtils.createEventHandler(componentContext, -1351902487, new Object[]{componentContext});
        builder.setEventHandler(clickEventHandler);
        messengerAttachmentComponent.clickHandler = clickEventHandler;
        return messengerAttachmentComponent;
    }

    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    /**
     * Copies the incoming tree props and replaces the LogContext entry with a value derived from
     * this component's state log context.
     */
    public final StateContainer2 populateTrackingState(ComponentContext componentContext, StateContainer2 treeProps) {
        StateContainer2 instance = StateContainer2.copyOf(treeProps);
        instance.put(LogContext.class, ComponentKeyFactory.create(this.stateContainer.logContext, 15));
        return instance;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1351902487: {
                ClickEvent clickEvent = (ClickEvent) obj;
                HasEventDispatcher holder = eventHandler.component;
                View view = clickEvent.view;
                // Props and log context come from the component that registered the handler, not
                // necessarily this instance. Services still come from this instance's injector.
                PageLikeAttachmentComponent pageLikeAttachmentComponent = (PageLikeAttachmentComponent) (Object) holder;
                FeedProps feedProps = pageLikeAttachmentComponent.storyProps;
                ScopeSnapshot injector = this.injector;
                PageLikeCtaLogger pageLikeCtaLogger = (PageLikeCtaLogger) ServiceLocator.getService(5, 9590, injector);
                PageLikeHelper pageLikeHelper = (PageLikeHelper) ServiceLocator.getService(4, 9296, injector);
                ErrorReporter7 errorReporter7 = (ErrorReporter7) ServiceLocator.getService(1, 16967, injector);
                ImpressionLogger2 impressionLogger2 = (ImpressionLogger2) ServiceLocator.getService(0, 33268, injector);
                FeedClickHandler feedClickHandler = (FeedClickHandler) ServiceLocator.getService(2, 16890, injector);

                LogContext logContext = pageLikeAttachmentComponent.stateContainer.logContext;
                GraphQLPage page = PageLikeHelper.getPage(feedProps);
                Object convert = page == null ? null : EntityConverter.convert(page);
                AnalyticsEvent2 createEvent = pageLikeHelper.createEvent(feedProps, view);
                // If either the converted page or the analytics event is missing, a soft error is
                // reported and neither the impression nor the CTA is logged.
                if (convert == null || createEvent == null) {
                    errorReporter7.softReport("PageLikeAttachmentComponentSpec", "Error to log CTA data.");
                    return null;
                }
                String str = null;
                String pageUrl;
                // The URL is resolved through the click handler using the page id. A page without
                // a URL skips impression logging but still logs the CTA.
                if (convert != null && (pageUrl = GSTModelShapeGeneric.getUrl((TreeModel) convert)) != null) {
                    str = feedClickHandler.resolveUrl(TreeJNI.getId((TreeModel) convert), pageUrl);
                }
                if (logContext != null && str != null) {
                    // The sponsored flag comes from the log context's tracking data.
                    boolean isSponsored = StoryTextBuilder.hasEiMarker(logContext.getTrackingData());
                    impressionLogger2.logImpression(logContext, new LogEvent2("native_newsfeed", "url", str, isSponsored, str, null, false));
                }
                pageLikeCtaLogger.logCta(convert, createEvent, view);
                return null;
            }
            // Error events are forwarded using the context stored as the handler's first
            // parameter.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            default:
                return null;
        }
    }

    /**
     * Builds the initial log context from attachmentProps, tagged with the spec name. copyState
     * then keeps this value across later layouts.
     */
    public final void updateInitialState(ComponentContext componentContext) {
        PageLikeAttachmentState pageLikeAttachmentComponentState = this.stateContainer;
        StateHolder5 initialValue = new StateHolderImpl();
        initialValue.set(LogContext.create(this.attachmentProps, "PageLikeAttachmentComponentSpec"));
        pageLikeAttachmentComponentState.logContext = (LogContext) initialValue.value;
    }

    public final void copyState(StateContainer stateContainer, StateContainer stateContainerTarget) {
        ((PageLikeAttachmentState) stateContainerTarget).logContext = ((PageLikeAttachmentState) stateContainer).logContext;
    }

    /**
     * Pulls the parent log context out of tree props. With null tree props, attachmentProps is
     * left as it was.
     */
    public final void restoreState(StateContainer2 treeProps) {
        if (treeProps != null) {
            this.attachmentProps = (LogContext) treeProps.get(LogContext.class);
        }
    }

    public final boolean isReusable() {
        return true;
    }
}
