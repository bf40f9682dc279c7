package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Sends the tags chosen in the report dialog and answers with the guided actions to offer. */
public final class MetadataReportMutation extends GraphQLMutationBase {
    public MetadataReportMutation() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "MetadataReportMutation", "rapid_reporting_metadata_report", "input", 0L);
    }

    @Override
    public final boolean isKnownParam(String str) {
        return "input".equals(str);
    }
}
