/*
 * Binds the result of a page-like CTA query to the carousel fragment's views. bindResult acts only
 * while the fragment shows its dialog and the result has a value. It stores the page model, then
 * fills the background color, title, liked state, friend faces, social text and cover image, and
 * finally wires the CTA button. The fragment fields it sets (liked, carouselCtaModel, ctaSubtitle)
 * are later read by PageLikeClickListener and PageLikeCarouselCallback. Service failures are
 * ignored.
 */
package app.livingroom;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.genesis.IAPageLikeCTAFragment;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class PageLikeCtaBlock extends ServiceFailureHandler {
    public final IAPageLikeCTAFragment fragment;
    public final View container;
    public final TextView titleView;
    public final DraweeImageView coverImage;
    public final View ctaButton;

    public PageLikeCtaBlock(IAPageLikeCTAFragment iAPageLikeCTAFragment, View container, TextView titleView, DraweeImageView coverImage, View ctaButton) {
        super();
        this.fragment = iAPageLikeCTAFragment;
        this.container = container;
        this.titleView = titleView;
        this.coverImage = coverImage;
        this.ctaButton = ctaButton;
    }

    public final void bindResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A result that arrives after the dialog is gone is dropped. A null result or a null value
        // leaves every view as it was.
        if (((ListenerDialogFragment) this.fragment).isShowingDialog() && graphQLResult != null) {
            Object data = graphQLResult.value;
            if (data != null) {
                PageContextHolder pageContextHolder = (PageContextHolder) ServiceLocator.getService(2, 33479, this.fragment.serviceHolder);
                GSTModelShape1S0000000 pageModel = (GSTModelShape1S0000000) data;
                // The page model goes into the shared PageContextHolder before any view is filled.
                pageContextHolder.setPageModel(pageModel);
                // ctaModel is the typed model at key 1004 of the page model. The title, liked
                // flag, social context, like count and cover image below are all read from it.
                GSTModelShape1S0000000 ctaModel = (GSTModelShape1S0000000) ((GraphQLModel) pageModel.A8R(1004)).getTypedModel(3433103, GSTModelShape1S0000000.class, 1848652975);
                this.container.setBackgroundColor(ColorUtil.parseColor(pageModel.A8R(301).A8i(38), -16777216));
                this.titleView.setText(GSTModelShape1S0000000.A3O(ctaModel, 74));
                // The liked flag comes from the query result, so the first tap flips the server's
                // state.
                this.fragment.liked = GSTModelShape1S0000000.A43(ctaModel, 16);
                Object socialContext = GSTModelShape1S0000000.A2O(ctaModel, 4);
                // Without a social context, the faces view and the secondary text are left
                // untouched.
                if (socialContext != null) {
                    IAPageLikeCTAFragment iAPageLikeCTAFragment = this.fragment;
                    ImmutableList friends = GSTModelShape1S0000000.A20((TreeModel) socialContext, 5);
                    // An empty friends list hides the faces view, and min below becomes 0.
                    if (friends.isEmpty()) {
                        iAPageLikeCTAFragment.pageLikeView.setVisibility(View.GONE);
                    } else {
                        // Friends whose A2O value at key 11 is null are skipped, so there can be
                        // fewer faces than friends.
                        ArrayList faces = new ArrayList(friends.size());
                        Iterator it = ((ImmutableList) friends).iterator();
                        while (it.hasNext()) {
                            Object friend = GSTModelShape1S0000000.A2O((TreeModel) it.next(), 11);
                            if (friend != null) {
                                faces.add(new PreviewImage(Uri.parse(GSTModelShape1S0000000.A3O((TreeModel) GSTModelShape1S0000000.A2O((TreeModel) friend, 22), 112))));
                            }
                        }
                        iAPageLikeCTAFragment.pageLikeView.setFaces(faces);
                        iAPageLikeCTAFragment.pageLikeView.setVisibility(View.VISIBLE);
                    }
                    IAPageLikeCTAFragment iAPageLikeCTAFragment2 = this.fragment;
                    int friendCount = GSTModelShape1S0000000.A0I((TreeModel) socialContext, 8);
                    int likeCount = GSTModelShape1S0000000.A0I((TreeModel) GSTModelShape1S0000000.A2O(ctaModel, 14), 13);
                    // The number of friends to name is capped by both friendCount and the length
                    // of the list. For example, a friendCount of 5 with 3 friends in the list
                    // gives min 3, and a friendCount of 0 gives min 0.
                    int min = Math.min(friendCount, friends.size());
                    String string = "";
                    Resources resources = ((Fragment) iAPageLikeCTAFragment2).getContext().getResources();
                    String firstFriendName;
                    // With no friends to name, the plural string is chosen by likeCount and
                    // formatted with it. For example, a likeCount of 12 picks the form for 12 and
                    // inserts 12.
                    if (min == 0) {
                        Object[] objArr = new Object[]{Integer.valueOf(likeCount)};
                        string = ((Fragment) iAPageLikeCTAFragment2).getContext().getResources().getQuantityString(2131689687, likeCount, objArr);
                    } else if (min == 1) {
                        // With one friend, the text uses the first friend's name, or an empty
                        // string if that friend's node at key 11 is null.
                        Object[] objArr2 = new Object[1];
                        firstFriendName = GSTModelShape1S0000000.A2O((TreeModel) friends.get(0), 11) != null ? GSTModelShape1S0000000.A3O((TreeModel) GSTModelShape1S0000000.A2O((TreeModel) friends.get(0), 11), 75) : "";
                        objArr2[0] = firstFriendName;

                        string = resources.getString(2131828503, objArr2);
                    } else if (min == 2) {
                        // With two friends, both names are inserted, and each falls back to an
                        // empty string the same way.
                        string = resources.getString(2131832066, (GSTModelShape1S0000000.A2O((TreeModel) friends.get(0), 11) != null ? GSTModelShape1S0000000.A3O((TreeModel) GSTModelShape1S0000000.A2O((TreeModel) friends.get(0), 11), 75) : ""), GSTModelShape1S0000000.A2O((TreeModel) friends.get(1), 11) != null ? GSTModelShape1S0000000.A3O((TreeModel) GSTModelShape1S0000000.A2O((TreeModel) friends.get(1), 11), 75) : "");
                    } else if (min > 2) {
                        // With more than two friends, the text shows the first two names plus the
                        // rest as a count, which also picks the plural form. For example, min 5
                        // shows two names and the number 3. A negative min matches no branch and
                        // leaves the string empty.
                        string = resources.getQuantityString(2131689688, min - 2, (GSTModelShape1S0000000.A2O((TreeModel) friends.get(0), 11) != null ? GSTModelShape1S0000000.A3O((TreeModel) GSTModelShape1S0000000.A2O((TreeModel) friends.get(0), 11), 75) : ""), GSTModelShape1S0000000.A2O((TreeModel) friends.get(1), 11) != null ? GSTModelShape1S0000000.A3O((TreeModel) GSTModelShape1S0000000.A2O((TreeModel) friends.get(1), 11), 75) : "", Integer.valueOf(min - 2));
                    }
                    // Set even when the string is empty, which replaces any earlier text.
                    iAPageLikeCTAFragment2.secondaryTextView.setText(string);
                }
                String imageUrl = GSTModelShape1S0000000.A3O((TreeModel) GSTModelShape1S0000000.A2O(ctaModel, 15), 113);
                // An empty image URL hides the cover, and any other URL loads it.
                if (StringUtil.isEmpty(imageUrl)) {
                    this.coverImage.setVisibility(View.GONE);
                } else {
                    this.coverImage.setImageURI(Uri.parse(imageUrl), CallerContext.A05(IAPageLikeCTAFragment.class));
                }
                // Stored on the fragment for later readers. PageLikeCarouselCallback logs
                // ctaSubtitle as part of its like event.
                this.fragment.carouselCtaModel = pageModel.A8R(300);
                this.fragment.ctaSubtitle = pageModel.A8i(231);
                // The button listener is attached last, so a tap before the result arrives does
                // nothing here. The listener carries ctaModel, whose key 38 gives the page id.
                this.ctaButton.setOnClickListener(new PageLikeClickListener(this, ctaModel));
            }
        }
    }

    /**
     * Failures are ignored, and the views keep what they had.
     */
    public final void handleServiceFailure(ServiceException serviceException) {
    }
}
