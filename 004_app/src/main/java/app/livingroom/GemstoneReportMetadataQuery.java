/*
 * Same get_frx_reporting_prompt operation as FRXReportAdMetadataMutation under its own numeric ID;
 * GemstoneReportDialogLauncher fills its input and nt_context, and isKnownParam matches names by
 * hashCode.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class GemstoneReportMetadataQuery extends GraphQLMutationBase {
    public GemstoneReportMetadataQuery() {
        super(GSTModelShape1S0000000.class, 735774448, 735774448L, false, 96, "GemstoneReportMetadataQuery", "get_frx_reporting_prompt", "input", 735774448L);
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
