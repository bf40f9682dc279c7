/*
 * Turns GraphQL search result trees into ThreadSummary, SearchEntryType and User values. A result
 * with a group thread key model becomes a group thread. Otherwise the canonical thread key and the
 * participant edges make a one-to-one thread: findOtherParticipant picks the participant who is
 * not the viewer, and toParticipants turns edges into ThreadParticipant values. The one-to-one
 * paths read the viewer id from the user provider on every call. Missing keys, ids or other
 * participants give null instead of a value.
 */
package app.livingroom;

import android.content.res.Resources;
import android.net.Uri;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Iterator;

@UserScoped
public final class SearchFetcherHelper {
   public static UserScopedInjection sCache;
   public ScopeSnapshot mProvider;
   /**
    * Supplies the viewer User. Only its id is read, by the one-to-one paths of createThreadSummary
    * and getThreadType.
    */
   public final InstanceProvider mUserProvider;
   public final Resources mResources;

   public SearchFetcherHelper(InjectorContext injector) {
      this.mProvider = new ScopeSnapshot(0, injector);
      this.mUserProvider = ProviderFactory2.getProvider(17112, injector);
      this.mResources = ResourcesProvider.getResources(injector);
   }

   // Picks the participant of a one-to-one thread who is not the viewer.
   private static GSTModelShapeTree findOtherParticipant(ImmutableList edges, String viewerId) {
      // Null or empty edges give null without any log line.
      if(edges != null && !edges.isEmpty()) {
         Object participant;
         // With a single edge, that edge's participant is returned without comparing ids, so it
         // can be the viewer.
         if(edges.size() == 1) {
            participant = ((GSTModelShapeTree)edges.get(0)).getTreeModel(809);
         } else {
            // With two edges, the first participant whose id is non-null and differs from the
            // viewer wins. For example, ids 5 and 7 with viewer 5 give the participant with id 7.
            // A null viewerId matches no id, so the first participant with a non-null id is
            // returned.
            if(edges.size() == 2) {
               GSTModelShapeTree first = ((GSTModelShapeTree)edges.get(0)).getTreeModel(809);
               GSTModelShapeTree second = ((GSTModelShapeTree)edges.get(1)).getTreeModel(809);
               if(first != null) {
                  String firstId = first.getStringField(231);
                  if(firstId != null) {
                     if(!firstId.equals(viewerId)) {
                        return first;
                     }
                  }
               }

               if(second != null) {
                  String secondId = second.getStringField(231);
                  if(secondId != null) {
                     if(!secondId.equals(viewerId)) {
                        return second;
                     }
                  }
               }
            }

            // Reached with three or more edges, or with two edges where neither participant
            // qualifies. Both cases log and return null.
            Logger2.log("SearchFetcherHelper", " null other user in canonical thread");
            participant = null;
         }

         return (GSTModelShapeTree)participant;
      } else {
         return null;
      }
   }

