/*
 * Renders a comment's confirmed place attachment as an outer flex container. Inside it sits a
 * clickable inner container holding a PlaceInfoComponent, an optional divider and an optional
 * PlaceListItemComponent. render reads the feedUnit, placeModel and index props. It returns null
 * when there is no page or PlaceInfoHelper.isHidden reports the place hidden. State holds a
 * LogContext that createInitialState derives from the stateKey tree prop and that
 * getTreePropsForChildren hands to children. dispatchOnEvent routes clicks by handler id: the
 * container click logs and opens a media gallery for the page, and the badge click shows a
 * confirmation dialog.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.Component;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ComponentContext;

public final class CommentPlaceInfoConfirmedAttachmentComponent extends BaseComponent {
    /**
     * Passed to the media gallery launch in the container click handler.
     */
    public static final CallerContext callerContext = CallerContext.A0A("CommentPlaceInfoConfirmedAttachmentComponentSpec");
    /**
     * Parent LogContext, filled by populateTreeProps from the incoming tree props and used by
     * createInitialState as the base for this component's own derived key.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext stateKey;
    /**
     * StoryResolver maps this holder to the enclosing story and comment, and render casts its
     * feedUnit to GraphQLStoryAttachment.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryAttachmentHolder feedUnit;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 placeModel;
    /**
     * A nonzero value is applied as the outer background colour; the default 0 skips that call,
     * leaving only the background resource.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int index = 0;
    /**
     * dispatchOnEvent resolves the confirm controller, the gallery launcher and the search logger
     * through this snapshot.
     */
    public ScopeSnapshot injector;
    /**
     * State container returned by getStateContainer; its ownKey is the LogContext that children
     * receive as a tree prop.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private OwnKeyState stateHolder;

    /**
     * Private, so instances come only from create, each with its own injector and fresh state
     * holder.
     */
    private CommentPlaceInfoConfirmedAttachmentComponent(Context context) {
        super("CommentPlaceInfoConfirmedAttachmentComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(4, serviceLocator);
        this.stateHolder = new OwnKeyState();
    }

    /**
     * Each call makes a new component, registers it with the new builder and clears the builder's
     * BitSet before returning it.
     */
    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext componentContext) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(88);
        CommentPlaceInfoConfirmedAttachmentComponent component = new CommentPlaceInfoConfirmedAttachmentComponent(componentContext.androidContext);
        builder.A0u(componentContext, 0, 0, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    /**
     * Returns true only when the holder resolves to a story whose feedUnit has AJE() false,
     * placeModel is non-null, its page and the page's AHn() exist, and placeModel.AJL(43) holds;
     * any failing check gives false. render uses it to gate the facepile, the divider and the
     * place list item.
     */
    private static boolean shouldShowPlace(StoryAttachmentHolder storyAttachmentHolder, GQLTypeModelWTreeShape1S0000000 placeModel) {
        if (storyAttachmentHolder != null && StoryResolver.getStoryHolder(storyAttachmentHolder) != null
                && StoryResolver.getStoryHolder(storyAttachmentHolder).feedUnit != null
                && !((GraphQLStory) StoryResolver.getStoryHolder(storyAttachmentHolder).feedUnit).AJE()
                && placeModel != null) {
            GraphQLPage page = placeModel.getPageValue(33);
            if (page != null && page.AHn() != null) {
                return placeModel.AJL(43);
            }
        }
        return false;
    }

    public final Component render(ComponentContext componentContext) {
        StoryAttachmentHolder storyAttachmentHolder = this.feedUnit;
        GQLTypeModelWTreeShape1S0000000 placeModel = this.placeModel;
        int index = this.index;
        // Required-prop bookkeeping for the place list item, filled only in the shouldShowPlace
        // branch further down.
        String[] requiredPropNames = null;
        PlaceListItemComponent placeListItemComponent = null;
        BitSet requiredProps = null;
        // Set only when the place list item is added below.
        Object placeListItemMarker = null;
        // placeModel is checked for null before getPageValue is called on it; if any condition
        // fails, nothing is built and render returns null.
        if (placeModel != null && placeModel.getPageValue(33) != null && !PlaceInfoHelper.isHidden(storyAttachmentHolder, placeModel)) {
            FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
            ((ComponentBuilder) flexBoxBuilder).flexShrink(0.0F);
            flexBoxBuilder.alignItems(YogaAlign.A05);
            // Example: index 0 leaves only the background resource set on the outer container.
            if (index != 0) {
                ((ComponentBuilder) flexBoxBuilder).backgroundColor(index);
            }
            ((ComponentBuilder) flexBoxBuilder).backgroundRes(2132148468);
            // The inner container carries the click handler with id 1908777880, which
            // dispatchOnEvent handles using the ComponentContext passed as params[0].
            FlexBoxBuilder flexBoxBuilder2 = ContainerFactory.create(componentContext);
            ((ComponentBuilder) flexBoxBuilder2).flexShrink(0.0F);
            flexBoxBuilder2.alignItems(YogaAlign.A05);
            ((ComponentBuilder) flexBoxBuilder2).clickHandler(ComponentUtils.newEventHandler(componentContext, 1908777880, new Object[]{componentContext}));
            PlaceInfoComponent placeInfoComponent = new PlaceInfoComponent(componentContext.androidContext);
            Component scopedComponent = componentContext.scopedComponent;
            // With an enclosing scoped component, the child records its global key as owner; with
            // no scope, ownerGlobalKey stays unset.
            if (scopedComponent != null) {
                ((BaseComponent) placeInfoComponent).ownerGlobalKey = scopedComponent.globalKey;
            }
            placeInfoComponent.page = placeModel.getPageValue(33);
            // The confirmed flag is always true for this attachment.
            placeInfoComponent.confirmed = true;
            if (storyAttachmentHolder != null) {
                Object attachment = storyAttachmentHolder.feedUnit;
                // The facepile and badge are considered only when the attachment, AHQ() and
                // AHQ().AOy() all exist and AJJ(221) is non-empty; otherwise the place info keeps
                // just its page and confirmed flag.
                if (attachment != null && ((GraphQLStoryAttachment) attachment).AHQ() != null
                        && ((GraphQLStoryAttachment) storyAttachmentHolder.feedUnit).AHQ().AOy() != null
                        && !((GraphQLStoryAttachment) storyAttachmentHolder.feedUnit).AHQ().AOy().AJJ(221).isEmpty()) {
                    GQLTypeModelWTreeShape1S0000000 recommendations;
                    ImmutableList users;
                    ImmutableList facepileUris;
                    // At least two users are required. Example: with 5 users the loop reads
                    // indices 3 and 4. A user lacking AHS() or AHS().AHS() is skipped, so the list
                    // can end up with fewer than two URIs.
                    if (placeModel != null && (recommendations = placeModel.AJI(467)) != null && (users = recommendations.AJJ(234)).size() >= 2) {
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        // Only the last two users are shown.
                        for (int userIndex = users.size() - 2; userIndex < users.size(); userIndex++) {
                            if (((GraphQLUser) users.get(userIndex)).AHS() != null
                                    && ((GraphQLUser) users.get(userIndex)).AHS().AHS() != null) {
                                builder.add(Uri.parse(((GraphQLUser) users.get(userIndex)).AHS().AHS()));
                            }
                        }
                        facepileUris = builder.build();
                    } else {
                        facepileUris = EmptyListHolder.EMPTY;
                    }
                    GQLTypeModelWTreeShape1S0000000 recommendations2;
                    ImmutableList users2;
                    String quantityString;
                    // Reads the same user list again for a plural resource string, using the count
                    // as both quantity and format argument. Example: 5 users selects the form for
                    // 5, formatted with 5.
                    if (placeModel != null && (recommendations2 = placeModel.AJI(467)) != null && (users2 = recommendations2.AJJ(234)).size() >= 2) {
                        quantityString = componentContext.getResources()
                                .getQuantityString(2131689494, users2.size(), Integer.valueOf(users2.size()));
                    } else {
                        quantityString = null;
                    }
                    // Example: if one of the last two users lacks AHS().AHS(), facepileUris has
                    // size 1 and neither facepile field is set.
                    if (quantityString != null && facepileUris.size() == 2 && shouldShowPlace(storyAttachmentHolder, placeModel)) {
                        placeInfoComponent.facepileUris = facepileUris;
                        placeInfoComponent.facepileText = quantityString;
                    }
                    // Confirmable attachments get a badge accessory whose click id -525290434
                    // opens the confirmation dialog in dispatchOnEvent.
                    if (PlaceAttachmentChecker.isConfirmable(storyAttachmentHolder)) {
                        ComponentBuilderCBuilderShape0_0S0300000 badgeBuilder = PlaceBadgeFactory.create(componentContext);
                        badgeBuilder.A2g(ComponentUtils.newEventHandler(componentContext, -525290434, new Object[]{componentContext}));
                        placeInfoComponent.accessory = badgeBuilder == null ? null : badgeBuilder.A09();
                    }
                }
            }
            flexBoxBuilder2.child(placeInfoComponent);
            ComponentBuilderCBuilderShape0_0S0300000 dividerBuilder;
            if (shouldShowPlace(storyAttachmentHolder, placeModel)) {
                dividerBuilder = DividerComponentFactory.create(componentContext);
                dividerBuilder.A29(0, 34);
            } else {
                dividerBuilder = null;
            }
            flexBoxBuilder2.childBuilder(dividerBuilder);
            // Each assigned required prop sets its bit, so checkArgs can verify that both named
            // props were supplied before the child is added.
            if (shouldShowPlace(storyAttachmentHolder, placeModel)) {
                placeListItemMarker = new Object();
                requiredPropNames = new String[]{"attachmentProps", "placeListItem"};
                requiredProps = new BitSet(2);
                placeListItemComponent = new PlaceListItemComponent(componentContext.androidContext);
                Component scopedComponent2 = componentContext.scopedComponent;
                if (scopedComponent2 != null) {
                    ((BaseComponent) placeListItemComponent).ownerGlobalKey = scopedComponent2.globalKey;
                }
                requiredProps.clear();
                placeListItemComponent.attachmentProps = storyAttachmentHolder;
                requiredProps.set(0);
                placeListItemComponent.placeListItem = placeModel;
                requiredProps.set(1);
            }
            if (placeListItemMarker != null) {
                ComponentBuilder.checkArgs(2, requiredProps, requiredPropNames);
                flexBoxBuilder2.child(placeListItemComponent);
            }
            // The inner clickable container becomes the single child of the outer styled
            // container.
            flexBoxBuilder.child(flexBoxBuilder2);
            return ((ComponentBuilder) flexBoxBuilder).build();
        }
        return null;
    }

    /**
     * Copies the incoming tree props and overrides the LogContext entry with this component's own
     * key, so descendants see the derived context rather than the parent's.
     */
    public final StateContainer2 getTreePropsForChildren(ComponentContext componentContext, StateContainer2 stateContainer2) {
        StateContainer2 b = StateContainer2.copyOf(stateContainer2);
        b.put(LogContext.class, this.stateHolder.ownKey);
        return b;
    }

    /**
     * Derives a LogContext from the parent stateKey, labelled with this component's name; a null
     * result leaves ownKey unset.
     */
    public final void createInitialState(ComponentContext componentContext) {
        MutableRef mutableRef = new MutableRef();
        mutableRef.set(LogContext.derive(this.stateKey, "CommentPlaceInfoConfirmedAttachmentComponent"));
        Object value = mutableRef.value;
        if (value != null) {
            this.stateHolder.ownKey = (LogContext) value;
        }
    }

    /**
     * Copies ownKey from the previous state container into the new one so the derived key carries
     * over.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        OwnKeyState previous = (OwnKeyState) stateContainer;
        ((OwnKeyState) stateContainer2).ownKey = previous.ownKey;
    }

    /**
     * With null tree props, stateKey keeps its current value.
     */
    public final void populateTreeProps(StateContainer2 stateContainer2) {
        if (stateContainer2 != null) {
            this.stateKey = (LogContext) stateContainer2.get(LogContext.class);
        }
    }

    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.stateHolder;
    }

    /**
     * Switches on the handler id registered in render. Each case takes the ComponentContext from
     * params[0] and reads its props from the owning component, not from this. Unknown ids return
     * null.
     */
    public final Object dispatchOnEvent(EventHandler componentEvent, Object obj) {
        switch (componentEvent.id) {
            // Error events are forwarded to ComponentUtils.handleClick together with their
            // context.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) componentEvent.params[0], (ErrorEvent) obj);
                return null;
            case -525290434:
                {
                    HasEventDispatcher owner = componentEvent.owner;
                    ComponentContext componentContext = (ComponentContext) componentEvent.params[0];
                    CommentPlaceInfoConfirmedAttachmentComponent component = (CommentPlaceInfoConfirmedAttachmentComponent) (Object) owner;
                    GQLTypeModelWTreeShape1S0000000 placeModel = component.placeModel;
                    StoryAttachmentHolder storyAttachmentHolder = component.feedUnit;
                    PlaceConfirmController placeConfirmController = (PlaceConfirmController) ServiceLocator.getInstance(0, 9848, this.injector);
                    // The dialog's message depends on whether the enclosing story's AJE() holds.
                    // The positive button passes the controller, holder and model to
                    // PlaceConfirmClickListener, and the negative button has no listener.
                    if (placeModel.getPageValue(33) != null) {
                        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(componentContext.androidContext);
                        StoryAttachmentHolder storyHolder = StoryResolver.getStoryHolder(storyAttachmentHolder);
                        boolean sponsored = storyHolder != null && ((GraphQLStory) storyHolder.feedUnit).AJE();
                        alertDialogBuilder2.setMessage(sponsored ? componentContext.androidContext.getString(2131822533) : componentContext.androidContext.getString(2131822534));
                        alertDialogBuilder2.setPositiveButton(componentContext.androidContext.getString(2131822532), new PlaceConfirmClickListener(placeConfirmController, storyAttachmentHolder, placeModel));
                        alertDialogBuilder2.setNegativeButton(componentContext.androidContext.getString(2131822531), null);
                        alertDialogBuilder2.create().show();
                        return null;
                    }
                    break;
                }
            case 1908777880:
                {
                    HasEventDispatcher owner = componentEvent.owner;
                    ComponentContext componentContext2 = (ComponentContext) componentEvent.params[0];
                    CommentPlaceInfoConfirmedAttachmentComponent component2 = (CommentPlaceInfoConfirmedAttachmentComponent) (Object) owner;
                    GQLTypeModelWTreeShape1S0000000 placeModel2 = component2.placeModel;
                    StoryAttachmentHolder storyAttachmentHolder2 = component2.feedUnit;
                    ScopeSnapshot injector = this.injector;
                    MediaGalleryLauncher placeClickLogger = (MediaGalleryLauncher) ServiceLocator.getInstance(2, 16425, injector);
                    SocialSearchLogger socialSearchLogger = (SocialSearchLogger) ServiceLocator.getInstance(3, 9774, injector);
                    // The analytics event is sent only when a comment with a non-empty id resolves
                    // and the event is sampled; the gallery launch does not depend on the logging.
                    GraphQLPage page = placeModel2.getPageValue(33);
                    if (page != null) {
                        StoryPlaceListIdExtractor.extractPlaceListId(storyAttachmentHolder2);
                        GraphQLComment graphQLComment = StoryResolver.getComment(storyAttachmentHolder2);
                        if (graphQLComment != null) {
                            String commentId = graphQLComment.AHx();
                            if (!StringUtil.isNullOrEmpty(commentId)) {
                                String placeId = page.AHn();
                                AnalyticsEvent loggingEvent = socialSearchLogger.eventLogger.acquireEvent("social_search_page_click", false);
                                if (loggingEvent.isSampled()) {
                                    loggingEvent.addString("pigeon_reserved_keyword_module", "social_search");
                                    loggingEvent.addString("entrypoint", "comment");
                                    loggingEvent.addString("comment_graphql_id", commentId);
                                    loggingEvent.addString("place_id", placeId);
                                    loggingEvent.log();
                                }
                            }
                        }
                        // A page without an id opens nothing. Any other id must be numeric,
                        // since Long.parseLong throws NumberFormatException on anything else.
                        if (page.AHn() == null) {
                            return null;
                        }
                        long parseLong = Long.parseLong(page.AHn());
                        // The parsed page id is the only identifying value in the request, which
                        // is tagged with the source string.
                        MediaGalleryIntentParams request = new MediaGalleryIntentParams(parseLong, null, null, null, null, "place_info_confirmed_attachment", false,
                                false);
                        placeClickLogger.launch(componentContext2.androidContext, request, callerContext);
                        return null;
                    }
                    break;
                }
            default:
                break;
        }
        return null;
    }
}
