/*
 * Shows a quick promotion as a tappable toast-style footer. onCreate takes the creative and
 * resolves the renderer and drawable resolver. onCreateView only inflates the layout, and
 * onViewCreated binds title, content, dismiss icon and image. Tapping anywhere on the root view
 * runs the primary action, and the dismiss icon, when shown, handles its own clicks.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ImageParameters;
import com.facebook.drawee.controller.BaseControllerListener;

public final class QuickPromotionToastFooterFragment extends QuickPromotionBaseFragment implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.quickpromotion.ui.QuickPromotionToastFooterFragment";
    private static final CallerContext CALLER_CONTEXT = CallerContext.A07(QuickPromotionToastFooterFragment.class, "quick_promotion_interstitial");
    public DrawableResolver drawableResolver;
    public CreativeRenderer creativeRenderer;
    private QuickPromotionDefinition$Creative creative;

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.inflate(2132279991, viewGroup, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final DraweeImageView draweeImageView = (DraweeImageView)this.findViewById(2131302688);
        final TextView textView = (TextView)this.findViewById(2131302689);
        final TextView textView2 = (TextView)this.findViewById(2131302686);
        final ImageView imageView = (ImageView)this.findViewById(2131302687);
        textView.setText((CharSequence)this.creative.title);
        // Content is set without an emptiness check, so an empty content string simply leaves the
        // text view blank.
        textView2.setText((CharSequence)this.creative.content);
        // The whole root view is the click target for the primary action; there is no separate
        // primary button.
        view.setOnClickListener((View.OnClickListener)new PromotionPrimaryClickListener(this));
        // Only a creative with a dismiss action gets the icon; otherwise it keeps the layout's
        // default visibility.
        if (this.creative.dismissAction != null) {
            imageView.setImageDrawable(this.drawableResolver.getDrawable(2131235087, -1));
            imageView.setOnClickListener((View.OnClickListener)new PromotionDismissClickListener(this));
            imageView.setVisibility(View.VISIBLE);
        }
        // The controller listener is a fresh no-op instance that is not kept anywhere. A failed
        // bind leaves the image at its layout default rather than setting it to GONE.
        if (this.creativeRenderer.bind(draweeImageView, this.creative, CALLER_CONTEXT, new BaseControllerListener())) {
            final QuickPromotionDefinition$ImageParameters imageParams = this.creative.imageParams;
            if (imageParams != null) {
                final String name = imageParams.name;
                if (!Strings.isNullOrEmpty(name)) {
                    draweeImageView.setContentDescription(name);
                }
            }
            draweeImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ServiceLocator value = ServiceLocator.get(this.getContext());
        this.creativeRenderer = CreativeRenderer.getInstance(value);
        this.drawableResolver = DrawableResolver.getInstance(value);
        // creative is read from the base model here, before onViewCreated uses it.
        this.creative = super.model;
    }
}
