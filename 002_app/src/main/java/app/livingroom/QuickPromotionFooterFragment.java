/*
 * Shows a quick promotion as a footer bar. onCreate resolves the renderer and drawable resolver
 * and takes the creative from the base fragment's model. onCreateView inflates the layout and
 * styles the primary button from a FooterStyle argument. onActivityCreated fills title, content,
 * buttons and image from the creative. The Fragment lifecycle runs these in that order, so
 * creative is set before any binding reads it, and the compact subclass differs only in layout.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.facebook.drawee.controller.ControllerListener;

public class QuickPromotionFooterFragment extends QuickPromotionBaseFragment implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.quickpromotion.ui.QuickPromotionFooterFragment";
    private static final CallerContext CALLER_CONTEXT = CallerContext.A07(QuickPromotionFooterFragment.class, "quick_promotion_interstitial");
    public TextView contentText;
    public TextView primaryButton;
    public TextView titleText;
    public DrawableResolver drawableResolver;
    public CreativeRenderer creativeRenderer;
    private ImageView dismissIcon;
    private ControllerListener renderCallback;
    private DraweeImageView imageView;
    private QuickPromotionDefinition$Creative creative;

    /**
     * Picks the layout by runtime type, so QuickPromotionCompactFooterFragment gets its own layout
     * without overriding this method.
     */
    private final int getLayoutResId() {
        int layoutResId;
        if (!(this instanceof QuickPromotionCompactFooterFragment)) {
            layoutResId = 2132279988;
        }
        else {
            layoutResId = 2132279992;
        }
        return layoutResId;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(this.getLayoutResId(), viewGroup, false);
        this.titleText = (TextView)ViewFinder2.find(inflate, 2131304602);
        this.contentText = (TextView)ViewFinder2.find(inflate, 2131297805);
        this.primaryButton = (TextView)ViewFinder2.find(inflate, 2131302546);
        this.dismissIcon = (ImageView)ViewFinder2.find(inflate, 2131298159);
        this.imageView = (DraweeImageView)ViewFinder2.find(inflate, 2131299901);
        // A no-op Fresco listener, kept in a field so the same instance is passed to the image
        // bind in onActivityCreated.
        this.renderCallback = new BaseControllerListener();
        FooterStyle footerStyle;
        final Bundle arguments = this.getArguments();
        // With no arguments, or no FooterStyle stored under the key, the button falls back to
        // FooterStyle.DEFAULT.
        if (arguments == null || (footerStyle = (FooterStyle)arguments.getSerializable(StringTable.$const$string(350))) == null) {
            footerStyle = FooterStyle.DEFAULT;
        }
        this.primaryButton.setBackgroundResource(footerStyle.backgroundResId);
        this.primaryButton.setTextColor(ColorResolver.getColor(this.getContext(), footerStyle.textColorResId));
        return inflate;
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        final View view = this.getView();
        if (view != null) {
            view.setOnTouchListener((View.OnTouchListener)new ConsumeTouchListener());
        }
        this.titleText.setText((CharSequence)this.creative.title);
        // Without body text, the content view is removed from the layout and the title may wrap
        // onto at most two lines.
        if (TextUtils.isEmpty((CharSequence)this.creative.content)) {
            this.contentText.setVisibility(View.GONE);
            this.titleText.setSingleLine(false);
            this.titleText.setMaxLines(2);
        }
        else {
            this.contentText.setText((CharSequence)this.creative.content);
        }
        // primaryAction must be non-null here, or this line throws.
        this.primaryButton.setText((CharSequence)this.creative.primaryAction.title);
        this.primaryButton.setOnClickListener((View.OnClickListener)new PromotionPrimaryClickListener(this));
        // The dismiss icon is shown only when the creative has a dismiss action; otherwise it
        // keeps the visibility set in the layout.
        if (this.creative.dismissAction != null) {
            this.dismissIcon.setImageDrawable(this.drawableResolver.getDrawable(2131235087, ColorResolver2.resolve(this.getContext(), ColorToken.DISMISS_ICON)));
            this.dismissIcon.setVisibility(View.VISIBLE);
            this.dismissIcon.setOnClickListener((View.OnClickListener)new PromotionDismissClickListener(this));
        }
        // bind reports whether an image was attached. When it was, a non-empty imageParams name
        // becomes the accessibility description. Without an image, the view is set to GONE so it
        // takes no space.
        if (this.creativeRenderer.bind(this.imageView, this.creative, CALLER_CONTEXT, this.renderCallback)) {
            final QuickPromotionDefinition$ImageParameters imageParams = this.creative.imageParams;
            if (imageParams != null) {
                final String name = imageParams.name;
                if (!Strings.isNullOrEmpty(name)) {
                    this.imageView.setContentDescription(name);
                }
            }
            this.imageView.setVisibility(View.VISIBLE);
        }
        else {
            this.imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ServiceLocator value = ServiceLocator.get(this.getContext());
        this.creativeRenderer = CreativeRenderer.getInstance(value);
        this.drawableResolver = DrawableResolver.getInstance(value);
        this.creative = super.model;
    }
}
