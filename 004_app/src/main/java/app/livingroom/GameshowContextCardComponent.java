/*
 * Builds a Litho card layout for a game show page from its props and one piece of state,
 * isFollowing. The card has a header with an avatar, texts and an optional follow button, then a
 * footer row, up to three gradient tiles, an optional rank block, and two horizontal player lists
 * split by player status. onCreateLayout resolves ScreenMetrics and DrawableFactory through the
 * scope snapshot captured in the constructor. It hands tile and list building to buildPlayerRow
 * and buildPlayerList. Click and list-item handlers are created with numeric ids that
 * dispatchOnEvent switches on to notify the listener, queue a follow-state update or render one
 * list item.
 */
package app.livingroom;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.EventHandler;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLTriviaGamePlayerStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.ErrorEvent;

public final class GameshowContextCardComponent extends Component {

    @Comparable(type = 13)
    public GameshowActionListener listener;
    /**
     * Set once in the constructor; both onCreateLayout and the list-item case of dispatchOnEvent
     * resolve their services through it, so it must be non-null before either runs.
     */
    public ScopeSnapshot __snapshot_scope;

    /**
     * Holds isFollowing; populateState seeds it, copyState carries it across, and makeShallowCopy
     * replaces it with a fresh container.
     */
    @Comparable(type = 14)
    public GameshowContextCardState state;

    @Comparable(type = 13)
    public String footerText;

    @Comparable(type = 3)
    public boolean highlighted;

    /**
     * Read only by populateState as the seed for state.isFollowing; the layout and the follow
     * handler read the state, not this prop.
     */
    @Comparable(type = 3)
    public boolean initialFollowState;

    /**
     * Used only as the argument passed to the listener when the follow button is clicked.
     */
    @Comparable(type = 13)
    public String pageId;

    /**
     * Picks between two plural resources for the header count and picks the label of the first
     * player list.
     */
    @Comparable(type = 3)
    public boolean plural;

    /**
     * Gates three parts of the layout: the footer action row, the third gradient tile and,
     * together with showBanner and a non-zero score, the rank block.
     */
    @Comparable(type = 3)
    public boolean showBadge;

    @Comparable(type = 3)
    public boolean showBanner;

    @Comparable(type = 3)
    public boolean showCount;

    @Comparable(type = 3)
    public boolean showFollow;

    /**
     * Iterated without a null check in onCreateLayout, so it must be non-null; an empty list
     * yields two list headers showing 0 and no recyclers.
     */
    @Comparable(type = 5)
    public ImmutableList players;

    @Comparable(type = 3)
    public int score;

    @Comparable(type = 3)
    public int winCount;

    @Comparable(type = 13)
    public String imageUrl;

    @Comparable(type = 3)
    public int totalCount;

    @Comparable(type = 13)
    public String subtitle;

    @Comparable(type = 3)
    public int playerCount;

    @Comparable(type = 3)
    public boolean isLive;

    @Comparable(type = 3)
    public int followersCount;

    @Comparable(type = 3)
    public int pendingCount;

    @Comparable(type = 3)
    public int fallbackScore;

    /**
     * Chooses which score becomes displayScore in the rank block: true takes score, false takes
     * fallbackScore.
     */
    @Comparable(type = 3)
    public boolean useFirstScore;

    @Comparable(type = 3)
    public int gradientEnd;

    /**
     * gradientStart and gradientEnd colour every tile and are copied into the rank block state.
     */
    @Comparable(type = 3)
    public int gradientStart;

