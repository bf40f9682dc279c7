/*
 * Starts one TemplateParseTask per template-bearing item on the given executor during
 * construction, and keeps each resulting Future keyed by the item's node id so a renderer can
 * later fetch the parsed template for a node.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;


import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class NativeTemplateFutures implements FutureProvider {
    private HashMap mTaskFutures;
    public final BadgeSelectorResponse response;

    public NativeTemplateFutures(BadgeSelectorResponse response2, List<? extends Object> list, TemplateProvider templateProvider, ExecutorService executorService) {
        this.response = response2;
        if (list != null) {
            this.mTaskFutures = new HashMap();
            for (Object obj : list) {
                String templateId = GSTModel.getTemplateId((PrivacyOptionSource) obj);
                String nodeId = GSTModel.getNodeId((PrivacyOptionSource) obj);
                // Items lacking a template id or a node id are skipped; a repeated node id
                // replaces the earlier Future in the map.
                if (!(templateId == null || nodeId == null)) {
                    this.mTaskFutures.put(nodeId, executorService.submit(new TemplateParseTask(obj, templateProvider, templateId)));
                }
            }
        }
    }

    @Override
    public final Future getFuture(String key) {
        HashMap map = this.mTaskFutures;
        // Null when the list given to the constructor was null; an unknown key also yields null.
        if (map == null) {
            return null;
        }
        return (Future) map.get(key);
    }
}
