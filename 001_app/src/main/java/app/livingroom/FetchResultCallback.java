/*
 * Completes a model fetch started by ModelFetchTask. It first relays the outcome to the task's
 * optional listener. When there is a result, it compares each requested model's fetched version
 * with the requested minimum and asks the model manager to refresh any stale types.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FetchResultCallback implements ModelFetchCallback {
    public final ModelFetchTask task;

    public FetchResultCallback(ModelFetchTask modelFetchTask) {
        this.task = modelFetchTask;
    }

    @Override
    public final void onResult(ModelFetchResult modelFetchResult, Exception exc) {
        if (this.task.listener != null) {
            this.task.listener.onResult(modelFetchResult, exc);
        }

        // A failed fetch arrives with a null result, so it skips the version check.
        if (modelFetchResult != null) {
            List models = this.task.models;
            ArrayList arrayList = new ArrayList();
            Iterator it = models.iterator();
            // Collect model types whose fetched version is older than requested
            while (it.hasNext()) {
                ModelRequest modelRequest = (ModelRequest) it.next();
                ArModelType modelType = modelRequest.modelType;
                BaseModelPaths baseModelPaths = (BaseModelPaths) modelFetchResult.modelPaths.get(modelType);
                // Types missing from the result map are skipped. For example, minVersion 5 with a
                // fetched mVersion of 3 marks the type as stale.
                if (baseModelPaths != null && baseModelPaths.mVersion < modelRequest.minVersion) {
                    arrayList.add(modelType);
                }
            }

            // refresh is called only when at least one type is stale.
            if (!arrayList.isEmpty()) {
                this.task.modelManager.refresh(arrayList, null);
            }
        }
    }
}
