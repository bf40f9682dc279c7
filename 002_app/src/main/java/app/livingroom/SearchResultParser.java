/*
 * Converts a GraphQL search response into an immutable list of SearchResultItem, at most one per
 * edge and in edge order. apply walks response model 358, its child model 1386 and the edge list
 * at slot 154; if either model is missing, it returns the shared empty list. Each edge's node type
 * name picks a builder for a thread, a user, a user made from a nested model, a message-search
 * match or a click-to-action item. Nodes with no type, an unknown type, Page or Application nodes,
 * and nodes that fail a branch's checks produce nothing and are dropped. Summaries, entry types,
 * users, resources and the event logger are obtained through the fetcher's SearchFetcherHelper.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphservice.modelutil.GraphTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.lists.model.MessageSearchMessageModel;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.Iterator;

/**
 * A Guava Function so it can be passed to FutureChain.transform; it holds the fetcher only to
 * reach that fetcher's helper.
 */
public final class SearchResultParser implements Function {
    public final SearchFetcher fetcher;

    public SearchResultParser(SearchFetcher searchFetcher) {
        this.fetcher = searchFetcher;
    }

    @Override
    public final Object apply(Object obj) {
        // A null response fails at once through checkNotNull instead of being treated as an empty
        // result.
        GraphTreeModel response = (GraphTreeModel) obj;
        Preconditions.checkNotNull(response);
        SearchFetcher searchFetcher = this.fetcher;
        GraphTreeModel search_results = response.getModelAt(358);
        if (search_results != null) {
            GraphTreeModel results = search_results.getModelAt(1386);
            if (results != null) {
                // Items are appended in edge order. Edges that fail any check below add nothing,
                // so the list can be shorter than the edge list, or empty.
                ImmutableList.Builder builder = ImmutableList.builder();
                ImmutableList edges = (ImmutableList) results.getListAt(154);
                Iterator edgesIterator = edges.iterator();
                while (edgesIterator.hasNext()) {
                    GraphTreeModel searchEdge = (GraphTreeModel) edgesIterator.next();
                    SearchFetcherHelper searchFetcherHelper = searchFetcher.helper;
                    // resultItem stays null unless a branch below builds one; the null check at
                    // the end of the loop is what drops skipped edges.
                    SearchResultItem resultItem = null;
                    GraphTreeModel searchNode = searchEdge.getModelAt(932);
                    // An edge without a node is logged and skipped rather than aborting the parse
                    // of the remaining edges.
                    if (searchNode == null) {
                        DebugLog.logWarning("SearchFetcherHelper", "edge.getNode() returned null");
                    } else {
                        // The type name alone decides the branch below; a node that has none is
                        // logged and skipped, just like a missing node.
                        String type = ((TreeJNI) searchNode).getTypeName();
                        if (type == null) {
                            DebugLog.logWarning("SearchFetcherHelper", "node.getTypeName() returned null");
                        } else {
                            // Title and subtitle come from an optional view on the edge, not on
                            // the node. When that view is absent both stay null and are still
                            // passed to SearchResultItem.
                            GraphTreeModel titledView = (GraphTreeModel) ((GraphQLModel) searchEdge).getTreeField(-1221270899, GraphTreeModel.class, -1173476631);
                            String title = null;
                            String subtitle = null;
                            if (titledView != null) {
                                title = ((GraphQLModel) titledView).getStringField(1491282739);
                                subtitle = ((GraphQLModel) titledView).getStringField(-214699517);
                                ((GraphQLModel) titledView).getStringField(1977845086);
                            }
                            GraphTreeModel clickTarget = (GraphTreeModel) ((GraphQLModel) searchEdge).getTreeField(-2061635299, GraphTreeModel.class, 514471295);
                            if (clickTarget != null && ((TreeJNI) clickTarget).getBooleanValue(824288720)) {
                                clickTarget.getStringAt(508);
                            }
                            if (clickTarget != null) {
                                String uidText = ((GraphQLModel) clickTarget).getStringField(55126294);
                                if (!StringUtil.isNullOrEmpty(uidText)) {
                                    Long.parseLong(uidText);
                                }
                            }

                            // Classifies the type name the way a string switch does: it matches
                            // the hash first, then calls equals to rule out collisions. For
                            // example, "User" hashes to 2645995 and equals "User", giving kind 1.
                            // Any name that matches no case leaves -1 and falls to default, so no
                            // item is built.
                            int resultKind = -1;
                            switch (type.hashCode()) {
                                case -1072845520:
                                    if (type.equals("Application")) {
                                        resultKind = 5;
                                    }
                                    break;
                                case -740570927:
                                    if (type.equals(StringPool.constString(61))) {
                                        resultKind = 0;
                                    }
                                    break;
                                case -97304053:
                                    if (type.equals(StringTable.constString(602))) {
                                        resultKind = 2;
                                    }
                                    break;
                                case 2479791:
                                    if (type.equals("Page")) {
                                        resultKind = 4;
                                    }
                                    break;
                                case 2645995:
                                    if (type.equals("User")) {
                                        resultKind = 1;
                                    }
                                    break;
                                case 253986156:
                                    if (type.equals("MessageSearchResult")) {
                                        resultKind = 3;
                                    }
                                    break;
                                case 1768396113:
                                    if (type.equals("SearchClickToAction")) {
                                        resultKind = 6;
                                    }
                                    break;
                                default:
                                    break;
                            }
                            switch (resultKind) {
                                case 0: {
                                    Uri imageUri = null;
                                    Object threadResult = null;
                                    // A thread-kind node needs its thread field and a true flag at
                                    // slot 158. A false flag is reported to the event logger as a
                                    // non-group thread and yields no item.
                                    GraphTreeModel thread = (GraphTreeModel) ((GraphQLModel) searchNode).getTreeField(-1184643414, GraphTreeModel.class, 279076600);
                                    if (thread != null) {
                                        boolean isGroupThread = searchNode.getBooleanAt(158);
                                        if (!isGroupThread) {
                                            ((SearchEventLogger) ServiceLocator.getInstance(26026, searchFetcherHelper.mProvider))
                                                    .logEvent("SearchFetcherHelper:non_group_thread");
                                        } else {
                                            ImmutableList.Builder builder2 = ImmutableList.builder();
                                            // Participants come from the optional people list.
                                            // Person edges without a node are skipped; each
                                            // remaining person is keyed by the id at slot 231 and
                                            // carries the name at slot 310.
                                            GraphTreeModel people = (GraphTreeModel) ((GraphQLModel) searchNode).getTreeField(-1224321666, GraphTreeModel.class, -1427348663);
                                            if (people != null) {
                                                ImmutableList edges2 = (ImmutableList) ((GraphQLModel) people).getTreeListField(104993457, GraphTreeModel.class, -1833771533);
                                                Iterator edgesIterator1 = edges2.iterator();
                                                while (edgesIterator1.hasNext()) {
                                                    GraphTreeModel personEdge = (GraphTreeModel) edgesIterator1.next();
                                                    GraphTreeModel personNode = (GraphTreeModel) ((GraphQLModel) personEdge).getTreeField(266399994, GraphTreeModel.class, -1034152184);
                                                    if (personNode != null) {
                                                        ParticipantBuilder participantBuilder = new ParticipantBuilder();
                                                        participantBuilder.participantInfo = new ParticipantInfo(
                                                                UserKey.fromId(personNode.getStringAt(231)),
                                                                personNode.getStringAt(310));
                                                        builder2.add(new ThreadParticipant(participantBuilder));
                                                    }
                                                }
                                            }
                                            // The thread id string at slot 513 must parse as a
                                            // long for Long.valueOf to form the thread key.
                                            ThreadKey key = ThreadKey.fromThreadId(Long.valueOf(thread.getStringAt(513)));
                                            GraphTreeModel image_ = (GraphTreeModel) ((GraphQLModel) searchNode).getTreeField(223606866, GraphTreeModel.class, -442585725);
                                            if (image_ != null) {
                                                imageUri = Uri.parse(image_.getStringAt(538));
                                                threadResult = imageUri;
                                            }
                                            // The summary is placed in the inbox folder with the
                                            // optional image. The participant list is null-checked
                                            // and then stored through ImmutableList.copyOf.
                                            ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder();
                                            summaryBuilder.threadKey = key;
                                            summaryBuilder.name = searchNode.getStringAt(515);
                                            summaryBuilder.folder = ThreadFolder.INBOX;
                                            summaryBuilder.imageUri = imageUri;
                                            ImmutableList participants = builder2.build();
                                            Preconditions.checkNotNull(participants);
                                            summaryBuilder.participants = ImmutableList.copyOf(participants);
                                            threadResult = summaryBuilder.build();
                                        }
                                    }
                                    // threadResult ends up holding the built summary. Without a
                                    // thread field, or with a false flag at slot 158, it stays
                                    // null and the edge is dropped.
                                    if (threadResult != null) {
                                        resultItem = new SearchResultItem(title, subtitle, threadResult);
                                    }
                                    break;
                                }
                                case 1: {
                                    // The helper's static toUser turns a User node into a User,
                                    // which is wrapped with the edge's title and subtitle.
                                    User user = SearchFetcherHelper.toUser(searchNode);
                                    resultItem = new SearchResultItem(title, subtitle, user);
                                    break;
                                }
                                case 2: {
                                    // Builds a user of type 0 from the nested model reached
                                    // through field -1013063400. The id comes from slot 231 and
                                    // the third Name argument from slot 310. The picture comes
                                    // from slot 538 of its profile model when present, and the
                                    // context label from a string resource.
                                    UserBuilder inventorBuilder = new UserBuilder();
                                    String inventorUid = GraphTreeModel.getNestedString(searchNode, -1013063400, 231, 567424580);
                                    inventorBuilder.type = 0;
                                    inventorBuilder.id = inventorUid;
                                    inventorBuilder.name = new Name(
                                            null,
                                            null,
                                            GraphTreeModel.getNestedString(searchNode, -1013063400, 310, 567424580)
                                    );
                                    inventorBuilder.contextLabel = searchFetcherHelper.mResources.getString(2131830630);
                                    GraphTreeModel inventorProfile = GraphTreeModel.getNestedModel(searchNode, -1013063400, 1237, 567424580);
                                    if (inventorProfile != null) {
                                        inventorBuilder.profilePicUrl = inventorProfile.getStringAt(538);
                                    }
                                    User inventorUser = inventorBuilder.build();
                                    resultItem = new SearchResultItem(title, subtitle, inventorUser);
                                    break;
                                }
                                case 3: {
                                    // Message matches take one of two shapes, chosen by the count
                                    // at slot 5 of model 800. A count above one gives a
                                    // SearchMessageResultItem; exactly one gives a full
                                    // MessageSearchMessageModel. For example, 3 enters this first
                                    // block, 1 enters the fallback below, and 0 enters neither, so
                                    // the edge is dropped.
                                    Object messageResult = null;
                                    GraphTreeModel searchResult = searchNode.getModelAt(800);
                                    if (searchResult != null) {
                                        GraphTreeModel resultThread = searchResult.getModelAt(1554);
                                        if (resultThread != null && searchResult.getIntAt(5) > 1) {
                                            // Without model 572, the thread must also resolve to
                                            // an entry type through the helper; with model 572, a
                                            // thread summary alone is enough.
                                            if (resultThread.getModelAt(572) == null) {
                                                ThreadSummary threadSummary = SearchFetcherHelper.createThreadSummary(searchFetcherHelper, resultThread);
                                                SearchEntryType entryType = SearchFetcherHelper.getThreadType(searchFetcherHelper, resultThread);
                                                if (threadSummary != null && entryType != null) {
                                                    messageResult = new SearchMessageResultItem();
                                                }
                                            } else {
                                                ThreadSummary threadSummary2 = SearchFetcherHelper.createThreadSummary(searchFetcherHelper, resultThread);
                                                if (threadSummary2 != null) {
                                                    messageResult = new SearchMessageResultItem();
                                                }
                                            }
                                        }
                                    }
                                    // Only a count of exactly one passes the fallback's check. A
                                    // multi-match edge whose summary or type failed to resolve is
                                    // therefore not retried as a single message, and it is
                                    // dropped.
                                    if (messageResult == null) {
                                        ImmutableList attachmentList = null;
                                        GraphTreeModel fallbackSearchResult = searchNode.getModelAt(800);
                                        if (fallbackSearchResult != null) {
                                            GraphTreeModel fallbackResultThread = fallbackSearchResult.getModelAt(1554);
                                            if (fallbackResultThread != null && fallbackSearchResult.getIntAt(5) == 1) {
                                                // The single-message model needs the inspected
                                                // message data and its text model. The helper must
                                                // resolve both a thread summary and an entry type
                                                // for the thread, or nothing is built.
                                                GraphTreeModel inspectingMessageData = (GraphTreeModel) ((GraphQLModel) searchNode).getTreeField(1923075052, GraphTreeModel.class, 610624256);
                                                if (inspectingMessageData != null) {
                                                    GraphTreeModel messageText = (GraphTreeModel) ((GraphQLModel) inspectingMessageData).getTreeField(954925063, GraphTreeModel.class, -6253768);
                                                    if (messageText != null) {
                                                        GraphTreeModel attachments = (GraphTreeModel) ((GraphQLModel) inspectingMessageData).getTreeField(-494781692, GraphTreeModel.class, -301605422);
                                                        ThreadSummary threadSummary3 = SearchFetcherHelper.createThreadSummary(searchFetcherHelper, fallbackResultThread);
                                                        SearchEntryType entryType2 = SearchFetcherHelper.getThreadType(searchFetcherHelper, fallbackResultThread);
                                                        if (threadSummary3 != null && entryType2 != null) {
                                                            String message_body_text = messageText.getStringAt(464);
                                                            String message_id = messageText.getStringAt(296);
                                                            if (attachments != null) {
                                                                // Lists.transform returns a lazy view, so
                                                                // ImmutableList.copyOf runs AttachmentMapper over
                                                                // each attachment once, here. Without an attachments
                                                                // model, the list passed to the builder stays null.
                                                                attachmentList = ImmutableList.copyOf(
                                                                        Lists.transform(
                                                                                ((GraphQLModel) attachments).getTreeListField(1443265168, GraphTreeModel.class, 1861910286),
                                                                                new AttachmentMapper()
                                                                        )
                                                                );
                                                                messageResult = attachmentList;
                                                            }
                                                            GraphTreeModel messageSender = (GraphTreeModel) ((GraphQLModel) messageText).getTreeField(-616808, GraphTreeModel.class, -494128793);
                                                            // The builder's thread key is the raw id string at
                                                            // slot 514 of the node, not a ThreadKey. The
                                                            // timestamp is the long at slot 35 of the message
                                                            // text.
                                                            String thread_id = searchNode.getStringAt(514);
                                                            long timestamp = messageText.getLongAt(35);
                                                            MessageSearchBuilder messageSearchBuilder = new MessageSearchBuilder();
                                                            // Each required field is passed to
                                                            // ArgumentChecks.checkNotNull right after it is set,
                                                            // under the builder's field name; attachments and
                                                            // timestamp are not checked.
                                                            messageSearchBuilder.message = message_body_text;
                                                            ArgumentChecks.checkNotNull(message_body_text, "message");
                                                            messageSearchBuilder.messageId = message_id;
                                                            ArgumentChecks.checkNotNull(message_id, "messageId");
                                                            messageSearchBuilder.attachments = attachmentList;
                                                            messageSearchBuilder.resultType = entryType2;
                                                            // resultType is the entry type the helper derived
                                                            // from the thread, not the node's type name.
                                                            ArgumentChecks.checkNotNull(entryType2, "resultType");
                                                            messageSearchBuilder.sender = messageSender;
                                                            ArgumentChecks.checkNotNull(messageSender, "sender");
                                                            messageSearchBuilder.threadKey = thread_id;
                                                            ArgumentChecks.checkNotNull(thread_id, "threadKey");
                                                            messageSearchBuilder.threadSummary = threadSummary3;
                                                            messageSearchBuilder.timestamp = timestamp;
                                                            messageResult = new MessageSearchMessageModel(messageSearchBuilder);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (messageResult != null) {
                                        resultItem = new SearchResultItem(title, subtitle, messageResult);
                                    }
                                    break;
                                }
                                // Page and Application nodes read their picture field but build no
                                // item, so resultItem stays null and these edges are dropped.
                                case 4:
                                case 5: {
                                    GraphTreeModel picture = searchEdge.getModelAt(932);
                                    if (picture != null) {
                                        ((GraphQLModel) picture).getTreeField(-1058180099, GraphTreeModel.class, 2053396090);
                                    }
                                    break;
                                }
                                case 6:
                                    // A click-to-action item is built only when slot 508 of the
                                    // node is non-null; its id comes from slot 531.
                                    if (searchNode.getStringAt(508) != null) {
                                        String id = searchNode.getStringAt(531);
                                        ClickToActionItem clickToAction = new ClickToActionItem(id);
                                        resultItem = new SearchResultItem(title, subtitle, clickToAction);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    if (resultItem != null) {
                        // Only built items are added; ImmutableList.Builder rejects null elements.
                        builder.add(resultItem);
                    }
                }
                return builder.build();
            }
        }
        // Returned when model 358 or 1386 is absent, whereas an empty edge list yields a newly
        // built empty list.
        return EmptyListHolder.EMPTY;
    }
}
