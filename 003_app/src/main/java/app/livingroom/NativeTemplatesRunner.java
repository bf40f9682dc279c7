/*
 * Runs a JS module against native template state and writes its result back. execute first
 * resolves each companion state id to its value, indexes follow-up action props by id, and gathers
 * form data. It then enters the global scope of a JS context that stateHost creates once and
 * reuses. Inside that scope it installs bridge globals once per bridge module, evaluates the init
 * scripts and then the main scripts, and calls the function returned by require(jsModule) with
 * state, forms and extras. It finishes by evaluating the end scripts. The JSON result is mapped
 * back to state ids and applied in one store batch, followed by the follow-up actions JS queued on
 * the static JsBridgeModule.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.java2js.JSContext;
import com.facebook.java2js.JSException;
import com.facebook.java2js.JSExecutionScope;
import com.facebook.java2js.JSValue;
import com.facebook.java2js.LocalJSRef;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class NativeTemplatesRunner extends ScopedComponent {
    /**
     * Within execute it is read only to look up the error reporter when JS throws.
     */
    public ScopeSnapshot injectionContext;

    /**
     * Process-wide bridge module; its globalsInstalled flag, bundleName, debugEnabled and
     * pendingFollowUps are read and overwritten by each execute.
     */
    public final JsBridgeModule jsBridgeModule;

    /**
     * Its value is written to the bridge module's bundleName before every JS run.
     */
    public final Provider viewerContextProvider;

    /**
     * Holds the JS context, created on the first execute and reused after, so globals set by
     * earlier scripts stay visible.
     */
    private final NativeTemplateStateHost stateHost;

    public final ComponentProps2 componentProps;

    public NativeTemplatesRunner(InjectorContext context, ComponentProps2 props, TemplateContext templateContext) {
        super(props, templateContext);
        this.injectionContext = new ScopeSnapshot(0, context);

        // The bridge module is shared and created once under the application injector.
        if (JsBridgeModule.instance == null) {
            synchronized (JsBridgeModule.class) {
                // Creation happens only when acquire returns a guard; otherwise the field below
                // copies whatever instance currently holds.
                ScopeGuard guard = ScopeGuard.acquire(JsBridgeModule.instance, context);
                if (guard != null) {
                    try {
                        InjectorContext applicationInjectorContext = context.getApplicationInjector();
                        JsBridgeModule.instance = new JsBridgeModule(applicationInjectorContext);
                    } finally {
                        // Released in finally so the guard is freed even if the module constructor
                        // throws.
                        guard.release();
                    }
                }
            }
        }
        this.jsBridgeModule = JsBridgeModule.instance;

        this.stateHost = NativeTemplateStateHost.forInjector(context);
        this.viewerContextProvider = UserIdProvider.create(context);
        this.componentProps = props;
    }

    /**
     * Accepts a provider wrapping the list or the list itself; any other non-null type throws
     * ClassCastException, and an absent prop yields null, which evaluateScripts treats as no
     * scripts.
     */
    private static ImmutableList getModules(ComponentProps2 props, TemplateContext context, int prop) {
        final Object value = props.getObject(prop, context);
        if (value instanceof ImmutableListProvider) {
            return ((ImmutableListProvider)value).getItems3();
        } if (value != null) {
            return (ImmutableList) value;
        } else {
            return null;
        }
    }

    /**
     * Scripts run in list order in the shared context under one source name, each from field 3401
     * of its module; null or empty scripts are skipped.
     */
    private static void evaluateScripts(JSContext jsContext, ImmutableList modules) {
        if (modules != null) {
            String script;
            for (Iterator iterator = modules.iterator(); iterator.hasNext();) {
                script = ((GSTModelShape1S0000000) iterator.next()).A4R(3401);
                if (script != null && script.length() != 0) {
                    jsContext.evaluateSourceCode(script.getBytes(), "NTStateUtil");
                }
            }
        }
    }

    @Override
    public final void execute(final TemplateContext context) {
        try {
            final NativeTemplateStateHost stateHost = this.stateHost;
            Context androidContext = context.context;
            if (stateHost.jsContext == null) {
                stateHost.jsContext = NativeTemplateStateHost.createJsContext(context, androidContext);
            }
            final JSContext jsContext = stateHost.jsContext;
            final ExperimentsProvider experiments = context.experiments();
            // Marker 5 is cancelled on the missing-state and JS-error returns and ended after a
            // run that completes.
            experiments.startMarker(5, this.componentProps);

            final String companion = this.componentProps.getString(45);
            final List propsList = this.componentProps.getList(46);
            final String formAttributesJson = this.componentProps.getString(35);
            final String extras = this.componentProps.getString(43);
            final String jsModule = this.componentProps.getString(42);
            final boolean debug = this.componentProps.getBoolean(41, false);
            experiments.addAnnotation(5, this.componentProps, "callsite", context.callSite);
            experiments.addAnnotation(5, this.componentProps, "js_module", jsModule);
            final ImmutableList initModules = getModules(this.componentProps, context, 38);
            final ImmutableList endModules = getModules(this.componentProps, context, 40);
            final ImmutableList modules = getModules(this.componentProps, context, 36);
            // A non-empty main module list is required before any state is read.
            TemplateAssertions.checkState((modules != null && modules.size() > 0), "Expected at least one JS module.");

            // companion maps JS-side keys to state ids; the same map translates result keys back
            // after the run.
            final Map<String, String> stateAttributes = TemplateAssertions.parseMap(companion);
            final Map<String, String> formAttributes = TemplateAssertions.parseMap(formAttributesJson);
            final Map<String, Object> extrasMap = TemplateAssertions.parseMap(extras);
            final Map<String, Object> stateValues = new HashMap<>();
            Iterator iterator;
            for (iterator = stateAttributes.entrySet().iterator(); iterator.hasNext();) {
                final Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                final String key = entry.getKey();
                final String companionId = entry.getValue();
                // One unresolved state id aborts the whole run before any JS executes.
                TemplateStateValue nativeStateHolder = ModelIdMap.findState(context.getState(), companionId, context, true);
                if (nativeStateHolder == null) {
                    experiments.cancelMarker(5, this.componentProps);
                    return;
                } else {
                    final Object state = nativeStateHolder.getValue();
                    stateValues.put(key, state);
                }
            }

            final Map<String, Object> propsMap = new HashMap<>();
            // Follow-up action props are keyed by their string prop 35; a later entry with the
            // same id replaces the earlier one.
            for (final Iterator<ComponentProps2> propsIterator = propsList.iterator(); propsIterator.hasNext();) {
                final ComponentProps2 props = propsIterator.next();
                propsMap.put(props.getString(35), props.getProps(32));
            }

            experiments.markPoint(5, this.componentProps, "prep_state");
            Map<String, Object> forms = new HashMap<>();
            for (iterator = formAttributes.entrySet().iterator(); iterator.hasNext();) {
                final Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                final String key = entry.getKey();
                final String formId = entry.getValue();
                final ComponentProps2 formProps = context.store.getNodeByKey(formId, context);
                Map<String, Object> formData;
                // A missing form is reported but not fatal; JS still sees its key, with an empty
                // map.
                if (formProps == null) {
                    context.reportError(new IllegalStateException(String.format("Error while invoking JS: Cannot find form with id \"%s\". See https://links.example/nt_state_debug for tips to resolve this bug.", formId)));
                    formData = Collections.emptyMap();
                } else {
                    formData = ModelTreeUtil.collectToMap(formProps, context);
                }

                forms.put(key, formData);
            }
            experiments.markPoint(5, this.componentProps, "prep_forms");

            String resultsJson = null;
            try {
                // The global scope is entered once around all JS work and closed in finally,
                // including when a JSException escapes.
                JSExecutionScope jsScope = jsContext.mGlobalScope;
                jsScope.enter();

                try {
                    final LocalJSRef nativeStateValues = NativeMapEncoder.encode(jsScope, stateValues);
                    // Extras are encoded only when their JSON string was given; otherwise JS
                    // receives null as the third argument.
                    final LocalJSRef nativeExtrasMap = extras != null ? NativeMapEncoder.encode(jsScope, extrasMap) : LocalJSRef.wrapNull();
                    final LocalJSRef formsMap = NativeMapEncoder.encode(jsScope, forms);

                    // Exposes the native action queue and logger to JS once per bridge module.
                    JsBridgeModule module = jsBridgeModule;
                    // An existing NativeTemplatesStateUtil object is extended, otherwise a new one
                    // is created, and either way it is written back to the global; a console
                    // defined by earlier scripts is kept and only its log is replaced.
                    if (!module.globalsInstalled) {
                        JSExecutionScope global = jsContext.mGlobalScope;
                        LocalJSRef component = jsContext.getGlobalObject(global).getPropertyByName(global, LocalJSRef.makeJavaScriptString(global, "NativeTemplatesStateUtil"));
                        if (component.isUndefined() || component.isNull()) {
                            component = new LocalJSRef(LocalJSRef.createJavaScriptObject(global.jsContext.mNativeCtx));
                        }

                        component.setPropertyByName(global, LocalJSRef.makeJavaScriptString(global, "enqueueAction"), LocalJSRef.wrapJavaObject(global, module.enqueueActionHandler));
                        jsContext.getGlobalObject(global).setPropertyByName(global, LocalJSRef.makeJavaScriptString(global, "NativeTemplatesStateUtil"), component);

                        global = jsContext.mGlobalScope;
                        component = jsContext.getGlobalObject(global).getPropertyByName(global, LocalJSRef.makeJavaScriptString(global, "console"));
                        if (component.isUndefined()) {
                            component = new LocalJSRef(LocalJSRef.createJavaScriptObject(global.jsContext.mNativeCtx));
                            jsContext.getGlobalObject(global).setPropertyByName(global, LocalJSRef.makeJavaScriptString(global, "console"), component);
                        }

                        component.setPropertyByName(global, LocalJSRef.makeJavaScriptString(global, "log"), LocalJSRef.wrapJavaObject(global, module.logger));
                        // The flag lives on the shared bridge module rather than on the JS
                        // context.
                        module.globalsInstalled = true;
                    }
                    JsBridgeModule jsBridgeModule = this.jsBridgeModule;
                    // Both values are overwritten on every run, so they reflect the latest runner
                    // to use the module.
                    jsBridgeModule.bundleName = (String) viewerContextProvider.get();
                    jsBridgeModule.debugEnabled = debug;


                    // The order is init scripts, main scripts, the required entry function, then
                    // end scripts; the end scripts run only if nothing before them threw.
                    evaluateScripts(jsContext, initModules);
                    experiments.markPoint(5, this.componentProps, "js_setup");
                    evaluateScripts(jsContext, modules);
                    experiments.markPoint(5, this.componentProps, "load_modules");

                    final LocalJSRef component2 = jsContext.getGlobalObject(jsScope);
                    final LocalJSRef require = component2.getPropertyByName(jsScope, LocalJSRef.makeJavaScriptString(jsScope, "require"));
                    // The value returned by require is itself called, with state values, forms and
                    // extras in that order.
                    final LocalJSRef module2 = require.call(jsScope, LocalJSRef.makeJavaScriptString(jsScope, jsModule));
                    final LocalJSRef function = module2;
                    final JSValue escaped = function.call(jsScope, nativeStateValues, formsMap, nativeExtrasMap).escape(jsScope);
                    // The result is serialized to JSON inside its own scope; when escape gives
                    // null, resultsJson stays null and all state updates below are skipped.
                    if (escaped != null) {
                        JSExecutionScope resultScope = escaped.mScope;
                        resultScope.enter();

                        try {
                            resultsJson = escaped.toJSONNative();
                        } finally {
                            resultScope.close();
                        }
                    }

                    experiments.markPoint(5, this.componentProps, "run_function");
                    evaluateScripts(jsContext, endModules);
                    experiments.markPoint(5, this.componentProps, "js_teardown");
                } finally {
                    jsScope.close();
                }
            } catch (JSException e) {
                final ErrorReporter7 reporter = (ErrorReporter7) InjectorLookup.getInstance(16967, injectionContext);
                if (debug) {
                    try {
                        JsBridgeModule.logEvent(jsBridgeModule, "exception", e.getMessage());
                    } catch (Exception e2) {
                        context.reportError(e2);
                    }
                }
                reporter.reportException(e);
                experiments.cancelMarker(5, this.componentProps);
                return;
            }

            // For example, companion {"count":"s1"} and result {"count":5} give the update
            // {"s1":5}; a result key absent from companion is stored under a null key.
            if (resultsJson != null) {
                final Map<String, Object> results = TemplateAssertions.parseMap(resultsJson);
                final HashMap<String, Object> stateUpdates = new HashMap<>(results.size());
                // The JS result is keyed like the state attributes; map it back to state ids.
                for (final Map.Entry<String, Object> entry : results.entrySet()) {
                    final String stateId = stateAttributes.get(entry.getKey());
                    stateUpdates.put(stateId, entry.getValue());
                }
                // State writes and follow-up actions share one update batch, ended in finally even
                // if an action throws.
                context.store.beginUpdates();
                try {
                    context.getState().applyStateValues(stateUpdates, context);
                    experiments.markPoint(5, this.componentProps, "update_states");

                    final JsBridgeModule module = this.jsBridgeModule;
                    // The queue is copied and then cleared before the actions run, so anything
                    // enqueued while they run stays queued for a later run.
                    final List<String> actions = module.pendingFollowUps.isEmpty() ?
                        Collections.emptyList() :
                        new LinkedList<>(module.pendingFollowUps);

                    module.pendingFollowUps.clear();
                    for (String action : actions) {
                        // An unknown action id is reported and skipped; the remaining actions
                        // still run.
                        final ComponentProps2 actionProps = (ComponentProps2) propsMap.get(action);
                        if (actionProps != null) {
                            ComponentFactoryWithData.forComponent(actionProps, context).run();
                        } else {
                            context.reportError(new IllegalStateException(String.format("Unknown followup action %s enqueued in js.", action)));
                        }
                    }
                    experiments.markPoint(5, this.componentProps, "follow_up_actions");
                } finally {
                    context.store.endUpdates();
                }
            }
            experiments.endMarker(5, this.componentProps);
        } catch (Exception e) {
            context.reportError(new RuntimeException("Error initializing JS VM", e));
        }
    }
}
