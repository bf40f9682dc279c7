package app.livingroom;

import android.app.Dialog;
import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import java.util.Map;

/**
 * Shows a fetched survey's pages in a dialog: each page is a template rendered into one LithoView
 * with the page's questions and answers as its state.
 */
public class SurveyHost {
    public final Context context;
    public final SurveyManager result;
    public final SurveyPageSerializer serializer = new SurveyPageSerializer();
    public final TemplateContext templateContext;
    public final LithoView lithoView;
    public final Dialog dialog;

    public SurveyHost(Context context, SurveyManager result, TemplateContext templateContext) {
        this.context = context;
        this.result = result;
        this.templateContext = templateContext;
        this.lithoView = new LithoView(context);
        this.dialog = new Dialog(context);
        this.dialog.setContentView(this.lithoView);
    }

    public static void dismiss(SurveyHost host) {
        host.dialog.dismiss();
    }

    /** Renders the page template with the given state, and shows the dialog if it is not showing. */
    public static void setupLithoView(SurveyHost host, Object template, Map state) {
        host.templateContext.getModelIdMap().mStateMap.putAll(state);
        Component component = ComponentFactoryWithData.buildComponent((ComponentProps2) template, host.templateContext, new ComponentContext(host.context));
        if (component != null) {
            host.lithoView.setComponent(component);
        }
        if (!host.dialog.isShowing()) {
            host.dialog.show();
        }
    }
}
