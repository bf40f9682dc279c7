/*
 * Renders a quick promotion creative as a full interstitial card. onCreate takes the creative and
 * services, and onCreateView picks a layout from the template, finds the views and registers a
 * ButtonLayoutListener on the button container. onActivityCreated fills text, image, buttons,
 * dismiss control, social context and footer, and limitLines carries the template's line-limit
 * choice between those two steps. When the social context lists friends, a fetch starts through
 * the fragment's own FriendsLoader, with a FacesLoadCallback stored on it and the pending future
 * kept. onDestroyView unregisters the layout listener and cancels that future.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Attribute;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ImageParameters;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$SocialContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$TemplateType;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;

public final class QuickPromotionInterstitialFragment extends QuickPromotionBaseFragment implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.quickpromotion.ui.QuickPromotionInterstitialFragment";
    private static final CallerContext CALLER_CONTEXT = CallerContext.A07(QuickPromotionInterstitialFragment.class, "quick_promotion_interstitial");
    public Button primaryButton;
    public Button secondaryButton;
    /**
     * Public so that ButtonLayoutListener can widen it or stack its children.
     */
    public LinearLayout buttonContainer;
    public TextView contentText;
    public TextView socialContextText;
    public TextView titleText;
    public AnalyticsTagger impressionLogger;
    public FaceStripView friendFaces;
    public CreativeRenderer creativeRenderer;
    public FriendsLoader friendsLoader;
    /**
     * Public because ButtonLayoutListener reads its template, secondary action and template
     * parameters.
     */
    public QuickPromotionDefinition$Creative creative;
    private ImageButton dismissButton;
    private ControllerListener renderCallback;
    private DraweeImageView imageView;
    /**
     * Absent when the inflated layout has no separate container for the secondary action, so it is
     * checked with isPresent before use.
     */
    private Optional secondaryActionContainer;
    /**
     * Also optional, because not every layout includes a footer text view.
     */
    private Optional footerText;
    /**
     * Set in onCreateView from the template and false only for the ordinal-8 template. When true,
     * onActivityCreated caps title or content lines from integer resources.
     */
    private boolean limitLines;
    /**
     * Created once per fragment so the same instance can be removed in onDestroyView. It only
     * reads fields when a layout pass fires, so building it before the views exist causes no
     * problem.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ButtonLayoutListener(this);

    /**
     * Turns the button row into a column with the primary button on top: it is removed and
     * re-added at index 0.
     * The secondary button's right margin is cleared so both buttons end on the same edge. The
     * listener can call this on every layout pass, and repeating it gives the same result.
     */
    public static void stackButtonsVertically(final QuickPromotionInterstitialFragment quickPromotionInterstitialFragment) {
        quickPromotionInterstitialFragment.buttonContainer.setOrientation(LinearLayout.VERTICAL);
        quickPromotionInterstitialFragment.buttonContainer.removeView(quickPromotionInterstitialFragment.primaryButton);
        quickPromotionInterstitialFragment.buttonContainer.addView(quickPromotionInterstitialFragment.primaryButton, 0);
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) quickPromotionInterstitialFragment.primaryButton.getLayoutParams();
        layoutParams.gravity = Gravity.RIGHT;
        quickPromotionInterstitialFragment.primaryButton.setLayoutParams((ViewGroup.LayoutParams) layoutParams);
        final LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) quickPromotionInterstitialFragment.secondaryButton.getLayoutParams();
        layoutParams2.gravity = Gravity.RIGHT;
        layoutParams2.rightMargin = 0;
        quickPromotionInterstitialFragment.secondaryButton.setLayoutParams((ViewGroup.LayoutParams) layoutParams2);
    }

    /**
     * True when either button's text wraps onto more than one line. TextView.getLayout returns
     * null before the view is laid out, so this is called from the layout callback. It is called
     * only when a titled secondary action has made the secondary button visible.
     */
    public static boolean hasMultilineButton(final QuickPromotionInterstitialFragment quickPromotionInterstitialFragment) {
        return quickPromotionInterstitialFragment.primaryButton.getLayout().getLineCount() > 1 || quickPromotionInterstitialFragment.secondaryButton.getLayout().getLineCount() > 1;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final QuickPromotionDefinition$TemplateType template = this.creative.template;
        int layoutResId;
        // The layout is chosen by the ordinal of the creative's template type
        switch (template.ordinal()) {
            // Ordinals 7 and 10 share one layout. Only ordinal 8 turns line limits off; every
            // other branch, including default, turns them on.
            case 7:
            case 10:
                layoutResId = 2132279986;
                this.limitLines = true;
                break;
            case 8:
                layoutResId = 2132215613;
                this.limitLines = false;
                break;
            case 9:
                layoutResId = 2132279987;
                this.limitLines = true;
                break;
            case 11:
                layoutResId = 2132279990;
                this.limitLines = true;
                break;
            default:
                layoutResId = 2132279989;
                this.limitLines = true;
                break;
        }
        final View inflate = layoutInflater.inflate(layoutResId, viewGroup, false);
        this.primaryButton = (Button)ViewFinder2.find(inflate, 2131297198);
        this.secondaryButton = (Button)ViewFinder2.find(inflate, 2131297200);
        this.dismissButton = (ImageButton)ViewFinder2.find(inflate, 2131297204);
        this.titleText = (TextView)ViewFinder2.find(inflate, 2131304602);
        this.contentText = (TextView)ViewFinder2.find(inflate, 2131297805);
        (this.socialContextText = (TextView)ViewFinder2.find(inflate, 2131303889)).setVisibility(View.GONE);
        (this.friendFaces = (FaceStripView)ViewFinder2.find(inflate, 2131298941)).setVisibility(View.GONE);
        (this.buttonContainer = (LinearLayout)ViewFinder2.find(inflate, 2131297269)).getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
        // The social context line and face strip were hidden just above until data arrives.
        // MESSENGER_CARD binds the image to a different view and draws friend faces as circles.
        if (QuickPromotionDefinition$TemplateType.MESSENGER_CARD.equals(template)) {
            this.imageView = (DraweeImageView)ViewFinder2.find(inflate, 2131301043);
            this.friendFaces.setShowRoundFaces(true);
        }
        else {
            this.imageView = (DraweeImageView)ViewFinder2.find(inflate, 2131302684);
        }
        // No-op image listener, used for the bind in onActivityCreated and cleared in
        // onDestroyView.
        this.renderCallback = new BaseControllerListener();
        if (QuickPromotionDefinition$TemplateType.CARD_WITH_HEADER.equals(template)) {
            final View find = ViewFinder2.find(inflate, 2131297376);
            // The header is styled only for CARD_WITH_HEADER with a color_scheme parameter.
            // Without the key, the header keeps its layout default. yellow tints and shows it,
            // while clear or any other value hides it.
            if (inflate != null && this.creative != null && this.creative.templateParameters != null && this.creative.templateParameters.containsKey("color_scheme")) {
                switch ((String)this.creative.templateParameters.get("color_scheme")) {
                    case "yellow": {
                        // mutate gives this view its own drawable state, so recoloring it does not
                        // change other views sharing the same background resource.
                        final GradientDrawable gradientDrawable = (GradientDrawable)((GradientDrawable)find.getBackground()).mutate();
                        gradientDrawable.setColor(ColorResolver.resolve(this.getContext(), 2131099844));
                        find.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "clear":
                    default: {
                        find.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }
        // findOptional lets layouts without these views inflate normally; onActivityCreated checks
        // isPresent before touching them.
        this.secondaryActionContainer = ViewFinder2.findOptional(inflate, 2131297194);
        this.footerText = ViewFinder2.findOptional(inflate, 2131299319);
        // Tags the root view with the interstitial's analytics name and this fragment.
        this.impressionLogger.tagView(inflate, "quick_promotion_interstitial", this);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        // The listener is removed first so that no later layout pass runs ButtonLayoutListener
        // against views being torn down.
        this.buttonContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
        super.onDestroyView();
        this.renderCallback = null;
        final FriendsLoader friendsLoader = this.friendsLoader;
        // cancel(true) may interrupt a fetch still running. Clearing the field makes a second
        // destroy leave the loader untouched.
        final CancellableFuture2 pendingFuture = friendsLoader.pendingFuture;
        if (pendingFuture != null) {
            pendingFuture.cancel(true);
            friendsLoader.pendingFuture = null;
        }
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        this.titleText.setText((CharSequence)this.creative.title);
        if (TextUtils.isEmpty((CharSequence)this.creative.content)) {
            this.contentText.setVisibility(View.GONE);
        }
        else {
            this.contentText.setText((CharSequence)this.creative.content);
        }
        // If an image is attached, it is sized and content lines are capped. Otherwise the image
        // is hidden, title lines are capped and content becomes scrollable.
        if (this.creativeRenderer.bind(this.imageView, this.creative, CALLER_CONTEXT, this.renderCallback)) {
            final QuickPromotionDefinition$ImageParameters imageParams = this.creative.imageParams;
            if (imageParams != null) {
                final String name = imageParams.name;
                if (!Strings.isNullOrEmpty(name)) {
                    this.imageView.setContentDescription(name);
                }
            }
            if (QuickPromotionDefinition$TemplateType.MESSENGER_CARD.equals(this.creative.template)) {
                this.imageView.getHierarchy().setActualImageScaleType(ImageScaleType.MESSENGER_CARD);
            }
            else {
                this.imageView.getHierarchy().setActualImageScaleType(ImageScaleType.STANDARD);
            }
            // The image is forced square: computeImageSize yields one side length from the DEFAULT
            // image parameters and the creative, used for both width and height.
            final QuickPromotionDefinition$ImageParameters imageParameters = CreativeRenderer.getImageParameters(this.creative, IntegerConstants.DEFAULT);
            final int computeImageSize = this.creativeRenderer.computeImageSize(imageParameters, this.creative);
            final ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            layoutParams.width = computeImageSize;
            layoutParams.height = computeImageSize;
            this.imageView.setLayoutParams(layoutParams);
            if (this.limitLines) {
                this.contentText.setMaxLines(this.getResources().getInteger(2131361836));
            }
            this.imageView.setVisibility(View.VISIBLE);
        }
        else {
            if (this.limitLines) {
                TextView textView;
                Resources resources;
                int maxLinesResId;
                // The title cap comes from one of two integer resources, depending on whether the
                // creative has a social context.
                if (this.creative.socialContext == null) {
                    textView = this.titleText;
                    resources = this.getResources();
                    maxLinesResId = 2131361840;
                }
                else {
                    textView = this.titleText;
                    resources = this.getResources();
                    maxLinesResId = 2131361839;
                }
                textView.setMaxLines(resources.getInteger(maxLinesResId));
            }
            // ScrollingMovementMethod lets content that overflows its lines be scrolled by touch
            // instead of being cut off.
            this.contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
            this.imageView.setVisibility(View.GONE);
        }
        this.primaryButton.setText((CharSequence)this.creative.primaryAction.title);
        this.primaryButton.setOnClickListener((View.OnClickListener)new PromotionPrimaryClickListener(this));
        final QuickPromotionDefinition$Action secondaryAction = this.creative.secondaryAction;
        // Same test as ButtonLayoutListener: a secondary action counts only if it has a non-empty
        // title.
        final int hasSecondaryAction = (secondaryAction != null && !Strings.isNullOrEmpty(secondaryAction.title)) ? 1 : 0;
        if (hasSecondaryAction != 0) {
            this.secondaryButton.setText((CharSequence)secondaryAction.title);
            this.secondaryButton.setOnClickListener((View.OnClickListener)new SecondaryButtonClickListener(this));
            this.secondaryButton.setVisibility(View.VISIBLE);
        }
        else {
            this.secondaryButton.setVisibility(View.GONE);
            // When the layout has a separate container for the secondary action, that container is
            // hidden too, so no empty space remains.
            if (this.secondaryActionContainer.isPresent()) {
                ((View)this.secondaryActionContainer.get()).setVisibility(View.GONE);
            }
        }
        final Set attributes = super.attributesHolder.attributes;
        // A null attribute set is treated as empty, so IS_UNCANCELABLE is then absent.
        final int isUncancelable = (attributes == null ? Collections.EMPTY_SET : attributes).contains(QuickPromotionDefinition$Attribute.IS_UNCANCELABLE) ? 1 : 0;
        // Worked cases: not uncancelable with no dismiss action and no secondary action shows the
        // dismiss button. Not uncancelable with only a secondary action hides it. IS_UNCANCELABLE
        // always hides it.
        if (isUncancelable == 0 && (this.creative.dismissAction != null || hasSecondaryAction == 0)) {
            this.dismissButton.setOnClickListener((View.OnClickListener)new PromotionDismissClickListener(this));
            this.dismissButton.setVisibility(View.VISIBLE);
        }
        else {
            this.dismissButton.setVisibility(View.GONE);
        }
        final QuickPromotionDefinition$SocialContext socialContext = this.creative.socialContext;
        if (socialContext != null) {
            // An empty social context text hides the line, even when friend faces are still
            // loaded.
            if (TextUtils.isEmpty((CharSequence)socialContext.text)) {
                this.socialContextText.setVisibility(View.GONE);
            }
            else {
                this.socialContextText.setText((CharSequence)this.creative.socialContext.text);
                this.socialContextText.setVisibility(View.VISIBLE);
            }
            final List friendIds = this.creative.socialContext.friendIds;
            // Faces are cleared and set INVISIBLE rather than GONE, so their space is held
            // while loading. The callback is set before the fetch is submitted. The future is kept
            // so onDestroyView can cancel it.
            if (friendIds != null && !friendIds.isEmpty()) {
                this.friendFaces.setFaces(null);
                this.friendFaces.setVisibility(View.INVISIBLE);
                final FriendsLoader friendsLoader = this.friendsLoader;
                final FacesLoadCallback facesCallback = new FacesLoadCallback(this);
                friendsLoader.facesCallback = facesCallback;
                final ListenableFuture listenableFuture = friendsLoader.executor.submit(new FriendsFetchTask(friendsLoader, friendIds));
                final FriendsFetchCallback callback = new FriendsFetchCallback(friendsLoader);
                FutureCallbacks.addCallback(listenableFuture, callback, friendsLoader.callbackExecutor);
                friendsLoader.pendingFuture = new CancellableFuture2(listenableFuture, callback);
            }
        }
        // The footer needs both the optional view and non-empty footer text; otherwise any
        // existing footer view is hidden.
        if (this.footerText.isPresent() && !TextUtils.isEmpty((CharSequence)this.creative.footer)) {
            ((TextView)this.footerText.get()).setText((CharSequence)this.creative.footer);
            final Drawable drawable = this.getResources().getDrawable(2132149966);
            // setCompoundDrawables draws nothing until bounds are set. Width comes from a
            // dimension resource and height stays intrinsic. The drawable goes in the top slot,
            // above the text.
            drawable.setBounds(0, 0, this.getResources().getDimensionPixelSize(2132082739), drawable.getIntrinsicHeight());
            ((TextView)this.footerText.get()).setCompoundDrawables((Drawable)null, drawable, (Drawable)null, (Drawable)null);
            ((TextView)this.footerText.get()).setVisibility(View.VISIBLE);
        }
        else {
            if (this.footerText.isPresent()) {
                ((TextView)this.footerText.get()).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final ServiceLocator value = ServiceLocator.get(this.getContext());
        this.creativeRenderer = CreativeRenderer.getInstance(value);
        this.friendsLoader = new FriendsLoader(value);
        this.impressionLogger = AnalyticsTagger.getInstance(value);
        // friendsLoader is created per fragment, so its pending future belongs to this fragment
        // alone. creative is read from the base model before any view callback uses it.
        this.creative = super.model;
    }
}
