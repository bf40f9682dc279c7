/*
 * Receives the outcome of the boosted-component query started by
 * BoostedComponentCreator.fetchBoostedComponent and turns it into one call on the
 * BoostResultCallback. The creator supplies the parsing (createDataModel, createCreativeAdModel),
 * the post-processing through its dataHelper and the label from getAdTitle. The three ids captured
 * at fetch time are stamped onto the model before it is processed.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.CreativeAdModel;
import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;

public final class BoostedComponentCallback implements ResultCallback {
    public final BoostedComponentCreator creator;
    public final BoostResultCallback callback;
    public final String secondaryId;
    public final String primaryId;
    public final String tertiaryId;

    public BoostedComponentCallback(BoostedComponentCreator creator, BoostResultCallback callback, String secondaryId, String primaryId, String tertiaryId) {
        this.creator = creator;
        this.callback = callback;
        this.secondaryId = secondaryId;
        this.primaryId = primaryId;
        this.tertiaryId = tertiaryId;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The failure goes to the creator's error reporter first; the caller's onError then gets
        // the same throwable together with the creator's flow label.
        this.creator.eventBus.report(th);
        this.callback.onError(th, this.creator.getAdTitle());
    }

    @Override
    public final void onSuccess(Object obj) {
        AdInterfacesBoostedComponentDataModel dataModel;
        GSTModelShapeTree node;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null anywhere in this chain skips to the onError(null, ...) at the end: no result, no
        // tree value, or a data model the creator cannot build. The tree is read through a
        // ResultBase cast of the result.
        if (!(graphQLResult == null || (node = (GSTModelShapeTree) ((ResultBase) (Object) graphQLResult).value) == null || (dataModel = this.creator.createDataModel(node)) == null)) {
            CreativeAdModel creativeAdModel = this.creator.createCreativeAdModel(node, this.secondaryId);
            // A null creative leaves the data model's creativeAdModel untouched.
            if (creativeAdModel != null) {
                dataModel.creativeAdModel = creativeAdModel;
            }
            dataModel.primaryId = this.primaryId;
            dataModel.secondaryId = this.secondaryId;
            dataModel.tertiaryId = this.tertiaryId;
            // The ids are set before processing so the helper sees the complete model. A null from
            // processModel is reported as an error with no throwable.
            AdInterfacesBoostedComponentDataModel processed = this.creator.dataHelper.processModel(dataModel);
            if (processed == null) {
                this.callback.onError(null, this.creator.getAdTitle());
                return;
            }
            this.callback.onSuccess(processed);
            return;
        }
        this.callback.onError(null, this.creator.getAdTitle());
    }
}
