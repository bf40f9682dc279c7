/*
 * Builds a Litho card header: a row holding a container with the title and subtitle texts,
 * followed by a container with an image that opens a tooltip when tapped. buildComponent()
 * attaches a click handler whose parameters are the component context and the tooltip text. When
 * Litho dispatches that click to dispatchOnEvent() with the same event id, the text is read back
 * from the parameters and shown in a tooltip below the tapped view. The three string props carry
 * Litho's Comparable annotation.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class PagesInsightsOverviewCardHeaderUnitComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String tooltipText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;

    public PagesInsightsOverviewCardHeaderUnitComponent() {
        super("PagesInsightsOverviewCardHeaderUnitComponent");
    }

    public final Component buildComponent(final ComponentContext componentContext) {
        String title = this.title;
        String subtitle = this.subtitle;
        String tooltipMessage = this.tooltipText;
        // The title and subtitle builders get the same calls, except that the subtitle gets one
        // more A29 call, with key 52.
        final ComponentBuilderCBuilderShape0_0S0300000 titleTextBuilder = TextComponent.create(componentContext);
        titleTextBuilder.A2n(false, 3);
        titleTextBuilder.A2l(title, 6);
        titleTextBuilder.A29(2132082910, 62);
        titleTextBuilder.A0G(0.0F);
        titleTextBuilder.A0C(1.0F);
        titleTextBuilder.setFlexBasisPercent(0.0F);
        final ComponentBuilderCBuilderShape0_0S0300000 subtitleTextBuilder = TextComponent.create(componentContext);
        subtitleTextBuilder.A2n(false, 3);
        subtitleTextBuilder.A2l(subtitle, 6);
        subtitleTextBuilder.A29(2131099919, 52);
        subtitleTextBuilder.A29(2132082711, 62);
        subtitleTextBuilder.A0G(0.0F);
        subtitleTextBuilder.A0C(1.0F);
        subtitleTextBuilder.setFlexBasisPercent(0.0F);
        // This container holds only the image and carries the click handler, so a tap anywhere
        // inside it opens the tooltip.
        final FlexBoxBuilder textViewBuilder = ContainerFactory.create(componentContext);
        ((LayoutBuilder) textViewBuilder).setFlexGrow(0.0F);
        textViewBuilder.applyAlignItems(YogaAlign.A05);
        ((LayoutBuilder) textViewBuilder).setClickHandler(ComponentUtils.newEventHandler(componentContext, -1351902487, new Object[]{componentContext, tooltipMessage}));
        final ComponentBuilderCBuilderShape0_0S0100000 imageBuilder = ButtonComponentBuilder2.create(componentContext);
        imageBuilder.A1e(2132149386, 8);
        imageBuilder.A1e(2131100106, 7);
        textViewBuilder.attachChild(imageBuilder);
        // The outer row; below, the same padding resource is applied to all four edges.
        final FlexLayoutBuilder textViewContainer = RowFactory.create(componentContext);
        ((LayoutBuilder) textViewContainer).setFlexGrow(0.0F);
        textViewContainer.applyAlignItems(YogaAlign.A05);
        ((LayoutBuilder) textViewContainer).setBackgroundRes(2132150669);
        ((LayoutBuilder) textViewContainer).setPaddingRes(YogaEdge.LEFT, 2132082719);
        ((LayoutBuilder) textViewContainer).setPaddingRes(YogaEdge.TOP, 2132082719);
        ((LayoutBuilder) textViewContainer).setPaddingRes(YogaEdge.RIGHT, 2132082719);
        ((LayoutBuilder) textViewContainer).setPaddingRes(YogaEdge.BOTTOM, 2132082719);
        textViewContainer.applyJustify(YogaJustify.A05);
        textViewContainer.applyAlignContent(YogaAlign.A03);
        final FlexBoxBuilder innerTextViewContainer = ContainerFactory.create(componentContext);
        ((LayoutBuilder) innerTextViewContainer).setFlexGrow(0.0F);
        innerTextViewContainer.applyAlignItems(YogaAlign.A05);
        innerTextViewContainer.applyAlignContent(YogaAlign.A05);
        innerTextViewContainer.attachChild(titleTextBuilder);
        innerTextViewContainer.attachChild(subtitleTextBuilder);
        // Children keep their attach order, so the title and subtitle container comes before the
        // image container.
        textViewContainer.attachChild(innerTextViewContainer);
        textViewContainer.attachChild(textViewBuilder);
        // Returns the node of the outer row, which holds both inner containers.
        return textViewContainer.node;
    }


	@Override
	public final Object dispatchOnEvent(final EventHandler event, final Object eventState) {
		// Ids not listed below fall through and return null, as each handled case also does.
		switch (event.id) {
		case -1351902487: {
			final View view = ((ClickEvent) eventState).view;
			final Object[] params = event.params;
			// Index 1 holds the tooltip text that buildComponent() stored when it created the
			// handler.
			final Object tooltipText = params[1];
			// A new style-1 tooltip is built on each click, anchored to the tapped view, and is
			// not kept.
			final Tooltip tooltip = new Tooltip(view.getContext(), 1);
			tooltip.setMessage((String) tooltipText);
			tooltip.setPosition(TooltipPosition.BELOW);
			tooltip.setAnchorAndShow(view);
			return null;
		}
		case -1048037474: {
			// The error event is handed on together with the context stored at index 0 of the
			// handler parameters.
			ComponentUtils.handleClick((ComponentContext) event.params[0], (ErrorEvent) eventState);
			return null;
		}
		}
		return null;
	}

}
