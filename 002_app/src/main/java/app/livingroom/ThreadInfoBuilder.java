/*
 * Turns a messaging-thread model tree and request parameters into a ThreadInfo. buildThreadInfo
 * starts from the GroupInfoResult produced by the optional ResultTransformer, or from an empty
 * one, then fills it in fixed stages: participants with receipt watermarks, the thread nickname
 * map, the other person's presence, the picture string stored as threadTitle, the subtitle, image,
 * block and mute flags, gated reply and blocked-member data, activity, thread type, description
 * and marketplace buyer and seller data. The participant list and nickname map built early feed
 * the title and subtitle stages. Current-user checks fetch a ThreadOwnershipChecker from the
 * helper's injector at each use.
 */
package app.livingroom;

import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLMessageThreadCannotReplyReason;
import com.facebook.graphql.enums.GraphQLMessagingThreadType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaginginblue.threadview.data.model.marketplace.MarketplaceThreadUserData;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;

public final class ThreadInfoBuilder {
    /**
     * Built from the injector context with the value 2; in this class it is read only to fetch the
     * gate service that decides whether the reply-restriction and blocked-member stages run.
     */
    public ScopeSnapshot serviceContainer;
    /**
     * May be null; when present, its transform output is the starting result, so any field that a
     * later stage leaves unset keeps the value the transformer gave it.
     */
    private ResultTransformer threadInfoCache;
    /**
     * Supplies the injector used for every ThreadOwnershipChecker, TimeFormatter3 and NameJoiner
     * lookup, and findOtherUserNode; participant nodes are read through its static
     * getParticipantNodes.
     */
    public final ThreadDataHelper threadDataHelper;

    public ThreadInfoBuilder(InjectorContext injectorContext, ResultTransformer resultTransformer, ThreadDataHelper threadDataHelper) {
        this.serviceContainer = new ScopeSnapshot(2, injectorContext);
        this.threadInfoCache = resultTransformer;
        this.threadDataHelper = threadDataHelper;
    }

