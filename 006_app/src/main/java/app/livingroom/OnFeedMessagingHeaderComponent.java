/*
 * Litho component that lays out a header row: an icon, a single-line title taken from feedbackId
 * and, once known, a responsiveness label for a page. The label text lives in component state.
 * updateInitialState seeds it from responsivenessText, and updateState enqueues an update whenever
 * a value maps to non-empty text. createLayout starts a lookup only while that text is empty, a
 * page id is set and skipFetch is false. The lookup reuses a fresh cached value or a pending
 * future from the manager before issuing a new GraphQL request, and results come back through
 * HeaderUpdateCallback.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class OnFeedMessagingHeaderComponent extends Component {
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean skipFetch;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String feedbackId;
  /**
   * Built from the context's service locator; createLayout hands it to ServiceLocator.getService
   * to obtain the manager.
   */
  public ScopeSnapshot cacheHolder;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String pageId;
  /**
   * Holds pageResponsiveness. makeShallowCopy gives each copy a fresh container, and copyState
   * carries the text across.
   */
  @com.facebook.litho.annotations.Comparable(type = 14)
  private PageResponsivenessState state;
  /**
   * Initial label text. Null or empty starts the state as an empty string, which createLayout
   * treats as still needing a lookup.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String responsivenessText;

  public OnFeedMessagingHeaderComponent(Context context) {
      super("OnFeedMessagingHeaderComponent");
      this.cacheHolder = new ScopeSnapshot(1, ServiceLocator.get(context));
      this.state = new PageResponsivenessState();
  }

  /**
   * Drops null values, values whose text is empty (a category outside 0 to 5 with isViewer false),
   * and contexts with no component tree. Otherwise it enqueues state update id 0 carrying the
   * text.
   */
  public static void updateState(ComponentContext componentContext, PageResponsivenessValue pageResponsivenessValue) {
    if (pageResponsivenessValue != null) {
        String text = PageResponsivenessText.getText(componentContext.context, pageResponsivenessValue);
        if (!Strings.isNullOrEmpty(text) && componentContext.getComponentTree() != null) {
            componentContext.enqueueStateUpdate(new StateUpdate(0, new Object[]{text}), "updateState:OnFeedMessagingHeaderComponent.updateState");
        }
    }
  }

  public final Component createLayout(ComponentContext componentContext) {
    String title = this.feedbackId;
    String pageId = this.pageId;
    boolean skipFetch = this.skipFetch;
    // Every cache and pending-fetch check below locks on this manager, so lookups from several
    // layouts are serialized.
    PageResponsivenessManager pageResponsivenessManager = (PageResponsivenessManager) ServiceLocator.getService(0, 17014, this.cacheHolder);
    String pageResponsiveness = this.state.pageResponsiveness;
    // Once updateState has filled the state text, later layouts skip this whole block and just
    // render the label.
    if (Strings.isNullOrEmpty(pageResponsiveness) && !Strings.isNullOrEmpty(pageId) && !skipFetch) {
      boolean hasCachedValue;
      synchronized (pageResponsivenessManager) {
        hasCachedValue = pageResponsivenessManager.cache.hasFreshValue(pageId);
      }
      // A fresh cached value is applied right away, so the label can appear without waiting on any
      // future.
      if (hasCachedValue) {
        updateState(componentContext, pageResponsivenessManager.getCachedValue(pageId));
      }
      boolean stillCached;
      // Read again because the entry can expire between the two locked reads; this second result
      // decides which future is used.
      synchronized (pageResponsivenessManager) {
        stillCached = pageResponsivenessManager.cache.hasFreshValue(pageId);
      }
      ListenableFuture resultFuture;
      if (stillCached) {
        // A cache hit still goes through a completed future, so the callback added below runs on
        // the same path as a network result. getCachedValue returns null for the default
        // placeholder, and updateState ignores null.
        resultFuture = FutureCallbacks.immediateFuture(pageResponsivenessManager.getCachedValue(pageId));
      } else {
        boolean containsKey;
        ListenableFuture pendingFuture;
        synchronized (pageResponsivenessManager) {
          // A fetch already in flight for this page is shared instead of sending a second request.
          pendingFuture = (ListenableFuture) pageResponsivenessManager.pendingFetches.get(pageId);
          containsKey = pendingFuture != null;
        }
        if (containsKey) {
          resultFuture = pendingFuture;
        } else {
          Preconditions.checkArgument(!StringUtil.isNullOrEmpty(pageId));
          // The query carries pageId. PageResponsivenessFunction maps the response to a
          // PageResponsivenessValue on an executor from ExecutorFactory2.
          GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(780);
          query.A0H(pageId, 79);
          GraphQLRequest request = GraphQLRequest.create(query);
          request.setPriority(RequestPriority.A04);
          ListenableFuture uiThreadFuture = GraphServiceClient.wrap(pageResponsivenessManager.fetcher.execute(request));
          resultFuture = FutureChain.transform(uiThreadFuture, new PageResponsivenessFunction(), ExecutorFactory2.create());
          synchronized (pageResponsivenessManager) {
            // Registered before any callbacks are attached, so a layout running in the meantime
            // finds and reuses this future.
            pageResponsivenessManager.pendingFetches.put(pageId, resultFuture);
          }
          // On success or failure, PageResponsivenessCallback removes this pending entry. On
          // success it also caches the value, or the default value when the result is null.
          FutureCallbacks.addCallback(resultFuture, new PageResponsivenessCallback(pageResponsivenessManager, pageId));
        }
      }
      // Attached on all three paths, so the header updates whether the value came from the cache,
      // a pending fetch or a new request.
      FutureCallbacks.addCallback(resultFuture, new HeaderUpdateCallback(componentContext), DirectExecutor.INSTANCE);
    }
    // Row layout: a 21 by 21 icon with a 15 margin on one edge, then a nested container holding
    // the title and the optional label, with padding on two edges.
    FlexLayoutBuilder row = RowFactory.create(componentContext);
    ((LayoutBuilder2) row).setFlexGrow(0.0f);
    row.applyJustify(YogaJustify.A03);
    row.applyAlignContent(YogaAlign.A03);
    ComponentBuilderCBuilderShape0_0S0100000 image = ButtonComponentBuilder2.create(componentContext);
    image.A1e(2131100297, 7);
    image.A1e(2131231360, 8);
    ((LayoutBuilder2) image).setWidth(21.0f);
    ((LayoutBuilder2) image).setHeight(21.0f);
    ((LayoutBuilder2) image).setMargin(YogaEdge.A03, 15.0f);
    row.attachChild(image);
    FlexBoxBuilder component = ContainerFactory.create(componentContext);
    ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.createWithStyle(componentContext, 0, 2132410984);
    titleText.A2n(false, 3);
    // Title shows feedbackId on a single line, truncated at the end.
    titleText.A2l(title, 6);
    titleText.A29(1, 30);
    titleText.A2J(TextUtils.TruncateAt.END, 2);
    titleText.A2n(false, 7);
    component.attachChild(titleText);
    ComponentBuilderCBuilderShape0_0S0300000 responsivenessLabel;
    // With no text yet, the label is null and the container gets null in its place.
    if (Strings.isNullOrEmpty(pageResponsiveness)) {
      responsivenessLabel = null;
    } else {
      responsivenessLabel = TextComponent.create(componentContext);
      responsivenessLabel.A2l(pageResponsiveness, 6);
      responsivenessLabel.A28(12.0f, 24);
      responsivenessLabel.A29(2131100301, 52);
      responsivenessLabel.A29(1, 30);
      ((LayoutBuilder2) responsivenessLabel).setPadding(YogaEdge.A08, 1.0f);
      responsivenessLabel.A2J(TextUtils.TruncateAt.END, 2);
      responsivenessLabel.A2n(false, 7);
    }
    component.attachChild(responsivenessLabel);
    row.attachChild(component);
    ((LayoutBuilder2) row).setPadding(YogaEdge.A04, 16.0f);
    ((LayoutBuilder2) row).setPadding(YogaEdge.A09, 12.0f);
    return row.node;
  }

  /**
   * Null and empty responsivenessText both seed the state with an empty string.
   */
  public final void updateInitialState(ComponentContext componentContext) {
    StateHolderImpl stateHolderImpl = new StateHolderImpl();
    String initialText = this.responsivenessText;
    if (Strings.isNullOrEmpty(initialText)) {
        stateHolderImpl.set("");
    } else {
        stateHolderImpl.set(initialText);
    }
    String str = (String) stateHolderImpl.value;
    if (str != null) {
        this.state.pageResponsiveness = str;
    }
  }

  /**
   * Copies the text from the old state container to the new one, so text fetched earlier survives
   * re-creation of the component.
   */
  public final void copyState(StateContainer stateContainer, StateContainer toStateContainer) {
    ((PageResponsivenessState) toStateContainer).pageResponsiveness = ((PageResponsivenessState) stateContainer).pageResponsiveness;
  }

  /**
   * Declares the layout a pure function of props and state.
   */
  public final boolean isPureRender() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    // The copy gets its own empty state container rather than sharing this one, so updates to one
    // do not touch the other.
    OnFeedMessagingHeaderComponent onFeedMessagingHeaderComponent = (OnFeedMessagingHeaderComponent) super.makeShallowCopy();
    onFeedMessagingHeaderComponent.state = new PageResponsivenessState();
    return onFeedMessagingHeaderComponent;
  }

  public final StateContainer getStateContainer() {
    return this.state;
  }
}
