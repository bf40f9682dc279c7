/*
 * Click listener that reports either a primary or a secondary action for one id to a host,
 * depending on the stored subscribe status.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLSubscribeStatus;

final public class SubscribeClickListener2 implements View.OnClickListener {
    public final GraphQLSubscribeStatus status;
    public final ComponentHost2 host;
    public final String id;
    public final String primaryValue;
    public final String secondaryValue;

    public SubscribeClickListener2(GraphQLSubscribeStatus graphQLSubscribeStatus, ComponentHost2 componentHost2, String str, String str2, String str3) {
        this.status = graphQLSubscribeStatus;
        this.host = componentHost2;
        this.id = str;
        this.primaryValue = str2;
        this.secondaryValue = str3;
    }

    @Override
    public final void onClick(View view) {
        // Only status A03 takes the primary path; any other status, including null, takes the
        // secondary one.
        if (this.status == GraphQLSubscribeStatus.A03) {
            // String.valueOf turns a null value into the text "null" instead of passing null.
            this.host.onPrimaryAction(this.id, String.valueOf(this.primaryValue));
        } else {
            this.host.onSecondaryAction(this.id, String.valueOf(this.secondaryValue));
        }
    }
}
