/*
 * Builds a fixed explanation screen as a Litho component tree: a header block, a headline, a
 * one-pixel divider, a subtitle and three icon-title-body rows. The tree is wrapped in an
 * ImageWrapperComponent and set on the layout's LithoView. buildRow makes each row from three
 * resource ids. onActivityCreate creates componentContext before calling buildRow, because every
 * builder reads that field. A back press applies a custom transition after the default handling.
 */
package com.facebook.feedplugins.endoffeed.activity;

import app.livingroom.R;
import app.livingroom.TextAppearanceReader;
import app.livingroom.ActivityBackClickListener;
import app.livingroom.BackgroundColorProvider;
import app.livingroom.ButtonComponentBuilder2;
import app.livingroom.ColorResolver;
import app.livingroom.ContainerFactory;
import app.livingroom.ExplanationDialogListener;
import app.livingroom.FlexBoxBuilder;
import app.livingroom.FlexLayoutBuilder;
import app.livingroom.ImageLoader2;
import app.livingroom.ImageWrapperComponent;
import app.livingroom.LayoutBuilder2;
import app.livingroom.ResizableDrawable;
import app.livingroom.ResourceResolver;
import app.livingroom.RowFactory;
import app.livingroom.StringResources;
import app.livingroom.TextComponent;
import app.livingroom.TitleBarView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

public final class WhyAmISeeingThisActivity extends FbFragmentActivity {
    /**
     * Assigned at the start of onActivityCreate and read by every builder here, including those in
     * buildRow.
     */
    public ComponentContext componentContext;
    /**
     * Null when the layout has no view with that id, in which case no content is built.
     */
    public LithoView lithoView;

