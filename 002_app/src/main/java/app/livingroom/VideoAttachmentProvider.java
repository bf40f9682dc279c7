/*
 * Turns a user message's attachment list into a VideoAttachmentResult. canHandle accepts a message
 * only if it is a UserMessage with a playable video node, passes AttachmentFactory.isValidMessage,
 * and has an experiment flag on. buildMessage lets AttachmentFactory fill the shared message
 * fields, then builds the attachment from the first playable node. Both methods use
 * isPlayableVideo, so they agree on which node counts.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.video.engine.api.VideoDataSource;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class VideoAttachmentProvider implements XmaMessageFactory {
  private final AttachmentFactory attachmentFactory;
  private final ExperimentGate8 experiments;

  public VideoAttachmentProvider(InjectorContext injector) {
    this.attachmentFactory = AttachmentFactory.getInstance(injector);
    this.experiments = ExperimentGate8.create(injector);
  }

  /**
   * A node qualifies when its mime type starts with "video/", its type name is MessageVideo, the
   * string later parsed as the video URL is non-empty, and the int later stored as durationMs is
   * above zero. A zero-length video is therefore skipped.
   */
  private static boolean isPlayableVideo(final GSTModelShape1S0000000 node) {
    String mimeType = node.getStringField(302);

    // A null mime type fails here, before any other check.
    final boolean startsWith = mimeType != null && mimeType.startsWith("video/");
    if (!startsWith) {
      return false;
    }
    if (!StringUtil.equals(((TreeJNI) (Object) node).getTypeName(), "MessageVideo")) {
      return false;
    }

    final boolean isPlayable = node != null && !StringUtil.isEmpty(node.getStringField(370))
        && node.getIntField(102) > 0;

    if (!isPlayable) {
      return false;
    }

    return true;
  }

  @Override
  public final Message2 buildMessage(Object attachment, MessageContext messageContext, FreddieMessengerParams params) {
    VideoAttachmentResultBuilder attachmentMessageBuilder = new VideoAttachmentResultBuilder();
    this.attachmentFactory.populate(attachmentMessageBuilder, attachment, messageContext, params);
    VideoAttachment e = null;
    // Nodes are scanned in list order, and the loop breaks at the first playable one, so later
    // videos in the same message are ignored.
    Iterator iterator = ((ImmutableList) GSTModelShape1S0000000.getModelList((PrivacyOptionSource) attachment, 1)).iterator();
    while (iterator.hasNext()) {
      GSTModelShape1S0000000 node = (GSTModelShape1S0000000) iterator.next();
      if (!isPlayableVideo(node)) {
        continue;
      }
      final String videoUrl = node.getStringField(370);
      // isPlayableVideo has already tested this string with StringUtil.isEmpty.
      Preconditions.checkNotNull(videoUrl);
      Uri videoUri = Uri.parse(videoUrl);
      VideoDataSourceBuilder sourceBuilder = new VideoDataSourceBuilder();
      sourceBuilder.uri = videoUri;
      // The single data source uses source type 0 with the parsed video URL.
      sourceBuilder.sourceType = 0;
      VideoDataSource dataSource = sourceBuilder.build();
      ImmutableList.Builder dataSourceBuilder = new ImmutableList.Builder();
      dataSourceBuilder.add(dataSource);
      Uri previewUrl = null;
      final GSTModelShape1S0000000 previewNode = node.getModelField(635);
      Preconditions.checkNotNull(previewNode);
      if (previewNode != null) {
        String previewUriString = previewNode.getStringField(538);
        // A null preview string leaves previewUrl null instead of failing.
        if (previewUriString != null) {
          previewUrl = Uri.parse(previewUriString);
        }
      }

      VideoAttachmentBuilder videoAttachmentBuilder = new VideoAttachmentBuilder();
      String videoFbid = node.getStringField(231);
      Preconditions.checkNotNull(videoFbid);

      videoAttachmentBuilder.fbid = videoFbid;
      ArgumentChecks.checkNotEmpty(videoFbid, "fbid");
      videoAttachmentBuilder.previewUri = previewUrl;
      // Source type and rotation come from the preview node; the other numbers come from the video
      // node itself.
      videoAttachmentBuilder.sourceType = previewNode.getIntField(157);
      videoAttachmentBuilder.rotation = previewNode.getIntField(53);
      videoAttachmentBuilder.durationMs = node.getIntField(102);
      // These three values are read by numeric key through TreeJNI.getIntValue rather than the
      // field getters.
      final int videoBitrate = ((TreeJNI) (Object) node).getIntValue(801632180);
      videoAttachmentBuilder.bitrate = videoBitrate;
      videoAttachmentBuilder.fileSize = ((TreeJNI) (Object) node).getIntValue(-734611587);
      final int videoPlayType = ((TreeJNI) (Object) node).getIntValue(-40300674);
      videoAttachmentBuilder.playbackType = videoPlayType;
      videoAttachmentBuilder.height = node.getIntField(16);
      videoAttachmentBuilder.width = node.getIntField(9);
      videoAttachmentBuilder.dataSources = dataSourceBuilder.build();
      e = new VideoAttachment(
          videoAttachmentBuilder);
      break;
    }

    // With no playable node, the attachment is built from an empty builder, so the result still
    // gets a non-null attachment, which VideoAttachmentResult requires.
    if (e == null) {
      e = new VideoAttachment(new VideoAttachmentBuilder());
    }

    attachmentMessageBuilder.attachment = e;
    return new VideoAttachmentResult(attachmentMessageBuilder);
  }

  @Override
  public final boolean canHandle(Object attachment) {
    // Any attachment whose type name is not UserMessage is rejected before its list is read.
    if (StringUtil.equals(TreeJNI.typeNameOf((PrivacyOptionSource)attachment), "UserMessage")) {
      Iterator iterator = ((ImmutableList) GSTModelShape1S0000000.getModelList((PrivacyOptionSource)attachment, 1)).iterator();

      boolean hasPlayable = false;
      while (iterator.hasNext()) {
        GSTModelShape1S0000000 node = (GSTModelShape1S0000000)iterator.next();
        if (!isPlayableVideo(node)) {
          continue;
        }
        hasPlayable = true;
        break;
      }

      if (hasPlayable) {
        if (AttachmentFactory.isValidMessage(attachment)) {
          // The experiment flag is consulted last, only after a playable node is found and the
          // message is valid.
          boolean canPlayVideos = this.experiments.config.getBoolean(289579581973854L);
          if (canPlayVideos) {
            return true;
          } else {
            return false;
          }
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }
}