    /**
     * Captures the service scope before any layout pass and creates the state container that
     * populateState later fills.
     */
    public GameshowContextCardComponent(Context context) {
        super("GameshowContextCardComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.__snapshot_scope = new ScopeSnapshot(2, serviceLocator);
        this.state = new GameshowContextCardState();
    }

    /**
     * Builds one rounded gradient tile with a graphic (i2), a label (string id i) and an optional
     * count. The count appears only when num, num2 and num3 are all non-null; num2 is a
     * StringResources index and num3 a top offset. eventHandler may be null, which leaves the tile
     * without a click action.
     */
    private static Component buildPlayerRow(ComponentContext componentContext, int i, Integer num, Integer num2, Integer num3, EventHandler eventHandler, int i2, int i3, int i4, ScreenMetrics screenMetrics) {
        GradientDrawableWrapper gradientDrawableWrapper = new GradientDrawableWrapper();
        gradientDrawableWrapper.setCornerRadius2(DensityUtil.dpToPx(componentContext.androidContext, 8.0f));
        // On API 16 and up the tile shows a bottom-left to top-right gradient from i3 to i4. The
        // orientation is stored on the wrapper and also applied to the drawable. Older devices get
        // a solid fill of i4 only.
        if (Build.VERSION.SDK_INT >= 16) {
            gradientDrawableWrapper.setColors2(new int[]{i3, i4});
            GradientDrawable.Orientation orientation = gradientDrawableWrapper.orientation = GradientDrawable.Orientation.BL_TR;
            gradientDrawableWrapper.getDrawable().setOrientation(orientation);
        } else {
            gradientDrawableWrapper.setSolidColor(i4);
        }
        // one third of the screen width per tile
        int i5 = DensityUtil.getAvailableWidth(componentContext.androidContext, screenMetrics.getWidth()) / 3;
        // Width is a third of the available width less 16 px, e.g. 1080 px available gives 360 per
        // tile and a widthPx of 344.
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) create).widthPx(i5 - 16);
        create.applyAlignContent(YogaAlign.A03);
        ((LayoutBuilder2) create).paddingDip(YogaEdge.VERTICAL, 8.0f);
        ((LayoutBuilder2) create).marginDip(YogaEdge.HORIZONTAL, 8.0f);
        ((LayoutBuilder2) create).background(gradientDrawableWrapper);
        FlexLayoutBuilder create2 = RowFactory.create(componentContext);
        create2.applyAlignContent(YogaAlign.A03);
        create2.applyJustify(YogaJustify.A01);
        ComponentBuilderCBuilderShape0_0S0300000 create3 = DividerBuilderFactory.create(componentContext);
        create3.A29(i2, 19);
        create2.attachChild(create3);
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilderShape0_0S0300000 = null;
        // Count text is the raw String.valueOf(num), e.g. 1234 renders as "1234" without grouping,
        // unlike the NumberFormat used in the header.
        if (num != null && num2 != null && num3 != null) {
            componentBuilderCBuilderShape0_0S0300000 = TextComponent.create(componentContext, 0, StringResources.getString(num2.intValue()));
            componentBuilderCBuilderShape0_0S0300000.A2l(String.valueOf(num), 6);
            componentBuilderCBuilderShape0_0S0300000.A1H(YogaEdge.TOP, num3.intValue());
            componentBuilderCBuilderShape0_0S0300000.A1R(YogaPositionType.A01);
        }
        create2.attachChild(componentBuilderCBuilderShape0_0S0300000);
        create.attachChild(create2);
        // Label sits below the graphic row with a 4dp top offset and uses the caller's string id
        // i.
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilderShape0_0S03000002 = TextComponent.create(componentContext, 0, StringResources.getString(216));
        componentBuilderCBuilderShape0_0S03000002.A1F(YogaEdge.TOP, 4.0f);
        componentBuilderCBuilderShape0_0S03000002.A29(i, 58);
        create.attachChild(componentBuilderCBuilderShape0_0S03000002);
        ((LayoutBuilder2) create).setClickHandler(eventHandler);
        return create.node;
    }

    /**
     * Builds a header row of label (string id i), a bullet and the list size, followed by a
     * 64dp-tall recycler driven by a DataDiffSection over the list items. Item rendering goes
     * through dispatchOnEvent, as the handler below shows.
     */
    private static Component buildPlayerList(ComponentContext componentContext, int i, List list) {
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        FlexLayoutBuilder create2 = RowFactory.create(componentContext);
        ((LayoutBuilder2) create2).paddingDip(YogaEdge.ALL, 12.0f);
        create2.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0300000 create3 = TextComponent.create(componentContext);
        create3.A29(i, 58);
        create3.A28(14.0f, 24);
        create3.A2D(FontResolver.resolve(componentContext.androidContext, 2));
        create3.A29(2130969460, 50);
        create2.attachChild(create3);
        ComponentBuilderCBuilderShape0_0S0300000 create4 = TextComponent.create(componentContext);
        create4.A2l("\u2022", 6);
        create4.A28(14.0f, 24);
        create4.A1F(YogaEdge.HORIZONTAL, 2.0f);
        create4.A2D(FontResolver.resolve(componentContext.androidContext, 1));
        create4.A29(2131100265, 52);
        create2.attachChild(create4);
        ComponentBuilderCBuilderShape0_0S0300000 create5 = TextComponent.create(componentContext);
        // Size is shown unformatted, so 3 players shows "3" and an empty list shows "0".
        create5.A2l(String.valueOf(list.size()), 6);
        create5.A28(14.0f, 24);
        create5.A2D(FontResolver.resolve(componentContext.androidContext, 1));
        create5.A29(2131100265, 52);
        create2.attachChild(create5);
        create.attachChild(create2);
        RecyclerCollectionBuilder column2 = null;
        // An empty list gets no recycler; column2 stays null and only the header row is visible.
        if (list.size() > 0) {
            RecyclerCollectionBuilder create6 = RecyclerCollection.create(componentContext);
            ((LayoutBuilder2) create6).heightDip(64.0f);
            create6.setFullSpan(true);
            ComponentSpecFactoryBuilder listConfigBuilder = ComponentSpecFactory.newBuilder();
            listConfigBuilder.orientation = 0;
            create6.recyclerConfiguration(listConfigBuilder.build());
            ComponentBuilder2 create7 = DataDiffSection.create(new SectionContext(componentContext));
            create7.setItems(list);
            // This id must match the 1636339434 case in dispatchOnEvent, which renders each
            // list item. Changing one without the other leaves items unrendered.
            create7.setEventHandler(ComponentUtils.createEventHandler(componentContext, 1636339434, new Object[]{componentContext}));
            create6.section(create7.build());
            column2 = create6;
        }
        create.attachChild(column2);
        return create.node;
    }

    /**
     * Builds the whole card in one pass from the props, state.isFollowing and two resolved
     * services, in top-to-bottom order: header, divider, footer, tiles, rank block, divider,
     * player lists.
     */
    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {

        int i;
        int i2;
        String str = this.imageUrl;
        boolean z = this.showFollow;
        String str2 = this.subtitle;
        boolean z2 = this.showCount;
        boolean z3 = this.plural;
        int i3 = this.playerCount;
        int i4 = this.winCount;
        int i5 = this.totalCount;
        String str3 = this.footerText;
        boolean z4 = this.isLive;
        boolean z5 = this.highlighted;
        boolean z6 = this.showBadge;
        int i6 = this.followersCount;
        int i7 = this.pendingCount;
        int i8 = this.gradientStart;
        int i9 = this.gradientEnd;
        ImmutableList immutableList = this.players;
        int i10 = this.score;
        int i11 = this.fallbackScore;
        boolean z7 = this.useFirstScore;
        boolean z8 = this.showBanner;
        ScopeSnapshot scopeSnapshot = this.__snapshot_scope;
        // Resolved through the scope snapshot; DrawableFactory is resolved again the same way in
        // the list-item case of dispatchOnEvent.
        ScreenMetrics screenMetrics = (ScreenMetrics) ServiceLocator.resolve(1, 10249, scopeSnapshot);
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.resolve(0, 34075, scopeSnapshot);
        boolean z9 = this.state.isFollowing;
        // Formats with the default locale, e.g. playerCount 12345 becomes "12,345" in an English
        // locale.
        String format = NumberFormat.getInstance().format(i3);
        // When showCount is set, getQuantityString chooses the plural form from playerCount and
        // inserts the formatted number; plural swaps between two plural resources. Otherwise a
        // fixed string is used and playerCount is ignored.
        String quantityString = z2 ? componentContext.getResources().getQuantityString(z3 ? 2131689609 : 2131689608, i3, format) : componentContext.androidContext.getString(2131825697);
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) create).backgroundColor(ColorResolver2.resolve(componentContext.androidContext, ColorToken.WHITE_FIX_ME));
        FlexLayoutBuilder create2 = RowFactory.create(componentContext);
        ((LayoutBuilder2) create2).paddingDip(YogaEdge.ALL, 12.0f);
        create2.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0300000 create3 = SeenHeadComponentBuilder.create(componentContext);
        create3.A28(40.0f, 22);
        create3.A28(20.0f, 6);
        create3.A2N(CallerContext.A0A("GameshowContextCardComponentSpec"), 0);
        create3.A2m(str, 3);
        create2.attachChild(create3);
        FlexBoxBuilder create4 = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) create4).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        ((LayoutBuilder2) create4).flex(1.0f);
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilderCBuilderShape0_0S03000002 = null;
        // Subtitle text is added only when subtitle is non-null, inserted as a format argument.
        if (str2 != null) {
            componentBuilderCBuilderShape0_0S03000002 = TextComponent.create(componentContext, 0, StringResources.getString(198));
            componentBuilderCBuilderShape0_0S03000002.A2A(2131825707, new Object[]{str2}, 2);
        }
        create4.attachChild(componentBuilderCBuilderShape0_0S03000002);
        ComponentBuilderCBuilderShape0_0S0300000 create5 = TextComponent.create(componentContext);
        create5.A2l(quantityString, 6);
        create5.A2D(FontResolver.resolve(componentContext.androidContext, 3));
        create5.A28(14.0f, 24);
        create5.A28(18.0f, 17);
        create5.A29(2130969460, 50);
        create4.attachChild(create5);
        ComponentBuilderCBuilderShape0_0S0300000 createWithString = TextComponent.create(componentContext, 0, StringResources.getString(174));
        // winCount and totalCount are passed as two format arguments, in that order.
        createWithString.A2A(2131825699, new Object[]{Integer.valueOf(i4), Integer.valueOf(i5)}, 2);
        create4.attachChild(createWithString);
        create2.attachChild(create4);
        // The follow button exists only when showFollow is true. Its label comes from
        // state.isFollowing, and its click id -1701021801 matches the follow case in
        // dispatchOnEvent.
        ComponentBuilderCBuilderShape0_0S0300000 create6 = z ? ComponentBuilderFactory.create(componentContext) : null;
        if (z) {
            create6.A29(8194, 68);
            create6.A29(z9 ? 2131825701 : 2131825700, 55);
            create6.A0G(0.0f);
            create6.A04(ComponentUtils.createEventHandler(componentContext, -1701021801, new Object[]{componentContext}));
        }
        create2.attachChild(create6);
        create.attachChild(create2);
        ComponentBuilderCBuilderShape0_0S0300000 create7 = DividerComponentFactory.create(componentContext);
        create7.A29(0, 34);
        create.attachChildNode(create7.A1s());
        FlexLayoutBuilder create8 = RowFactory.create(componentContext);
        ((LayoutBuilder2) create8).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        ((LayoutBuilder2) create8).paddingDip(YogaEdge.VERTICAL, 8.0f);
        create8.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0300000 create9 = SeenHeadComponentBuilder.create(componentContext);
        create9.A28(24.0f, 22);
        create9.A28(12.0f, 6);
        create9.A2N(CallerContext.A0A("GameshowContextCardComponentSpec"), 0);
        create9.A2m(str3, 3);
        create8.attachChild(create9);
        ComponentBuilderCBuilderShape0_0S0300000 createWithString2 = TextComponent.create(componentContext, 0, StringResources.getString(130));
        createWithString2.A29(2131825712, 58);
        createWithString2.A0F(1.0f);
        createWithString2.A1F(YogaEdge.START, 12.0f);
        create8.attachChild(createWithString2);
        FlexLayoutBuilder flexLayoutBuilder = null;
        // The footer action row exists only with showBadge. Its click id -1099088701 is shared
        // with the third tile, so both reach onActionClicked.
        if (z6) {
            flexLayoutBuilder = RowFactory.create(componentContext);
            ((LayoutBuilder2) flexLayoutBuilder).flexBasisDip(0.0f);
            ComponentBuilderCBuilderShape0_0S0300000 createWithString3 = TextComponent.create(componentContext, 0, StringResources.getString(142));
            createWithString3.A29(2131825704, 58);
            flexLayoutBuilder.attachChild(createWithString3);
            ComponentBuilderCBuilderShape0_0S0100000 create10 = ButtonComponentBuilder2.create(componentContext);
            create10.A1g(drawableFactory.createIcon(componentContext.androidContext, ButtonStyle.ACTION_ROW, ButtonPlacement.FILLED, IconScale.SIZE_12));
            create10.A1e(2130969460, 5);
            flexLayoutBuilder.attachChild(create10);
            ((LayoutBuilder2) flexLayoutBuilder).setClickHandler(ComponentUtils.createEventHandler(componentContext, -1099088701, new Object[]{componentContext}));
        }
        create8.attachChild(flexLayoutBuilder);
        create.attachChild(create8);
        // Label for the first tile: one string when live, another when not.
        if (z4) {
            i = 2131825705;
        } else {
            i = 2131825706;
        }
        // Graphic for the first tile: live and highlighted, live only, and not live each pick
        // their own drawable, e.g. isLive true and highlighted false gives 2131235204.
        if (z4) {
            i2 = z5 ? 2131235202 : 2131235204;
        } else {
            i2 = 2131235203;
        }
        FlexLayoutBuilder create11 = RowFactory.create(componentContext);
        ((LayoutBuilder2) create11).paddingDip(YogaEdge.HORIZONTAL, 4.0f);
        ((LayoutBuilder2) create11).paddingDip(YogaEdge.BOTTOM, 16.0f);
        // The first tile passes null counts and a null handler, so it shows only its graphic and
        // label.
        create11.attachChildNode(buildPlayerRow(componentContext, i, null, null, null, null, i2, i8, i9, screenMetrics));
        // The second tile always shows followersCount, with string index 208 and top offset 10.
        create11.attachChildNode(buildPlayerRow(componentContext, 2131825698, Integer.valueOf(i6), 208, 10, null, 2131235205, i8, i9, screenMetrics));
        // The third tile exists only with showBadge. pendingCount 5 shows "5" with no click
        // action; 0 hides the count and makes the tile clickable. A negative value shows no count
        // and attaches no handler, since it is neither above nor equal to zero.
        create11.attachChildNode(z6 ? buildPlayerRow(componentContext, 2131825702, i7 > 0 ? Integer.valueOf(i7) : null, 216, 14, i7 == 0 ? ComponentUtils.createEventHandler(componentContext, -1099088701, new Object[]{componentContext}) : null, i7 > 0 ? 2131235200 : 2131235201, i8, i9, screenMetrics) : null);
        create.attachChildNode(create11.node);
        // The rank block is built only when showBadge and showBanner are both true and score is
        // non-zero.
        ComponentBuilderCBuilderShape0_0S0300000 create12 = (!z6 || !z8 || i10 == 0) ? null : new ComponentBuilderCBuilderShape0_0S0300000(392);
        if (create12 != null) {
            GameshowRankState gameshowRankState = new GameshowRankState(componentContext.androidContext);
            create12.A0u(componentContext, 0, 0, gameshowRankState);
            create12.A02 = gameshowRankState;
            ((BitSet) create12.A00).clear();
            // For example, useFirstScore false, score 900 and fallbackScore 700 give displayScore
            // 700 while score stays 900.
            int displayScore = z7 ? i10 : i11;
            ((GameshowRankState) create12.A02).displayScore = displayScore;
            ((BitSet) create12.A00).set(0);
            ((GameshowRankState) create12.A02).score = i10;
            ((BitSet) create12.A00).set(1);
            ((GameshowRankState) create12.A02).gradientStart = i8;
            ((BitSet) create12.A00).set(3);
            ((GameshowRankState) create12.A02).gradientEnd = i9;
            ((BitSet) create12.A00).set(2);
        }
        create.attachChild(create12);
        ComponentBuilderCBuilderShape0_0S0300000 create13 = DividerComponentFactory.create(componentContext);
        create13.A29(0, 34);
        create.attachChildNode(create13.A1s());
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // Players are split in order: those whose status model exists and equals A01 go to the
        // first list, and all others, including a null status, go to the second.
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) it.next();
            GSTModelShape1S0000000 gSTModelShape1S0000000A8R = gSTModelShape1S0000000.A8R(1620);
            if (gSTModelShape1S0000000A8R != null && gSTModelShape1S0000000A8R.A5u() == GraphQLTriviaGamePlayerStatus.A01) {
                arrayList.add(gSTModelShape1S0000000);
            } else {
                arrayList2.add(gSTModelShape1S0000000);
            }
        }
        FlexBoxBuilder create14 = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) create14).paddingDip(YogaEdge.BOTTOM, 8.0f);
        FlexLayoutBuilder create15 = RowFactory.create(componentContext);
        ((LayoutBuilder2) create15).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        ((LayoutBuilder2) create15).paddingDip(YogaEdge.VERTICAL, 8.0f);
        create15.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0100000 create16 = ButtonComponentBuilder2.create(componentContext);
        create16.A1g(drawableFactory.createIcon(componentContext.androidContext, ButtonStyle.PLAYERS_HEADER, ButtonPlacement.OUTLINE, IconScale.SIZE_16));
        create16.A1e(2131100242, 7);
        create15.attachChild(create16);
        ComponentBuilderCBuilderShape0_0S0300000 createWithString4 = TextComponent.create(componentContext, 0, StringResources.getString(130));
        createWithString4.A29(2131825703, 58);
        createWithString4.A1F(YogaEdge.START, 12.0f);
        create15.attachChild(createWithString4);
        create14.attachChild(create15);
        // The first list's label follows plural; the second list always uses a fixed label.
        create14.attachChildNode(buildPlayerList(componentContext, z3 ? 2131825711 : 2131825705, arrayList));
        create14.attachChildNode(buildPlayerList(componentContext, 2131825706, arrayList2));
        create.attachChildNode(create14.node);
        return create.node;

    }

    @Override
    public final void populateState(ComponentContext componentContext) {
        // Wraps initialFollowState in a holder and copies it into state.isFollowing only when the
        // holder's value is non-null.
        StateHolder5 stateValue = new MutableValueHolder();
        stateValue.set(this.initialFollowState);
        if (stateValue.value != null) {
            this.state.isFollowing = ((Boolean) stateValue.value).booleanValue();
        }
    }

    /**
     * isFollowing is the only state field, so copying it carries the whole state from the old
     * container to the new one.
     */
    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((GameshowContextCardState) stateContainer2).isFollowing = ((GameshowContextCardState) stateContainer).isFollowing;
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    /**
     * The copy gets a fresh state container, so the original and the copy do not share one state
     * object.
     */
    @Override
    public final Component makeShallowCopy() {
        GameshowContextCardComponent gameshowContextCardComponent = (GameshowContextCardComponent) super.makeShallowCopy();
        gameshowContextCardComponent.state = new GameshowContextCardState();
        return gameshowContextCardComponent;
    }

    public final ComponentState getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        ComponentContext c2;
        GSTModelShape1S0000000 statusModel;
        GraphQLTriviaGamePlayerStatus status;
        boolean hasActiveStatus;
        GSTModelShape1S0000000 nameModel;
        String nameText;
        float cornerRadius;
        GradientDrawableWrapper background;
        FlexBoxBuilder row;
        ComponentBuilderCBuilderShape0_0S0300000 avatar;
        ComponentBuilderCBuilderShape0_0S0100000 badgeIcon;
        BorderBuilder borderBuilder;
        // Each case id must equal the id passed to ComponentUtils.createEventHandler where the
        // handler was built. Unmatched ids fall through to a null result.
        switch (eventHandler.id) {
            // The listener receives the state from before the toggle, e.g. isFollowing false sends
            // false and then queues an update to true.
            case -1701021801:
                // follow button: notify the listener, then toggle the follow state
                HasEventDispatcher holder2 = eventHandler.holder;
                ComponentContext c = (ComponentContext) eventHandler.args[0];
                GameshowContextCardComponent card = (GameshowContextCardComponent)
                        holder2;
                String pageId = card.pageId;
                GameshowActionListener listener = card.listener;
                boolean currentFollowState = card.state.isFollowing;
                if (listener != null) {
                    listener.onFollowChanged(pageId, currentFollowState);
                }
                boolean newFollowState = !currentFollowState;
                // The update is queued only when the context has a state holder; otherwise the
                // case breaks and returns null with no state change.
                if (c.stateHolder != null) {
                    c.updateState(new PendingStateUpdate(0, newFollowState), "updateState:GameshowContextCardComponent.setIsFollowing");
                    return null;
                }
                break;
            // Reached from both the footer action row and the third tile; with no listener set it
            // falls through to the null return.
            case -1099088701:
                GameshowActionListener actionListener = ((GameshowContextCardComponent)
                        eventHandler.holder).listener;
                if (actionListener != null) {
                    actionListener.onActionClicked();
                    return null;
                }
                break;
            // Forwards the event state, cast to ErrorEvent, together with the context captured in
            // the handler's args to ComponentUtils.handleClick.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext)
                        eventHandler.args[0], (ErrorEvent) eventState);
                return null;
            case 1636339434:
                // renders one player of the horizontal player list
                StateBundle payload = (StateBundle) eventState;
                HasEventDispatcher holder3 = eventHandler.holder;
                c2 = (ComponentContext) eventHandler.args[0];
                // The item position comes from the payload version and the player model from its
                // extra field.
                int position = payload.version;
                GSTModelShape1S0000000 player = (GSTModelShape1S0000000) payload.extra;
                boolean highlighted = ((GameshowContextCardComponent)
                        holder3).highlighted;
                DrawableFactory drawableFactory = (DrawableFactory)
                        ServiceLocator.resolve(0, 34075, this.__snapshot_scope);
                // This is the same status test used to split the lists. A missing status model
                // means no badge is drawn.
                statusModel = player.A8R(1620);
                if (statusModel != null) {
                    status = statusModel.A5u();
                    hasActiveStatus = status == GraphQLTriviaGamePlayerStatus.A01;
                } else {
                    hasActiveStatus = false;
                }
                nameModel = ((GraphQLModel) player).getModel(
                        1782764648, GSTModelShape1S0000000.class, 995773526);
                // nameText stays null when the nested model is absent and is passed to the avatar
                // builder as is.
                nameText = nameModel != null ? nameModel.A8i(538) : null;
                cornerRadius = DensityUtil.dpToPx(c2.androidContext, 8.0f);
                background = new GradientDrawableWrapper();
                background.setCornerRadius2(cornerRadius);
                background.setSolidColor(
                        ColorResolver2.resolve(c2.androidContext, ColorToken.WHITE_FIX_ME));
                ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                row = ContainerFactory.create(c2);
                row.applyAlignContent(YogaAlign.A04);
                row.applyJustify(YogaJustify.A02);
                ((LayoutBuilder2) row).paddingDip(YogaEdge.START, position == 0 ? 12.0f : 0.0f);
                ((LayoutBuilder2) row).paddingDip(YogaEdge.END, 12.0f);
                avatar = SeenHeadComponentBuilder.create(c2);
                avatar.A28(64.0f, 22);
                avatar.A28(32.0f, 6);
                avatar.A2N(CallerContext.A0A("GameshowContextCardComponentSpec"), 0);
                avatar.A2m(nameText, 3);
                row.attachChild(avatar);
                badgeIcon = null;

                // Active players get a 16-scale badge icon styled by highlighted, with a solid
                // rounded background, a 1-wide border of radius 8 and a 12dp end offset.
                if (hasActiveStatus) {
                    badgeIcon = ButtonComponentBuilder2.create(c2);
                    badgeIcon.A1g(drawableFactory.createIcon(c2.androidContext,
                            highlighted ? ButtonStyle.HIGHLIGHTED_BADGE : ButtonStyle.DEFAULT_BADGE, ButtonPlacement.FILLED, IconScale.SIZE_16));
                    badgeIcon.A1e(2131100163, 7);
                    badgeIcon.background(background);

                    borderBuilder = Border.create(c2);
                    YogaEdge edge = YogaEdge.ALL;
                    borderBuilder.setColorRes(edge, 2131099846);
                    borderBuilder.setRadius(8.0f);
                    borderBuilder.setWidth(edge, 1.0f);
                    badgeIcon.border(borderBuilder.build());
                    badgeIcon.A1R(YogaPositionType.A01);
                    badgeIcon.A1H(YogaEdge.END, 12.0f);
                }
                row.attachChild(badgeIcon);
                builder.component = row.node;
                // Returns the built item with the row as its component.
                return builder.build();
            default:
                break;
        }
        // Unmatched ids, and the follow and action cases when they break, all return null.
        return null;
    }
}
