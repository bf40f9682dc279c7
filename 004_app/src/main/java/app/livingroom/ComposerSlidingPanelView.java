/*
 * Sliding panel that hosts a LithoView and animates its hide with a spring. It starts GONE with
 * the spring at 0. hide sends the spring to 0 with clamping and tells the hide listener, which
 * logs, clears a model flag, refocuses the composer text and finishes editing.
 * SlidingPanelSpringListener, added on attach, fades the panel while it hides and sets it GONE
 * once the spring rests at 0. The panel is sized to sit below an anchor view in its parent.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.litho.LithoView;

public class ComposerSlidingPanelView extends ContentViewBase {
    public boolean hiding;
    public ViewListener hideListener;
    public LithoView lithoView;
    public Spring spring;
    public SpringSystem springSystem;
    public int topInset;

    public ComposerSlidingPanelView(Context context) {
        super(context);
        this.hideListener = null;
        this.initView();
    }

    public ComposerSlidingPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hideListener = null;
        this.initView();
    }

    public ComposerSlidingPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.hideListener = null;
        this.initView();
    }

    /**
     * The spring is created with config values 40.0 and 7.0, with its value and target both at 0,
     * so it begins at rest.
     */
    private void initView() {
        this.springSystem = SpringSystem.get(ServiceLocator.get(this.getContext()));
        ((ContentViewBase) this).setContentView(2132215536);
        this.lithoView = (LithoView) ViewFinder.findById(this, 2131296315);
        Spring spring = this.springSystem.createSpring();
        spring.setSpringConfig(SpringConfig3.create(40.0, 7.0));
        spring.setCurrentValue(0.0);
        spring.setEndValue(0.0);
        spring.start();
        this.spring = spring;
        // The panel starts hidden, with the spring resting at 0.
        this.setVisibility(View.GONE);
    }

    /**
     * hiding lets the spring listener apply alpha during the animation; overshoot clamping keeps
     * the value from going past 0.
     */
    public final void hide() {
        boolean enabled = true;
        this.hiding = enabled;
        Spring spring = this.spring;
        spring.overshootClamped = enabled;
        this.spring.setEndValue(0.0);
        ViewListener listener = this.hideListener;
        // Without a hide listener only the animation runs, and the model and focus are left
        // unchanged.
        if (listener != null) {
            ComposerController composer = listener.binder.composer;
            ComposerLogger2 logger = (ComposerLogger2) ServiceLocator.getIndexed(13, 9782, composer.injectionContext);
            composer = listener.binder.composer;
            Object composerModel = composer.componentRegistry.getComposerModel();
            String session = ((ComposerModelImpl) composerModel).getSessionId();
            logger.logEvent(101, session);
            composer = listener.binder.composer;
            ComposerModelEditor mModelEditor = (ComposerModelEditor) composer.transitionFactory.createPrimaryTransition(ComposerController.MODEL_EDITOR_KEY);
            // Flag five is cleared and published through notifyDataChanged before focus moves and
            // editing finishes.
            mModelEditor.setFlagFive(false);
            ((DataChangeNotifier) mModelEditor).notifyDataChanged();
            composer = listener.binder.composer;
            ComposerTextHolder textHolder = composer.textHolder;
            // Focus returns to the text view only when a text holder exists.
            if (textHolder != null) {
                textHolder.textView.requestFocus();
            }
            composer = listener.binder.composer;
            ComposerController.finishEditing(composer);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A click on the panel itself hides it, and the spring listener added here drives its
        // alpha, visibility and position.
        HideOnClickListener listener = new HideOnClickListener(this);
        this.setOnClickListener(listener);
        Spring spring = this.spring;
        SlidingPanelSpringListener springListener = new SlidingPanelSpringListener(this);
        spring.addListener(springListener);
    }

    @Override
    public final void onDetachedFromWindow() {
        Spring spring = this.spring;
        // Deregisters the spring's system when the panel leaves the window; a null spring is
        // skipped.
        if (spring != null) {
            spring.springSystem.deregister();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onMeasure(int vw, int vh) {
        int topInset = 0;
        // The inset is read from the anchor's bottom once and cached, and a cached value of zero
        // makes the next measure look it up again. The parent must contain the anchor view, or
        // findViewById returns null and getBottom throws.
        if (this.topInset == 0) {
            ViewParent parent = this.getParent();
            View anchorView = ((View) parent).findViewById(2131297710);
            topInset = anchorView.getBottom();
            this.topInset = topInset;
        }
        super.onMeasure(vw, vh);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        topInset = this.topInset;
        // The panel is shortened by the inset and moved down by it: with a measured height of 1800
        // and an anchor bottom of 200, it is 1600 tall at y 200.
        this.setMeasuredDimension(width, height - topInset);
        float y = (float) this.topInset;
        this.setY(y);
    }

    public void setOnHideListener(ViewListener listener) {
        this.hideListener = listener;
    }
}
