/*
 * Converts a "UserMessage" node with an XMA-style attachment into an XmaMessage. canHandle has
 * three requirements: one experiment flag must be on and another off, the path obj, then A2O(3),
 * then A2O(23) must exist, and there must be either a non-empty photo uri or a non-empty title,
 * description or source string. buildMessage repeats the path with checkNotNull and fills the
 * common fields through AttachmentFactory. It then extracts the photo, title, description, source
 * and message text, and sets the url only when the attachment lists one of supportedStyles.
 * Finally it builds through XmaMessageBuilder.build.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class XmaMessageAdapter implements XmaMessageFactory {
  /**
   * The url is kept only for attachments listing one of these styles; for all others it stays
   * null.
   */
  public static final ImmutableList supportedStyles = ImmutableList.of(GraphQLStoryAttachmentStyle.A0A, GraphQLStoryAttachmentStyle.A6F, GraphQLStoryAttachmentStyle.A3c);

  /**
   * Injector scope with two slots: slot 0 gives AttachmentFactory and slot 1 gives
   * ExperimentGate8.
   */
  private ScopeSnapshot serviceHolder;

  public XmaMessageAdapter(InjectorContext lp) {
    this.serviceHolder = new ScopeSnapshot(2, lp);
  }

  @Override
  public final boolean canHandle(Object obj) {
    // The first flag must be on and the node's type must be "UserMessage"; otherwise the node is
    // rejected before any attachment data is read.
    if (!((ExperimentGate8) ServiceLocator.get(1, 25585, this.serviceHolder)).config.getBoolean(289579580400968L)
        || !StringUtil.equal(TreeJNI.A1d((GraphQLNode3) obj), "UserMessage")) {
      return false;
    }
    Object messageData = GSTModelShape1S0000000.A2O((GraphQLNode3) obj, 3);
    Object paypalTransferData = messageData == null ? null : GSTModelShape1S0000000.A2O((GraphQLNode3) messageData, 23);
    // A missing node at either step of the path rejects the message.
    if (paypalTransferData == null) {
      return false;
    }
    String photoUri = null;
    GSTModelShape1S0000000 photoData = GSTModelShape1S0000000.A1R((GraphQLNode3) paypalTransferData, 35);
    if (photoData != null) {
      GSTModelShape1S0000000 photoUriData = photoData.A8R(635);
      if (photoUriData != null) {
        photoUri = photoUriData.A8i(538);
      }
    }
    // Without a photo, the title, description or source text must be present
    if (StringUtil.isEmpty(photoUri)) {
      // The title, description and source are tried in order, and the first non-empty one ends the
      // checks.
      GSTModelShape1S0000000 titleData = GSTModelShape1S0000000.A1T((GraphQLNode3) paypalTransferData, 1602, 1647250263);
      if (StringUtil.isEmpty(titleData == null ? null : titleData.A8i(508))) {
        GSTModelShape1S0000000 descriptionData = GSTModelShape1S0000000.A1T((GraphQLNode3) paypalTransferData, 330, 1647250263);
        if (StringUtil.isEmpty(descriptionData == null ? null : descriptionData.A8i(508))) {
          GSTModelShape1S0000000 sourceData = GSTModelShape1S0000000.A1T((GraphQLNode3) paypalTransferData, 1449, 1647250263);
          if (StringUtil.isEmpty(sourceData == null ? null : sourceData.A8i(508))) {
            return false;
          }
        }
      }
    }
    // After the content checks pass, this second flag must be off. While it is on, canHandle
    // returns false for every node.
    return !((ExperimentGate8) ServiceLocator.get(1, 25585, this.serviceHolder)).config.getBoolean(289579582236002L);
  }

  @Override
  public final Message2 buildMessage(Object obj, MessageContext user, FreddieMessengerParams p) {
    Object messageData = GSTModelShape1S0000000.A2O((GraphQLNode3)obj, 3);
    Preconditions.checkNotNull(messageData);

    Object paypalTransferData = GSTModelShape1S0000000.A2O((GraphQLNode3)messageData, 23);
    Preconditions.checkNotNull(paypalTransferData);

    // Stays null unless a supported style is found further down.
    String url = null;
    ImmutableList styles;
    final AttachmentFactory attachmentFactory = (AttachmentFactory) ServiceLocator.get(0, 25612, this.serviceHolder);
    final XmaMessageBuilder xmaMessageBuilder = new XmaMessageBuilder();

    // The common fields are filled before the XMA-specific ones.
    attachmentFactory.populate(xmaMessageBuilder,obj, user, p);

    // Follows the same A1R(35), then A8R(635) path that canHandle checks.
    GSTModelShape1S0000000 photoData = GSTModelShape1S0000000.A1R((GraphQLNode3)paypalTransferData, 35);
    Photo photo = null;

    if (photoData != null) {
      GSTModelShape1S0000000 photoUriData = photoData.A8R(635);
      if (photoUriData != null) {
        String photoUri = photoUriData.A8i(538);
        // A photo is built only for a non-empty uri; otherwise the photo is null and the build
        // still goes ahead.
        if (!StringUtil.isEmpty(photoUri)) {
          AttachmentDetails attachment = new AttachmentDetails();
          attachment.caption = photoUri;

          ArgumentChecks.checkNotNull(photoUri, "thumbnailUri");
          attachment.sizeBytes = photoUriData.A4U(157);
          attachment.durationMs = photoUriData.A4U(53);

          attachment.subtitle = photoUri;

          ArgumentChecks.checkNotNull(photoUri, "photoUri");
          attachment.width = attachment.durationMs;
          attachment.height = attachment.sizeBytes;

          photo = new Photo(attachment);
        }
      }
    }
    xmaMessageBuilder.photo=photo;
    // Each text field is null when its node is missing. All three are read with A8i(508) from
    // their own nodes.
    GSTModelShape1S0000000 titleData = GSTModelShape1S0000000.A1T((GraphQLNode3)paypalTransferData, 1602, 1647250263);
    xmaMessageBuilder.title=(titleData == null ? null : titleData.A8i(508));
    GSTModelShape1S0000000 descriptionData = GSTModelShape1S0000000.A1T((GraphQLNode3)paypalTransferData, 330, 1647250263);
    xmaMessageBuilder.description=(descriptionData == null ? null : descriptionData.A8i(508));
    GSTModelShape1S0000000 sourceData = GSTModelShape1S0000000.A1T((GraphQLNode3)paypalTransferData, 1449, 1647250263);
    xmaMessageBuilder.source=(sourceData == null ? null : sourceData.A8i(508));

    // The message text is read from the top-level node, not from the attachment.
    GSTModelShape1S0000000 textMessageData = GSTModelShape1S0000000.A1R((GraphQLNode3)obj, 36);
    xmaMessageBuilder.textMessage=(textMessageData != null ? textMessageData.A8i(508) : null);

    styles = GSTModelShape1S0000000.A22((GraphQLNode3)paypalTransferData, 463, 1647250263);
    // A null or empty style list leaves the url null.
    if (!ListUtils.isNullOrEmpty(styles)) {
      Iterator oIt = styles.iterator();
      while (oIt.hasNext()) {
        GraphQLStoryAttachmentStyle style = (GraphQLStoryAttachmentStyle) oIt.next();
        // The first supported style wins, the url is read once, and the loop stops. For example,
        // with styles [X, A6F] where X is unsupported, the url is set on the second element.
        if (supportedStyles.contains(style)) {
          url = GSTModelShape1S0000000.A3Q((GraphQLNode3)paypalTransferData, 539, 1647250263);
          break;
        }
      }
    }
    xmaMessageBuilder.url=(url);

    // build() constructs an XmaMessage from the builder's current fields.
    return xmaMessageBuilder.build();
  }
}
