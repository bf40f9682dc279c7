/*
 * Shows a typeahead bottom sheet. launch decides whether the current activity can host it. If it
 * can, launch shows the sheet directly. If not, launch stores the model and context in the shared
 * BottomSheetStateHolder2 and starts NTCustomBottomSheetHostingActivity. showBottomSheet builds a
 * dialog whose content is a LithoView list of the model's results and records weak references to
 * the view and the dialog. It also attaches a TypeaheadBottomSheetDismissListener that owns the
 * header component.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;

import com.facebook.litho.LithoView;
import com.facebook.nativetemplates.fb.action.custombottomsheetactivitysupport.NTCustomBottomSheetHostingActivity;

import java.lang.ref.WeakReference;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class TypeaheadBottomSheetLauncher extends ScopedComponent {

    private final BottomSheetStateHolder2 stateHolder;
    private final ComponentProps2 model;

    public TypeaheadBottomSheetLauncher(InjectorContext scopeCallback, ComponentProps2 model, TemplateContext context) {
        super(model, context);
        this.stateHolder = BottomSheetStateHolder2.getInstance(scopeCallback);
        this.model = model;
    }

    public static void showBottomSheet(ComponentProps2 model, TemplateContext templateContext, BottomSheetHostingActivityRef ref) {
        Context context = templateContext.androidContext;
        ScopedComponent searchView = ComponentFactoryWithData.buildScopedComponent(model, 43, templateContext);
        // searchView is released right after the dialog is shown. header lives until dismissal,
        // because the dismiss listener releases it.
        ScopedComponent header = ComponentFactoryWithData.buildScopedComponent(model, 36, templateContext);

        BaseDialog2 searchIcon = new BaseDialog2(context);
        searchIcon.setAnimation(DialogAnimation.DEFAULT);
        // Resolved from the model. When present, it receives only a weak reference to the dialog,
        // so holding it does not keep the dialog alive.
        StateHolder5 searchViewRef = (StateHolder5) model.resolveCached(StateHolder5.class, templateContext);
        if (searchViewRef != null) {
            searchViewRef.set(new WeakReference(searchIcon));
        }

        ComponentContext componentContext = new ComponentContext(context);
        List results = model.getList(32);
        ListComponent sheet = new ListComponent();
        Component currentScope = componentContext.parentComponent;
        if (currentScope != null) {
            sheet.parentScopeKey = currentScope.globalKey;
        }

        sheet.items = results;
        // The list gets its own copy of the template context rather than the caller's.
        sheet.templateContext = templateContext.copy();
        Component.getOrCreateCommonProps(sheet).widthPercent(100.0f);

        LithoView omnibox = LithoView.A04(componentContext, sheet);
        omnibox.setBackground(new ColorDrawable(-1));
        searchIcon.setContentView(omnibox);
        // Replaces any earlier view reference. The dismiss listener sets it back to null.
        ActivityViewFinder.lastViewReference = new WeakReference(omnibox);
        searchIcon.setOnDismissListener(new TypeaheadBottomSheetDismissListener(header, ref));
        searchIcon.show();
        if (searchView != null) {
            searchView.release();
        }
    }

    @Override
    public final void launch(TemplateContext templateContext) {
        // z ends true when there is no activity, or the activity is finishing or destroyed. Before
        // API 17 isDestroyed cannot be called, so even a live, non-finishing activity counts as
        // unusable there.
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(templateContext.androidContext, Activity.class);
        boolean z = true;
        if (activity != null && !activity.isFinishing()) {
            if (Build.VERSION.SDK_INT >= 17) {
                z = activity.isDestroyed();
            } else {
                z = true;
            }
        }

        // Without a live activity the sheet is shown from a dedicated hosting activity
        if (z) {
            BottomSheetStateHolder2 bottomSheetStateHolder = this.stateHolder;
            bottomSheetStateHolder.model = this.model;
            bottomSheetStateHolder.templateContext = templateContext;
            IntentLauncher.start(new Intent(templateContext.androidContext, NTCustomBottomSheetHostingActivity.class), templateContext.androidContext);
        } else {
            // The null ref tells the dismiss listener not to finish any activity.
            TypeaheadBottomSheetLauncher.showBottomSheet(this.model, templateContext, null);
        }
    }
}
