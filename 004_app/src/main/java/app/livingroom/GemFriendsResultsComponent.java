/*
 * Lays out a friends' results block: a padded container with an optional background, a title text,
 * and a flexible full-span column that hosts GemFriendsResultsList. Nearly all props pass straight
 * through to that list section. The fields without initializers have no default; the ones below
 * them default to null, 0 or "0".
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class GemFriendsResultsComponent extends Component {
    @Comparable(type = 3)
    public int bottomPadding;
    @Comparable(type = 13)
    public ColorScheme colorScheme;
    @Comparable(type = 13)
    public String gameId;
    @Comparable(type = 3)
    public boolean highlighted;
    @Comparable(type = 13)
    public Integer rankColor;
    @Comparable(type = 13)
    public Integer scoreColor;
    @Comparable(type = 13)
    public String title;
    @Comparable(type = 13)
    public Integer titleColor;
    @Comparable(type = 3)
    public int topPadding;

    /**
     * Optional props from here down: the background and drawables default to null, the margins to
     * 0, and position to the string "0".
     */
    @Comparable(type = 13)
    public Drawable background = null;
    @Comparable(type = 5)
    public ImmutableList cards = null;
    @Comparable(type = 3)
    public int startMargin = 0;
    @Comparable(type = 3)
    public int endMargin = 0;
    @Comparable(type = 13)
    public String subtitleText = null;
    @Comparable(type = 13)
    public String friendId = null;
    @Comparable(type = 13)
    public String name = null;
    @Comparable(type = 13)
    public String position = "0";
    @Comparable(type = 13)
    public Drawable overlayDrawable = null;
    @Comparable(type = 13)
    public GemCardStyle cardStyle = null;

    public GemFriendsResultsComponent() {
        super("GemFriendsResultsComponent");
    }

    /**
     * All props are read into locals first and then copied into the container, the title or the
     * list section; none are changed on the way.
     */
    public final Component onCreateLayout(ComponentContext componentContext) {
        ImmutableList immutableList = this.cards;
        int i = this.startMargin;
        int i2 = this.endMargin;
        String str = this.gameId;
        String str2 = this.subtitleText;
        String str3 = this.title;
        String str4 = this.friendId;
        String str5 = this.name;
        ColorScheme colorScheme = this.colorScheme;
        int i3 = this.bottomPadding;
        int i4 = this.topPadding;
        Drawable drawable = this.background;
        boolean z = this.highlighted;
        GemCardStyle gemCardStyle = this.cardStyle;
        String str6 = this.position;
        Integer num = this.titleColor;
        Integer num2 = this.scoreColor;
        Integer num3 = this.rankColor;
        Drawable drawable2 = this.overlayDrawable;
        // Background and top and bottom padding come from props; with the defaults, the background
        // is null.
        FlexBoxBuilder flexboxBuilderInternal = ContainerFactory.create(componentContext);
        ((LayoutBuilder) flexboxBuilderInternal).setBackground(drawable);
        ((LayoutBuilder) flexboxBuilderInternal).setPaddingBottom(i3);
        ((LayoutBuilder) flexboxBuilderInternal).setPaddingTop(i4);
        // The title node receives the title string through A2l and a MEDIUM-family typeface
        // resolved from the Android context. A1F is called with 9, 16 and 19 for the bottom, left
        // and top edges.
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = ComponentBuilderFactory.create(componentContext);
        textBuilder.A1F(YogaEdge.BOTTOM, 9.0f);
        textBuilder.A1F(YogaEdge.LEFT, 16.0f);
        textBuilder.A1F(YogaEdge.TOP, 19.0f);
        textBuilder.A2l(str3, 6);
        textBuilder.A28(20.0f, 24);
        textBuilder.A2D(FontResolver.resolve(componentContext.androidContext, TypefaceFamily.MEDIUM, 2, null));
        // The title is attached before the column, so it comes first in the container.
        flexboxBuilderInternal.attachChildNode(textBuilder.A21());
        // Full span and flex 1 let the list column fill the space left below the title.
        ColumnBuilder columnBuilder = Column2.create(componentContext);
        columnBuilder.setFullSpan(true);
        ((LayoutBuilder) columnBuilder).setFlex(1.0f);
        new SectionContext(componentContext);
        GemFriendsResultsList gEMFriendsResultsListSection = new GemFriendsResultsList();
        gEMFriendsResultsListSection.cards = immutableList;
        gEMFriendsResultsListSection.startMargin = i;
        gEMFriendsResultsListSection.endMargin = i2;
        gEMFriendsResultsListSection.gameId = str;
        gEMFriendsResultsListSection.subtitleText = str2;
        gEMFriendsResultsListSection.friendId = str4;
        gEMFriendsResultsListSection.name = str5;
        gEMFriendsResultsListSection.highlighted = z;
        gEMFriendsResultsListSection.cardStyle = gemCardStyle;
        gEMFriendsResultsListSection.overlayDrawable = drawable2;
        gEMFriendsResultsListSection.colorScheme = colorScheme;
        gEMFriendsResultsListSection.position = str6;
        gEMFriendsResultsListSection.titleColor = num;
        gEMFriendsResultsListSection.scoreColor = num2;
        // accentColor and secondaryLabel are always null here, since this component has no props
        // for them.
        gEMFriendsResultsListSection.accentColor = null;
        gEMFriendsResultsListSection.secondaryLabel = null;
        gEMFriendsResultsListSection.rankColor = num3;
        columnBuilder.builder.section = gEMFriendsResultsListSection;
        columnBuilder.initFlags.set(0);
        // The column is built and attached with the section set on it, so the list renders inside
        // the container.
        flexboxBuilderInternal.attachChildNode(columnBuilder.build());
        return flexboxBuilderInternal.node;
    }
}
