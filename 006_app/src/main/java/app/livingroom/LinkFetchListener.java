/*
 * Receives the result of the link preview query and updates the composer model from it. A response
 * that carries a story attachment is copied into new link params, together with the scrape data
 * and the image tree. These are stored through the composer service before the view is refreshed.
 * A null result, a null value, a response without a story attachment, or any failure marks the
 * attachment's fetch as failed and refreshes, so buildComponent stops querying.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.pages.app.composer.model.BizComposerLinkParams;
import com.facebook.pages.app.composer.system.BizComposerModel;

public final class LinkFetchListener extends FailureHandler implements FetchCallback6 {
    public final LinkAttachment mAttachment;

    public LinkFetchListener(LinkAttachment linkAttachment) {
        this.mAttachment = linkAttachment;
    }

    public final void onSuccess(Object response) {
        GraphQLResult queryResult = (GraphQLResult) response;
        if (queryResult != null) {
            Object responseData = queryResult.value;
            // Only a value that holds a story attachment counts as a success; every other response
            // falls through to the failure path below.
            if (responseData != null && ((GSTModelShape1S0000000) responseData).getStoryAttachment() != null) {
                LinkAttachment linkAttachment = this.mAttachment;
                boolean shouldRefreshView = false;
                if (queryResult != null && queryResult.value != null) {
                    GSTModelShape1S0000000 responseTree = (GSTModelShape1S0000000) queryResult.value;
                    GraphQLStoryAttachment storyAttachment = responseTree.getStoryAttachment();
                    String linkScrapeData = responseTree.getStringValue(452);
                    GSTModelShape1S0000000 imageTree = responseTree.getTreeValue(1173);
                    BizComposerModel composerModel = linkAttachment.mComposerModelHolder.model;
                    // When the model or its link params are null, shouldRefreshView stays false
                    // and the method returns without refreshing and without marking a failure.
                    if (composerModel != null) {
                        BizComposerLinkParams linkParams = composerModel.linkParams;
                        if (linkParams != null && storyAttachment != null) {
                            // The URL is taken from the model when the response arrives, not from
                            // the request that was sent.
                            String requestedLinkUrl = linkParams.linkUrl;
                            // dataTree stays null when the response has no image tree.
                            GSTModelShape1S0000000 dataTree = imageTree == null ? null : imageTree.reinterpret(GSTModelShape1S0000000.class, 4);
                            BizComposerLinkParams successParams = new BizComposerLinkParams();
                            successParams.linkUrl = requestedLinkUrl;
                            successParams.linkScrapeData = linkScrapeData;
                            successParams.storyAttachment = storyAttachment;
                            successParams.preview = dataTree;
                            // The stored story attachment makes the next buildComponent skip
                            // fetching and render the preview instead of the loading state.
                            linkAttachment.mComposerModelHolder.updateLinkParams(successParams);
                            shouldRefreshView = true;
                        }
                    }
                }
                if (shouldRefreshView) {
                    this.mAttachment.refreshView();
                }
                return;
            }
        }
        LinkAttachment linkAttachment = this.mAttachment;
        linkAttachment.mFetchFailed = true;
        linkAttachment.refreshView();
    }

    /**
     * Any failure of the background task is treated like an empty response: fetching stops and the
     * view shows the failed state.
     */
    public final void handleFailure(Throwable throwable) {
        this.mAttachment.mFetchFailed = true;
        this.mAttachment.refreshView();
    }
}
