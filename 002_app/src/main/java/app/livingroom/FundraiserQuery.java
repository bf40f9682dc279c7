package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Attaches a fundraiser campaign to a live broadcast; its "input" names the viewer, the broadcast and the campaign. */
public final class FundraiserQuery extends GraphQLMutationBase implements QueryInput {
    public FundraiserQuery() {
        super(GSTModelShape1S0000000.class, 1270339013, 1270339013L, false, 0, "FundraiserAttachToLiveVideo", "fundraiser_attach_to_live_video", "input", 1270339013L);
    }
}
