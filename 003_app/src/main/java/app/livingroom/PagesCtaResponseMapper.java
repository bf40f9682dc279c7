/*
 * A Guava Function that converts a GraphQL result into an InspirationPagesCtaModel, or returns
 * null when the result or its value is null. All data is read from one page node, taken from the
 * value with A4K(3386882, ...), and copied into an InspirationPagesCtaModelBuilder. Each field is
 * set only when its source is present, so absent data leaves the builder's default. Contact
 * strings skip empty values, while the events, jobs and offers lists are set whenever their edge
 * list exists, even if it is empty. The model is then built once from the builder.
 */
package app.livingroom;

import android.location.Location;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inspiration.model.pagescta.InspirationPagesCtaModel;
import com.facebook.inspiration.model.pagescta.InspirationPagesStructuredCtaModel;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PagesCtaResponseMapper implements Function {
    @Override
    public final Object apply(Object object) {
        GraphQLResult graphQLResult = (GraphQLResult) object;
        Object queryModel;
        InspirationPagesCtaModel inspirationPagesCtaModel = null;
        if (!(graphQLResult == null || (queryModel = ((ReactionDataResult) (Object) graphQLResult).value) == null)) {
            InspirationPagesCtaModelBuilder inspirationPagesCtaModelBuilder = new InspirationPagesCtaModelBuilder();
            GSTModelShape1S0000000 page = ((GSTModelShape1S0000000) queryModel).A4K(3386882, GSTModelShape1S0000000.class, 90127826);
            ImmutableList websites = page != null ? page.A8g(511) : null;
            // Only the first website is considered. A null list, an empty list, a null entry or an
            // empty string all give null, so this code never stores an empty website.
            inspirationPagesCtaModelBuilder.websiteUrl = (websites == null || websites.isEmpty() || websites.get(0) == null || ((String) websites.get(0)).isEmpty()) ? null : (String) websites.get(0);
            if (page != null) {
                GSTModelShape1S0000000 addressFieldsModel = page.A4K(-1147692044, GSTModelShape1S0000000.class, -788488704);
                if (addressFieldsModel != null) {
                    String address = addressFieldsModel.A8i(461);
                    // A null or empty address is dropped and the builder's address is left
                    // untouched.
                    if (!Strings.isNullOrEmpty(address)) {
                        inspirationPagesCtaModelBuilder.address = address;
                    }
                }
            }
            if (page != null) {
                ImmutableList phones = page.A4N(1445858595, GSTModelShape1S0000000.class, 554364824);
                // The phone number comes from the A8R(1120) node of the first phone entry. Any
                // null along the way, or an empty string, leaves phoneNumber unset.
                if (!(phones == null || phones.isEmpty() || phones.get(0) == null || ((GSTModelShape1S0000000) phones.get(0)).A8R(1120) == null)) {
                    String phoneNumber = ((GSTModelShape1S0000000) phones.get(0)).A8R(1120).A8i(536);
                    if (phoneNumber != null) {
                        if (!phoneNumber.isEmpty()) {
                            inspirationPagesCtaModelBuilder.phoneNumber = phoneNumber;
                        }
                    }
                }
            }
            Object coordinates = page != null ? page.A8h(75) : null;
            if (coordinates != null) {
                // Latitude and longitude are read from the coordinates node with A02 and A05, as
                // CtaDataMapper does, and wrapped in a Location for ComposerLocation.A00.
                Location location = new Location("");
                location.setLatitude(GSTModelShape1S0000000.A02((GSTModelShape1S0000000) coordinates));
                location.setLongitude(GSTModelShape1S0000000.A05((GSTModelShape1S0000000) coordinates));
                ComposerLocation composerLocation = ComposerLocation.A00(location);
                // A null from ComposerLocation.A00 leaves location unset.
                if (composerLocation != null) {
                    inspirationPagesCtaModelBuilder.location = composerLocation;
                }
            }
            if (page != null) {
                GSTModelShape1S0000000 pageCallToActionModel = page.A4K(-1864260812, GSTModelShape1S0000000.class, 1281723580);
                if (pageCallToActionModel != null) {
                    // Each of the four boolean flags here and below is assigned only when its
                    // sub-model exists. Otherwise the builder keeps its own default for that flag.
                    inspirationPagesCtaModelBuilder.learnMoreEnabled = pageCallToActionModel.getBooleanValue(1710137516);
                }
            }
            GSTModelShape1S0000000 placeFullStructuredTemplateModel = page != null ? page.A4K(-164785406, GSTModelShape1S0000000.class, -322889999) : null;
            if (placeFullStructuredTemplateModel != null) {
                inspirationPagesCtaModelBuilder.structuredCtasEnabled = placeFullStructuredTemplateModel.getBooleanValue(1903121502);
            }
            GSTModelShape1S0000000 placePageOpenModel = page != null ? page.A4K(1873145174, GSTModelShape1S0000000.class, -317759057) : null;
            if (placePageOpenModel != null) {
                inspirationPagesCtaModelBuilder.primaryCtaEnabled = placePageOpenModel.A8j(283);
            }
            GSTModelShape1S0000000 placeVerifiedInfoModel = page != null ? page.A4K(-1824392936, GSTModelShape1S0000000.class, 1866853177) : null;
            if (placeVerifiedInfoModel != null) {
                inspirationPagesCtaModelBuilder.verified = placeVerifiedInfoModel.getBooleanValue(-1360240434);
            }
            GSTModelShape1S0000000 eventCategoryTemplateModel = page != null ? page.A4K(-346974221, GSTModelShape1S0000000.class, 1166186175) : null;
            ImmutableList eventEdges;
            // Edges with a null node are skipped. An edge list that is present but empty still
            // yields an empty upcomingEvents list, while a missing template or edge list leaves
            // the field unset.
            if (!(eventCategoryTemplateModel == null || (eventEdges = eventCategoryTemplateModel.A4N(96356950, GSTModelShape1S0000000.class, -695677557)) == null)) {
                ImmutableList.Builder builder = new ImmutableList.Builder();
                Iterator it = eventEdges.iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 eventModel = ((GSTModelShape1S0000000) it.next()).A4K(3386882, GSTModelShape1S0000000.class, 1473694190);
                    if (eventModel != null) {
                        StructuredCtaBuilder structuredCtaBuilder = new StructuredCtaBuilder();
                        // An event's title, subtitle, description and url are copied from four
                        // string fields of the node, and any of them may be null.
                        structuredCtaBuilder.title = eventModel.A8i(231);
                        structuredCtaBuilder.subtitle = eventModel.A8i(310);
                        structuredCtaBuilder.description = eventModel.A8i(478);
                        structuredCtaBuilder.url = eventModel.A8i(539);
                        builder.add(new InspirationPagesStructuredCtaModel(structuredCtaBuilder));
                    }
                }
                inspirationPagesCtaModelBuilder.upcomingEvents = builder.build();
                ArgumentChecks.checkNotNull(inspirationPagesCtaModelBuilder.upcomingEvents, "upcomingEvents");
            }
            GSTModelShape1S0000000 jobOpeningsModel = page != null ? page.A4K(653924352, GSTModelShape1S0000000.class, -643155121) : null;
            ImmutableList jobEdges;
            // Jobs follow the same rules as events: null nodes are skipped, and an empty but
            // present edge list sets an empty list.
            if (!(jobOpeningsModel == null || (jobEdges = jobOpeningsModel.A4N(96356950, GSTModelShape1S0000000.class, 986538020)) == null)) {
                ImmutableList.Builder builder2 = new ImmutableList.Builder();
                Iterator it2 = jobEdges.iterator();
                while (it2.hasNext()) {
                    GSTModelShape1S0000000 jobModel = ((GSTModelShape1S0000000) it2.next()).A4K(3386882, GSTModelShape1S0000000.class, -1114929819);
                    if (jobModel != null) {
                        StructuredCtaBuilder structuredCtaBuilder2 = new StructuredCtaBuilder();
                        structuredCtaBuilder2.title = jobModel.A8i(231);
                        // For jobs, subtitle and description come from A8i(508) of two nested
                        // models, and each is null when its model is missing.
                        GSTModelShape1S0000000 subtitleModel = jobModel.A4K(110371416, GSTModelShape1S0000000.class, -1835423070);
                        structuredCtaBuilder2.subtitle = subtitleModel != null ? subtitleModel.A8i(508) : null;
                        GSTModelShape1S0000000 descriptionModel = jobModel.A4K(-2060497896, GSTModelShape1S0000000.class, -1109822260);
                        structuredCtaBuilder2.description = descriptionModel != null ? descriptionModel.A8i(508) : null;
                        structuredCtaBuilder2.url = jobModel.A8i(539);
                        builder2.add(new InspirationPagesStructuredCtaModel(structuredCtaBuilder2));
                    }
                }
                inspirationPagesCtaModelBuilder.jobOpenings = builder2.build();
                ArgumentChecks.checkNotNull(inspirationPagesCtaModelBuilder.jobOpenings, "jobOpenings");
            }
            if (page != null) {
                GSTModelShape1S0000000 offersModel = page.A4K(2047664549, GSTModelShape1S0000000.class, -238160601);
                ImmutableList offerEdges;
                // Offers are looked up only with a page node present, and otherwise follow the
                // same null and empty rules as events and jobs.
                if (!(offersModel == null || (offerEdges = offersModel.A4N(96356950, GSTModelShape1S0000000.class, -1064614767)) == null)) {
                    ImmutableList.Builder builder3 = new ImmutableList.Builder();
                    Iterator it3 = offerEdges.iterator();
                    while (it3.hasNext()) {
                        GSTModelShape1S0000000 offerModel = ((GSTModelShape1S0000000) it3.next()).A4K(3386882, GSTModelShape1S0000000.class, -1804331690);
                        if (offerModel != null) {
                            StructuredCtaBuilder structuredCtaBuilder3 = new StructuredCtaBuilder();
                            // Offers read different string fields for their text and take the url
                            // through A4R(668433131) instead of A8i(539).
                            structuredCtaBuilder3.title = offerModel.A8i(333);
                            structuredCtaBuilder3.subtitle = offerModel.A8i(519);
                            structuredCtaBuilder3.description = offerModel.A8i(495);
                            structuredCtaBuilder3.url = offerModel.A4R(668433131);
                            builder3.add(new InspirationPagesStructuredCtaModel(structuredCtaBuilder3));
                        }
                    }
                    inspirationPagesCtaModelBuilder.validOffers = builder3.build();
                    ArgumentChecks.checkNotNull(inspirationPagesCtaModelBuilder.validOffers, "validOffers");
                }
            }
            // Even without a page node a model is built here. The method returns null only when
            // the result or its value is null.
            inspirationPagesCtaModel = new InspirationPagesCtaModel(inspirationPagesCtaModelBuilder);
        }
        return inspirationPagesCtaModel;
    }
}
