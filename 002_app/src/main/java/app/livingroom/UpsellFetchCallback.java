/*
 * Handles the fetched result by storing the default collection metadata and the saved model on the
 * SaveActionCoordinator, then choosing which post-save bottom sheet, if any, to show. The choice
 * lands in upsellBottomSheetType, which PostSaveDialogListener and SaveMenuActionRunnable read
 * later, and ShowBottomSheet fires when a type was chosen. Every other path fires
 * AddToFallbackCollection, including a missing result, a failed fetch, an excluded media type and
 * an unavailable type.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLSaveCollectionUpsellBottomSheetType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class UpsellFetchCallback implements BottomSheetTypesCallback {
    public final UpsellFetchTrigger trigger;

    public UpsellFetchCallback(UpsellFetchTrigger trigger) {
        this.trigger = trigger;
    }

    @Override
    public void onResult(GraphQLResult result) {
        GraphQLSaveCollectionUpsellBottomSheetType type = null;
        GSTModelShape1S0000000 resultData;
        GSTModelShape1S0000000 lists;
        // A null at any link (the result, its value or the nested lists tree) sends the flow to
        // the warning and the fallback below.
        if (result != null
                && (resultData = (GSTModelShape1S0000000) ((ReactionDataResult) result).value) != null
                && (lists = resultData.A8R(1707).A8R(1378)) != null) {
            GSTModelShape1S0000000 defaultCollection = (GSTModelShape1S0000000) ((TreeModel) (Object) lists).getTree(761243362, GSTModelShape1S0000000.class, -230252037);
            // Metadata is parsed only when a default collection exists; otherwise saverMetadata is
            // left unchanged.
            if (defaultCollection != null) {
                SaveActionCoordinator saveActionCoordinator = this.trigger.controller;
                saveActionCoordinator.saverMetadata = ((SaverMetadataParser) ServiceLocator.getService(12, 17969, saveActionCoordinator.serviceLocator)).parse(defaultCollection, false);
                ((FunnelLogger) ServiceLocator.getService(7, 49375, this.trigger.controller.serviceLocator)).logStep(AnalyticsEvent5.SAVE_FUNNEL, "HAS_DEFAULT_COLLECTION");
            }
            // savedModel is overwritten on every non-null result, even with null, and is later
            // passed to the dialog.
            this.trigger.controller.savedModel = (GSTModelShape1S0000000) ((TreeModel) (Object) lists).getTree(1544803905, GSTModelShape1S0000000.class, -230252037);
            UpsellFetchTrigger upsellFetchTrigger = this.trigger;
            SaveActionCoordinator saveActionCoordinator2 = upsellFetchTrigger.controller;
            // If the coordinator's view is gone, type stays null and the fallback event fires.
            if (saveActionCoordinator2.viewRef.get() != null) {
                UpsellComponents upsellComponents = (UpsellComponents) ServiceLocator.getService(3, 25387, saveActionCoordinator2.serviceLocator);
                boolean shouldShow = true;
                int i = saveActionCoordinator2.mediaItemType.intValue();
                // Media types 0 and 2 never get a sheet, and type 3 needs its own gatekeeper. Any
                // other type goes on to the flag check.
                if (i == 0 || i == 2) {
                    shouldShow = false;
                } else if (i == 3 && !upsellComponents.saveSupplier.gatekeeper.isEnabled(283798554151946L)) {
                    shouldShow = false;
                }
                if (shouldShow) {
                    UpsellComponents upsellComponents2 = (UpsellComponents) ServiceLocator.getService(3, 25387, saveActionCoordinator2.serviceLocator);
                    SaveCollectionItem saveCollectionItem = saveActionCoordinator2.saveParams;
                    // With this flag off, no type is picked even when the server lists some.
                    if (upsellComponents2.qeStore.isEnabled(2306125278759421191L)) {
                        ImmutableList availableTypes = ((TreeModel) (Object) lists).getEnumList(609920414, GraphQLSaveCollectionUpsellBottomSheetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        if (availableTypes.contains(GraphQLSaveCollectionUpsellBottomSheetType.TOPIC_BASED_SUGGESTIONS_POST_SAVE)) {
                            // Topic-based suggestions need both server support and a story with an
                            // attached topic that CollectionTitleResolver maps to a non-empty
                            // title. The first such topic ends the scan.
                            boolean landaStoryAvailable = false;
                            if (saveCollectionItem != null) {
                                FeedProps feedProps = saveCollectionItem.storyHolder;
                                if (feedProps != null) {
                                    GraphQLStory story = (GraphQLStory) feedProps.story;
                                    Context context = upsellComponents2.context;
                                    if (story != null) {
                                        GQLTypeModelWTreeShape1S0000000 attachedLandingUI = story.AI7();
                                        if (attachedLandingUI != null) {
                                            Iterator it = ((ImmutableList) attachedLandingUI.AJJ(303)).iterator();
                                            while (true) {
                                                if (!it.hasNext()) {
                                                    break;
                                                } else if (!StringUtil.isNullOrEmpty(CollectionTitleResolver.resolveTitle((GQLTypeModelWTreeShape1S0000000) it.next(), context))) {
                                                    landaStoryAvailable = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (landaStoryAvailable) {
                                type = GraphQLSaveCollectionUpsellBottomSheetType.TOPIC_BASED_SUGGESTIONS_POST_SAVE;
                            }
                        }
                        // The order of preference is topic-based, then hardcoded, then default.
                        // For example, a server list of HARDCODED and DEFAULT with no resolvable
                        // topic picks HARDCODED, while a list holding only TOPIC_BASED with no
                        // resolvable topic picks nothing.
                        if (type == null) {
                            if (availableTypes.contains(GraphQLSaveCollectionUpsellBottomSheetType.HARDCODED_SUGGESTIONS_POST_SAVE)) {
                                type = GraphQLSaveCollectionUpsellBottomSheetType.HARDCODED_SUGGESTIONS_POST_SAVE;
                            } else if (availableTypes.contains(GraphQLSaveCollectionUpsellBottomSheetType.DEFAULT_POST_SAVE)) {
                                type = GraphQLSaveCollectionUpsellBottomSheetType.DEFAULT_POST_SAVE;
                            }
                        }
                    }
                }
            }
            // This is written even when null, so a type set by an earlier result does not linger.
            saveActionCoordinator2.upsellBottomSheetType = type;
            if (type != null) {
                SaveActionCoordinator.fireEvent(this.trigger.controller, SaveActionEvent.ShowBottomSheet);
                return;
            }
        } else {
            Logger2.warn("SaveActionCoordinator", "SaverMetadata GraphQL is null somewhere!");
        }
        SaveActionCoordinator.fireEvent(this.trigger.controller, SaveActionEvent.AddToFallbackCollection);
    }

    @Override
    public void onFailure(Throwable exception) {
        // A failed fetch is logged, and the flow still moves on to the fallback collection.
        Logger2.error("SaveActionCoordinator", "Error fetching saved lists!", exception);
        SaveActionCoordinator.fireEvent(this.trigger.controller, SaveActionEvent.AddToFallbackCollection);
    }
}
