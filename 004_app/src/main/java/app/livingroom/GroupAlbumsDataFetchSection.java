/*
 * Builds a group's album list as a Litho section tree. createChildren wraps the fetched response
 * in one ComponentNode whose handler id 1935729872 routes back into dispatchOnEvent. That case
 * maps the response's album connection into GroupAlbumItemModelWrapper items and stacks up to
 * three child sections: a composer row, an unpublished notice, and either an empty state or a
 * paged connection. The connection calls back into dispatchOnEvent with 239257522 to render a row,
 * 947264300 to match items by id and 851046848 to compare two items.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.text.Layout;

import com.facebook.graphql.enums.GraphQLGroupAppealMessageType;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class GroupAlbumsDataFetchSection extends Section {
    /**
     * All four props are compared by isEquivalentTo. groupId, groupName and toolbox are read back
     * from the owning section in the 1935729872 case, and response becomes the model of the single
     * child node.
     */
    @Comparable(type = 13)
    public String groupId;

    @Comparable(type = 13)
    public String groupName;

    @Comparable(type = 13)
    public BadgeSelectorResponse response;

    @Comparable(type = 13)
    public GroupAlbumsToolbox toolbox;

    public GroupAlbumsDataFetchSection() {
        super("GroupAlbumsDataFetchSection");
    }

    /**
     * Returns a tree with exactly one ComponentNode; sectionContext and response are null-checked
     * first. The node carries response as its model and a handler whose params array holds
     * sectionContext, which dispatchOnEvent later reads back as params[0].
     */
    public final SectionTree createChildren(SectionContext sectionContext) {
        BadgeSelectorResponse singleResponse = response;

        Preconditions3.checkNotNull(sectionContext, "c");
        Preconditions3.checkNotNull(singleResponse, "response");

        SectionTreeBuilder builder = SectionTree.newBuilder();

        ComponentNode singleComponentNode = new ComponentNode(sectionContext.context);
        singleComponentNode.model = singleResponse;
        singleComponentNode.handler =
                ActionFactory.createEventHandler(sectionContext, 1935729872, new Object[] {sectionContext});

        // The node is added straight to builder.tree.children, and the tree returned is
        // builder.tree itself.
        builder.tree.children.add(singleComponentNode);

        SectionTree result = builder.tree;
        Preconditions3.checkExpressionValue(
                result, "Children.create()\n      …ion(c)))\n        .build()");

        return result;
    }

    @Override
    public final boolean isEquivalentTo(Section other) {
        // The same reference is equivalent, while null or a different runtime class is not.
        // Otherwise toolbox, groupId, groupName and response are compared in that order with
        // null-safe equals, and the first mismatch gives false. For example, two sections with
        // null groupId and equal other props are equivalent.
        if (this != other) {
            if (other != null && getClass() == other.getClass()) {
                GroupAlbumsDataFetchSection resolve = (GroupAlbumsDataFetchSection) other;

                if ((toolbox != null ? toolbox.equals(resolve.toolbox) : resolve.toolbox == null)) {
                    if ((groupId != null
                            ? groupId.equals(resolve.groupId)
                            : resolve.groupId == null)) {
                        if ((groupName != null
                                ? groupName.equals(resolve.groupName)
                                : resolve.groupName == null)) {
                            if ((response != null
                                    ? response.equals(resolve.response)
                                    : resolve.response == null)) return true;
                            else return false;
                        } else return false;
                    } else return false;
                } else return false;
            } else return false;
        } else return true;
    }

    /**
     * Routes on eventHandler.id. Each case casts eventState to the shape that event carries and
     * takes its SectionContext from params[0], as stored when the handler was created. Any id not
     * listed returns null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        Object result;

        switch (eventHandler.id) {
            // Render handler for one album row: the StateBundle's extra is the wrapper, which
            // becomes the album prop of a new GroupAlbumItemSpec inside a BuiltComponentHolder.
            case 239257522:
                {
                    StateBundle singleStateBundle = (StateBundle) eventState;
                    ComponentContext singleComponentContext =
                            (SectionContext) eventHandler.params[0];
                    GroupAlbumItemModelWrapper groupAlbumItemModel =
                            (GroupAlbumItemModelWrapper) singleStateBundle.extra;

                    Preconditions3.checkNotNull(singleComponentContext, "c");
                    Preconditions3.checkNotNull(groupAlbumItemModel, "model");

                    ComponentBuilder7 componentBuilder = BuiltComponentHolder.newBuilder();

                    BitSet bitSet = new BitSet(2);
                    String[] strings = {"album", "model"};
                    GroupAlbumItemSpec groupAlbumItemSpec = new GroupAlbumItemSpec();
                    Component componentScopeParent = singleComponentContext.parent;
                    // With a parent component the spec takes the parent's global key as its owner
                    // key; without one the owner key is left untouched.
                    if (componentScopeParent != null) {
                        ((Component) groupAlbumItemSpec).ownerGlobalKey = componentScopeParent.globalKey;
                    }
                    bitSet.clear();
                    groupAlbumItemSpec.album = groupAlbumItemModel;
                    // Both bits are set, so checkRequiredProps sees both props as set.
                    bitSet.set(0);
                    bitSet.set(1);
                    LayoutBuilder2.checkRequiredProps(2, bitSet, strings);
                    componentBuilder.component = groupAlbumItemSpec;

                    BuiltComponentHolder result2 = componentBuilder.build();
                    Preconditions3.checkExpressionValue(
                            result2, "ComponentRenderInfo.crea…l(model).build()).build()");
                    result = result2;
                    break;
                }
            // Equality handler: both wrappers must be non-null, and the result is
            // Preconditions3.areEqual of previous and next, returned boxed as the event result.
            case 851046848:
                {
                    DiffPair diffPair = (DiffPair) eventState;

                    SectionContext sectionContext = (SectionContext) eventHandler.params[0];

                    GroupAlbumItemModelWrapper previousAlbumItem =
                            (GroupAlbumItemModelWrapper) diffPair.previous;
                    GroupAlbumItemModelWrapper nextAlbumItem =
                            (GroupAlbumItemModelWrapper) diffPair.next;

                    Preconditions3.checkNotNull(sectionContext, "c");
                    Preconditions3.checkNotNull(previousAlbumItem, "previousItem");
                    Preconditions3.checkNotNull(nextAlbumItem, "nextItem");

                    result = Preconditions3.areEqual(previousAlbumItem, nextAlbumItem);
                    break;
                }
            // Compare handler: two items count as the same album when StringUtil.isSameValue holds
            // for their id fields, so a change of name or previews alone does not change identity.
            case 947264300:
                {
                    AdjacentItemPair adjacentItemPair = (AdjacentItemPair) eventState;

                    SectionContext sectionContext = (SectionContext) eventHandler.params[0];

                    GroupAlbumItemModelWrapper previousItem =
                            (GroupAlbumItemModelWrapper) adjacentItemPair.previous;
                    GroupAlbumItemModelWrapper nextItem =
                            (GroupAlbumItemModelWrapper) adjacentItemPair.next;

                    Preconditions3.checkNotNull(sectionContext, "c");
                    Preconditions3.checkNotNull(previousItem, "previousItem");
                    Preconditions3.checkNotNull(nextItem, "nextItem");

                    result = StringUtil.isSameValue(nextItem.id, previousItem.id);
                    break;
                }
            // Builds the stacked children from the fetched model. groupId, groupName and toolbox
            // must be non-null on the owning section, but the model itself may be null.
            case 1935729872:
                {
                    ActionState actionState = (ActionState) eventState;

                    SectionContext sectionContext = (SectionContext) eventHandler.params[0];
                    GSTModelShape1S0000000 value =
                            (GSTModelShape1S0000000) actionState.model;

                    // Props are read from the section that owns the handler
                    GroupAlbumsDataFetchSection owner =
                            (GroupAlbumsDataFetchSection) eventHandler.holder;
                    String string = owner.groupId;
                    String string2 = owner.groupName;
                    GroupAlbumsToolbox groupAlbumsToolbox = owner.toolbox;

                    Preconditions3.checkNotNull(sectionContext, "c");
                    Preconditions3.checkNotNull(string, "groupId");
                    Preconditions3.checkNotNull(string2, "groupName");
                    Preconditions3.checkNotNull(groupAlbumsToolbox, "groupAlbumsToolbox");

                    // Child sections are stacked in the order added below: composer row,
                    // unpublished notice, then the empty state or the connection.
                    SectionTreeBuilder stackSectionBuilder = SectionTree.newBuilder();

                    Preconditions3.checkNotNull(groupAlbumsToolbox, "toolbox");

                    GroupAlbumsSectionResult groupAlbumsSectionResult;
                    GSTModelShape1S0000000 composer;
                    // Mapping runs only when the model, groupId, groupName and the nested model
                    // from A8R(509), held as composer, are all present. Otherwise
                    // groupAlbumsSectionResult stays null and no child sections are added.
                    if (value != null && string != null && string2 != null
                            && (composer = value.A8R(509)) != null) {

                        if (composer != null) {
                            Preconditions3.checkNotNull(composer, "$this$hasComposer");
                            boolean showComposer;
                            // An unpublished group never shows the composer. A published one shows
                            // it only when A59() returns GraphQLGroupPostStatus.A02 or A03, so a
                            // null or any other status hides it.
                            if (!isGroupUnpublished(composer)) {
                                GraphQLGroupPostStatus postStatus = composer.A59();
                                showComposer =
                                        postStatus == GraphQLGroupPostStatus.A02
                                                || postStatus == GraphQLGroupPostStatus.A03;
                            } else {
                                showComposer = false;
                            }

                            // showUnpublish equals isGroupUnpublished, so it and showComposer are
                            // never both true.
                            boolean showUnpublish = isGroupUnpublished(composer);

                            Preconditions3.checkNotNull(composer, "$this$getEmptyMessage");
                            GraphQLGroupJoinState groupJoinState =
                                    composer.A58();

                            // Empty-state text depends on the viewer's join state
                            int joinCardMessage;
                            // Only a join state whose GroupJoinStateWhenMappings entry is 1
                            // selects 2131826108; a null state or any other entry gives
                            // 2131826109. The chosen id later becomes the empty-state title.
                            if (groupJoinState != null
                                    && GroupJoinStateWhenMappings
                                                    .$SwitchMap$com$facebook$graphql$enums$GraphQLGroupJoinState[
                                                    groupJoinState.ordinal()]
                                            == 1) {
                                joinCardMessage = 2131826108;
                            } else {
                                joinCardMessage = 2131826109;
                            }

                            Preconditions3.checkNotNull(composer, "$this$items");
                            Preconditions3.checkNotNull(string, "groupId");
                            Preconditions3.checkNotNull(string2, "groupName");
                            Preconditions3.checkNotNull(groupAlbumsToolbox, "toolbox");

                            // The album connection comes from A69(7) on composer. Its cursors and
                            // paging flags are carried unchanged into the rebuilt connection
                            // below; only its items are replaced.
                            BucketsConnection bucketsConnection =
                                    composer.A69(7);
                            Preconditions3.checkExpressionValue(
                                    bucketsConnection, "groupAlbumsConnection");

                            String endCursor = bucketsConnection.endCursor;

                            Preconditions3.checkExpressionValue(
                                    bucketsConnection, "groupAlbumsConnection");

                            // values holds the raw album nodes. A null list leaves itemsListSingle
                            // null, which becomes an empty list before copying.
                            ImmutableList values = bucketsConnection.items;

                            Object itemsListSingle;
                            if (values != null) {
                                ArrayList albumSectionElements = new ArrayList();
                                itemsListSingle = albumSectionElements;
                                Iterator albums = values.iterator();

                                // Each raw node gives at most one wrapper, in source order. Nodes
                                // whose id from A8i(231) is null leave groupAlbumItemModel null
                                // and are dropped, so five nodes with one missing id yield four
                                // items.
                                while (albums.hasNext()) {

                                    GSTModelShape1S0000000
                                            nextAlbum =
                                                    (GSTModelShape1S0000000)
                                                            albums.next();
                                    Preconditions3.checkExpressionValue(nextAlbum, "it");

                                    GroupAlbumItemModelWrapper groupAlbumItemModel =
                                            null;

                                    Preconditions3.checkNotNull(string, "groupId");
                                    Preconditions3.checkNotNull(string2, "groupName");
                                    Preconditions3.checkNotNull(
                                            groupAlbumsToolbox, "toolbox");
                                    Preconditions3.checkNotNull(nextAlbum, "model");

                                    String albumId = nextAlbum.A8i(231);
                                    if (albumId != null) {
                                        Preconditions3.checkExpressionValue(
                                                albumId, "model.id ?: return null");

                                        // The album name is the A8i(508) string of the A8R(1569)
                                        // child. A missing child and a null string both become an
                                        // empty name, so the wrapper never gets a null name.
                                        String albumName;
                                        GSTModelShape1S0000000 cover =
                                                nextAlbum.A8R(1569);
                                        if (cover != null) {
                                            albumName = cover.A8i(508);
                                        } else {
                                            albumName = null;
                                        }

                                        if (albumName == null) {
                                            albumName = "";
                                        }

                                        // The integer passed as the wrapper's third argument is
                                        // A4U(22) on the A8R(776) child, or 0 when that child is
                                        // absent.
                                        GSTModelShape1S0000000 privacyScope =
                                                nextAlbum.A8R(776);
                                        int i;
                                        if (privacyScope != null) {
                                            i = privacyScope.A4U(22);
                                        } else {
                                            i = 0;
                                        }

                                        String privacyScopeId;

                                        Preconditions3.checkNotNull(nextAlbum, "model");

                                        // privacyScopeId follows the chain A8R(95), A8R(623),
                                        // A8R(624), then A8i(538); a null at any link makes it
                                        // null.
                                        GSTModelShape1S0000000 photo = nextAlbum.A8R(95);
                                        if (photo != null
                                                && (privacyScope = photo.A8R(623)) != null
                                                && (photo = privacyScope.A8R(624))
                                                        != null) {
                                            privacyScopeId = photo.A8i(538);
                                        } else {
                                            privacyScopeId = null;
                                        }

                                        // iterable stays null, and null then goes into
                                        // GroupAlbumItemThumbnails, when the A8R(776) child or its
                                        // A8g(284) list is missing.
                                        List iterable = null;

                                        GSTModelShape1S0000000 previews =
                                                nextAlbum.A8R(776);
                                        if (previews != null) {

                                            ImmutableList nodes = previews.A8g(284);

                                            if (nodes != null) {
                                                ArrayList result2 = new ArrayList();

                                                // Each preview node contributes the A8i(538) string
                                                // of its A8R(625) child. Nodes lacking either are
                                                // skipped, so result2 holds only non-null strings,
                                                // in source order.
                                                for (Object nextPreview : nodes) {
                                                    Preconditions3.checkExpressionValue(
                                                            nextPreview, "node");
                                                    String realPreviews = null;

                                                    GSTModelShape1S0000000 previewMedia = ((GSTModelShape1S0000000) nextPreview).A8R(625);
                                                    if (previewMedia != null) {
                                                        realPreviews = previewMedia.A8i(538);
                                                    }

                                                    if (realPreviews != null) {
                                                        result2.add(realPreviews);
                                                    }
                                                }

                                                Preconditions3.checkNotNull(result2, "$this$take");
                                                boolean isCollection = result2 instanceof Collection;
                                                ArrayList destination;
                                                // Example: six preview strings exceed four, so the
                                                // first four go into an unmodifiable list and the
                                                // last two are dropped; exactly four strings keep
                                                // all four.
                                                if (!isCollection || 4 < result2.size()) {
                                                    // Keep at most four preview thumbnails
                                                    destination = new ArrayList(4);
                                                    int taken = 0;
                                                    for (Object preview : result2) {
                                                        if (taken == 4) {
                                                            break;
                                                        }
                                                        destination.add(preview);
                                                        taken++;
                                                    }
                                                    iterable = AlbumItemListUtil.toUnmodifiableList(destination);
                                                } else {
                                                    Preconditions3.checkNotNull(result2, "$this$toList");

                                                    if (isCollection) {
                                                        // Four or fewer strings are copied by size: none
                                                        // gives EmptyLists.EMPTY, one gives a singleton
                                                        // list, and two to four give a new ArrayList copy,
                                                        // so two previews yield a two-element list.
                                                        switch (result2.size()) {
                                                            case 0: {
                                                                iterable = EmptyLists.EMPTY;
                                                                break;
                                                            }
                                                            case 1: {
                                                                iterable = Collections.singletonList(
                                                                        result2 instanceof List ? result2.get(0) : result2.iterator().next());
                                                                Preconditions3.checkExpressionValue(
                                                                        iterable,
                                                                        "java.util.Collections.singletonList(element)");
                                                                break;
                                                            }
                                                            default: {
                                                                Preconditions3.checkNotNull(result2, "$this$toMutableList");
                                                                iterable = new ArrayList(result2);
                                                            }
                                                        }
                                                    } else {
                                                        Preconditions3.checkNotNull(result2, "$this$toMutableList");

                                                        if (isCollection) {
                                                            Preconditions3.checkNotNull(result2, "$this$toMutableList");
                                                            destination = new ArrayList(result2);
                                                        } else {
                                                            destination = new ArrayList();

                                                            CollectionUtils.copyInto(result2, destination);

                                                        }

                                                        iterable = AlbumItemListUtil.toUnmodifiableList(destination);
                                                    }
                                                }
                                            }
                                        }

                                        // The thumbnails pair privacyScopeId with the preview
                                        // list; either may be null.
                                        GroupAlbumItemThumbnails albumItemThumbnails = new GroupAlbumItemThumbnails(privacyScopeId, iterable);

                                        // Each album gets its own GroupAlbumItemModel built from
                                        // the section's groupId, the albumId, groupName and the
                                        // shared toolbox. GroupAlbumItemActions wraps it as the
                                        // wrapper's last argument.
                                        GroupAlbumItemModel gmodel = new GroupAlbumItemModel(string, albumId, string2, groupAlbumsToolbox);

                                        GroupAlbumItemActions presenter = new GroupAlbumItemActions(gmodel);

                                        // The wrapper's id is albumId, the field the compare
                                        // handler matches items by.
                                        groupAlbumItemModel = new GroupAlbumItemModelWrapper(albumId, albumName, i, albumItemThumbnails, presenter);
                                    }

                                    if (groupAlbumItemModel != null) {
                                        albumSectionElements.add(groupAlbumItemModel);
                                    }
                                }
                            } else {
                                itemsListSingle = null;
                            }

                            // A null item list becomes EmptyLists.EMPTY, so ImmutableList.copyOf
                            // always receives a collection and the rebuilt items are never null.
                            if (itemsListSingle == null) {
                                itemsListSingle = EmptyLists.EMPTY;
                            }
                            ImmutableList copy = ImmutableList.copyOf((Collection) itemsListSingle);

                            boolean hasNextPage = bucketsConnection.hasNextPage;
                            boolean hasPreviousPage = bucketsConnection.hasPreviousPage;

                            Preconditions3.checkExpressionValue(
                                    bucketsConnection, "groupAlbumsConnection");
                            boolean isFinalPage = bucketsConnection.isFinalPage;

                            Preconditions3.checkExpressionValue(
                                    bucketsConnection, "groupAlbumsConnection");
                            boolean isFirstPage = bucketsConnection.isFirstPage;

                            String startCursor = bucketsConnection.startCursor;
                            String pageToken = bucketsConnection.pageToken;

                            // The rebuilt connection keeps the fetched endCursor, paging flags,
                            // startCursor and pageToken, and swaps in the immutable list of mapped
                            // wrappers as its items.
                            BucketsConnection connection = new BucketsConnection(
                                    endCursor,
                                    copy,
                                    hasNextPage,
                                    hasPreviousPage,
                                    isFinalPage,
                                    isFirstPage,
                                    startCursor,
                                    pageToken);
                            // The result bundles the empty-message resource id, both visibility
                            // flags and the rebuilt connection for the section-building steps
                            // below.
                            groupAlbumsSectionResult =
                                    new GroupAlbumsSectionResult(
                                            joinCardMessage, showComposer, showUnpublish, connection);

                        } else {
                            GroupAlbumsMissingComposerException groupAlbumsMissingComposerException = new GroupAlbumsMissingComposerException();
                            Preconditions3.throwException(groupAlbumsMissingComposerException);
                            throw groupAlbumsMissingComposerException;
                        }
                    } else {
                        groupAlbumsSectionResult = null;
                    }

                    if (groupAlbumsSectionResult != null) {
                        // The composer row is given this section's groupId, groupName and toolbox,
                        // so its click handler can build album creator input for this same group.
                        if (groupAlbumsSectionResult.showComposer) {
                            SectionBuilder section1 = SectionBuilderFactory2.createSectionBuilder(sectionContext);

                            GroupAlbumsRowWithComposerComponent component =
                                    new GroupAlbumsRowWithComposerComponent();

                            Component componentParent =
                                    ((ComponentContext) sectionContext).parent;

                            if (componentParent != null) {
                                ((Component) component).ownerGlobalKey = componentParent.globalKey;
                            }

                            component.groupId = string;
                            component.groupName = string2;
                            component.toolbox = groupAlbumsToolbox;

                            section1.setComponent(component);
                            // Each child gets a fixed key (COMPOSER_SECTION, UNPUBLISH_SECTION,
                            // EMPTY_SECTION) so it stays distinct from its siblings within the
                            // stack.
                            section1.setKey("COMPOSER_SECTION");

                            stackSectionBuilder.addSection(section1);
                        }
                        // The unpublished notice is a text component, centered and padded 10 on
                        // every edge, built through the text builder's A21.
                        if (groupAlbumsSectionResult.showUnpublish) {
                            SectionBuilder section2 =
                                    SectionBuilderFactory2.createSectionBuilder(sectionContext);

                            ComponentBuilderCBuilderShape0_0S0300000 textBuilder =
                                    TextComponent.create(
                                            sectionContext);
                            textBuilder.A29(2131826632, 58);
                            textBuilder.A28(16.0f, 26);
                            textBuilder.A29(2130969543, 50);

                            textBuilder.A2I(Layout.Alignment.ALIGN_CENTER);

                            textBuilder.A1F(YogaEdge.ALL, 10.0f);

                            section2.setComponent(textBuilder.A21());
                            section2.setKey("UNPUBLISH_SECTION");

                            stackSectionBuilder.addSection(section2);
                        }

                        // With no items the empty state takes the connection's place, so the list
                        // and the empty message never appear together.
                        boolean isEmpty = groupAlbumsSectionResult.connection.items == null || ((Collection) groupAlbumsSectionResult.connection.items).isEmpty();
                        if (isEmpty) {
                            SectionBuilder section5 =
                                    SectionBuilderFactory2.createSectionBuilder(sectionContext);

                            EmptyStateComponent emptyStateComponent =
                                    new EmptyStateComponent();

                            ResourceResolver resources3 =
                                    ((ComponentContext) sectionContext).resourceResolver;
                            Component componentParent =
                                    ((ComponentContext) sectionContext).parent;

                            if (componentParent != null) {
                                ((Component) emptyStateComponent).ownerGlobalKey =
                                        componentParent.globalKey;
                            }

                            // The title is the join-state message id chosen earlier, resolved
                            // through the context's resource resolver; the subtitle is null and
                            // alignment is normal.
                            emptyStateComponent.title =
                                    resources3.resolveString(groupAlbumsSectionResult.emptyMessageRes);
                            emptyStateComponent.subtitle = null;
                            emptyStateComponent.alignment = Layout.Alignment.ALIGN_NORMAL;

                            section5.setComponent(emptyStateComponent);
                            section5.setKey("EMPTY_SECTION");

                            stackSectionBuilder.addSection(section5);
                        } else {
                            // The connection renders each wrapper through handler 239257522 and
                            // matches items through 947264300. Like the equality handler, both
                            // carry sectionContext as params[0], which dispatchOnEvent reads back.
                            ConnectionSectionBuilder connectionBuilder =
                                    ConnectionSection.createBuilder(sectionContext);
                            connectionBuilder.setConnection(groupAlbumsSectionResult.connection);

                            connectionBuilder.setRenderHandler(

                                    ActionFactory.createEventHandler(
                                            sectionContext,
                                            239257522,
                                            new Object[] {sectionContext}));
                            connectionBuilder.setCompareHandler(

                                    ActionFactory.createEventHandler(
                                            sectionContext,
                                            947264300,
                                            new Object[] {sectionContext}));

                            EventHandler equalityHandler =
                                    ActionFactory.createEventHandler(
                                            sectionContext,
                                            851046848,
                                            new Object[] {sectionContext});

                            ConnectionSection connectionSectionFactory =
                                    connectionBuilder.section;
                            connectionSectionFactory.equalityHandler = equalityHandler;

                            // Page size 10, threshold 5 and diffing are fixed values here, not
                            // taken from props.
                            int pageSize = 10;
                            connectionBuilder.setPageSize(pageSize);

                            int threshold = 5;
                            connectionSectionFactory.threshold = threshold;

                            boolean useDiffing = true;
                            connectionSectionFactory.useDiffing = useDiffing;

                            stackSectionBuilder.addSection(connectionBuilder);
                        }
                    }
                    // The returned tree holds zero to three sections; it is empty when
                    // groupAlbumsSectionResult was null.
                    SectionTree section3 = stackSectionBuilder.tree;
                    Preconditions3.checkExpressionValue(
                            section3, "builder.build()");

                    result = section3;
                    break;
                }
            default:
                result = null;
        }

        return result;
    }

    /**
     * Casts and delegates to isEquivalentTo: null gives false, but a non-Section argument throws
     * ClassCastException.
     */
    public final boolean isEquivalent(Object other) {
        return ((Section) this).isEquivalentTo((Section) other);
    }

    /**
     * A group counts as unpublished when the A8R(1162) child exists and its enum read with key
     * -1286065038 is anything other than UNSET_OR_UNRECOGNIZED_ENUM_VALUE. A missing child or that
     * default value gives false.
     */
    private static boolean isGroupUnpublished(GSTModelShape1S0000000 imp) {
        Preconditions3.checkNotNull(imp, "$this$isGroupUnpublished");

        boolean result;
        GraphQLModel composer = imp.A8R(1162);
        if (composer != null) {
            GraphQLGroupAppealMessageType messageType = composer.getEnumValue(-1286065038,
                    GraphQLGroupAppealMessageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (messageType != GraphQLGroupAppealMessageType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                result = true;
                return result;
            }
        }
        result = false;

        return result;
    }
}