    /**
     * The first id goes to the image builder, and the second and third go to the title and body
     * text builders. The row holds the image and a column with the title above the body. Margins
     * of 16 dip on the sides and bottom mean consecutive rows sit 16 dip apart.
     */
    private Component buildRow(int iconRes, int titleRes, int bodyRes) {
        ComponentBuilderCBuilderShape0_0S0100000 imageBuilder = ButtonComponentBuilder2.create(this.componentContext);
        imageBuilder.A1e(iconRes, 8);
        imageBuilder.A1h(ImageView.ScaleType.CENTER_INSIDE);
        imageBuilder.A0H(24.0f);
        imageBuilder.A0T(24.0f);
        imageBuilder.A1D(YogaEdge.TOP, 3.0f);
        ButtonComponentBuilder2 image = (ButtonComponentBuilder2) imageBuilder.A00;
        // Title and body each take size and typeface from their own style index, so the two texts
        // can look different.
        int titleStyle = StringResources.get(142);
        ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(this.componentContext);
        titleBuilder.A29(titleRes, 58);
        titleBuilder.A29(TextAppearanceReader.resolveTextSize(this, titleStyle), 60);
        titleBuilder.A2D(TextAppearanceReader.resolveTypeface(this, titleStyle));
        titleBuilder.A1F(YogaEdge.BOTTOM, 1.0f);
        TextComponent title = titleBuilder.A21();
        int bodyStyle = StringResources.get(174);
        ComponentBuilderCBuilderShape0_0S0300000 bodyBuilder = TextComponent.create(this.componentContext);
        bodyBuilder.A29(bodyRes, 58);
        bodyBuilder.A29(2131099829, 52);
        bodyBuilder.A29(TextAppearanceReader.resolveTextSize(this, bodyStyle), 60);
        bodyBuilder.A2D(TextAppearanceReader.resolveTypeface(this, bodyStyle));
        TextComponent body = bodyBuilder.A21();
        FlexLayoutBuilder row = RowFactory.create(this.componentContext);
        row.applyAlignContent(YogaAlign.A08);
        ((LayoutBuilder2) row).marginDip(YogaEdge.HORIZONTAL, 16.0f);
        ((LayoutBuilder2) row).marginDip(YogaEdge.BOTTOM, 16.0f);
        // The image is the first child, so it comes before the text column in the row.
        row.attachChildNode(image);
        FlexBoxBuilder textColumn = ContainerFactory.create(this.componentContext);
        ((LayoutBuilder2) textColumn).marginDip(YogaEdge.START, 12.0f);
        textColumn.attachChildNode(title);
        textColumn.attachChildNode(body);
        row.attachChild(textColumn);
        // Returns the row's node, which callers attach with attachChildNode.
        return row.node;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Called after super, which handles the back press, so that this transition pair applies
        // to the transition just started.
        overridePendingTransition(ResourceResolver.ATTR_PRIMARY, ResourceResolver.ATTR_TERTIARY);
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        // Must exist before the image loader call and every builder below.
        this.componentContext = new ComponentContext(this);
        Drawable drawable = ColorResolver.getDrawable(this, R.drawable.fb_ic_close_24);
        // Only a ResizableDrawable that is not yet ready triggers a load with a listener bound to
        // this activity; any other drawable is used as it is.
        if ((drawable instanceof ResizableDrawable) && !((ResizableDrawable) drawable).isReady()) {
            ImageLoader2.load(this.componentContext.A02(), R.drawable.fb_ic_close_24, new ExplanationDialogListener(this));
        }
        // The layout must be inflated before the LithoView and title bar are looked up.
        setContentView(R.layout.why_am_i_seeing_this_activity_layout);
        this.lithoView = (LithoView) findViewById(R.id.status_view_litho_container);
        TitleBarView titleBarView = (TitleBarView) findView(R.id.my_profile_title_bar);
        titleBarView.setTitle(2131832746);
        titleBarView.setBackButtonListener(new ActivityBackClickListener(this));
        LithoView lithoView = this.lithoView;
        // Without the LithoView only the title bar is shown, since the whole tree is built inside
        // this branch.
        if (lithoView != null) {
            FlexBoxBuilder content = ContainerFactory.create(this.componentContext);
            FlexBoxBuilder header = ContainerFactory.create(this.componentContext);
            ((LayoutBuilder2) header).background(ColorResolver.getDrawable(this, R.drawable.fb_ic_close_24));
            ((LayoutBuilder2) header).heightDip(112.5f);
            content.attachChildNode(header.node);
            int headlineStyle = StringResources.get(136);
            ComponentBuilderCBuilderShape0_0S0300000 headlineBuilder = TextComponent.create(this.componentContext);
            headlineBuilder.A29(2131832740, 58);
            headlineBuilder.A29(TextAppearanceReader.resolveTextSize(this, headlineStyle), 60);
            headlineBuilder.A2D(TextAppearanceReader.resolveTypeface(this, headlineStyle));
            // The headline gets 16 dip of spacing on all four edges.
            headlineBuilder.A1F(YogaEdge.ALL, 16.0f);
            content.attachChildNode(headlineBuilder.A21());
            FlexBoxBuilder divider = ContainerFactory.create(this.componentContext);
            ((LayoutBuilder2) divider).heightPx(1);
            ((LayoutBuilder2) divider).paddingDip(YogaEdge.HORIZONTAL, 16.0f);
            ((LayoutBuilder2) divider).background(BackgroundColorProvider.fromColor(ColorResolver.getColor(this, 2131100106)));
            content.attachChildNode(divider.node);
            // Uses the same style index as the headline; only the spacing differs: 16 dip on the
            // sides, 15.5 on top and 12.5 below.
            int subtitleStyle = StringResources.get(136);
            ComponentBuilderCBuilderShape0_0S0300000 subtitleBuilder = TextComponent.create(this.componentContext);
            subtitleBuilder.A29(2131832741, 58);
            subtitleBuilder.A29(TextAppearanceReader.resolveTextSize(this, subtitleStyle), 60);
            subtitleBuilder.A2D(TextAppearanceReader.resolveTypeface(this, subtitleStyle));
            subtitleBuilder.A1F(YogaEdge.HORIZONTAL, 16.0f);
            subtitleBuilder.A1F(YogaEdge.TOP, 15.5f);
            subtitleBuilder.A1F(YogaEdge.BOTTOM, 12.5f);
            content.attachChildNode(subtitleBuilder.A21());
            // The three rows appear in this fixed order, each taking its icon, title and body ids.
            content.attachChildNode(buildRow(2131232326, 2131832739, 2131832738));
            content.attachChildNode(buildRow(2131233497, 2131832743, 2131832742));
            content.attachChildNode(buildRow(2131232613, 2131832745, 2131832744));
            ComponentContext context = this.componentContext;
            ImageWrapperComponent imageWrapperComponent = new ImageWrapperComponent();
            Component scopeComponent = context.A04;
            if (scopeComponent != null) {
                imageWrapperComponent.A08 = scopeComponent.A06;
            }
            // The whole column built above goes to the wrapper as its Yoga node.
            imageWrapperComponent.content = content == null ? null : ((LayoutBuilder2) content).getYogaNode();
            // The component is set only once the full tree has been assembled.
            lithoView.setComponent(imageWrapperComponent);
        }
    }
}
