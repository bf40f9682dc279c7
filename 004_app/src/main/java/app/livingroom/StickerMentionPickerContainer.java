/*
 * Litho component that assembles a mention picker from its props and answers the event handlers it
 * hands out. createComponent builds the picker spec and gives it a list handler. When that handler
 * fires, dispatchOnEvent builds a mentions list for the event's query, with a default and a query
 * data source and a row handler. Each row event then becomes a row component for one tagging
 * profile, with props read from the handler's target.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;

import com.facebook.litho.ErrorEvent;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;

public final class StickerMentionPickerContainer extends Component {
@Comparable(type = 13)  public NamePickerCallback queryProvider;

@Comparable(type = 3)
public int count;

@Comparable(type = 13)
public StickerPickerHost readyCallback;

@Comparable(type = 3)
public boolean showSearchResults;

@Comparable(type = 3)
public boolean hideMentions;

@Comparable(type = 13)  public PickerDismissListener dismissListener;

  /**
   * Scope snapshot built at construction and used to look up the mentions service whenever the
   * list is built.
   */
  public ScopeSnapshot componentLogger;

  /**
   * Provider of the viewer context; it is asked once for each of the two data sources.
   */
  public Provider profileCache;

  public StickerMentionPickerContainer(Context context) {
    super("StickerMentionPickerContainer");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.componentLogger = new ScopeSnapshot(1, serviceLocator);
    this.profileCache = ProviderFactory2.getProvider(25992, serviceLocator);
  }

  public final Component createComponent(ComponentContext context) {
    int localCount=count;
    boolean localHideMentions=hideMentions;
    StickerPickerHost localReadyCallback=readyCallback;
    boolean localShowSearchResults=showSearchResults;
    PickerDismissListener localDismissListener=dismissListener;
    MentionPickerSpecBuilder builder=new MentionPickerSpecBuilder();
    Component scope = context.componentScope;
    if (scope != null) {
      ((Component) builder).ownerGlobalKey = scope.globalKey;
    }
    builder.count = localCount;
    builder.host = localReadyCallback;
    // The picker takes the inverse flag: hideMentions true sets showMentions false.
    builder.showMentions = (localHideMentions ==false);
    // This id must match the list case in dispatchOnEvent, where the context stored as the first
    // argument becomes the service context.
    builder.listHandler = ComponentUtils.createEventHandler(context, 563308240, new Object[]{context});
    builder.showSearchResults = localShowSearchResults;
    builder.dismissListener = localDismissListener;
    PickerOptions pickerOptions;
    // Picker options exist only when search results are shown; otherwise the builder receives
    // null.
    if ((localShowSearchResults ==true)) {
      pickerOptions = new PickerOptions();
      Component optionsScope = context.componentScope;
      if (optionsScope != null) {
        ((Component) pickerOptions).ownerGlobalKey = optionsScope.globalKey;
      }
      pickerOptions.enabled = true;
    } else {
      pickerOptions = null;
    }
    // A shallow copy of the options component is passed rather than the instance itself.
    builder.pickerOptions = pickerOptions == null ? null : ((Component) pickerOptions).makeShallowCopy();
    return builder;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      // Error events are forwarded with the component context held as the handler's first
      // argument.
      case -1048037474:
        ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.args[0], (ErrorEvent) eventState);
        return null;
      case 563308240:
        {
          MentionsListEvent listEvent = (MentionsListEvent) eventState;
          Object stateHolder = eventHandler.target;
          ComponentContext serviceContext = (ComponentContext) eventHandler.args[0];
          SectionContext context = listEvent.sectionContext;
          String query = listEvent.queryString;
          StickerMentionPickerContainer self = (StickerMentionPickerContainer) stateHolder;
          NamePickerCallback callback = self.queryProvider;
          StickerPickerHost host = self.readyCallback;
          boolean localHideMentions = self.hideMentions;
          // The mentions service is looked up through this instance's scope snapshot on every list
          // event.
          MentionsService componentService = (MentionsService) ServiceLocator.getInstance(0, 18006, componentLogger);
          Provider viewerContextProvider = self.profileCache;
          MentionsListSpecBuilder spec = new MentionsListSpecBuilder();
          spec.query = query;
          spec.markerName = "mention_picker_setup_mentions_list";
          ViewerContext viewerContext = (ViewerContext) viewerContextProvider.get();
          // Two sources are built, one with a null query and one with the event's query; both
          // honour hideMentions and each gets its own viewer-context lookup.
          spec.defaultDataSource = new MentionsDataSource(null, localHideMentions, componentService, viewerContext);
          ViewerContext queryViewerContext = (ViewerContext) viewerContextProvider.get();
          spec.queryDataSource = new MentionsDataSource(query, localHideMentions, componentService, queryViewerContext);
          spec.hideMentions = localHideMentions;
          // Row events carry both the component context and the section context; the row case
          // reads the section context at index 1.
          spec.rowHandler = ComponentUtils.createEventHandler(serviceContext, 1808846149, new Object[]{serviceContext, context});
          spec.queryFunction = new MentionQueryFunction(context, callback);
          spec.host = host;
          return spec;
        }
      case 1808846149:
        {
          StateBundle stateBundle = (StateBundle) eventState;
          Object stateHolder = eventHandler.target;
          ComponentContext serviceContext = (SectionContext) eventHandler.args[1];
          Object item = stateBundle.extra;
          StickerMentionPickerContainer self = (StickerMentionPickerContainer) stateHolder;
          NamePickerCallback callback = self.queryProvider;
          boolean localShowSearchResults = self.showSearchResults;
          ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
          MentionRowSpecBuilder rowSpecBuilder = new MentionRowSpecBuilder();
          Component scope = serviceContext.componentScope;
          if (scope != null) {
            ((Component) rowSpecBuilder).ownerGlobalKey = scope.globalKey;
          }
          // The event's extra item must be a TaggingProfile, or this cast throws
          // ClassCastException.
          rowSpecBuilder.profile = (TaggingProfile) item;
          rowSpecBuilder.callback = callback;
          rowSpecBuilder.showSearchResults = localShowSearchResults;
          builder.component = rowSpecBuilder;
          return builder.build();
        }
      default:
        // Unknown handler ids yield null.
        return null;
    }
  }
}
