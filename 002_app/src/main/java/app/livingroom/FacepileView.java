/*
 * A linear layout that fills a container view with avatar-and-label children. Two paths write to
 * the same container. The adapter's observer rebuilds it from the adapter's views whenever the
 * data changes, and setFacepileExtension rebuilds it from a row's entries, inflating one child per
 * entry. Both paths clear the container first, so whichever ran last decides what is shown. Every
 * constructor calls initViews before anything else, because it sets the content and looks up the
 * container that both paths need.
 */
package app.livingroom;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.facebook.graphql.enums.GraphQLPaymentActivityImageEffect;
import com.facebook.user.model.User;

import java.util.Iterator;

public class FacepileView extends BaseLinearLayout {
    public ViewGroup container;
    public FacepileRow facepile;

    // The live viewers shown as faces: each change to them redraws the faces in the container.
    public final FacepileAdapter adapter = new FacepileAdapter();

    private void initViews() {
        setContentView(2132215732);
        container = (ViewGroup) ViewFinder.find(this, 2131304875);
        // This observer is registered once and lives as long as the view. Each notification
        // removes all children and re-adds getView for every position, passing null so no old view
        // is reused.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                container.removeAllViews();
                for (int i = 0; i < adapter.getCount(); i++) {
                    container.addView(adapter.getView(i, null, container));
                }
            }
        });
    }

    /** A tap on the pile hands the listener the viewers shown. */
    public void setFacepileTappedListener(final FacepileListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewersTapped(adapter.items);
            }
        });
    }

    /** Whether the one watching is the video's broadcaster. */
    public boolean isBroadcaster;

    public void setIsBroadcaster(boolean isBroadcaster) {
        this.isBroadcaster = isBroadcaster;
    }

    /**
     * Needs the container that initViews set, and a null row or a null items list throws here.
     */
    public void setFacepileExtension(FacepileRow row) {
        facepile = row;
        container.removeAllViews();
        Iterator iterator = facepile.items.iterator();

        while (iterator.hasNext()) {
            FacepileEntry entry = (FacepileEntry) iterator.next();
            BaseLinearLayout child = (BaseLinearLayout) LayoutInflater.from(this.getContext()).inflate(2132215733, this.container, false);
            ParticipantAvatarView pav = (ParticipantAvatarView) ViewFinder.find(child, 2131304882);
            // A minimal user with type 0 and only the entry's id is built just to get a user key
            // for the avatar params.
            UserBuilder builder = new UserBuilder();
            builder.type = 0;
            builder.id = entry.userId;
            User user = builder.build();
            GraphQLPaymentActivityImageEffect effect = entry.effect;
            // Avatar params are chosen by the effect's ordinal
            switch (effect.ordinal()) {
                case 1:
                    pav.setParams(AvatarParamsFactory.createForStatus(user.userKey, PaymentStatus.PAYMENT_RECEIVED));
                    break;
                case 2:
                    pav.setParams(AvatarParamsFactory.createForStatus(user.userKey, PaymentStatus.PAYMENT_DECLINED));
                    break;
                case 3:
                    pav.setParams(AvatarParamsFactory.createDefault(user.userKey));
                    // This ordinal uses the default params and draws the avatar at half opacity.
                    pav.setAlpha(0.5F);
                    break;
                // Any other ordinal, including 0, throws and ends the rebuild, and the children
                // already added stay in the container.
                default:
                    throw new UnsupportedOperationException(StringUtil2.format("Type ", effect.name()));
            }

            ((ColorableButton) ViewFinder.find(child, 2131301181)).setText(entry.label);
            // Children appear in the same order as the row's items.
            this.container.addView(child);
        }

    }

    public FacepileView(Context context) {
        super(context);
        this.initViews();
    }

    public FacepileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public FacepileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initViews();
    }
}
