/*
 * Stateful Litho component for one item card: an icon and title on a row above a subtitle, in a
 * 90dp-high column whose width is 85% of the screen. initState computes that width once through
 * the ScopeSnapshot made in the constructor and stores it in SocialPlayerNuxState. copyState
 * carries the width into a new container, and buildComponent reads it on every build.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;

public final class SocialPlayerNuxItemComponent extends Component {
	@Comparable(type = 14)
	private SocialPlayerNuxState state;

	@Comparable(type = 13)
	public Drawable icon;

	@Comparable(type = 13)
	public CharSequence subtitle;

	@Comparable(type = 13)
	public CharSequence title;

	public ScopeSnapshot dependencies;

	public final StateContainer getState() {
		return this.state;
	}

	public final Component buildComponent(final ComponentContext componentContext) {
		final CharSequence title = this.title;
		final Drawable icon = this.icon;
		final CharSequence subtitle = this.subtitle;
		// Width in pixels computed in initState; the column is fixed to it while its height stays
		// at 90dp.
		final Integer screenWidth85ctpx = this.state.screenWidth85ctPx;
		final FlexBoxBuilder column = ContainerFactory.create(componentContext);
		column.widthPx(screenWidth85ctpx);
		column.heightDip(90.0f);
		column.paddingDp(YogaEdge.ALL, 12.0f);
		column.backgroundRes(2132151049);
		column.applyJustify(YogaJustify.A01);
		final FlexLayoutBuilder row = RowFactory.create(componentContext);
		row.applyAlignContent(YogaAlign.A03);
		row.marginDip(YogaEdge.BOTTOM, 5.0f);
		// The icon is 18dp high and scaled with FIT_XY to fill its bounds, which can distort its
		// aspect ratio. flexShrink 0 stops the row from shrinking it to make room for the title.
		final ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(componentContext);
		iconBuilder.heightDip(18.0f);
		iconBuilder.A0T(18.0f);
		iconBuilder.A1h(ImageView.ScaleType.FIT_XY);
		iconBuilder.A1g(icon);
		iconBuilder.A1e(2130969558, 5);
		iconBuilder.flexShrink(0.0f);
		row.attachChild(iconBuilder);
		final ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(componentContext);
		titleBuilder.A2n(false, 3);
		titleBuilder.marginDip(YogaEdge.LEFT, 5.0f);
		titleBuilder.A2l(title, 6);
		titleBuilder.A29(2132082715, 62);
		titleBuilder.A29(2130969517, 50);
		titleBuilder.A29(1, 63);
		titleBuilder.A29(1, 30);
		// Title and subtitle both end with an ellipsis when cut off.
		titleBuilder.A2J(TextUtils.TruncateAt.END, 2);
		row.attachChild(titleBuilder);
		column.attachChild(row);
		final ComponentBuilderCBuilderShape0_0S0300000 subtitleBuilder = TextComponent.create(componentContext);
		subtitleBuilder.A2n(false, 3);
		subtitleBuilder.A29(2, 30);
		subtitleBuilder.A2l(subtitle, 6);
		subtitleBuilder.A29(2132082711, 62);
		subtitleBuilder.A29(2130969517, 50);
		subtitleBuilder.A0F(1.0f);
		subtitleBuilder.A2J(TextUtils.TruncateAt.END, 2);
		column.attachChild(subtitleBuilder);
		return column.node;
	}

	public final boolean isStateful() {
		return true;
	}

	public final void initState(final ComponentContext componentContext) {
		final StateHolder5 stateHolderImpl = new StateHolderImpl();
		// The screen width times 0.85 is truncated by the int cast: 1080 px gives 918, and 1079 px
		// gives 917 from 917.15.
		stateHolderImpl.set((int) (((ScreenMetrics2) ServiceLocator.getInstance(0, 10249, this.dependencies)).getScreenWidthPx() * 0.85));
		final Object value = stateHolderImpl.value;
		// The state field is written only when the holder has a value.
		if (value != null) {
			this.state.screenWidth85ctPx = (Integer) value;
		}
	}

	/**
	 * Copies the computed width from the first container into the second.
	 */
	public final void copyState(final StateContainer stateContainer,
			final StateContainer stateContainer2) {
		((SocialPlayerNuxState) stateContainer2).screenWidth85ctPx =
				((SocialPlayerNuxState) stateContainer).screenWidth85ctPx;
	}

	public SocialPlayerNuxItemComponent(final Context context) {
		super("SocialPlayerNuxItemComponent");
		// The lookup scope must exist before initState, which fetches the screen metrics through
		// it.
		this.dependencies = new ScopeSnapshot(1, ServiceLocator.get(context));
		this.state = new SocialPlayerNuxState();
	}
}
