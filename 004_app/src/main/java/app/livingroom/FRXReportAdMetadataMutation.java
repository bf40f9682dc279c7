/*
 * GraphQL operation wired in its constructor to get_frx_reporting_prompt with an input argument;
 * isKnownParam accepts a parameter name only when its hashCode equals one of three constants, so
 * any colliding name passes too.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FRXReportAdMetadataMutation extends GraphQLMutationBase {
    public FRXReportAdMetadataMutation() {
        super(GSTModelShape1S0000000.class, 1616304119, 1616304119L, false, 96, "FRXReportAdMetadataMutation", "get_frx_reporting_prompt", "input", 1616304119L);
    }

    @Override
    public final boolean isKnownParam(String str) {
        switch (str.hashCode()) {
            case -338181066:
            case 109250890:
            case 1735518709:
                return true;
            default:
                return false;
        }
    }
}
