/*
 * Shows a template-built view in a dialog whose height comes from a chain of AnchorPosition
 * calculators. launch first finds two optional components: the one from props 36 runs right after
 * the dialog shows, and the one from props 35 runs on dismiss. It then builds the content view
 * from props 40 and wraps it in a MeasuringFrameLayout that reads topOffset. Next it derives
 * minimum and maximum heights from props and may force portrait orientation.
 * OrientationRestoringDismissListener later reverses the orientation, runs the dismiss component
 * and clears the stored view reference.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public final class TemplateDialogPresenter extends ScopedComponent {

    /**
     * 44 dp converted with the system density: a density of 3.0 gives 132 px, with fractions
     * truncated by the cast.
     */
    private static final int DEFAULT_MIN_HEIGHT = (int) (44.0f * Resources.getSystem().getDisplayMetrics().density);

    private static final TabCallbacks EMPTY_TAB_CALLBACKS = new NoopTabCallbacks();

    private ScopeSnapshot injector;

    private final ViewFactoryRegistry viewFactories;
    private final ComponentProps2 params;

    public final int topOffset;

    public TemplateDialogPresenter(InjectorContext injector, ComponentProps2 params, TemplateContext context) {
        super(params, context);
        this.injector = new ScopeSnapshot(1, injector);
        this.viewFactories = ViewFactoryRegistries.fromInjector(injector);
        this.params = params;
        // Flag 53 removes the top gap: topOffset becomes 0 instead of DEFAULT_MIN_HEIGHT.
        this.topOffset = params.getBoolean(53, false) ? 0 : DEFAULT_MIN_HEIGHT;
    }

    @Override
    public final void launch(TemplateContext context) {
        ScopedComponent scopedComponent = ComponentFactoryWithData.findComponent(this.params, 36, context);
        ScopedComponent scopedComponent2 = ComponentFactoryWithData.findComponent(this.params, 35, context);
        ComponentProps2 componentProps2 = this.params.getProps(40);
        // No tab callbacks apply to a dialog, so the fixed EMPTY_TAB_CALLBACKS are passed.
        View view = this.viewFactories.getFactory(componentProps2.getTypeName()).createView(componentProps2, context.androidContext, new ContextHolder5(context), EMPTY_TAB_CALLBACKS);
        Context androidContext = context.androidContext;
        FrameLayout layout = new MeasuringFrameLayout(this, androidContext, view);
        layout.addView(view, new ViewGroup.LayoutParams(-1, -1));
        int backgroundColor = this.params.getColor(41, 0);
        // A color of 0 means none was set, so a resource color is used instead.
        ViewTintHelper.setBackgroundColor(layout, backgroundColor == 0 ? ColorResolver.getColor(context.androidContext, 2131100043) : backgroundColor);
        BaseDialog2 dialog = new BaseDialog2(context.androidContext);
        if (dialog.getWindow() != null) {
            // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window resizes when the keyboard opens.
            dialog.getWindow().setSoftInputMode(16);
        }
        dialog.setFullscreenMode(false);
        dialog.setDimAmount(0.4f);
        // Full width, and height set by the content (-1, -2).
        dialog.setContentView(layout, new ViewGroup.LayoutParams(-1, -2));
        // Stores a WeakReference to the content view; the dismiss listener clears it.
        ActivityViewFinder.lastViewReference = new WeakReference<>(view);
        int minHeightPx = this.params.getPixelSizeOrDefault(44, 0);
        int minHeightPercent = this.params.getInt(45, 0);
        int availableHeight = ((ScreenMetrics2) ServiceLocator.getInstance(0, 10249, this.injector)).getDisplayHeight() - this.topOffset;
        int min;
        // A pixel minimum wins over a percent and is capped at availableHeight. For a percent,
        // with availableHeight 1956 and 25, min is 489; values above 100 count as 100.
        if (minHeightPx > 0) {
            min = Math.min(minHeightPx, availableHeight);
        } else if (minHeightPercent > 0) {
            min = (int) (availableHeight * (Math.min(100.0f, minHeightPercent) / 100.0f));
        } else {
            min = 0;
        }
        int maxHeightPx = this.params.getPixelSizeOrDefault(49, 0);
        int maxHeightPercent = this.params.getInt(50, 0);
        // A pixel maximum wins, then a percent turned into a fraction capped at 1.0. With neither
        // set, the calculator is null.
        AnchorPosition calculator = maxHeightPx > 0 ? new FixedHeightAnchor(maxHeightPx) : maxHeightPercent > 0 ? new FractionAnchor((Math.min(100.0f, maxHeightPercent) / 100.0f)) : null;
        if (calculator != null) {
            // An explicit maximum is further capped at maxHeight minus topOffset. Without one,
            // DefaultHeightCalculator chooses the height.
            calculator = new BoundedHeightCalculator(calculator, this.topOffset);
        } else {
            calculator = new DefaultHeightCalculator(this.topOffset);
        }
        if (min != 0) {
            layout.setMinimumHeight(min);
            // The floor wraps the whole chain, so the minimum beats the maximum: max 400 with min
            // 600 gives 600. The layout's minimum height is set as well.
            calculator = new FloorHeightCalculator(calculator, min);
        }
        dialog.setAnimation(calculator);
        // Flag 42 makes the dialog impossible to dismiss.
        dialog.setDismissable(!this.params.getBoolean(42, false));
        // Portrait is forced while shown, except on API 26 or when turned off by flag 54.
        boolean invert = (Build.VERSION.SDK_INT != 26) && !this.params.getBoolean(54, false);
        Activity activity = invert ? ContextUtils.findContextOfType(context.androidContext, Activity.class) : null;
        WeakReference weakReference = null;
        Integer num;
        // Without an activity, no orientation is saved or forced, and the null value makes the
        // listener skip restoring.
        if ((activity == null) || !invert) {
            num = null;
        } else {
            weakReference = new WeakReference(activity);
            // The current request is saved before forcing portrait (1), so the dismiss listener
            // can put it back.
            num = Integer.valueOf(activity.getRequestedOrientation());
            activity.setRequestedOrientation(1);
        }
        // The listener holds the dismiss component from props 35 and the saved orientation state.
        dialog.setOnDismissListener(new OrientationRestoringDismissListener(weakReference, invert, num, scopedComponent2));
        StateHolder5 stateHolder5 = (StateHolder5) this.params.getService(StateHolder5.class, context);
        if (stateHolder5 != null) {
            // The service found in params gets a WeakReference to the dialog.
            stateHolder5.setDialogReference(new WeakReference<>(dialog));
        }
        dialog.show();
        // The show component runs only after dialog.show().
        if (scopedComponent != null) {
            scopedComponent.perform();
        }
    }

}