   /**
    * Builds an INBOX ThreadSummary from a search result. It makes a group thread when the group
    * thread key model is present and a one-to-one thread otherwise. It returns null when the
    * needed key, id or other participant is missing.
    */
   public static ThreadSummary createThreadSummary(SearchFetcherHelper helper, GSTModelShapeTree result) {
      ThreadSummary summary;
      // The presence of model 572 alone chooses the group path. If its fbid then turns out null,
      // the method logs and returns null without trying the one-to-one path.
      if(result.getTreeModel(572) != null) {
         ImmutableList participants = null;
         GSTModelShapeTree groupThreadKey = result.getTreeModel(572);
         if(groupThreadKey != null) {
            String threadFbid = groupThreadKey.getStringField(513);
            if(threadFbid != null) {
               // Long.valueOf throws NumberFormatException for a non-numeric fbid, and that
               // exception leaves this method.
               ThreadKey threadKey = ThreadKey.forGroup(Long.valueOf(threadFbid));
               ThreadSummaryBuilder builder = new ThreadSummaryBuilder();
               builder.threadKey = threadKey;
               builder.folder = ThreadFolder.INBOX;
               GSTModelShapeTree participantsModel = result.getTreeModel(104);
               if(participantsModel != null) {
                  participants = helper.toParticipants(participantsModel.getTreeList(339));
               }

               // participants stays null when the participants model is absent, and the builder's
               // participants field is then left untouched.
               if(participants != null) {
                  Preconditions2.checkElementsNotNull(participants);
                  builder.participants = ImmutableList.copyOf(participants);
               }

               String threadName = result.getStringField(515);
               if(threadName != null) {
                  builder.name = threadName;
               }

               GSTModelShapeTree image = (GSTModelShapeTree)((GraphQLModel)(Object)result).getTreeField(100313435, GSTModelShapeTree.class, 1706599295);
               if(image != null) {
                  String imageUri = image.getStringField(538);
                  // A null or empty image URI leaves imageUri unset instead of parsing it.
                  if(!StringUtil.isNullOrEmpty(imageUri)) {
                     builder.imageUri = Uri.parse(imageUri);
                  }
               }

               summary = builder.build();
               return summary;
            }
         }

         // Reached when the group thread fbid is null; the method then falls through to return
         // null.
         Logger2.log("SearchFetcherHelper", "getGroupThreadKey() or getGroupThreadKey().getThreadFbid() returned null");
      } else {
         // One-to-one path: the canonical thread key carries the other user's id.
         GSTModelShapeTree canonicalThreadKey = (GSTModelShapeTree)((GraphQLModel)(Object)result).getTreeField(-1429891371, GSTModelShapeTree.class, 1591524491);
         if(canonicalThreadKey != null) {
            String otherUserId = canonicalThreadKey.getStringField(344);
            if(otherUserId != null) {
               // ThreadKey.forOneToOne takes the other user's id first and the viewer's id second.
               // Both are parsed with Long.valueOf, so a non-numeric id throws.
               String viewerId = ((User)helper.mUserProvider.get()).id;
               ThreadKey threadKey = ThreadKey.forOneToOne(Long.valueOf(otherUserId), Long.valueOf(viewerId));
               GSTModelShapeTree participantsModel = result.getTreeModel(104);
               ImmutableList edges;
               if(participantsModel == null) {
                  edges = null;
               } else {
                  edges = participantsModel.getTreeList(339);
               }

               // The other user is looked up again from the participant edges, separately from the
               // id in the thread key, and supplies the thread name and picture.
               GSTModelShapeTree otherUser = findOtherParticipant(edges, viewerId);
               if(otherUser != null) {
                  String pictureUri = null;
                  GSTModelShapeTree picture = (GSTModelShapeTree)((GraphQLModel)(Object)otherUser).getTreeField(1782764648, GSTModelShapeTree.class, 1712638322);
                  if(picture != null) {
                     pictureUri = picture.getStringField(538);
                  }

                  // toParticipants gets all edges, so the viewer is among the participants
                  // whenever the viewer has an edge.
                  ImmutableList participants = helper.toParticipants(edges);
                  ThreadSummaryBuilder builder = new ThreadSummaryBuilder();
                  builder.threadKey = threadKey;
                  builder.name = otherUser.getStringField(310);
                  builder.folder = ThreadFolder.INBOX;
                  if(participants != null) {
                     Preconditions2.checkElementsNotNull(participants);
                     builder.participants = ImmutableList.copyOf(participants);
                  }

                  if(pictureUri != null) {
                     builder.imageUri = Uri.parse(pictureUri);
                  }

                  summary = builder.build();
                  return summary;
               }

               // No usable other participant, so the result is null. findOtherParticipant has
               // already logged unless the edges were null or empty.
               return null;
            }
         }

         // Reached when the canonical thread key or its other user id is null.
         Logger2.log("SearchFetcherHelper", "getCanonicalThreadKey() or getCanonicalThreadKey().getOtherUserId() returned null");
      }

      summary = null;
      return summary;
   }

   /**
    * Classifies a search result. It returns GROUP when the group thread key model exists.
    * Otherwise it returns PAGE or CONTACT from the other participant's type name, or null when no
    * other participant is found.
    */
   public static SearchEntryType getThreadType(SearchFetcherHelper helper, GSTModelShapeTree result) {
      SearchEntryType type;
      // This is the same test createThreadSummary uses to choose its group path, so GROUP comes
      // back even where that method would return null for a missing fbid.
      if(result.getTreeModel(572) != null) {
         type = SearchEntryType.GROUP;
      } else {
         resolveType: {
            GSTModelShapeTree participantsModel = result.getTreeModel(104);
            ImmutableList edges;
            if(participantsModel == null) {
               edges = null;
            } else {
               edges = participantsModel.getTreeList(339);
            }

            GSTModelShapeTree otherUser = findOtherParticipant(edges, ((User)helper.mUserProvider.get()).id);
            if(otherUser != null) {
               // Only the type name "Page" gives PAGE; every other participant found counts as
               // CONTACT.
               if(StringUtil.areEqual(((TreeJNI)(Object)otherUser).getTypeName(), "Page")) {
                  type = SearchEntryType.PAGE;
                  break resolveType;
               }

               type = SearchEntryType.CONTACT;
               break resolveType;
            }

            type = null;
         }
      }

      return type;
   }