    /**
     * Scans the list field in order and returns the first string found at entry, then child, then
     * grandchild; an entry missing either level is passed over, so a second entry can still supply
     * the value, and null comes back when the list is empty or no entry has it.
     */
    private static String getFirstNestedName(GSTModelShape1S0000000 model) {
        Iterator it = model.getTreeListField(96356950, GSTModelShape1S0000000.class, -922883592).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 item = (GSTModelShape1S0000000) it.next();
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            GSTModelShape1S0000000 node = (GSTModelShape1S0000000) item.getTreeField(3386882, cls, -77675866);
            if (node != null) {
                GSTModelShape1S0000000 inner = (GSTModelShape1S0000000) node.getTreeField(110371416, cls, 1778398575);
                if (inner != null) {
                    String value = inner.getIndexedString(508);
                    if (value != null) {
                        return value;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Stages that read the thread guard against a null obj and fall back to empty lists, zero or
     * null, but freddieMessengerParams is dereferenced for its threadKey at the end, so it must be
     * non-null.
     */
    public final ThreadInfo buildThreadInfo(Object obj, FreddieMessengerParams freddieMessengerParams) {
        GroupInfoResult groupInfoResult = null;
        ResultTransformer resultTransformer = this.threadInfoCache;
        // A missing transformer or a null transform result both lead to a fresh GroupInfoResult.
        if (resultTransformer != null) {
            groupInfoResult = resultTransformer.transform(obj);
        }
        if (groupInfoResult == null) {
            groupInfoResult = new GroupInfoResult();
        }
        // Computed once and reused by the title, subtitle and blocked-member stages; the presence
        // and activity stages repeat the group check themselves.
        boolean isGroupThread = GSTModelShape1S0000000.isGroupThread((GraphQLModel) obj);
        ImmutableList.Builder builder = ImmutableList.builder();
        if (obj != null) {
            ImmutableList participantNodes = ThreadDataHelper.getParticipantNodes(obj);
            // Delivery receipts become a map from actor id to watermark; receipts lacking an
            // actor, actor id or watermark are skipped.
            GSTModelShape1S0000000 deliveryReceipts = GSTModelShape1S0000000.getThreadTree((GraphQLModel) obj, -401416544, 1338, 1627678154);
            ImmutableList deliveryReceiptNodes;
            if (deliveryReceipts == null) {
                deliveryReceiptNodes = null;
            } else {
                deliveryReceiptNodes = deliveryReceipts.getTreeListField(104993457, GSTModelShape1S0000000.class, -459884303);
            }
            ImmutableMap.Builder builder2 = ImmutableMap.builder();
            if (!ListUtils.isEmpty(deliveryReceiptNodes)) {
                Iterator it = deliveryReceiptNodes.iterator();
                while (it.hasNext()) {
                    GSTModelShape1S0000000 receipt = (GSTModelShape1S0000000) it.next();
                    GSTModelShape1S0000000 actor = (GSTModelShape1S0000000) receipt.getTreeField(92645877, GSTModelShape1S0000000.class, -1119708952);
                    if (actor != null) {
                        String actorId = actor.getIndexedString(231);
                        if (actorId != null) {
                            String watermark = receipt.getIndexedString(517);
                            if (watermark != null) {
                                // The watermark string is parsed with Long.parseLong, so "1500"
                                // becomes 1500L and a non-numeric value throws
                                // NumberFormatException; a repeated actor id makes
                                // builder2.build() throw, since Guava's ImmutableMap rejects
                                // duplicate keys.
                                builder2.put(actorId, Long.valueOf(Long.parseLong(watermark)));
                            }
                        }
                    }
                }
            }
            ImmutableMap deliveredWatermarks = builder2.build();
            // Read receipts come from a different thread subtree but are walked the same way,
            // giving a second id-to-watermark map with the same parse and duplicate-key rules.
            GSTModelShape1S0000000 readReceipts = GSTModelShape1S0000000.getThreadTree((GraphQLModel) obj, -401416544, 327, 1627678154);
            ImmutableList readReceiptNodes = null;
            if (readReceipts != null) {
                readReceiptNodes = readReceipts.getTreeListField(104993457, GSTModelShape1S0000000.class, 694653591);
            }
            ImmutableMap.Builder builder3 = ImmutableMap.builder();
            if (!ListUtils.isEmpty(readReceiptNodes)) {
                Iterator it2 = readReceiptNodes.iterator();
                while (it2.hasNext()) {
                    GSTModelShape1S0000000 receipt = (GSTModelShape1S0000000) it2.next();
                    GSTModelShape1S0000000 actor = (GSTModelShape1S0000000) receipt.getTreeField(92645877, GSTModelShape1S0000000.class, -1178928889);
                    if (actor != null) {
                        String actorId = actor.getIndexedString(231);
                        if (actorId != null) {
                            String watermark = receipt.getIndexedString(517);
                            if (watermark != null) {
                                builder3.put(actorId, Long.valueOf(Long.parseLong(watermark)));
                            }
                        }
                    }
                }
            }
            ImmutableMap readWatermarks = builder3.build();
            // Each participant node with a non-empty id becomes a Participant; nodes without the
            // inner tree or with a null or empty id are dropped from the list.
            Iterator it3 = participantNodes.iterator();
            while (it3.hasNext()) {
                GSTModelShape1S0000000 participantNode = ((GSTModelShape1S0000000) it3.next()).getIndexedTree(808);
                if (participantNode != null && !Strings.nullToEmpty(participantNode.getIndexedString(231)).isEmpty()) {
                    GSTModelShape1S0000000 profilePicture = participantNode.getIndexedTree(1252);
                    ParticipantBuilder2 participantBuilder2 = new ParticipantBuilder2();
                    String authorId = participantNode.getIndexedString(231);
                    // Id, name, nickname and picture URL are all turned from null into "" before
                    // the field checks, so a missing picture tree gives an empty URL rather than
                    // null.
                    participantBuilder2.authorId = Strings.nullToEmpty(authorId);
                    ArgumentChecks.checkField(participantBuilder2.authorId, "authorId");
                    participantBuilder2.authorName = Strings.nullToEmpty(participantNode.getIndexedString(310));
                    ArgumentChecks.checkField(participantBuilder2.authorName, "authorName");
                    participantBuilder2.nickname = Strings.nullToEmpty(participantNode.getIndexedString(455));
                    String profilePicUrl;
                    if (profilePicture != null) {
                        profilePicUrl = Strings.nullToEmpty(profilePicture.getIndexedString(538));
                    } else {
                        profilePicUrl = "";
                    }
                    participantBuilder2.authorProfilePicUrl = profilePicUrl;
                    ArgumentChecks.checkField(profilePicUrl, "authorProfPicUrl");
                    // The id is already known to be non-empty here; nullToEmpty only makes the
                    // lookup key match the stored form.
                    String deliveredKey = Strings.nullToEmpty(authorId);
                    // A participant with no receipt gets watermark 0: for id "42" with delivered
                    // map {42: 1500} and an empty read map, delivered is 1500 and read is 0.
                    participantBuilder2.deliveredWatermark = deliveredWatermarks.containsKey(deliveredKey) ? ((Long) deliveredWatermarks.get(deliveredKey)).longValue() : 0L;
                    String readKey = Strings.nullToEmpty(authorId);
                    participantBuilder2.readWatermark = readWatermarks.containsKey(readKey) ? ((Long) readWatermarks.get(readKey)).longValue() : 0L;
                    builder.add(new Participant(participantBuilder2));
                }
            }
        }
        ImmutableList participants = builder.build();
        // This same list is reused below to choose the title and subtitle, so its filtering also
        // decides which people can appear there.
        groupInfoResult.participants = participants;
        ImmutableMap.Builder builder4 = ImmutableMap.builder();
        if (obj != null) {
            // Builds the thread-level nickname map from participant id to nickname; entries
            // missing either string are skipped, and a repeated id would make build() throw.
            GSTModelShape1S0000000 nicknameHolder = GSTModelShape1S0000000.getThreadTree((GraphQLModel) obj, -401416544, 317, 1627678154);
            if (nicknameHolder != null) {
                Iterator it4 = nicknameHolder.getTreeListField(1216357772, GSTModelShape1S0000000.class, 191312336).iterator();
                while (it4.hasNext()) {
                    GSTModelShape1S0000000 nicknameEntry = (GSTModelShape1S0000000) it4.next();
                    String participantId = nicknameEntry.getStringField(165695911);
                    String nickname = nicknameEntry.getStringField(70690926);
                    if (participantId != null && nickname != null) {
                        builder4.put(participantId, nickname);
                    }
                }
            }
        }
        ImmutableMap nicknames = builder4.build();
        groupInfoResult.participantNicknames = nicknames;
        ArgumentChecks.checkField(nicknames, "participantNicknames");

        // Presence of the first other participant; UNSET for group threads or when none is found.
        ThreadDataHelper threadDataHelper = this.threadDataHelper;
        // Participants whose node has no presence tree are passed over, so the loop stops at the
        // first other participant that has one, not simply the first other participant.
        ThreadActiveState threadActiveState = null;
        if (obj != null && !GSTModelShape1S0000000.isGroupThread((GraphQLModel) obj)) {
            Iterator it5 = ThreadDataHelper.getParticipantNodes(obj).iterator();
            while (it5.hasNext()) {
                GSTModelShape1S0000000 participantNode = ((GSTModelShape1S0000000) it5.next()).getIndexedTree(808);
                if (participantNode != null && !((ThreadOwnershipChecker) ServiceLocator.getService(3, 25619, threadDataHelper.injector)).isCurrentUser(participantNode.getIndexedString(231), freddieMessengerParams)) {
                    GSTModelShape1S0000000 presence = (GSTModelShape1S0000000) participantNode.getTreeField(-1980249387, GSTModelShape1S0000000.class, -231921246);
                    if (presence != null) {
                        // The stored value is multiplied by 1000 before formatting, so a raw 1700
                        // is passed to the formatter as 1700000.
                        long lastActiveTime = presence.getIndexedLong(34) * 1000L;
                        TriState triState = TriState.valueOf(presence.getIndexedBoolean(133));
                        ThreadActiveStateBuilder activeStateBuilder = new ThreadActiveStateBuilder();
                        activeStateBuilder.isActive = triState;
                        ArgumentChecks.checkField(triState, "isActive");
                        activeStateBuilder.lastActiveText = ((TimeFormatter3) ServiceLocator.getService(0, 25028, threadDataHelper.injector)).format(lastActiveTime, VisibilityState2.DEFAULT);
                        threadActiveState = new ThreadActiveState(activeStateBuilder);
                        break;
                    }
                }
            }
        }
        // The fallback state carries only UNSET and no last-active text.
        if (threadActiveState == null) {
            TriState triState = TriState.UNSET;
            ThreadActiveStateBuilder activeStateBuilder = new ThreadActiveStateBuilder();
            activeStateBuilder.isActive = triState;
            ArgumentChecks.checkField(triState, "isActive");
            threadActiveState = new ThreadActiveState(activeStateBuilder);
        }
        groupInfoResult.threadActiveState = threadActiveState;

        // threadTitle is filled with a picture URL: the thread's own picture tree wins; otherwise,
        // for a one-to-one thread, a sole participant's URL is taken even if that participant is
        // the current user, else the first other participant's URL.
        ThreadDataHelper threadDataHelper2 = this.threadDataHelper;
        String threadTitle = null;
        if (obj != null) {
            GSTModelShape1S0000000 threadPicture = GSTModelShape1S0000000.getThreadTree((GraphQLModel) obj, -401416544, 635, 1627678154);
            if (threadPicture != null) {
                threadTitle = threadPicture.getIndexedString(538);
            } else if (!isGroupThread) {
                Participant participant;
                // A group thread without a thread picture tree sets nothing here and keeps
                // whatever the transformer supplied.
                if (participants.size() == 1 && (participant = (Participant) participants.get(0)) != null) {
                    threadTitle = participant.authorProfilePicUrl;
                } else {
                    Iterator it6 = participants.iterator();
                    while (it6.hasNext()) {
                        Participant candidate = (Participant) it6.next();
                        if (candidate != null && !((ThreadOwnershipChecker) ServiceLocator.getService(3, 25619, threadDataHelper2.injector)).isCurrentUser(candidate.authorId, freddieMessengerParams)) {
                            threadTitle = candidate.authorProfilePicUrl;
                            break;
                        }
                    }
                }
            }
        }
        // Only a found value overwrites the result, so a transformer-provided title survives when
        // nothing is found.
        if (threadTitle != null) {
            groupInfoResult.threadTitle = threadTitle;
        }

        // Subtitle order: the thread's own name string; else a sole participant who is the current
        // user gives their own name; else a group joins the other members' names; else a
        // one-to-one thread uses the first other participant.
        ThreadDataHelper threadDataHelper3 = this.threadDataHelper;
        String threadSubtitle = null;
        if (obj != null) {
            threadSubtitle = GSTModelShape1S0000000.getThreadString((GraphQLModel) obj, -401416544, 310, 1627678154);
            if (threadSubtitle == null) {
                Participant participant = null;
                // This branch covers a thread whose only participant is the current user; a sole
                // participant who is someone else falls through to the group or one-to-one branch.
                if (participants.size() == 1 && (participant = (Participant) participants.get(0)) != null
                        && ((ThreadOwnershipChecker) ServiceLocator.getService(3, 25619, threadDataHelper3.injector)).isCurrentUser(participant.authorId, freddieMessengerParams)) {
                    threadSubtitle = participant.authorName;
                } else if (isGroupThread) {
                    // Per member the thread nickname wins, then the participant's own nickname,
                    // then authorName: with A (id 1, thread nickname "Al") and B (id 2, no
                    // nicknames, name "Bea") the list becomes ["Al", "Bea"].
                    ArrayList names = new ArrayList();
                    Iterator it7 = participants.iterator();
                    while (it7.hasNext()) {
                        Participant member = (Participant) it7.next();
                        String memberId = member.authorId;
                        if (memberId != null && !((ThreadOwnershipChecker) ServiceLocator.getService(3, 25619, threadDataHelper3.injector)).isCurrentUser(memberId, freddieMessengerParams)) {
                            if (nicknames.containsKey(memberId)) {
                                names.add(nicknames.get(memberId));
                                continue;
                            }
                            String shortName = member.nickname;
                            if (StringUtil.isNullOrEmpty(shortName)) {
                                names.add(member.authorName);
                                continue;
                            }
                            names.add(shortName);
                        }
                    }
                    // If every participant is the current user the list passed to the NameJoiner
                    // service is empty.
                    threadSubtitle = ((NameJoiner) ServiceLocator.getService(2, 9776, threadDataHelper3.injector)).join(names);
                } else {
                    // The one-to-one branch checks only the thread nickname map and then
                    // authorName; the participant's own nickname field is not consulted here.
                    Iterator it8 = participants.iterator();
                    while (it8.hasNext()) {
                        Participant candidate = (Participant) it8.next();
                        if (candidate != null) {
                            ThreadOwnershipChecker ownershipChecker = (ThreadOwnershipChecker) ServiceLocator.getService(3, 25619, threadDataHelper3.injector);
                            String candidateId = candidate.authorId;
                            if (!ownershipChecker.isCurrentUser(candidateId, freddieMessengerParams)) {
                                if (nicknames.containsKey(candidateId)) {
                                    threadSubtitle = (String) nicknames.get(candidateId);
                                } else {
                                    threadSubtitle = candidate.authorName;
                                }
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (threadSubtitle != null) {
            groupInfoResult.threadSubtitle = threadSubtitle;
        }

        // The image URL comes straight from a thread string and is set only when present.
        String threadImageUrl;
        if (obj == null) {
            threadImageUrl = null;
        } else {
            threadImageUrl = GSTModelShape1S0000000.getThreadString((GraphQLModel) obj, -401416544, 137, 1627678154);
        }
        if (threadImageUrl != null) {
            groupInfoResult.threadImageUrl = threadImageUrl;
        }
        // The same other-user node drives the name and block flag here and the blocked sub-cases
        // of the reply code below; when no node is found both fields keep their earlier values.
        GSTModelShape1S0000000 otherUserNode = this.threadDataHelper.findOtherUserNode(obj, freddieMessengerParams);
        if (otherUserNode != null) {
            groupInfoResult.otherUserName = otherUserNode.getIndexedString(455);
            groupInfoResult.isOtherUserBlocked = otherUserNode.getIndexedBoolean(123);
            ArgumentChecks.checkField(groupInfoResult.isOtherUserBlocked, "isOtherUserBlockedOnFacebook");
        }
        GSTModelShape1S0000000 threadModel;
        // Whichever type test passes, obj itself is cast and used as the thread model.
        if (GSTModelShape1S0000000.isOfType(obj, -401416544)) {
            threadModel = (GSTModelShape1S0000000) obj;
        } else {
            GSTModelShape1S0000000.isOfType(obj, 1627678154);
            threadModel = (GSTModelShape1S0000000) obj;
        }
        // Muted is true for any non-zero stored int and false for 0 or a null model.
        groupInfoResult.isNotificationMuted = threadModel != null && threadModel.getIndexedInt(86) != 0;
        ArgumentChecks.checkField(groupInfoResult.isNotificationMuted, "isNotificationMuted");

        // Reason codes: 0 can reply, 1 reduced actor, 2 blocked, 3 blocked on Facebook, 4 blocked (other flag),
        // 5 other reason, 6 viewer not subscribed.
        if (((ExperimentGate8) ServiceLocator.getService(0, 25585, this.serviceContainer)).gatekeeper.getBoolean(289579580466505L)) {
            // This block runs only when the gate is on; when it is off cannotReplyReason keeps the
            // transformer's value. A null obj, or a set can-reply flag, yields 0.
            ThreadDataHelper threadDataHelper4 = this.threadDataHelper;
            int cannotReplyReason;
            if (obj != null && !GSTModelShape1S0000000.getThreadBoolean((GraphQLModel) obj, -401416544, 53, 1627678154)) {
                GSTModelShape1S0000000 replyThreadModel;
                if (GSTModelShape1S0000000.isOfType(obj, -401416544)) {
                    replyThreadModel = (GSTModelShape1S0000000) obj;
                } else {
                    GSTModelShape1S0000000.isOfType(obj, 1627678154);
                    replyThreadModel = (GSTModelShape1S0000000) obj;
                }
                // Unrecognised server values map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which
                // matches neither branch below and so yields code 5.
                GraphQLMessageThreadCannotReplyReason reason = (GraphQLMessageThreadCannotReplyReason) replyThreadModel
                        .getEnumField(-2037297419, GraphQLMessageThreadCannotReplyReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                if (reason != null) {
                    GSTModelShape1S0000000 blockedUserNode;
                    // For BLOCKED the other user's flags are tested in order, so a node with both
                    // block flags set gives 3, not 4; BLOCKED with no other-user node found falls
                    // through to code 5.
                    if (reason.equals(GraphQLMessageThreadCannotReplyReason.BLOCKED) && (blockedUserNode = threadDataHelper4.findOtherUserNode(obj, freddieMessengerParams)) != null) {
                        if (blockedUserNode.getIndexedBoolean(123)) {
                            cannotReplyReason = 3;
                        } else if (blockedUserNode.getIndexedBoolean(169)) {
                            cannotReplyReason = 4;
                        } else if (StringUtil.isEqual(((TreeJNI) blockedUserNode).getTypeName(), "ReducedMibMessagingActor")) {
                            cannotReplyReason = 1;
                        } else {
                            cannotReplyReason = 2;
                        }
                    } else if (reason.equals(GraphQLMessageThreadCannotReplyReason.VIEWER_NOT_SUBSCRIBED)) {
                        cannotReplyReason = 6;
                    } else {
                        cannotReplyReason = 5;
                    }
                } else {
                    cannotReplyReason = 5;
                }
            } else {
                cannotReplyReason = 0;
            }
            groupInfoResult.cannotReplyReason = cannotReplyReason;
        }
        // Blocked members are listed only for group threads under the same gate; a non-current
        // member is kept when either block flag is set, and its isBlocked value comes from a third
        // flag.
        if (isGroupThread && ((ExperimentGate8) ServiceLocator.getService(0, 25585, this.serviceContainer)).gatekeeper.getBoolean(289579580466505L)) {
            ThreadDataHelper threadDataHelper5 = this.threadDataHelper;
            ImmutableList.Builder builder5 = ImmutableList.builder();
            if (obj != null) {
                Iterator it9 = ThreadDataHelper.getParticipantNodes(obj).iterator();
                while (it9.hasNext()) {
                    GSTModelShape1S0000000 participantNode = ((GSTModelShape1S0000000) it9.next()).getIndexedTree(808);
                    if (participantNode != null) {
                        String participantId = participantNode.getIndexedString(231);
                        if (participantId != null && !((ThreadOwnershipChecker) ServiceLocator.getService(3, 25619, threadDataHelper5.injector)).isCurrentUser(participantId, freddieMessengerParams)
                                && (participantNode.getIndexedBoolean(123) || participantNode.getIndexedBoolean(169))) {
                            GSTModelShape1S0000000 profilePicture = participantNode.getIndexedTree(1252);
                            ParticipantBuilder2 participantBuilder22 = new ParticipantBuilder2();
                            // Unlike the main participant list, members here are not dropped for
                            // an empty id, only for a null one, and no receipt watermarks are
                            // filled in.
                            participantBuilder22.authorId = Strings.nullToEmpty(participantNode.getIndexedString(231));
                            ArgumentChecks.checkField(participantBuilder22.authorId, "authorId");
                            participantBuilder22.authorName = Strings.nullToEmpty(participantNode.getIndexedString(310));
                            ArgumentChecks.checkField(participantBuilder22.authorName, "authorName");
                            participantBuilder22.nickname = Strings.nullToEmpty(participantNode.getIndexedString(455));
                            String profilePicUrl;
                            if (profilePicture != null) {
                                profilePicUrl = Strings.nullToEmpty(profilePicture.getIndexedString(538));
                            } else {
                                profilePicUrl = "";
                            }
                            participantBuilder22.authorProfilePicUrl = profilePicUrl;
                            ArgumentChecks.checkField(profilePicUrl, "authorProfPicUrl");
                            participantBuilder22.isBlocked = participantNode.getIndexedBoolean(186);
                            builder5.add(new Participant(participantBuilder22));
                        }
                    }
                }
            }
            // When the gate is on but the thread is null or no member matches, an empty list is
            // stored rather than left unset.
            groupInfoResult.blockedUsers = builder5.build();
            ArgumentChecks.checkField(groupInfoResult.blockedUsers, "blockedUsersOnGroupThread");
        }

        // Takes the activity flag of the first other participant in a one-to-one thread, whether
        // or not that node has the flag; stays null for group threads, a null thread or when only
        // the current user is found.
        ThreadDataHelper threadDataHelper6 = this.threadDataHelper;
        Boolean bool = null;
        if (obj != null && !GSTModelShape1S0000000.isGroupThread((GraphQLModel) obj)) {
            Iterator it10 = ThreadDataHelper.getParticipantNodes(obj).iterator();
            while (it10.hasNext()) {
                GSTModelShape1S0000000 participantNode = ((GSTModelShape1S0000000) it10.next()).getIndexedTree(808);
                if (participantNode != null && !((ThreadOwnershipChecker) ServiceLocator.getService(3, 25619, threadDataHelper6.injector)).isCurrentUser(participantNode.getIndexedString(231), freddieMessengerParams)) {
                    bool = participantNode.getIndexedBoolean(221);
                    break;
                }
            }
        }
        groupInfoResult.isOtherUserActive = bool;

        // Enum ordinals 1 to 7 are copied to the same int; ordinal 0, any higher ordinal, a null
        // type or a null thread all give 0, so ordinal 3 gives 3 and ordinal 9 gives 0.
        int threadType = 0;
        if (obj != null) {
            GSTModelShape1S0000000 typeThreadModel;
            if (GSTModelShape1S0000000.isOfType(obj, -401416544)) {
                typeThreadModel = (GSTModelShape1S0000000) obj;
            } else {
                GSTModelShape1S0000000.isOfType(obj, 1627678154);
                typeThreadModel = (GSTModelShape1S0000000) obj;
            }
            GraphQLMessagingThreadType type = (GraphQLMessagingThreadType) typeThreadModel
                    .getEnumField(1931046991, GraphQLMessagingThreadType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (type != null) {
                switch (type.ordinal()) {
                    case 1:
                        threadType = 1;
                        break;
                    case 2:
                        threadType = 2;
                        break;
                    case 3:
                        threadType = 3;
                        break;
                    case 4:
                        threadType = 4;
                        break;
                    case 5:
                        threadType = 5;
                        break;
                    case 6:
                        threadType = 6;
                        break;
                    case 7:
                        threadType = 7;
                        break;
                    default:
                        break;
                }
            }
        }
        groupInfoResult.threadType = threadType;
        // A blank or missing description leaves the result's description untouched.
        String description = GSTModelShape1S0000000.getThreadString((GraphQLModel) obj, -401416544, 491, 1627678154);
        if (!StringUtil.isBlank(description)) {
            groupInfoResult.description = description;
        }

        // Marketplace data is built only when the thread has that subtree; seller and buyer are
        // each built only when their node and id are present, otherwise they stay null inside the
        // pair.
        GSTModelShape1S0000000 marketplaceThread = GSTModelShape1S0000000.getThreadTree((GraphQLModel) obj, -401416544, 765, 1627678154);
        if (marketplaceThread != null) {
            GSTModelShape1S0000000 seller = (GSTModelShape1S0000000) marketplaceThread.getTreeField(94110131, GSTModelShape1S0000000.class, 571686646);
            String sellerPicUrl = null;
            MarketplaceThreadUserData sellerData = null;
            if (seller != null) {
                String sellerId = seller.getIndexedString(231);
                if (sellerId != null) {
                    // The seller starts as verified and is only changed when a profile tree is
                    // present; the buyer below defaults to unverified instead.
                    boolean isVerified = true;
                    GSTModelShape1S0000000 headlineNode = seller.getIndexedTree(310);
                    String headline = headlineNode != null ? headlineNode.getIndexedString(310) : null;
                    GSTModelShape1S0000000 pictureNode = seller.getIndexedTree(1563);
                    if (pictureNode != null) {
                        // The picture URL is the first nested string found by getFirstNestedName,
                        // or null when no entry holds one.
                        sellerPicUrl = getFirstNestedName(pictureNode);
                    }
                    Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
                    GSTModelShape1S0000000 profile = (GSTModelShape1S0000000) seller.getTreeField(-1927371071, cls, 681344302);
                    int followerCount;
                    int mutualCount;
                    if (profile != null) {
                        isVerified = ((TreeJNI) profile).getBooleanValue(1207912899);
                        GSTModelShape1S0000000 counts = (GSTModelShape1S0000000) profile.getTreeField(-327559405, cls, -1647301741);
                        if (counts != null) {
                            // Follower and mutual counts fall back to 0 when the profile or count
                            // tree is missing.
                            followerCount = GSTModelShape1S0000000.readIndexedInt(counts, -1647301741, 50);
                            mutualCount = GSTModelShape1S0000000.readIndexedInt(counts, -1647301741, 12);
                        } else {
                            mutualCount = 0;
                            followerCount = 0;
                        }
                    } else {
                        mutualCount = 0;
                        followerCount = 0;
                    }
                    MarketplaceUserBuilder marketplaceUserBuilder = new MarketplaceUserBuilder();
                    marketplaceUserBuilder.id = sellerId;
                    ArgumentChecks.checkField(sellerId, "id");
                    String sellerName = seller.getIndexedString(310);
                    // A seller with an id but no name throws NullPointerException here and aborts
                    // the whole build.
                    Preconditions.checkNotNull(sellerName);
                    marketplaceUserBuilder.name = sellerName;
                    ArgumentChecks.checkField(sellerName, "name");
                    marketplaceUserBuilder.nickname = seller.getIndexedString(455);
                    marketplaceUserBuilder.lastActiveTime = seller.getIndexedLong(19);
                    marketplaceUserBuilder.headline = headline;
                    marketplaceUserBuilder.profilePicUrl = sellerPicUrl;
                    marketplaceUserBuilder.followerCount = followerCount;
                    marketplaceUserBuilder.mutualCount = mutualCount;
                    marketplaceUserBuilder.isVerified = isVerified;
                    sellerData = new MarketplaceThreadUserData(marketplaceUserBuilder);
                }
            }
            // The buyer is read like the seller but also carries seller status, review count and
            // rating from a stats tree, each defaulting to false or 0 when that tree or the
            // profile is missing.
            GSTModelShape1S0000000 buyer = (GSTModelShape1S0000000) marketplaceThread.getTreeField(-906014849, GSTModelShape1S0000000.class, 1312108199);
            String buyerPicUrl = null;
            MarketplaceThreadUserData buyerData = null;
            if (buyer != null) {
                String buyerId = buyer.getIndexedString(231);
                if (buyerId != null) {
                    double rating = 0.0;
                    GSTModelShape1S0000000 headlineNode = buyer.getIndexedTree(310);
                    String headline = headlineNode != null ? headlineNode.getIndexedString(310) : null;
                    GSTModelShape1S0000000 pictureNode = buyer.getIndexedTree(1563);
                    if (pictureNode != null) {
                        buyerPicUrl = getFirstNestedName(pictureNode);
                    }
                    Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
                    GSTModelShape1S0000000 profile = (GSTModelShape1S0000000) buyer.getTreeField(-1927371071, cls, 1639549943);
                    boolean isVerified;
                    boolean isSeller;
                    int followerCount;
                    int mutualCount;
                    int reviewCount;
                    if (profile != null) {
                        isVerified = ((TreeJNI) profile).getBooleanValue(144554383);
                        GSTModelShape1S0000000 stats = (GSTModelShape1S0000000) profile.getTreeField(31890399, cls, 514089841);
                        if (stats != null) {
                            isSeller = ((TreeJNI) stats).getBooleanValue(-239922892);
                            followerCount = stats.getIndexedInt(50);
                            mutualCount = stats.getIndexedInt(12);
                            reviewCount = ((TreeJNI) stats).getIntValue(573084583);
                            rating = ((TreeJNI) stats).getDoubleValue(1856983252);
                        } else {
                            isSeller = false;
                            reviewCount = 0;
                            mutualCount = 0;
                            followerCount = 0;
                        }
                    } else {
                        isSeller = false;
                        isVerified = false;
                        reviewCount = 0;
                        mutualCount = 0;
                        followerCount = 0;
                    }
                    MarketplaceUserBuilder marketplaceUserBuilder3 = new MarketplaceUserBuilder();
                    marketplaceUserBuilder3.id = buyerId;
                    ArgumentChecks.checkField(buyerId, "id");
                    String buyerName = buyer.getIndexedString(310);
                    // As with the seller, a buyer id without a name throws and aborts the build.
                    Preconditions.checkNotNull(buyerName);
                    marketplaceUserBuilder3.name = buyerName;
                    ArgumentChecks.checkField(buyerName, "name");
                    marketplaceUserBuilder3.nickname = buyer.getIndexedString(455);
                    marketplaceUserBuilder3.lastActiveTime = buyer.getIndexedLong(19);
                    marketplaceUserBuilder3.profilePicUrl = buyerPicUrl;
                    marketplaceUserBuilder3.headline = headline;
                    marketplaceUserBuilder3.followerCount = followerCount;
                    marketplaceUserBuilder3.mutualCount = mutualCount;
                    marketplaceUserBuilder3.isVerified = isVerified;
                    marketplaceUserBuilder3.isSeller = isSeller;
                    // The rating is read as a double and narrowed to float, so extra precision is
                    // lost.
                    marketplaceUserBuilder3.rating = (float) rating;
                    marketplaceUserBuilder3.reviewCount = reviewCount;
                    buyerData = new MarketplaceThreadUserData(marketplaceUserBuilder3);
                }
            }
            Class<GSTModelShape1S0000000> cls = GSTModelShape1S0000000.class;
            // The listing gives the active flag and title and the second listing gives the
            // subtitle; a missing tree leaves active false and the string null.
            GSTModelShape1S0000000 listing = (GSTModelShape1S0000000) marketplaceThread.getTreeField(1296721941, cls, 1870566924);
            GSTModelShape1S0000000 secondaryListing = (GSTModelShape1S0000000) marketplaceThread.getTreeField(1115618993, cls, 1310446236);
            boolean active = false;
            String title;
            if (listing != null) {
                active = ((TreeJNI) listing).getBooleanValue(1158123511);
                title = listing.getIndexedString(231);
            } else {
                title = null;
            }
            String subtitle = secondaryListing != null ? secondaryListing.getIndexedString(231) : null;
            // The pair is stored even when both seller and buyer data are null, as long as the
            // marketplace subtree exists.
            MarketplaceUserPair marketplaceUserPair = new MarketplaceUserPair();
            marketplaceUserPair.sellerData = sellerData;
            marketplaceUserPair.buyerData = buyerData;
            marketplaceUserPair.active = active;
            marketplaceUserPair.title = title;
            marketplaceUserPair.subtitle = subtitle;
            groupInfoResult.marketplaceUserData = new MarketplaceUserDataPair(marketplaceUserPair);
        }
        // The filled result is wrapped with the thread key from the params, which must be non-null
        // here.
        return new ThreadInfo(groupInfoResult, freddieMessengerParams.threadKey);
    }
}
