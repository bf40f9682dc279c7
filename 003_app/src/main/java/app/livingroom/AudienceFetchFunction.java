/*
 * Extracts the list of available audiences for a boosted component from a GraphQL result and
 * records the audience size on the shared data model. It walks from the result value down to a
 * boosted node and takes the first entry of a primary list, or of a fallback list when the primary
 * one is unusable. From that entry it descends two more levels to an audience model and collects a
 * nested model from each of its children. Any exception along the way is logged through the
 * AudienceLoader's logger and yields EmptyListHolder.empty, and dataModel.audienceSize is written
 * only after the list has been built.
 */
package app.livingroom;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class AudienceFetchFunction implements Function {
    public final AudienceLoader audienceLoader;
    public final GraphQLBoostedComponentProduct product;
    public final AdInterfacesBoostedComponentDataModel dataModel;

    public AudienceFetchFunction(AudienceLoader audienceLoader, GraphQLBoostedComponentProduct graphQLBoostedComponentProduct, AdInterfacesBoostedComponentDataModel dataModel) {
        this.audienceLoader = audienceLoader;
        this.product = graphQLBoostedComponentProduct;
        this.dataModel = dataModel;
    }

    @Override
    public final Object apply(Object input) {
        try {
            GraphQLResult result = (GraphQLResult) input;
            GSTModelShape1S0000000 audienceModel = null;
            GSTModelShape1S0000000 data = (GSTModelShape1S0000000) ((ReactionDataResult) (Object) result).value;
            if (data != null) {
                GSTModelShape1S0000000 node = ((GraphQLModel) data).A4K(3386882, GSTModelShape1S0000000.class, 1099113630);
                if (node != null) {
                    GSTModelShape1S0000000 boostedNode = ((GraphQLModel) node).A4K(687788958, GSTModelShape1S0000000.class, -119196259);
                    if (boostedNode != null) {
                        GSTModelShape1S0000000 primaryModel = ((GraphQLModel) boostedNode).A4K(917700655, GSTModelShape1S0000000.class, -1695465757);
                        ImmutableList list;
                        GSTModelShape1S0000000 firstEntry;
                        // The assignment inside the condition runs only when primaryModel is
                        // non-null, and a null first element is treated like an empty list.
                        if (primaryModel != null && (list = primaryModel.A8g(280)) != null && !list.isEmpty() && list.get(0) != null) {
                            firstEntry = (GSTModelShape1S0000000) list.get(0);
                        } else {
                            // Fall back to the secondary node when the primary list is missing or empty
                            GSTModelShape1S0000000 fallbackModel = ((GraphQLModel) boostedNode).A4K(994220080, GSTModelShape1S0000000.class, -803619569);
                            if (fallbackModel != null) {
                                ImmutableList fallbackList = fallbackModel.A8g(280);
                                if (fallbackList != null && !fallbackList.isEmpty() && fallbackList.get(0) != null) {
                                    firstEntry = (GSTModelShape1S0000000) fallbackList.get(0);
                                } else {
                                    firstEntry = null;
                                }
                            } else {
                                firstEntry = null;
                            }
                        }
                        // audienceModel stays null unless the entry and both of its nested models
                        // exist.
                        if (!(firstEntry == null || firstEntry.A8R(323) == null || firstEntry.A8R(323).A8R(134) == null)) {
                            audienceModel = firstEntry.A8R(323).A8R(134);
                        }
                    }
                }
            }
            ImmutableList.Builder builder = ImmutableList.builder();
            // A null audienceModel throws here, so a missing path ends in the catch block rather
            // than in a null return.
            Iterator iterator = ((GraphQLModel) audienceModel).A4N(96356950, GSTModelShape1S0000000.class, -755691873).iterator();
            while (iterator.hasNext()) {
                // Each child contributes its nested model; ImmutableList.Builder rejects null
                // elements, so a null child also ends in the catch block.
                builder.add(((GSTModelShape1S0000000) iterator.next()).A4K(3386882, GSTModelShape1S0000000.class, -186698163));
            }
            // Set after the list is complete, so a failure leaves the previous audienceSize in
            // place.
            this.dataModel.audienceSize = audienceModel.A4U(22);
            return builder.build();
        } catch (Throwable e) {
            this.audienceLoader.logger.logClassException(AudienceLoader.class, StringUtil2.concat("fetchAvailableAudiences failed for product ", this.product.name()), e);
            return EmptyListHolder.empty;
        }
    }
}
