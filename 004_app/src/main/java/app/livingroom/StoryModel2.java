/*
 * Gives typed read access to a story's fields, with each getter fetching one value from BaseModel
 * by an integer key. Scalars go through getBooleanValue, getIntValue, getDoubleValue, getTimeValue
 * or getTreeString, and nested objects go through getTreeModel, or getTreeModelList for lists,
 * each given a target class and a second integer. Most keys are integer literals, while
 * getFeedback, getStoryTree and getVideoUri compute theirs from the String hashCode of a field
 * name. Overridden getters serve HasStoryFields, and getMediaNode and isVideo derive their results
 * from other calls rather than from a key of their own.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.BaseModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.google.common.collect.ImmutableList;

public final class StoryModel2 extends BaseModel implements HasStoryFields {
    /**
     * The constructor is private and passes its int and int array unchanged to BaseModel.
     */
    private StoryModel2(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Returns whatever endObject yields after startObject(0), with nothing written in between.
     */
    @Override
    public final int flatten(BufferBuilder builder) {
        // Every field is read by its key from the tree, none at a slot of its own, so the object
        // is empty.
        builder.startObject(0);
        return builder.endObject();
    }

    /**
     * getMediaNode forwards here, so both return the same nested model.
     */
    public final GSTModelShape1S0000000 getAttachmentMedia() {
        return getTreeModel(92896879, GSTModelShape1S0000000.class, -1227182466);
    }

    @Override
    public final ImmutableList getAttachments() {
        // Unlike getChildren and getEdges, this list is read with getList and no element
        // class, so its elements are not typed here.
        return getList(-991618892);
    }

    /**
     * Overrides HasStoryFields, so callers holding only that interface reach the feedback object
     * through this getter.
     */
    @Override
    public final GSTModelShape1S0000000 getFeedback() {
        return getTreeModel("feedback".hashCode(), GSTModelShape1S0000000.class, -1096498488);
    }

    public final String getTitle() {
        return getTreeString(1115260129);
    }

    /**
     * Widens getAttachmentMedia's result to Object to match the HasStoryFields signature; both
     * read the same field.
     */
    @Override
    public final Object getMediaNode() {
        return getAttachmentMedia();
    }

    /**
     * Hands the nested story back typed as Tree to match HasStoryFields.
     */
    @Override
    public final com.facebook.graphservice.interfaces.Tree getStoryTree() {
        return getTreeModel("story".hashCode(), GSTModelShape1S0000000.class, -115245323);
    }

    /**
     * isVideo does not consult this URI; it checks the type name alone.
     */
    @Override
    public final String getVideoUri() {
        return getTreeString("video_uri".hashCode());
    }

    public final GSTModelShape1S0000000 getSecondaryModel() {
        return getTreeModel(374652181, GSTModelShape1S0000000.class, 1246934331);
    }

    /**
     * Like every boolean getter here, this reads one flag through getBooleanValue; the boolean
     * getters differ only in their key.
     */
    public final boolean isSaveable() {
        return getBooleanValue(1632901653);
    }

    public final boolean isSponsored() {
        return getBooleanValue(-1891131831);
    }

    public final boolean isHidden() {
        return getBooleanValue(1585574);
    }

    public final boolean isEligible() {
        return getBooleanValue(-283503064);
    }

    public final boolean isMuted() {
        return getBooleanValue(1304586743);
    }

    public final boolean isPinned() {
        return getBooleanValue(-1490194990);
    }

    @Override
    public final boolean isFeatured() {
        return getBooleanValue(-185619583);
    }

    public final boolean isVerified() {
        return getBooleanValue(1429850646);
    }

    public final boolean isSeen() {
        return getBooleanValue(538575150);
    }

    public final boolean isExpanded() {
        return getBooleanValue(-183576061);
    }

    @Override
    public final GSTModelShape1S0000000 getSubtitleModel() {
        return getTreeModel(755205047, GSTModelShape1S0000000.class, -509294705);
    }

    /**
     * This is the only getter that reads through getTimeValue, and it returns a long.
     */
    public final long getCreationTime() {
        return getTimeValue(2003148228);
    }

    @Override
    public final GSTModelShape1S0000000 getHeaderModel() {
        return getTreeModel(-227809387, GSTModelShape1S0000000.class, -1983010902);
    }

    public final String getUrl() {
        return getTreeString(-1088092761);
    }

    public final boolean isRead() {
        return getBooleanValue(-1356632292);
    }

    public final GSTModelShape1S0000000 getThumbnail() {
        return getTreeModel(-589485252, GSTModelShape1S0000000.class, -419013464);
    }

    public final GSTModelShape1S0000000 getActionButton() {
        return getTreeModel(902857559, GSTModelShape1S0000000.class, 2005717396);
    }

    @Override
    public final GSTModelShape1S0000000 getFooterModel() {
        return getTreeModel(-191501435, GSTModelShape1S0000000.class, 1776348886);
    }

    /**
     * getScore and getRating are the two getters backed by getDoubleValue.
     */
    public final double getScore() {
        return getDoubleValue(-1421482361);
    }

    public final GSTModelShape1S0000000 getCoverImage() {
        return getTreeModel(-2138648753, GSTModelShape1S0000000.class, 162724635);
    }

    public final String getSubtitle() {
        return getTreeString(1799469729);
    }

    /**
     * getLabel, getIconImage, getBadge, getBody and getExtra all pass the same second argument,
     * 537206042, and are typed Object, though each reads a GSTModelShape1S0000000 under its own
     * key.
     */
    public final Object getLabel() {
        return getTreeModel(100313435, GSTModelShape1S0000000.class, 537206042);
    }

    public final Object getIconImage() {
        return getTreeModel(-878520931, GSTModelShape1S0000000.class, 537206042);
    }

    public final Object getBadge() {
        return getTreeModel(-859619335, GSTModelShape1S0000000.class, 537206042);
    }

    public final Object getBody() {
        return getTreeModel(1989309616, GSTModelShape1S0000000.class, 537206042);
    }

    public final Object getExtra() {
        return getTreeModel(734993873, GSTModelShape1S0000000.class, 537206042);
    }

    public final GSTModelShape1S0000000 getReaction() {
        return getTreeModel(615713325, GSTModelShape1S0000000.class, -2121697766);
    }

    /**
     * getCount, getIndex, getTotal, getPosition and getLoopCount read ints through getIntValue,
     * each under a distinct key.
     */
    public final int getCount() {
        return getIntValue(1855965803);
    }

    public final int getIndex() {
        return getIntValue(1657871849);
    }

    public final GSTModelShape1S0000000 getPreview() {
        return getTreeModel(-817986221, GSTModelShape1S0000000.class, 1412943886);
    }

    public final boolean isSticky() {
        return getBooleanValue(983912371);
    }

    @Override
    public final boolean isTargeted() {
        return getBooleanValue(1144109571);
    }

    public final boolean isPromoted() {
        return getBooleanValue(-277555832);
    }

    public final boolean isDismissible() {
        return getBooleanValue(-680529681);
    }

    public final GSTModelShape1S0000000 getShareModel() {
        return getTreeModel(-912751042, GSTModelShape1S0000000.class, -89441717);
    }

    @Override
    public final boolean isOpenable() {
        return getBooleanValue(230575960);
    }

    public final GSTModelShape1S0000000 getDetailModel() {
        return getTreeModel(-1391638125, GSTModelShape1S0000000.class, -1933974226);
    }

    /**
     * Asks for GSTModelShape3S0000000, the only getter using that shape class, and returns the
     * result as Object.
     */
    @Override
    public final Object getTrackingData() {
        return getTreeModel(954925063, GSTModelShape3S0000000.class, -1548508359);
    }

    public final GSTModelShape1S0000000 getMediaModel() {
        return getTreeModel(523198058, GSTModelShape1S0000000.class, 396648617);
    }

    /**
     * Returns the nested node as a StoryNodeModel, whose flatten writes an empty object just as
     * this class does.
     */
    @Override
    public final StoryNodeModel getNodeModel() {
        return getTreeModel(156936752, StoryNodeModel.class, -1378521345);
    }

    public final double getRating() {
        return getDoubleValue(1245059952);
    }

    @Override
    public final GSTModelShape1S0000000 getIconModel() {
        return getTreeModel(19173916, GSTModelShape1S0000000.class, 489143109);
    }

    public final GSTModelShape1S0000000 getAvatar() {
        return getTreeModel(106164915, GSTModelShape1S0000000.class, 1624965332);
    }

    public final GSTModelShape1S0000000 getCallToAction() {
        return getTreeModel(759953503, GSTModelShape1S0000000.class, 1215766097);
    }

    /**
     * getTreeModelList takes the element class and a second integer, just as getTreeModel does for
     * single objects.
     */
    @Override
    public final ImmutableList getChildren() {
        return getTreeModelList(-1984421965, GSTModelShape1S0000000.class, 601902265);
    }

    public final int getTotal() {
        return getIntValue(115581542);
    }

    /**
     * Strings come from getTreeString with a key only and no class argument, as in getTitle,
     * getUrl, getSubtitle and the other string getters.
     */
    public final String getMessage() {
        return getTreeString(752641086);
    }

    public final String getCaption() {
        return getTreeString(1879474642);
    }

    public final GSTModelShape1S0000000 getHeroModel() {
        return getTreeModel(1971977949, GSTModelShape1S0000000.class, -706949509);
    }

    public final ImmutableList getEdges() {
        return getTreeModelList(1014553961, GSTModelShape1S0000000.class, -863936348);
    }

    public final boolean isHighlighted() {
        return getBooleanValue(-1755990684);
    }

    public final boolean isLocked() {
        return getBooleanValue(885170776);
    }

    public final boolean isBookmarked() {
        return getBooleanValue(713562471);
    }

    public final boolean isRecommended() {
        return getBooleanValue(-371390359);
    }

    @Override
    public final boolean isAvailable() {
        return getBooleanValue(2080421538);
    }

    @Override
    public final boolean isEnabled() {
        return getBooleanValue(712658455);
    }

    public final String getTimestampText() {
        return getTreeString(456319409);
    }

    public final String getDisplayName() {
        return getTreeString(-1847603386);
    }

    public final int getPosition() {
        return getIntValue(-81160311);
    }

    public final GSTModelShape1S0000000 getSourceModel() {
        return getTreeModel(284529301, GSTModelShape1S0000000.class, -1252465456);
    }

    public final GSTModelShape1S0000000 getTargetModel() {
        return getTreeModel(3552281, GSTModelShape1S0000000.class, 1105349932);
    }

    public final String getLink() {
        return getTreeString(116079);
    }

    public final GSTModelShape1S0000000 getOwnerModel() {
        return getTreeModel(912705522, GSTModelShape1S0000000.class, 467391648);
    }

    /**
     * Returns the id string by key 3355 through getTreeString, the same path every other string
     * getter here uses.
     */
    @Override
    public final String getId() {
        return getTreeString(3355);
    }

    public final int getLoopCount() {
        return getIntValue(801632180);
    }

    /**
     * True only when getTypeName returns exactly "Video". The comparison is case-sensitive, so
     * "video" gives false, and calling equals on the constant makes a null type name give false
     * rather than throw.
     */
    @Override
    public final boolean isVideo() {
        return "Video".equals(getTypeName());
    }
}
