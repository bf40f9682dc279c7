/*
 * Shows a loading dialog, then asks the server for a reporting prompt about a user and hands the
 * answer to ReportPromptCallback2. reportUser stores the dialog in the shared dialog field before
 * sending the query. ReportDialogState and the callback read that field to dismiss the dialog or
 * replace it with the reporting flow. getInstance returns one launcher per injector context.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.Window;
import android.widget.Toast;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaAlign;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@ContextScoped
public final class GemstoneReportDialogLauncher {
    /**
     * Shared across calls and guarded by the class lock in getInstance.
     */
    private static ContextScopedInjection instanceHolder;
    public Dialog dialog;
    public ScopeSnapshot injector;

    private GemstoneReportDialogLauncher(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    /**
     * Creates the launcher only when enter reports a new scope entry, built with the scope-aware
     * injector; the holder is released on both the normal and the throwing path of the try.
     */
    public static final GemstoneReportDialogLauncher getInstance(InjectorContext injectorContext) {
        GemstoneReportDialogLauncher gemstoneReportDialogLauncher;
        synchronized (GemstoneReportDialogLauncher.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            ContextScopedInjection holder;
            try {
                if (instanceHolder.enter(injectorContext)) {
                    InjectorContext scopedContext = (InjectorContext) instanceHolder.getScopeAwareInjector();
                    ContextScopedInjection contextScopedInjection = instanceHolder;
                    contextScopedInjection.value = new GemstoneReportDialogLauncher(scopedContext);
                }
                holder = instanceHolder;
                gemstoneReportDialogLauncher = (GemstoneReportDialogLauncher) holder.value;
            } catch (Throwable th) {
                instanceHolder.release();
                throw th;
            }
            holder.release();
        }
        return gemstoneReportDialogLauncher;
    }

    public final void reportUser(Context context, String contextualMenuId, String gemstoneContentId, String findWorkerModelXfbId, String gemstoneFeatureSource, String gemstoneEntryPoint, ResultListener6 resultListener) {
        // A null user ID ends the call with a log line and a toast, before any dialog or request
        // exists.
        if (contextualMenuId == null) {
            Logger2.error("GemstoneReportDialogLauncher", "Tried to report Gemstone user with null ID");
            Toast.makeText(context, 2131825888, 1).show();
            return;
        }
        // While the request runs, the dialog holds only a LithoView built from ComponentSpec2.
        Dialog reportDialog = new Dialog(context);
        LithoView lithoView = new LithoView(context);
        ComponentBuilderCBuilderShape0_0S0100000 builder = ComponentSpec2.create(lithoView.A0K);
        builder.A1B(YogaAlign.A03);
        builder.A0H(24.0f);
        builder.A0T(24.0f);
        lithoView.setComponent((ComponentSpec2) builder.A00);
        reportDialog.setContentView(lithoView);
        Window window = reportDialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the Litho content is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        // Must be set before the request, because ReportDialogState and ReportPromptCallback2 read
        // launcher.dialog to dismiss it.
        this.dialog = reportDialog;
        reportDialog.show();
        ServiceBundle serviceBundle = (ServiceBundle) ServiceLocator.lookup(0, 8381, this.injector);
        ReportDialogState reportDialogState = new ReportDialogState(this, gemstoneFeatureSource, gemstoneEntryPoint, resultListener, context);
        String str = gemstoneFeatureSource;
        try {
            // user_id is always set; content_id and content_type are added only when non-empty, so
            // a null content ID sends just the user_id entry.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", contextualMenuId);
            if (!Strings.isNullOrEmpty(gemstoneContentId)) {
                jsonObject.put("content_id", gemstoneContentId);
            }
            if (!Strings.isNullOrEmpty(findWorkerModelXfbId)) {
                jsonObject.put("content_type", findWorkerModelXfbId);
            }
            GQLCallInputCInputShape0S0000000 contentInput = new GQLCallInputCInputShape0S0000000(280);
            String reportType;
            // GEMSTONE_MESSAGING gives GEMSTONE_THREAD, GEMSTONE_MEDIA gives GEMSTONE_CONTENT,
            // REPORT_BUTTON gives a string-table constant, and anything else gives GEMSTONE_USER.
            switch (str) {
                case "GEMSTONE_MESSAGING":
                    reportType = "GEMSTONE_THREAD";
                    break;
                case "GEMSTONE_MEDIA":
                    reportType = "GEMSTONE_CONTENT";
                    break;
                case "REPORT_BUTTON":
                    reportType = StringTable.$const$string(154);
                    break;
                default:
                    reportType = "GEMSTONE_USER";
                    break;
            }
            contentInput.A0G(reportType, 155);
            // The content metadata is sent Base64-encoded
            contentInput.A0G(Base64.encodeToString(jsonObject.toString().getBytes(), 0), 92);
            // The outer input carries the raw feature source and entry point, with the content
            // input nested inside it.
            GQLCallInputCInputShape1S0000000 queryInput = new GQLCallInputCInputShape1S0000000(197);
            queryInput.A0G(str, 98);
            queryInput.A0G(gemstoneEntryPoint, 139);
            queryInput.A0D(contentInput, 31);
            GemstoneReportMetadataQuery gemstoneReportMetadataQuery = new GemstoneReportMetadataQuery();
            gemstoneReportMetadataQuery.setParam("input", queryInput);
            gemstoneReportMetadataQuery.setParam("nt_context", ((NtContextProvider) ServiceLocator.lookup(2, 26097, serviceBundle.services)).get());
            // Futures.withTimeout fails the request if it has not completed within 15 seconds. The
            // outcome goes to ReportPromptCallback2, which shares reportDialogState, on the
            // scheduled executor looked up from the bundle.
            FutureCallbacks.addCallback(Futures.withTimeout(((GraphServiceClient) ServiceLocator.lookup(1, 27315, serviceBundle.services)).execute(GraphQLRequestFactory.create(gemstoneReportMetadataQuery)), 15L, TimeUnit.SECONDS, (ScheduledExecutorService) ServiceLocator.lookup(0, 33961, serviceBundle.services)), new ReportPromptCallback2(reportDialogState), (ScheduledExecutorService) ServiceLocator.lookup(0, 33961, serviceBundle.services));
        } catch (JSONException e) {
            // A JSON error closes the dialog and shows the toast through ReportDialogState.
            reportDialogState.dismissDialog();
        }
    }
}
