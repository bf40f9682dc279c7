/*
 * Converts a "UserMessage" node that carries a MontageShare attachment into a MontageShareMessage.
 * canHandle follows the path obj, then A2O(3), then A2O(23), then A1R(63). It accepts only when
 * that last node exists, has non-empty A8i(481) and A8i(464) strings, and has the type name
 * "MontageShare". buildMessage repeats the same path with a checkNotNull at each step, so it must
 * only run after canHandle returns true. It then fills the common fields, the duration, an
 * optional thumbnail photo, and the share id and key.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;

public final class MontageShareMessageAdapter implements XmaMessageFactory {
  /**
   * Injector scope with one slot; buildMessage fetches AttachmentFactory from slot 0.
   */
  private ScopeSnapshot serviceHolder;

  public MontageShareMessageAdapter(InjectorContext lp) {
    this.serviceHolder = new ScopeSnapshot(1, lp);
  }

  @Override
  public final boolean canHandle(Object obj) {
    boolean isMontageShare = false;
    if (StringUtil.equal(TreeJNI.A1d((GraphQLNode3) obj), "UserMessage")) {
      Object messageData = GSTModelShape1S0000000.A2O((GraphQLNode3) obj, 3);
      // A missing node at either step leaves isMontageShare false.
      Object paypalTransferData = messageData == null ? null : GSTModelShape1S0000000.A2O((GraphQLNode3) messageData, 23);
      if (paypalTransferData != null) {
        GSTModelShape1S0000000 gmsPaypalTransferFailureData = GSTModelShape1S0000000.A1R((GraphQLNode3) paypalTransferData, 63);
        if (gmsPaypalTransferFailureData != null && !StringUtil.isEmpty(gmsPaypalTransferFailureData.A8i(481)) && !StringUtil.isEmpty(gmsPaypalTransferFailureData.A8i(464))) {
          isMontageShare = StringUtil.equal("MontageShare", gmsPaypalTransferFailureData.getTypeName());
        }
      }
    }
    return isMontageShare;
  }

  @Override
  public final Message2 buildMessage(Object obj, MessageContext user, FreddieMessengerParams p) {
    Object GMSPaypalTransferSuccessData = GSTModelShape1S0000000.A2O((GraphQLNode3) obj, 3);
    Preconditions.checkNotNull(GMSPaypalTransferSuccessData);

    Object paypalTransferData = GSTModelShape1S0000000.A2O((GraphQLNode3) GMSPaypalTransferSuccessData, 23);
    Preconditions.checkNotNull(paypalTransferData);

    GSTModelShape1S0000000 gmsPaypalTransferFailureData = GSTModelShape1S0000000.A1R((GraphQLNode3) paypalTransferData, 63);
    Preconditions.checkNotNull(gmsPaypalTransferFailureData);
    AttachmentFactory attachmentFactory = (AttachmentFactory) ServiceLocator.get(0, 25612, this.serviceHolder);
    final MontageShareBuilder montageShareBuilder = new MontageShareBuilder();
    // The common message fields are filled before the montage-specific ones.
    attachmentFactory.populate(montageShareBuilder,obj, user, p);

      GSTModelShape1S0000000 montageShareVideoData = gmsPaypalTransferFailureData.A8R(822);
      // Duration defaults to 0 when the A8R(822) node is missing; otherwise the int value is
      // widened to long.
      long j = 0;
      if (montageShareVideoData != null) {
          j = (long) montageShareVideoData.A4U(43);

      }
      montageShareBuilder.duration=j;

      GSTModelShape1S0000000 photoContainerData = gmsPaypalTransferFailureData.A8R(822);
      Photo photo = null;
      // The photo stays null unless the nested node exists and has a non-empty uri string. A
      // missing thumbnail does not stop the build.
      if (photoContainerData != null) {
          GSTModelShape1S0000000 photoData = photoContainerData.A8R(1558);
          if (photoData != null) {
              String photoUri = photoData.A8i(538);
              if (!StringUtil.isEmpty(photoUri)) {
                  AttachmentDetails attachment = new AttachmentDetails();
                  // The same uri string is stored as both caption and subtitle.
                  attachment.caption = photoUri;

                  ArgumentChecks.checkNotNull(photoUri, "thumbnailUri");
                  attachment.sizeBytes = photoData.A4U(157);
                  attachment.durationMs = photoData.A4U(53);

                  attachment.subtitle = photoUri;

                  ArgumentChecks.checkNotNull(photoUri, "photoUri");
                  attachment.width = attachment.durationMs;
                  attachment.height = attachment.sizeBytes;

                  photo = new Photo(attachment);
              }
          }
      }

    montageShareBuilder.photo = photo;
    String A8i = gmsPaypalTransferFailureData.A8i(464);
    // Throws when the id string is null; canHandle has already required it to be non-empty.
    Preconditions.checkNotNull(A8i);
    montageShareBuilder.shareId = A8i;
    String A8i2 = gmsPaypalTransferFailureData.A8i(481);
    Preconditions.checkNotNull(A8i2);
    montageShareBuilder.shareKey = A8i2;
    // Marks the builder valid before the message is constructed from it.
    montageShareBuilder.valid = true;
    return new MontageShareMessage(montageShareBuilder);
  }
}
