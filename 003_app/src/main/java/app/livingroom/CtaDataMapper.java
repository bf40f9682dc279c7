/*
 * A Guava Function that turns a GraphQL result into a CtaResultData for a place. Every value comes
 * from the place node that A8R(1023) returns on the result's value. Each of the seven parts is
 * computed on its own, with its own null checks, so a missing node gives null or an empty string
 * for that part instead of failing the whole mapping. The only state is the LocaleProvider, which
 * fills one string field of the built GraphQL object. A result that is not a ReactionDataResult
 * fails with ClassCastException at the cast.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

public final class CtaDataMapper implements Function {
    public final LocaleProvider context;

    public CtaDataMapper(LocaleProvider localeProvider) {
        this.context = localeProvider;
    }

    @Override
    public final Object apply(Object object) {
        GraphQLResult graphQLResult = (GraphQLResult) object;
        Object placeInfo = null;
        Object fetchInspirationPagesCta2QueryModel;
        GSTModelShape1S0000000 placeResultListNodesFieldsModel;
        GSTModelShape1S0000000 placePhotoModel;
        // Each step of the chain is assigned as it goes and the chain stops at the first null. A
        // missing result, value, place node or A8R(73) node sends placePhotoModel to null.
        if (graphQLResult == null || (fetchInspirationPagesCta2QueryModel = ((ReactionDataResult) (Object) graphQLResult).value) == null || (placeResultListNodesFieldsModel = ((GSTModelShape1S0000000) fetchInspirationPagesCta2QueryModel).A8R(1023)) == null || (placePhotoModel = placeResultListNodesFieldsModel.A8R(73)) == null) {
            placePhotoModel = null;
        }
        GraphQLObject graphQLObject;
        if (graphQLResult == null) {
            graphQLObject = null;
        } else {
            GSTModelShape1S0000000 fetchInspirationPagesCta2QueryModel2 = (GSTModelShape1S0000000) ((ReactionDataResult) (Object) graphQLResult).value;
            LocaleProvider localeProvider = this.context;
            graphQLObject = null;
            if (fetchInspirationPagesCta2QueryModel2 != null) {
                GSTModelShape1S0000000 placeModel = fetchInspirationPagesCta2QueryModel2.A8R(1023);
                Object coordinates = placeModel != null ? placeModel.A8h(75) : null;
                // The GraphQL object is built only when the place has coordinates. Without them
                // graphQLObject stays null, even if a name is present.
                if (coordinates != null) {
                    GSTModelShape1S0000000 placeNameModel;
                    String str;
                    if (placeModel != null && (placeNameModel = placeModel.A8R(62)) != null) {
                        str = placeNameModel.A8i(204);
                    } else {
                        // A missing name node falls back to an empty string, so string field 0 is
                        // still set.
                        str = "";
                    }
                    GSMBuilderShape0S0000000 createBuilder = GraphQLObject.createBuilder(GraphQLServiceHolder.getService());
                    // Double fields 0 and 1 take the two values read from the coordinates node
                    // with A02 and A05. Field 2 is always 2.0, and string field 11 comes from the
                    // locale provider.
                    createBuilder.setDoubleField(GSTModelShape1S0000000.A02((GSTModelShape1S0000000) coordinates), 0);
                    createBuilder.setDoubleField(GSTModelShape1S0000000.A05((GSTModelShape1S0000000) coordinates), 1);
                    createBuilder.setStringAt(str, 0);
                    createBuilder.setDoubleField(2.0d, 2);
                    createBuilder.setStringAt(ContextKeyResolver.resolveKey(localeProvider), 11);
                    graphQLObject = createBuilder.A02();
                }
            }
        }
        if (graphQLResult != null) {
            Object fetchInspirationPagesCta2QueryModel3 = ((ReactionDataResult) (Object) graphQLResult).value;
            if (fetchInspirationPagesCta2QueryModel3 != null) {
                GSTModelShape1S0000000 placeModel = ((GSTModelShape1S0000000) fetchInspirationPagesCta2QueryModel3).A8R(1023);
                if (placeModel != null) {
                    Object info = placeModel.A8h(137);
                    if (info != null) {
                        placeInfo = info;
                    }
                }
            }
        }
        Object resultValue = graphQLResult != null ? ((ReactionDataResult) (Object) graphQLResult).value : null;
        GSTModelShape1S0000000 placeFieldsModel = resultValue != null ? ((GSTModelShape1S0000000) resultValue).A8R(1023) : null;
        ImmutableList websites = placeFieldsModel != null ? placeFieldsModel.A8g(511) : null;
        // Only the first website is used. A null or empty list gives an empty string rather than
        // null.
        String website = websites != null && !websites.isEmpty() ? (String) websites.get(0) : "";
        String url = placeFieldsModel != null ? placeFieldsModel.A8i(539) : "";
        String phoneNumber = "";
        if (resultValue != null && placeFieldsModel != null) {
            // The phone comes from the A8R(1116) node of the first phone entry. An empty list or a
            // missing node keeps the default empty string.
            ImmutableList phones = placeFieldsModel.A4N(1445858595, GSTModelShape1S0000000.class, 594740231);
            if (phones != null && !phones.isEmpty() && ((GSTModelShape1S0000000) phones.get(0)).A8R(1116) != null) {
                phoneNumber = ((GSTModelShape1S0000000) phones.get(0)).A8R(1116).A8i(536);
            }
        }
        String callToActionText = "";
        if (resultValue != null && placeFieldsModel != null) {
            GSTModelShape1S0000000 pageCallToActionModel = placeFieldsModel.A4K(731158836, GSTModelShape1S0000000.class, -551552827);
            if (pageCallToActionModel != null) {
                ImmutableList callToActions = pageCallToActionModel.A4N(104993457, GSTModelShape1S0000000.class, 1631724280);
                // callToActionText stays empty unless the first action's A8i(557) is non-null.
                if (callToActions != null && !callToActions.isEmpty() && ((GSTModelShape1S0000000) callToActions.get(0)).A8i(557) != null) {
                    callToActionText = ((GSTModelShape1S0000000) callToActions.get(0)).A8i(557);
                }
            }
        }
        // The argument order is photo, GraphQL object, place info, website, url, phone, then
        // call-to-action text.
        return new CtaResultData(placePhotoModel, graphQLObject, placeInfo, website, url, phoneNumber, callToActionText);
    }
}
