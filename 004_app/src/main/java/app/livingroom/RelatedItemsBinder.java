/*
 * Turns a GraphQL response model into RelatedItem values and hands them to the controller's
 * adapter for display on the stored view. bindItems walks three nested model fields down to an
 * item list, converts each item model into a RelatedItemBuilder and then a RelatedItem, and passes
 * the finished list, with the stored analytics logger, to showReactions.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.modelutil.GSTModel;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;

public final class RelatedItemsBinder {
    public final RelatedItemsController binder;
    public final View view;
    public final DelightsAnalyticsLogger callback;

    public RelatedItemsBinder(RelatedItemsController relatedItemsBinder, View view,
            DelightsAnalyticsLogger callback) {
        this.binder = relatedItemsBinder;
        this.view = view;
        this.callback = callback;
    }

    /**
     * If the model, any nested field or the list is null, or the list is empty, the method returns
     * without calling the adapter.
     */
    public final void bindItems(GSTModel gstModel) {
        RelatedItemsController relatedItemsController = this.binder;
        View view = this.view;
        DelightsAnalyticsLogger callback = this.callback;
        if (gstModel != null) {
            GSTModel modelField = gstModel.getModelField(3386882, GSTModel.class, -2088542777);
            if (modelField != null) {
                GSTModel modelField2 = modelField.getModelField(-191501435, GSTModel.class, -290408587);
                if (modelField2 != null) {
                    GSTModel modelField3 = modelField2.getModelField(907376313, GSTModel.class,
                            -2114452025);
                    if (modelField3 != null) {
                        ImmutableList immutableList = modelField3.getListField(93121264, GSTModel.class, 857252252);
                        if (immutableList != null && !immutableList.isEmpty()) {
                            ImmutableList.Builder builder = new ImmutableList.Builder();
                            Iterator it = immutableList.iterator();
                            while (it.hasNext()) {
                                RelatedItem relatedItem;
                                GSTModel itemModel = (GSTModel) it.next();
                                // A null entry yields no item, and a non-null entry always yields
                                // one, so the output length equals the count of non-null entries;
                                // for example, three entries with one null give two items.
                                if (itemModel == null) {
                                    relatedItem = null;
                                } else {
                                    RelatedItemBuilder relatedItemBuilder = new RelatedItemBuilder();
                                    GSTModel modelField4 = itemModel.getModelField(-1928677771, GSTModel.class, 2105711754);
                                    if (modelField4 != null) {
                                        relatedItemBuilder.label = GraphQLTreeModel.readString(modelField4, 0);
                                    }
                                    relatedItemBuilder.url = GraphQLTreeModel.readString(modelField4, 2);
                                    relatedItemBuilder.weight = GraphQLTreeModel.readDouble(modelField4, 2);

                                    // A fresh map for each item; when an attribute key repeats,
                                    // the value of the last entry with that key is kept.
                                    HashMap attributes = new HashMap<>();
                                    ImmutableList immutableList2 = itemModel.getListField(-1272014122, GSTModel.class, -176655902);
                                    if (immutableList2 != null) {
                                        Iterator it2 = immutableList2.iterator();
                                        while (it2.hasNext()) {
                                            GSTModel attributeModel = (GSTModel) it2.next();
                                            // Each attribute contributes its string key and its
                                            // value field; RelatedItem later copies this map into
                                            // an ImmutableMap, which rejects null keys or values.
                                            attributes.put(attributeModel.getStringField(102749521), attributeModel.getValueField(538));
                                        }
                                    }
                                    relatedItemBuilder.attributes = attributes;
                                    relatedItem = new RelatedItem(relatedItemBuilder);
                                }
                                if (relatedItem != null) {
                                    builder.add((Object) relatedItem);
                                }
                            }
                            // The list passed is immutable and keeps source order; the third
                            // argument is always null.
                            relatedItemsController.adapter.showReactions(view, builder.build(), null, callback);
                        }
                    }
                }
            }
        }
    }
}
