package com.facebook.graphql.calls;

import app.livingroom.SubscriptionInput;

public class GQLCallInputCInputShape2S0000000 extends SubscriptionInput {

    public final int variant;

    // Stores the value under the field name selected by the index; unknown indices map to aggregation_id.
    public final void A0D(String str, int i) {
        String key;
        // Index 0 has no case and shares the default with out-of-range values; cases and callers'
        // indices must change together.
        switch (i) {
            case 1:
                key = "arcade_session_key";
                break;
            case 2:
                key = "feedback_id";
                break;
            case 3:
                key = "living_room_id";
                break;
            case 4:
                key = "page_id";
                break;
            case 5:
                key = "subscriber_id";
                break;
            case 6:
                key = "theme";
                break;
            case 7:
                key = "video_id";
                break;
            default:
                key = "aggregation_id";
                break;
        }
        set(key, str);
    }

    /**
     * variant is fixed here; A0D never reads it.
     */
    public GQLCallInputCInputShape2S0000000(int i) {
        this.variant = i;
    }
}
