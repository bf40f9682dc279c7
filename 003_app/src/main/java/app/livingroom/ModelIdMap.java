/*
 * Indexes one template context's nodes by their string 33 (mMap) and by client id (mClientMap),
 * and holds named state values and client-defined state names. Node indices are filled lazily: the
 * first getNodeById call, or the store's findNodeByKey, runs registerNodes, which visits the root
 * children with a ModelIdMapBinder that feeds registerNode. State lookups in findState climb the
 * parent chain and, at the root, scan every context in the store's snapshot. loadInitialStates and
 * applyStateValues both go through findState, so they can reach state owned by other contexts.
 */
package app.livingroom;

import android.util.SparseArray;

import X._002;

import com.facebook.common.stringformat.StringFormatUtil;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ModelIdMap {
    public static final AtomicInteger nextId = new AtomicInteger();
    /**
     * Client id to node; registerNode skips id 0, so 0 is never a key here.
     */
    public final SparseArray mClientMap = new SparseArray();
    public final Map mClientDefinedStateMap = new HashMap();
    /**
     * Filled by registerNode from each node's string 33 and read by
     * UniversalTemplateContextStore.findNodeByKey after lazy registration.
     */
    public final Map mMap = new _002();
    /**
     * State values by key, including values that findState copied in from other contexts.
     */
    public final Map mStateMap = Collections.synchronizedMap(new HashMap());
    /**
     * Set after registerNodes returns; nothing shown resets it, so nodes are registered once per
     * map.
     */
    public boolean initialized = false;

    /**
     * Returns the first hit walking from this context up to the root, then across all contexts.
     * Recursion swaps in the parent's map, so a root-level hit is cached in the root context's
     * mStateMap rather than the caller's. The snapshot is a HashSet, so which context wins when
     * several hold the key is not fixed. With z false a miss returns null quietly; with z true it
     * also reports an error and a fatal exception before returning null.
     */
    public static TemplateStateValue findState(ModelIdMap modelIdMap, String str, TemplateContext templateContext, boolean z) {
        TemplateStateValue stateHolder4 = (TemplateStateValue) modelIdMap.mStateMap.get(str);
        if (stateHolder4 != null) {
            return stateHolder4;
        }
        TemplateContext templateContext2 = templateContext.parent;
        if (templateContext2 != null) {
            return findState(templateContext2.getModelIdMap(), str, templateContext2, z);
        }
        // At the root: fall back to every known context and cache a hit locally
        Logger2.logFormatted("ModelIDMap", "State scope for key %s not in current model ID map, searching all model ID maps", new Object[]{str});
        for (WeakReference weakReference : templateContext.store.snapshotContexts()) {
            TemplateContext templateContext3 = (TemplateContext) weakReference.get();
            if (templateContext3 != null && (stateHolder4 = (TemplateStateValue) templateContext3.getModelIdMap().mStateMap.get(str)) != null) {
                modelIdMap.mStateMap.put(str, stateHolder4);
                return stateHolder4;
            }
        }
        // loadInitialStates passes false because a miss there is expected; applyStateValues passes
        // true.
        if (!z) {
            return null;
        }
        templateContext.environment.reportError();
        templateContext.reportFatalException(new IllegalStateException(String.format("Cannot find state with ID %s. Please see https://wiki.example/nt_state_debug for tips to resolve this bug.", str)));
        return null;
    }

    /**
     * The map must belong to the given context; every root child is visited so that nested nodes
     * reach registerNode through the binder.
     */
    public static void registerNodes(ModelIdMap modelIdMap, TemplateContext templateContext) {
        TemplateAssertions.checkState(templateContext.getModelIdMap() == modelIdMap);
        List<ComponentProps2> rootChildren = templateContext.templateRoot.getRootChildren();
        for (ComponentProps2 componentProps2 : rootChildren) {
            TemplateRegistrar.applyVisitor(templateContext, templateContext.templateRoot, componentProps2, new ModelIdMapBinder(modelIdMap));
        }
    }

    /**
     * The flag is set only after registerNodes finishes, so if registration throws, the next call
     * retries it. An unknown id yields null from the SparseArray.
     */
    public final ComponentProps2 getNodeById(int i, TemplateContext templateContext) {
        TemplateAssertions.checkThread();
        if (!this.initialized) {
            registerNodes(this, templateContext);
            this.initialized = true;
        }
        try {
            return (ComponentProps2) this.mClientMap.get(i);
        } catch (ArrayIndexOutOfBoundsException e) {
            templateContext.reportException(e);
            return null;
        }
    }

    /**
     * Checks this map, then the root state map of each other live context in the snapshot; the
     * first non-null hit wins. On a total miss it reports an IllegalArgumentException and returns
     * null.
     */
    public final String getClientDefinedState(String str, TemplateContext templateContext) {
        String str2 = (String) this.mClientDefinedStateMap.get(str);
        if (str2 != null) {
            return str2;
        }
        for (WeakReference weakReference : templateContext.store.snapshotContexts()) {
            TemplateContext templateContext2 = (TemplateContext) weakReference.get();
            if (templateContext2 != null) {
                ModelIdMap modelIdMap = templateContext2.templateRoot.state;
                if (modelIdMap != this) {
                    str2 = (String) modelIdMap.mClientDefinedStateMap.get(str);
                    if (str2 != null) {
                        return str2;
                    }
                }
            }
        }
        templateContext.reportException(new IllegalArgumentException(StringFormatUtil.formatStrLocaleSafe("Cannot find state given the Client Defined State name %s.", str)));
        return null;
    }

    /**
     * The two indices are independent: a node with a string 33 but client id 0 is reachable only
     * by key, and the reverse only by id.
     */
    public final void registerNode(ComponentProps2 componentProps2) {
        String string = componentProps2.getString(33);
        if (string != null) {
            this.mMap.put(string, componentProps2);
        }
        int clientId = componentProps2.getClientId();
        if (clientId != 0) {
            this.mClientMap.put(clientId, componentProps2);
        }
    }

    /**
     * For each parsed entry, a state already reachable through findState gets an update dispatched
     * with an empty list; otherwise a new TemplateStateValue is stored here. For example,
     * {"count": 1} where a parent already holds "count" updates that value instead of shadowing
     * it.
     */
    public final void loadInitialStates(String str, TemplateContext templateContext) {
        Set<Map.Entry<String, Object>> entrySet = TemplateAssertions.parseMap(str).entrySet();
        for (Map.Entry<String, Object> entry : entrySet) {
            entry.getKey();
            entry.getValue();
            if (findState(this, entry.getKey(), templateContext, false) != null) {
                templateContext.dispatchStateUpdate(entry.getKey(), (List) Collections.emptyList(), entry.getValue());
            } else {
                this.mStateMap.put(entry.getKey(), new TemplateStateValue(entry.getValue()));
            }
        }
    }

    /**
     * A missing key has already been reported as fatal by findState; the assertNotNull then guards
     * the setValue call.
     */
    public final void applyStateValues(Map map, TemplateContext templateContext) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            TemplateStateValue findState = findState(this, (String) entry.getKey(), templateContext, true);
            TemplateAssertions.assertNotNull(findState, "Unknown state scope: %s. Did you forget to set 'initial-state' on one of your components in www??? :( (https://wiki.example/kxfzl0oh)", entry.getKey());
            findState.setValue(entry.getValue());
        }
    }
}
