/*
 * Turns a server message node that carries an audio attachment into an AudioMessage. canHandle
 * accepts only "UserMessage" nodes with at least one attachment that meets four conditions: its
 * mimeType starts with "audio/", its type name is "MessageAudio", its A8i(370) string is
 * non-empty, and its A4U(102) number is positive. The node must also pass
 * AttachmentFactory.isValidMessage. buildMessage relies on that check: it fills the shared fields
 * through AttachmentFactory.populate, then scans the attachment list twice, first for the duration
 * number and then for the uri, and throws if no uri is found.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.base.Strings;
import android.net.Uri;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;

import java.util.Iterator;

public final class AudioMessageAdapter implements XmaMessageFactory {
  private final AttachmentFactory helper;

  public AudioMessageAdapter(InjectorContext lp) {
        this.helper = AttachmentFactory.getInstance(lp);
    }

    @Override
    public final Message2 buildMessage(Object obj, MessageContext user, FreddieMessengerParams p) {
      final AttachmentFactory mAttachmentFactory = this.helper;
      final LocalMediaMessageBuilder localMediaMessageBuilder = new LocalMediaMessageBuilder();
      // populate fills the common message fields first; the audio-specific fields are set on the
      // same builder afterwards.
      mAttachmentFactory.populate(localMediaMessageBuilder, obj, user, p);

      // Takes the number from the first "audio/" attachment in list order, even when that number
      // is zero. If no attachment matches, i stays 0.
      Iterator it = ((ImmutableList) GSTModelShape1S0000000.A20((GraphQLNode3) obj, 1)).iterator();
      int i = 0;
      while (true) {
          if (!it.hasNext()) {
              break;
          }
          GSTModelShape1S0000000 next = (GSTModelShape1S0000000) it.next();
          String mimeType = next.A8i(302);
          if (mimeType != null && mimeType.startsWith("audio/")) {
              i = next.A4U(102);
              break;
          }
      }
      localMediaMessageBuilder.fileSize = i;
        // Second pass over the same list. Audio attachments whose uri string is null or empty are
        // skipped, so the uri can come from a later attachment than the duration did.
        Iterator it3 = ((ImmutableList) GSTModelShape1S0000000.A20((GraphQLNode3) obj, 1)).iterator();
      Uri uri = null;
      while (true) {
        if (!it3.hasNext()) {
              break;
          }
          GSTModelShape1S0000000 next = (GSTModelShape1S0000000) it3.next();
          String mimeType = next.A8i(302);
          if (mimeType != null && mimeType.startsWith("audio/")) {
              String playableUri = next.A8i(370);
              if (Strings.isNullOrEmpty(playableUri)) {
                  playableUri = null;
              }
              if (playableUri != null) {
                  uri = Uri.parse(playableUri);
                  break;
              }
          }
      }
      // Throws NullPointerException when no audio attachment has a uri. A true result from
      // canHandle rules this out.
      Preconditions.checkNotNull(uri);
      localMediaMessageBuilder.uri = uri;

      return new AudioMessage(localMediaMessageBuilder);
    }

    @Override
    public final boolean canHandle(Object obj) {
        if (!StringUtil.equal(TreeJNI.A1d((GraphQLNode3) obj), "UserMessage")) {
            return false;
        }
        boolean z = false;
        Iterator it = ((ImmutableList) GSTModelShape1S0000000.A20((GraphQLNode3) obj, 1)).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 next = (GSTModelShape1S0000000) it.next();
            String mimeType = next.A8i(302);
            boolean isAudioAttachment = mimeType != null && mimeType.startsWith("audio/")
                    && StringUtil.equal(next.getTypeName(), "MessageAudio");
            // A playable audio attachment needs a uri and a positive duration
            if (isAudioAttachment && !Strings.isNullOrEmpty(next.A8i(370)) && next.A4U(102) > 0) {
                z = true;
                break;
            }
        }
        // The message must have a playable audio attachment and also pass the general validity
        // check.
        if (!z || !AttachmentFactory.isValidMessage(obj)) {
            return false;
        }
        return true;
    }
}
