package com.facebook.socialgood.feed.header;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.livingroom.FeedProps;
import app.livingroom.FundraiserUpsellActions;

import com.facebook.litho.ComponentContext;

/**
 * Gets the result of the fundraiser creation flow the fundraiser upsell header opens: a fundraiser
 * created there is tied to the post the header sits on.
 */
public final class FundraiserUpsellHeaderComponentSpec$1 extends ResultReceiver {
    public final FundraiserUpsellActions actions;
    public final FeedProps props;
    public final ComponentContext context;

    public FundraiserUpsellHeaderComponentSpec$1(Handler handler, FundraiserUpsellActions actions, FeedProps props, ComponentContext context) {
        super(handler);
        this.actions = actions;
        this.props = props;
        this.context = context;
    }

    @Override
    protected final void onReceiveResult(int resultCode, Bundle resultData) {
        // A cancelled flow leaves the post as it is.
        String fundraiserId = resultData == null ? null : resultData.getString("fundraiser_id");
        if (resultCode == Activity.RESULT_OK && fundraiserId != null) {
            this.actions.updatePost(this.props, fundraiserId, this.context);
        }
    }
}
