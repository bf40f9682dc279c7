/*
 * Shows a donation summary at the end of a broadcast: a cover image, an avatar, subtitle and
 * message text, and a donate button. The constructor finds the child views and gets the link
 * handler once. setupDonationViewContentsAtEndScreen then fills them from a model and attaches
 * EndscreenDonationClickListener to the button. That listener later uses the donationNavigator
 * field set here.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class VideoBroadcastEndscreenDonationView extends BaseLinearLayout implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.donation.display.VideoBroadcastEndscreenDonationView";
    /**
     * A single static caller context is shared by every instance and passed with both image loads.
     */
    private static final CallerContext callerContext = CallerContext.A05(VideoBroadcastEndscreenDonationView.class);
    private DraweeImageView coverImage;
    public CloseButton donateButton;
    public DonationLinkHandler donationNavigator;
    public FbTextView subtitleText;
    public FbTextView titleText;
    private FbTextView messageText;
    private DraweeImageView avatarImage;

    /**
     * The method reads the A8R(200) child up to three times and guards each read with its own null
     * check.
     */
    public void setupDonationViewContentsAtEndScreen(GSTModelShape1S0000000 modelShape1S0000000, String str, GraphQLActor graphQLActor) {
        // Cover is optional: nothing is loaded when A8R(761) or its A8i(538) is null.
        if (!(modelShape1S0000000.A8R(761) == null || modelShape1S0000000.A8R(761).A8i(538) == null)) {
            this.coverImage.setImageURI(Uri.parse(modelShape1S0000000.A8R(761).A8i(538)), callerContext);
        }
        // Every call replaces the button's listener, so the latest model is the one a tap opens.
        this.donateButton.setOnClickListener(new EndscreenDonationClickListener(this, modelShape1S0000000));
        if (!(modelShape1S0000000.A8R(200) == null || modelShape1S0000000.A8R(200).A8i(395) == null)) {
            this.avatarImage.setImageURI(Uri.parse(modelShape1S0000000.A8R(200).A8i(395)), callerContext);
        }
        // When A8R(200) is null, the name passed into both message formats is null.
        String A8i = modelShape1S0000000.A8R(200) == null ? null : modelShape1S0000000.A8R(200).A8i(310);
        // When str is non-null, only the message is set, from str and the name, and the method
        // returns early, so the subtitle keeps its previous text. Otherwise the subtitle is built
        // from the actor's AHo() (null without an actor) and the message from A8i(68) plus the
        // name.
        if (str != null) {
            this.messageText.setText(getResources().getString(2131827347, str, A8i));
            return;
        }
        this.subtitleText.setText(getResources().getString(2131827345, graphQLActor != null ? graphQLActor.AHo() : null));
        this.messageText.setText(getResources().getString(2131827346, modelShape1S0000000.A8i(68), A8i));
    }

    public VideoBroadcastEndscreenDonationView(Context context) {
        this(context, (AttributeSet) null);
    }

    public VideoBroadcastEndscreenDonationView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The other two constructors chain here, so every construction path gets the handler and the
     * view lookups. setOrientation(1) matches LinearLayout.VERTICAL.
     */
    public VideoBroadcastEndscreenDonationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The handler is obtained before the layout is inflated. It is stored in a public field,
        // which the click listener reads at tap time.
        DonationLinkHandler instance = DonationLinkHandler.getInstance(ServiceLocator.get(getContext()));
        this.donationNavigator = instance;
        setContentView(2132280193);
        setOrientation(1);
        this.coverImage = (DraweeImageView) ViewFinder2.find(this, 2131298198);
        this.avatarImage = (DraweeImageView) ViewFinder2.find(this, 2131297455);
        this.titleText = (FbTextView) ViewFinder2.find(this, 2131298195);
        this.subtitleText = (FbTextView) ViewFinder2.find(this, 2131298196);
        this.messageText = (FbTextView) ViewFinder2.find(this, 2131298194);
        this.donateButton = (CloseButton) ViewFinder2.find(this, 2131298193);
    }
}
