/*
 * Guava Function that turns a GraphQL promo response into a ZeroRecommendedPromoResult and saves
 * the reported fetch time in the controller's shared preferences. A null response or a missing
 * root or promo block yields the controller's empty result rather than null.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.iorg.common.upsell.server.UpsellPromo;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class ZeroRecommendedPromoMapper implements Function {
    public final ZeroRecommendedPromoController controller;

    public ZeroRecommendedPromoMapper(ZeroRecommendedPromoController zeroRecommendedPromoController) {
        this.controller = zeroRecommendedPromoController;
    }

    @Override
    public final Object apply(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        ZeroRecommendedPromoController zeroRecommendedPromoController = this.controller;
        if (graphQLResult != null) {
            // A missing root returns the empty result without writing preferences.
            GSTModelShape1S0000000 promoRoot = ((GSTModelShape1S0000000) ((ReactionDataResult) (Object) graphQLResult).value).A4K(-238683575, GSTModelShape1S0000000.class, -301619364);
            if (promoRoot != null) {
                // fetchInfo and promoData come from the same A8R(193) lookup. When it is absent, 0
                // is stored as the last fetch time and the empty result follows. Otherwise its int
                // value is widened to long and stored.
                TreeJNI fetchInfo = promoRoot.A8R(193);
                PrefsEditor editor = zeroRecommendedPromoController.prefs.edit();
                editor.putLong(PrefKeys.LAST_FETCH_TIME, fetchInfo == null ? 0L : fetchInfo.getIntValue(-1030523594));
                // The time is committed before any promo is parsed, so it is saved even if the
                // parsing below goes wrong.
                editor.commit();
                GSTModelShape1S0000000 promoData = promoRoot.A8R(193);
                if (promoData != null) {
                    GraphQLModel headerModel = promoRoot.A4K(-710716325, GSTModelShape1S0000000.class, 1670334187);
                    // The header text defaults to an empty string when the header model is
                    // missing.
                    String str = "";
                    if (headerModel != null) {
                        str = headerModel.A4R(-1844075971);
                    }
                    String firstValue = promoData.A8i(519);
                    String secondValue = promoData.A4R(115622685);
                    String thirdValue = promoData.A4R(105782275);
                    String fourthValue = promoData.A4R(508843509);
                    String fifthValue = promoData.A4R(1685865697);
                    // Edges whose node is missing are skipped, so the promo list can be shorter
                    // than the edge list.
                    ImmutableList promoEdges = promoData.A4N(96356950, GSTModelShape1S0000000.class, -1144706244);
                    ArrayList arrayList = new ArrayList();
                    Iterator iterator = promoEdges.iterator();
                    while (iterator.hasNext()) {
                        GraphQLModel edge = (GSTModelShape1S0000000) iterator.next();
                        GSTModelShape1S0000000 promoNode = edge.A4K(3386882, GSTModelShape1S0000000.class, -533938609);
                        if (promoNode != null) {
                            String promoId = promoNode.A8i(310);
                            String promoTitle = promoNode.A8i(231);
                            String edgeText = edge.A4R(-1038454820);
                            // promoId fills two positions and edgeText fills two. The boolean is
                            // true only when that node field equals the empty string.
                            arrayList.add(new UpsellPromo(promoId, "", promoId, promoTitle, edgeText, false, "".equals(promoNode.A8i(90)), "", edgeText, "", ""));
                        }
                    }
                    // Values go by position into the same constructor that emptyResult uses, and
                    // the promo list is copied into an ImmutableList.
                    return new ZeroRecommendedPromoResult(firstValue, secondValue, str, null, ImmutableList.copyOf(arrayList), null, thirdValue, fourthValue, null, false, null, null, fifthValue);
                }
            }
        }
        return ZeroRecommendedPromoController.emptyResult();
    }
}
