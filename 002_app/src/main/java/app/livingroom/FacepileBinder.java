/*
 * Callback that turns a fetched graph response into the invite header. It reveals the header and
 * hides the progress bar first, then fills the facepile with member photos and names. When the
 * header tree is complete, it also sets the title, subtitle and two sized images. onSuccess walks
 * nested tree fields by numeric keys and calls hideFacepile when a facepile level is missing or
 * too few usable members remain. handleFailure hides the facepile but still swaps the spinner for
 * the header. The only state is the three references given at construction.
 */
package app.livingroom;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.events.invite.EventsExtendedInviteActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

public final class FacepileBinder extends BaseProcessCallback {
    public final InviteFragment fragment;
    public final FacepileHeaderView facepileView;
    public final ProgressBar progressBar;

    public FacepileBinder(InviteFragment inviteFragment, FacepileHeaderView facepileHeaderView, ProgressBar progressBar) {
        this.fragment = inviteFragment;
        this.facepileView = facepileHeaderView;
        this.progressBar = progressBar;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A null response or a missing facepile root leaves the header as it is: the facepile is
        // not hidden and no title or images are set.
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) obj;
        ImmutableList members;
        // The header shows even when the response turns out to be empty.
        this.facepileView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        if (response != null) {
            GSTModelShape1S0000000 facepileRoot = (GSTModelShape1S0000000) response.getTreeField(92645877, GSTModelShape1S0000000.class, 1865061371);
            if (facepileRoot != null) {
                GSTModelShape1S0000000 facepileData = (GSTModelShape1S0000000) facepileRoot.getTreeField(-600094315, GSTModelShape1S0000000.class, 1687939864);
                if (facepileData != null) {
                    // A null list or fewer than two members hides the facepile, and the same
                    // minimum of two is checked again after filtering.
                    if ((members = facepileData.getTreeListField(104993457, GSTModelShape1S0000000.class, 1000555673)) != null && members.size() >= 2) {
                        ArrayList<Uri> faceUris = new ArrayList<>();
                        ArrayList<String> names = new ArrayList<>();
                        Iterator iterator = members.iterator();
                        while (iterator.hasNext()) {
                            GSTModelShape1S0000000 member = (GSTModelShape1S0000000) iterator.next();
                            GSTModelShape1S0000000 profilePicture = (GSTModelShape1S0000000) member.getTreeField(1782764648, GSTModelShape1S0000000.class, -486639132);
                            // Members with no profile picture or an empty picture URI are skipped,
                            // so faceUris and names stay the same length and in the same order.
                            if (profilePicture != null) {
                                String pictureUri = profilePicture.getStringField(538);
                                if (!StringUtil.isNullOrEmpty(pictureUri)) {
                                    faceUris.add(Uri.parse(pictureUri));
                                    names.add(member.getStringField(187));
                                }
                            }
                        }
                        // Example: three members where one has no picture gives two names, which
                        // still passes; only one usable picture out of three hides the facepile.
                        if (names.size() >= 2) {
                            FacepileHeaderView facepileHeaderView = this.facepileView;
                            facepileHeaderView.setFacepileFaces(faceUris);
                            // This total is used only when there are four or more names. Example:
                            // 4 usable names and a total of 10 put the first two names and 8 into
                            // the text.
                            int intValue = ((TreeJNI) facepileData).getIntValue(-1570871624);
                            // Exactly two and exactly three names each use their own format string
                            // with every name filled in.
                            if (names.size() == 2) {
                                facepileHeaderView.facepileText.setText(facepileHeaderView.getResources().getString(2131825486, names.get(0), names.get(1)));
                            } else if (names.size() == 3) {
                                facepileHeaderView.facepileText.setText(facepileHeaderView.getResources().getString(2131825487, names.get(0), names.get(1), names.get(2)));
                            } else {
                                // Two names plus the count of the remaining people
                                facepileHeaderView.facepileText.setText(facepileHeaderView.getResources().getString(2131825488, names.get(0), names.get(1), Integer.valueOf(intValue - 2)));
                            }
                        } else {
                            this.facepileView.hideFacepile();
                        }
                    } else {
                        this.facepileView.hideFacepile();
                    }
                } else {
                    this.facepileView.hideFacepile();
                }
                // The header part runs whenever the facepile root exists, whatever happened to the
                // facepile above.
                InviteFragment inviteFragment = this.fragment;
                GSTModelShape1S0000000 headerRoot = (GSTModelShape1S0000000) response.getTreeField(744171826, GSTModelShape1S0000000.class, 1745834857);
                if (headerRoot != null) {
                    GSTModelShape1S0000000 titleNode = (GSTModelShape1S0000000) headerRoot.getTreeField(110371416, GSTModelShape1S0000000.class, -51519107);
                    if (titleNode != null) {
                        // The subtitle and both image nodes are read from headerRoot, not from
                        // titleNode. All four nodes must be present, or nothing in the header
                        // changes.
                        GSTModelShape1S0000000 subtitleNode = (GSTModelShape1S0000000) headerRoot.getTreeField(-2060497896, GSTModelShape1S0000000.class, -1654895281);
                        if (subtitleNode != null) {
                            GSTModelShape1S0000000 leadingImageNode = (GSTModelShape1S0000000) headerRoot.getTreeField(798171989, GSTModelShape1S0000000.class, 537206042);
                            if (leadingImageNode != null) {
                                GSTModelShape1S0000000 trailingImageNode = (GSTModelShape1S0000000) headerRoot.getTreeField(-1976832144, GSTModelShape1S0000000.class, 537206042);
                                if (trailingImageNode != null) {
                                    Activity hostActivity = ((BaseFragment) inviteFragment).getHostActivity();
                                    // Title and subtitle are set only when the host activity fails
                                    // the fragment's matcher and is not the extended event invite
                                    // activity; the images are set in both cases.
                                    if (!inviteFragment.activityMatcher.matches(hostActivity) && !(hostActivity instanceof EventsExtendedInviteActivity)) {
                                        FacepileHeaderView facepileHeaderView2 = this.facepileView;
                                        facepileHeaderView2.setTitleAndSubtitleText(titleNode.getStringField(508), subtitleNode.getStringField(508));
                                    }
                                    String imageUri = GSTModelShape1S0000000.readUri(leadingImageNode);
                                    // Sizes are read by the hash codes of "height" and "width" and
                                    // written unchanged into the image view's layout params.
                                    int imageHeight = GSTModelShape1S0000000.A0K(leadingImageNode, 0, "height".hashCode());
                                    int imageWidth = GSTModelShape1S0000000.A0K(leadingImageNode, 0, "width".hashCode());
                                    FacepileHeaderView facepileHeaderView3 = this.facepileView;
                                    DraweeImageView draweeImageView = (DraweeImageView) ViewFinder2.findView(facepileHeaderView3, 2131296278);
                                    // A null URI leaves the leading image view untouched,
                                    // including its visibility.
                                    if (imageUri != null) {
                                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) draweeImageView.getLayoutParams();
                                        layoutParams.width = imageWidth;
                                        layoutParams.height = imageHeight;
                                        draweeImageView.setVisibility(View.VISIBLE);
                                        draweeImageView.setImageURI(Uri.parse(imageUri), FacepileHeaderView.CALLER_CONTEXT);
                                    }
                                    String imageUri2 = GSTModelShape1S0000000.readUri(trailingImageNode);
                                    int imageHeight2 = GSTModelShape1S0000000.A0K(trailingImageNode, 0, "height".hashCode());
                                    int imageWidth2 = GSTModelShape1S0000000.A0K(trailingImageNode, 0, "width".hashCode());
                                    FacepileHeaderView facepileHeaderView4 = this.facepileView;
                                    DraweeImageView draweeImageView2 = (DraweeImageView) ViewFinder2.findView(facepileHeaderView4, 2131298984);
                                    // Same steps as above for the trailing image, in its own view.
                                    if (imageUri2 != null) {
                                        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) draweeImageView2.getLayoutParams();
                                        layoutParams2.width = imageWidth2;
                                        layoutParams2.height = imageHeight2;
                                        draweeImageView2.setVisibility(View.VISIBLE);
                                        draweeImageView2.setImageURI(Uri.parse(imageUri2), FacepileHeaderView.CALLER_CONTEXT);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void handleFailure(Throwable th) {
        // On failure the header is shown without the facepile, so the spinner does not stay up.
        this.facepileView.hideFacepile();
        this.facepileView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
    }
}