   /**
    * Maps a user search node to a User. It fills in the id, display name, handle, flags, rank,
    * media and profile picture URLs, and block, friend and deactivation state. It also sets a
    * connection status derived from the connection model.
    */
   public static User toUser(GSTModelShapeTree node) {
      boolean enabled = true;
      UserBuilder builder = new UserBuilder();
      // The id type is set to 0 for every node.
      Integer idType = Integer.valueOf(0);
      String id = node.getStringField(231);
      builder.type = idType;
      builder.id = id;
      // Only the display-name part of Name is filled; the first and last parts are null.
      builder.name = new Name((String)null, (String)null, node.getStringField(310));
      builder.handle = node.getStringField(542);
      builder.isMessengerUser = node.getBooleanField(175);
      // rank is read as a double and narrowed to float.
      builder.rank = (float)node.getDoubleField(1);
      GSTModelShapeTree media = (GSTModelShapeTree)((GraphQLModel)(Object)node).getTreeField(661774770, GSTModelShapeTree.class, 406913835);
      ImmutableList mediaItems;
      GSTModelShapeTree mediaItem;
      String mediaUrl;
      // mediaUrl comes from the first media item only. It is set only when media, a non-empty item
      // list and that item's model all exist; otherwise it is null.
      if(media != null && !(mediaItems = ((GraphQLModel)(Object)media).getTreeListField(104993457, GSTModelShapeTree.class, 1987300124)).isEmpty() && ((GSTModelShapeTree)mediaItems.get(0)).getTreeModel(1584) != null) {
         mediaItem = ((GSTModelShapeTree)mediaItems.get(0)).getTreeModel(1584);
         mediaUrl = mediaItem.getStringField(508);
      } else {
         mediaUrl = null;
      }

      builder.mediaUrl = mediaUrl;
      boolean blocked = ((TreeJNI)(Object)node).getBooleanValue(306587367);
      builder.isBlocked = blocked;
      builder.isFriend = node.getBooleanField(119);
      boolean deactivated = node.getBooleanField(230);
      builder.isDeactivated = deactivated;
      builder.alohaUsers = UserConverter.toAlohaUsers(node.getTreeModel(107));
      GSTModelShapeTree connection = (GSTModelShapeTree)((GraphQLModel)(Object)node).getTreeField(-1479097612, GSTModelShapeTree.class, -1258965222);
      // Connection status is 1 when the connection model exists and its flag is true, and 2
      // otherwise. For example, a missing connection model gives 2.
      byte status;
      if(connection != null) {
         boolean connected = connection.getBooleanField(181);
         status = 1;
         if(!connected) {
            status = 2;
         }
      } else {
         status = 2;
      }

      Integer connectionStatus = Integer.valueOf(status);
      Preconditions.checkNotNull(connectionStatus);
      builder.connectionStatus = connectionStatus;
      builder.isVerified = node.getBooleanField(214);
      GSTModelShapeTree profilePicture = node.getTreeModel(1237);
      // profilePicUrl stays unset when the node has no profile picture model.
      if(profilePicture != null) {
         builder.profilePicUrl = profilePicture.getStringField(538);
      }

      // For a deactivated user, picSquare is cleared and canMessage becomes false, because the 0
      // == 0 test always picks false.
      if(deactivated) {
         builder.picSquare = null;
         builder.canMessage = 0 == 0 || !builder.canMessage?false:enabled;
      }

      return builder.build();
   }

   /**
    * Turns participant edges into ThreadParticipant values through ParticipantExtractor. Each
    * entry whose participant, id or name is null is skipped with a log line. Null edges give null,
    * and empty edges give an empty list.
    */
   private ImmutableList toParticipants(ImmutableList edges) {
      ImmutableList participants;
      if(edges == null) {
         participants = null;
      } else {
         ImmutableList.Builder builder = ImmutableList.builder();
         // Lists.transform is lazy, so copying into an ImmutableList runs the extractor over every
         // edge once, before the loop starts.
         Iterator iterator = ((ImmutableList)ImmutableList.copyOf(Lists.transform(edges, new ParticipantExtractor()))).iterator();

         while(iterator.hasNext()) {
            GSTModelShapeTree participant = (GSTModelShapeTree)iterator.next();
            if(participant != null) {
               String participantId = participant.getStringField(231);
               if(participantId != null) {
                  String participantName = participant.getStringField(310);
                  if(participantName != null) {
                     // Each participant is keyed by UserKey.forFbId of its id string and carries
                     // its name.
                     ParticipantInfo info = new ParticipantInfo(UserKey.forFbId(participantId), participantName);
                     ParticipantBuilder participantBuilder = new ParticipantBuilder();
                     participantBuilder.participantInfo = info;
                     builder.add(new ThreadParticipant(participantBuilder));
                     continue;
                  }
               }
            }

            Logger2.log("SearchFetcherHelper", "null participant, id, or name.");
         }

         participants = builder.build();
      }

      return participants;
   }
}
