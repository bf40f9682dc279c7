/*
 * A relative layout with an avatar and three LithoView slots that consumes every touch and
 * switches between two arrangements. showCenteredLayout hides both extra containers, centres the
 * avatar and renders a full-width row holding a badge in the primary slot. setNTView fills or
 * hides the two extra slots, then renders the primary model in one of two ways and sets the
 * avatar's corners and centring. Both methods edit the avatar's layout params and reapply them.
 * Every field is set in the constructor by findViewById, so the inflated layout must contain each
 * id with the cast type.
 */
package app.livingroom;

import com.facebook.litho.Component;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.litho.ComponentContext;

public final class PreviewOverlayLayout extends RelativeLayout {
    public AvatarView avatarView;
    public LithoView primaryView;
    public LithoView secondaryView;
    public LithoView tertiaryView;
    public View secondaryContainer;
    public View tertiaryContainer;

    /**
     * Switches to the avatar-only layout. Both extra containers become GONE, so they take no
     * space, and the avatar is centred in the parent.
     */
    public final void showCenteredLayout() {
        this.secondaryContainer.setVisibility(View.GONE);
        this.tertiaryContainer.setVisibility(View.GONE);
        LayoutParams layoutParams = (LayoutParams) this.avatarView.getLayoutParams();
        // The same rule 13 that setNTView adds or removes, so the two methods can be called in any
        // order on one view.
        layoutParams.addRule(13);
        this.avatarView.setLayoutParams(layoutParams);
        int dimensionPixelOffset = getResources().getDimensionPixelOffset(2132082691);
        // The row is built on the primary view's own ComponentContext; it spans 100% of the width
        // and is offset from edge YogaEdge.A08 by the dimension just read.
        FlexLayoutBuilder rowBuilder = RowFactory.create(this.primaryView.A0K);
        rowBuilder.applyJustify(YogaJustify.A01);
        ((LayoutBuilder) rowBuilder).setWidthPercent(100.0f);
        ((LayoutBuilder) rowBuilder).setPosition(YogaEdge.A08, dimensionPixelOffset);
        ComponentBuilderCBuilderShape0_0S0100000 s = BadgeRowPropsFactory.create(this.primaryView.A0K);
        s.A1d(40.0f, 8);
        rowBuilder.attachChild(s);
        this.primaryView.setComponent(rowBuilder.node);
    }

    /**
     * Returning true consumes every touch that reaches this layout, so touches do not pass to
     * views behind it.
     */
    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }

    /**
     * obj2 and obj3 each fill their slot and show its container when non-null, and hide it
     * otherwise. z picks how obj is shown. When z is true, obj is wrapped in a ComponentWrapper,
     * only the top corners are rounded and the avatar is no longer centred. Otherwise obj becomes
     * a native template component, all corners are rounded and the avatar is centred.
     */
    public void setNTView(Object obj, boolean z, Object obj2, Object obj3) {
        if (obj2 != null) {
            LithoView lithoView = this.secondaryView;
            ComponentBuilderCBuilderShape1_0S0300000 builder = ComponentBuilderFactory2.create(lithoView.A0K);
            builder.A1g(obj2);
            lithoView.setComponent(builder.A1d());
            this.secondaryContainer.setVisibility(View.VISIBLE);
        } else {
            this.secondaryContainer.setVisibility(View.GONE);
        }
        if (obj3 != null) {
            LithoView lithoView2 = this.tertiaryView;
            ComponentBuilderCBuilderShape1_0S0300000 builder2 = ComponentBuilderFactory2.create(lithoView2.A0K);
            builder2.A1g(obj3);
            lithoView2.setComponent(builder2.A1d());
            this.tertiaryContainer.setVisibility(View.VISIBLE);
        } else {
            this.tertiaryContainer.setVisibility(View.GONE);
        }
        // The params object is fetched once, edited in either branch and reapplied at the end,
        // which is what makes a rule change take effect.
        LayoutParams layoutParams = (LayoutParams) this.avatarView.getLayoutParams();
        if (z) {
            LithoView lithoView3 = this.primaryView;
            ComponentContext renderContext = lithoView3.A0K;
            ComponentWrapper componentWrapper = new ComponentWrapper(renderContext.androidContext);
            Component component = renderContext.scopeComponent;
            // Without a scope component, ownerGlobalKey is left unset.
            if (component != null) {
                componentWrapper.ownerGlobalKey = component.globalKey;
            }
            componentWrapper.model = obj;
            lithoView3.setComponent(componentWrapper);
            this.avatarView.setCornerRadii(40.0f, 40.0f, 0.0f, 0.0f);
            // Undoes a centring rule left by an earlier showCenteredLayout or non-z call, since
            // the same view can be set up many times.
            layoutParams.removeRule(13);
        } else {
            LithoView lithoView4 = this.primaryView;
            ComponentBuilderCBuilderShape1_0S0300000 builder3 = ComponentBuilderFactory2.create(lithoView4.A0K);
            builder3.A1g(obj);
            lithoView4.setComponent(builder3.A1d());
            this.avatarView.setCornerRadius(40.0f);
            layoutParams.addRule(13);
        }
        this.avatarView.setLayoutParams(layoutParams);
    }

    public PreviewOverlayLayout(Context context) {
        super(context);
        // Inflating with this as root attaches the children, so the findViewById calls below can
        // find them.
        inflate(getContext(), 2132214646, this);
        this.primaryView = (LithoView) findViewById(2131298125);
        this.secondaryView = (LithoView) findViewById(2131299721);
        this.tertiaryView = (LithoView) findViewById(2131299327);
        this.secondaryContainer = findViewById(2131299737);
        this.tertiaryContainer = findViewById(2131299332);
        this.avatarView = (AvatarView) findViewById(2131303373);
    }
}
