/*
 * Builds the layout for an inline survey question attached to either a feed unit or a comment, and
 * handles clicks on its option radio buttons and its close button. onCreateLayout decides from
 * shouldRender, the answered flag and the render state whether anything is drawn. If so, it
 * stacks, in order, a top spacer, an optional header row with icon and close button, an optional
 * comment text row, the prompt row, optional option labels and one radio button per option. Clicks
 * come back through handleEvent, keyed by handler id, which builds a new survey state from
 * selectionState and sends it through dispatcher. prepareState seeds the render-state flag,
 * transferState carries it across instances, and makeShallowCopy gives each copy its own state
 * container.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.text.Layout;
import android.widget.ImageView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class InlineSurveyQuestionComponent extends Component {

  /**
   * Target for every click result: handleEvent casts it to ClickEnvironmentMarker for
   * dispatchEvent and calls dispatchWithValues directly to push the unit again.
   */
  @Comparable(type = 13)  public AdBreakController3 dispatcher;
  /**
   * Its size sets how many option labels and radio buttons are built; each element is cast to
   * CharSequence for the label text, so the list must be non-null even when labels are hidden.
   */
  @Comparable(type = 5)   public ImmutableList options;
  /**
   * Used only when unitRef is null; handleEvent checks unitRef first, so a unit always wins over a
   * comment.
   */
  @Comparable(type = 13)  public FeedProps commentRef;
  @Comparable(type = 13)  public FeedProps unitRef;
  /**
   * radioIndex or numberIndex picks the checked button, submitted and expanded feed shouldRender,
   * and every click copies it into a SurveyStateBuilder.
   */
  @Comparable(type = 13)  public SurveySelection selectionState;
  /**
   * Only its dismissed flag is read, inside shouldRender.
   */
  @Comparable(type = 13)  public SurveyState questionState;
  /**
   * Switches the header row, which index marks the checked button, and which builder fields a
   * click sets.
   */
  @Comparable(type = 3)   public boolean showRadio;
  /**
   * Read only in the skip check, where an answered comment survey can render even when
   * shouldRender is false.
   */
  @Comparable(type = 3)   public boolean isAnswered;
  /**
   * "only_num" hides the label row and numbers each button; "label_with_num" keeps labels and adds
   * numbers; null, empty or other values show labels only. Comparisons ignore case.
   */
  @Comparable(type = 13)  public String renderType;
  @Comparable(type = 13)  public String prompt;
  @Comparable(type = 13)  public String questionText;
  @Comparable(type = 3)   public boolean isRtl;
  /**
   * State container whose shouldRenderCommentInlineSurvey flag is set in prepareState and copied
   * in transferState; unlike the props it is compared as state.
   */
  @Comparable(type = 14)  private CommentInlineSurveyState renderState;
  /**
   * Scope handed to ServiceLocator.getService for the feature flag, logger and event factory;
   * built once in the constructor.
   */
  public ScopeSnapshot componentContext;

  public InlineSurveyQuestionComponent(Context context) {
    super("InlineSurveyQuestionComponent");
    this.componentContext = new ScopeSnapshot(3, ServiceLocator.get(context));
    this.renderState = new CommentInlineSurveyState();
  }

  /**
   * True only when the prompt is non-empty, the question is not dismissed, the selection is not
   * submitted, and either radio mode is on or the selection is expanded. Example: prompt "Rate
   * it", showRadio false, expanded false gives false. Both state objects are dereferenced, so they
   * must be non-null.
   */
  private static boolean shouldRender(String prompt, boolean showRadio, SurveySelection selectionState, SurveyState questionState) {
    return !Strings.isNullOrEmpty(prompt) && !questionState.dismissed && !selectionState.submitted && (showRadio || selectionState.expanded);
  }

  /**
   * Returns null when nothing should be drawn; otherwise copies all props into locals and returns
   * the container node.
   */
  public final Component onCreateLayout(ComponentContext context) {
    String prompt = this.prompt;
    ImmutableList options = this.options;
    String renderType = this.renderType;
    boolean showRadio = this.showRadio;
    SurveySelection selectionState = this.selectionState;
    SurveyState questionState = this.questionState;
    FeedProps unitRef = this.unitRef;
    FeedProps commentRef = this.commentRef;
    String questionText = this.questionText;
    boolean isAnswered = this.isAnswered;
    boolean isRtl = this.isRtl;
    ScopeSnapshot scopeSnapshot = this.componentContext;
    // This flag picks between two drawable pairs and two color schemes for the header icon.
    Boolean inlineSurveyFlag = (Boolean) ServiceLocator.getService(1, 24997, scopeSnapshot);
    boolean shouldRenderCommentInlineSurvey = this.renderState.shouldRenderCommentInlineSurvey;
    // Nothing to show without a unit or comment; a comment survey also needs its render state and an answer.
    boolean skipRender = (unitRef == null && commentRef == null)
        || ((unitRef != null || (commentRef != null && (!shouldRenderCommentInlineSurvey || !isAnswered)))
            && !shouldRender(prompt, showRadio, selectionState, questionState));
    // Examples: unitRef set and shouldRender false skips. Only commentRef set, with the render
    // flag true and isAnswered true, renders even if shouldRender is false. Only commentRef set
    // with isAnswered false falls back to shouldRender.
    if (skipRender) {
      return null;
    } else {
      // Outer container; each row below is attached in a fixed order, and a row that is not built
      // is passed as null.
      FlexBoxBuilder container = ContainerFactory.create(context);
      LayoutBuilder2 ab = (LayoutBuilder2)container;
      ab.setFlexGrow(0.0f);
      container.applyAlignItems(YogaAlign.A05);
      // The top spacer is always the first child.
      ComponentBuilderCBuilderShape0_0S0300000 topSpacer = DividerComponentFactory.create(context);
      topSpacer.A29(2131099688, 16);
      LayoutBuilder2 ab2 = (LayoutBuilder2)topSpacer;
      ab2.setFlexGrow(0.0f);
      ab2.setFlexShrink(1.0f);
      container.attachChild(topSpacer);
      boolean commissaryInlineSurvey1La = inlineSurveyFlag;
      FlexLayoutBuilder iconRow;
      // The header row with icon, question text and close button exists only in radio mode.
      if (!showRadio) {
        iconRow = null;
      } else {
        iconRow = RowFactory.create(context);
        LayoutBuilder2 ab3 = (LayoutBuilder2)iconRow;
        ab3.setFlexGrow(0.0f);
        iconRow.applyAlignItems(YogaAlign.A05);
        // Right-to-left layouts use the other justification, as the prompt row does.
        iconRow.applyJustify(isRtl ? YogaJustify.A03 : YogaJustify.A01);
        ab3.setBackgroundAttr(2130969479);
        LabeledIconComponent iconB = new LabeledIconComponent(context.androidContext);
        ResourceResolver resolver = context.resourceResolver;
        Component parentComponent = context.parentComponent;
        // The icon takes its parent key from the enclosing component when there is one.
        if (parentComponent != null)
          iconB.parentKey = parentComponent.key;
        iconB.size = resolver.resolveDimen(2132082688);
        ComponentBuilderCBuilderShape0_0S0300000 labelB = TextComponent.create(context, 0, 2132410846);
        labelB.A2n(false, 3);
        labelB.A2l(questionText, 6);
        iconB.child = labelB == null ? null : ((LayoutBuilder2)labelB).build();
        int drawable;
        // Four cases: the flag and direction each choose one of two drawables, so off/LTR,
        // off/RTL, on/LTR and on/RTL each get their own resource.
        if (!commissaryInlineSurvey1La) {
          drawable = 2131231295;
          if (isRtl)
            drawable = 2131231294;
        } else {
          drawable = 2131231436;
          if (isRtl)
            drawable = 2131231435;
        }
        iconB.drawableRes = drawable;
        int color;
        // With the flag off, the tint is muted accent in RTL and neutral otherwise; with it on, it
        // is accent in both directions.
        if (!commissaryInlineSurvey1La) {
          color = ColorResolver2.resolve(context.androidContext, isRtl ? ColorToken.ACCENT_MUTED : ColorToken.NEUTRAL);
        } else {
          color = ColorResolver2.resolve(context.androidContext, ColorToken.ACCENT);
        }
        iconB.tintColor = color;
        CommonProps clb = Component.A0G(iconB);
        clb.setFlexGrow(0.0f);
        // The left-side margin dimension also flips with direction.
        clb.setMarginRes(YogaEdge.A07, resolver.resolveDimen(isRtl ? 2132082719 : 2132082688));
        clb.setPaddingRes(YogaEdge.A08, resolver.resolveDimen(2132082725));
        iconRow.attachChildNode(iconB);
        // The close button sits absolutely on two edges of the header row, so it overlays the icon
        // row rather than taking flex space.
        ComponentBuilderCBuilderShape0_0S0100000 closeB = ButtonComponentBuilder2.create(context);
        int color2;
        if (isRtl) {
          color2 = ColorResolver2.resolve(context.androidContext, ColorToken.ON_SURFACE);
        } else {
          color2 = ColorResolver2.resolve(context.androidContext, ColorToken.SECONDARY_TEXT);
        }
        closeB.A1e(color2, 3);
        closeB.A1e(2131232289, 8);
        closeB.A1h(ImageView.ScaleType.CENTER);
        ab3 = (LayoutBuilder2)closeB;
        ab3.setFlexGrow(0.0f);
        ab3.setContentDescriptionRes(2131826811);
        ab3.setWidthRes(2132082710);
        ab3.setHeightRes(2132082710);
        ab3.setPositionType(YogaPositionType.ABSOLUTE);
        ab3.setPositionRes(YogaEdge.A08, 2132082725);
        ab3.setPositionRes(YogaEdge.A03, 2132082725);
        // Handler id -2083966893 routes to the dismiss branch of handleEvent, which reads the
        // context back from params[0].
        ab3.setClickHandler(ComponentUtils.createEventHandler(context, -2083966893, new Object[] {context}));
        iconRow.attachChild(closeB);
      }
      container.attachChild(iconRow);
      Object commentPayload;
      GQLTypeModelWTreeShape authorCover;
      String commentText;
      // The assignments inside the condition run left to right, so each check guards the next cast
      // or call; any miss (not radio, not RTL, no comment, no payload, no author cover, empty
      // field) leaves commentText empty.
      if (!showRadio || !isRtl || commentRef == null || (commentPayload = commentRef.payload) == null
              || (authorCover = ((GraphQLComment) commentPayload).getAuthorCover()) == null
              || StringUtil.isNullOrEmpty(commentText = authorCover.getStringField(678))) {
        commentText = "";
      }
      FlexLayoutBuilder iconRowb2;
      // The comment text row is built only when the text above survived every check.
      if (!StringUtil.isNullOrEmpty(commentText)) {
        iconRowb2 = RowFactory.create(context);
        iconRowb2.applyAlignItems(YogaAlign.A05);

        LayoutBuilder2 ab4 = (LayoutBuilder2) iconRowb2;
        ab4.setBackgroundAttr(2130969479);
        ab4.setFlexGrow(0.0f);
        iconRowb2.applyJustify(YogaJustify.A03);

        ComponentBuilderCBuilderShape0_0S0300000 tbCommentText = TextComponent.create(context);
        LayoutBuilder2 ab5 = (LayoutBuilder2) tbCommentText;
        ab5.setBackgroundColor(ColorResolver2.resolve(context.androidContext, ColorToken.SURFACE_BORDER));

        tbCommentText.A2n(false, 3);
        ab5.setFlexGrow(0.0f);
        tbCommentText.A29(3, 30);
        ab5.setPaddingRes(YogaEdge.A04, 2132082719);
        ab5.setPaddingRes(YogaEdge.A09, 2132082719);
        tbCommentText.A2l(commentText, 6);
        tbCommentText.A2I(Layout.Alignment.ALIGN_NORMAL);
        tbCommentText.A29(2130969537, 50);
        tbCommentText.A29(2132082719, 62);
        tbCommentText.A2h(VerticalAlignment.CENTER);
        iconRowb2.attachChild(tbCommentText);
      } else {
        iconRowb2 = null;
      }
      container.attachChild(iconRowb2);
      // The prompt row is always built; its text is start-aligned in RTL and centered otherwise.
      FlexLayoutBuilder rowPrompt = RowFactory.create(context);
      rowPrompt.applyAlignItems(YogaAlign.A05);
      LayoutBuilder2 ab6 = (LayoutBuilder2)rowPrompt;
      ab6.setBackgroundAttr(2130969479);
      ab6.setFlexGrow(0.0f);
      rowPrompt.applyJustify(isRtl ? YogaJustify.A03 : YogaJustify.A01);
      ComponentBuilderCBuilderShape0_0S0300000 tbPrompt = TextComponent.create(context);
      tbPrompt.A2n(false, 3);
      tbPrompt.A29(3, 30);
      tbPrompt.A2l(prompt, 6);
      tbPrompt.A29(2132082711, 62);
      tbPrompt.A29(2130969516, 50);
      tbPrompt.A2I(isRtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER);
      tbPrompt.A2h(VerticalAlignment.CENTER);
      ab2 = (LayoutBuilder2) tbPrompt;
      ab2.setFlexGrow(0.0f);
      ab2.setPaddingRes(YogaEdge.A09, 2132082719);
      ab2.setPaddingRes(YogaEdge.A04, 2132082719);
      ab2.setBackgroundColor(ColorResolver2.resolve(context.androidContext, ColorToken.SURFACE_BORDER));
      rowPrompt.attachChild(tbPrompt);
      container.attachChild(rowPrompt);
      FlexLayoutBuilder rowNumLabels;
      // The label row is skipped only for "only_num"; for example "LABEL_WITH_NUM" still shows
      // labels.
      if (StringUtil.isNullOrEmpty(renderType) || !renderType.equalsIgnoreCase("only_num")) {
        rowNumLabels = RowFactory.create(context);
        ab2 = (LayoutBuilder2) rowNumLabels;
        ab2.setFlexGrow(0.0f);
        ab2.setBackgroundAttr(2130969479);
        // One centered label per option, in list order, so labels line up with the radio buttons
        // built below.
        for (int idx = 0; idx < options.size(); idx++) {
          ComponentBuilderCBuilderShape0_0S0300000 tbOpt = TextComponent.create(context);
          tbOpt.A2n(false, 3);
          tbOpt.A2l((CharSequence) options.get(idx), 6);
          tbOpt.A29(2130969537, 50);
          tbOpt.A29(2132082712, 62);
          tbOpt.A2I(Layout.Alignment.ALIGN_CENTER);
          tbOpt.A2h(VerticalAlignment.TOP);
          ab = (LayoutBuilder2) tbOpt;
          ab.setFlexGrow(0.0f);
          ab.setMargin(0.0f);
          ab.setAlpha(1.0f);
          ((LayoutBuilder) rowNumLabels).addChild(tbOpt);
        }
      } else {
        rowNumLabels = null;
      }
      container.attachChild(rowNumLabels);
      // Row of radio buttons, one per option, each wrapped in its own container with an optional
      // number under it.
      FlexLayoutBuilder row = RowFactory.create(context);
      LayoutBuilder2 ab7 = (LayoutBuilder2) row;
      ab7.setFlexGrow(0.0f);
      row.applyAlignItems(YogaAlign.A05);
      row.applyJustify(YogaJustify.A04);
      ab7.setBackgroundAttr(2130969479);
      for (int idx = 0; idx < options.size(); idx++) {
        // In radio mode radioIndex marks the checked button, otherwise numberIndex does; with
        // radioIndex 2, only the button at idx 2 is checked.
        boolean selected = showRadio ? selectionState.radioIndex == idx : selectionState.numberIndex == idx;
        FlexBoxBuilder radioContainer = ContainerFactory.create(context);
        ab = (LayoutBuilder2) radioContainer;
        ab.setFlexGrow(0.0f);
        radioContainer.applyAlignItems(YogaAlign.A05);
        ab.setBackgroundAttr(2130969479);
        ab.setPaddingRes(YogaEdge.A02, 2132082690);
        // Each button's handler uses id -882033295 with params {context, idx}, so handleEvent
        // reads the clicked index from params[1].
        ComponentBuilderCBuilderShape0_0S0100000 rbBuilder = FigRadioButton.create(context);
        LayoutBuilder2 ab8 = (LayoutBuilder2) rbBuilder;
        // The index in the key keeps the buttons distinct across renders.
        ab8.setKey(StringUtil2.buildKey("radioButton", idx));
        ((FigRadioButton) rbBuilder.A00).checked = selected;
        ((FigRadioButton) rbBuilder.A00).clickHandler = ComponentUtils
            .createEventHandler(context, -882033295, new Object[] {context, idx});
        radioContainer.attachChild(rbBuilder);
        ComponentBuilderCBuilderShape0_0S0300000 tbNum;
        // Numbered modes label each button with its one-based position; idx 0 shows "1".
        boolean isNumbered = !StringUtil.isNullOrEmpty(renderType)
            && (renderType.equalsIgnoreCase("only_num") || renderType.equalsIgnoreCase("label_with_num"));
        if (!isNumbered) {
          tbNum = null;
        } else {
          tbNum = TextComponent.create(context);
          tbNum.A2n(false, 3);
          tbNum.A2l(String.valueOf(idx + 1), 6);
          tbNum.A29(2132082712, 62);
          tbNum.A29(2130969537, 50);
          tbNum.A2I(Layout.Alignment.ALIGN_CENTER);
        }
        // tbNum is null in unnumbered modes, leaving the container with only the radio button.
        radioContainer.attachChild(tbNum);
        ((LayoutBuilder) row).addChild(radioContainer);
      }
      container.attachChild(row);
      return container.node;
    }
  }

  /**
   * Evaluates shouldRender once from the current props and stores the result in renderState; the
   * flag is written only when the holder holds a value.
   */
  public final void prepareState(ComponentContext componentContext) {
    StateHolderImpl shb = new StateHolderImpl();
    shb.set(shouldRender(this.prompt, this.showRadio, selectionState,this.questionState));
    CommentInlineSurveyState commentInlineSurveyState1 = this.renderState;
    Object sv = shb.value;
    if (sv != null)
      commentInlineSurveyState1.shouldRenderCommentInlineSurvey = (boolean) sv;
  }

  /**
   * Copies the flag from the old container to the new one, so a decision made at first render
   * persists across later props.
   */
  public final void transferState(StateContainer oldState, StateContainer newState) {
      boolean previousValue = ((CommentInlineSurveyState)oldState).shouldRenderCommentInlineSurvey;
      ((CommentInlineSurveyState)newState).shouldRenderCommentInlineSurvey = previousValue;
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
      InlineSurveyQuestionComponent comp = (InlineSurveyQuestionComponent) super.makeShallowCopy();
      comp.renderState = new CommentInlineSurveyState();
      return comp;
  }

  public final StateContainer getRenderState() {
      return this.renderState;
  }

  /**
   * Dispatches on the handler id; every branch returns null.
   */
  public final Object handleEvent(EventHandler h, Object a2) {

    int id = h.id;
    // Forwards the error event to the click dispatcher with the context from params[0].
    if (id == -1048037474) {
      ComponentUtils.dispatchClick((ComponentContext)h.params[0], (ErrorEvent)a2);
    } else if (id == -882033295) {
      // Props are read from the handler's holder, the component that created the handler, not from
      // this instance.
      boolean showRadio = ((InlineSurveyQuestionComponent)h.holder).showRadio;
      SurveySelection selectionState = ((InlineSurveyQuestionComponent)h.holder).selectionState;
      AdBreakController3 dispatcher = ((InlineSurveyQuestionComponent)h.holder).dispatcher;
      FeedProps unitRef = ((InlineSurveyQuestionComponent)h.holder).unitRef;
      FeedProps commentRef = ((InlineSurveyQuestionComponent)h.holder).commentRef;
      // The option index stored when the handler was created in onCreateLayout.
      int selectedIndex = (int) h.params[1];
      if (unitRef != null) {
          FeedUnit feedUnit = (FeedUnit)unitRef.payload;
          GraphQLStoryActionLink linkObj = VideoAdPolicy.getFirstActionLink(unitRef);
          // A unit counts as linked only when its first action link exists and has a non-empty
          // URL.
          boolean hasLink = linkObj != null && !Strings.isNullOrEmpty(linkObj.getUrl());
          // Old indices are captured before the builder copies the selection, so the change test
          // compares against the pre-click value.
          int selectedIndex_int = selectionState.radioIndex;
          int selectedIndex2_int = selectionState.numberIndex;
          SurveyStateBuilder builder = SurveyStateBuilder.from(selectionState);
          boolean changed_bool;
          // Radio example: old radioIndex 1, clicked 3 gives changed_bool true, radioIndex 3,
          // radioChanged set, then hasLink if the unit is linked or changed otherwise. Numeric
          // mode sets numberIndex and changed only.
          if (showRadio) {
              changed_bool = selectedIndex_int != selectedIndex;
              builder.radioChanged = true;
              builder.radioIndex = selectedIndex;
              if (hasLink) {
                  builder.hasLink = true;
              } else {
                  builder.changed = true;
              }
          } else {
              changed_bool = selectedIndex2_int != selectedIndex;
              builder.numberIndex = selectedIndex;
              builder.changed = true;
          }
          ((ClickEnvironmentMarker) dispatcher).dispatchEvent(new SurveyEvent(feedUnit), builder.build(), feedUnit);
          // The unit is pushed again only when the index actually moved; clicking the already
          // selected option skips this.
          if (changed_bool) {
              dispatcher.dispatchWithValues(new FeedProps[] {unitRef});
          }
      } else if (commentRef != null) {
          // Comment surveys are handled only when the comment has an author cover; field 327 being
          // non-empty takes the place of the action link check, and no unit push follows.
          GraphQLComment comment = (GraphQLComment) commentRef.payload;
          GQLTypeModelWTreeShape authorCover = comment.getAuthorCover();
          if (authorCover != null) {
            boolean hasContent_bool = !Strings.isNullOrEmpty(authorCover.getStringField(327));
            SurveyStateBuilder builder = SurveyStateBuilder.from(selectionState);
            if (showRadio) {
               builder.radioChanged = true;
               builder.radioIndex = selectedIndex;
               if (hasContent_bool) {
                  builder.hasLink = true;
               } else {
                  builder.changed = true;
               }
            } else {
               builder.numberIndex = selectedIndex;
               builder.changed = true;
            }
            ((ClickEnvironmentMarker) dispatcher).dispatchEvent(new SurveyEvent(comment), builder.build(), comment);
          }
      }
    } else if (id == -2083966893) {
      // Close-button branch: marks the survey dismissed, dispatches it, and logs an analytics
      // event.
      FeedProps unitRef = ((InlineSurveyQuestionComponent)h.holder).unitRef;
      FeedProps commentRef = ((InlineSurveyQuestionComponent)h.holder).commentRef;
      AdBreakController3 dispatcher = ((InlineSurveyQuestionComponent)h.holder).dispatcher;
      SurveySelection selectionState = ((InlineSurveyQuestionComponent)h.holder).selectionState;
      // Services come from this instance's scope, not the holder's.
      ScopeSnapshot componentContext = this.componentContext;
      AnalyticsLogger4 analyticsLogger3 = (AnalyticsLogger4)ServiceLocator.getService(0, 33633, componentContext);
      AnalyticsEventFactory3 analyticsEventFactory2 = (AnalyticsEventFactory3)ServiceLocator.getService(2, 33628, componentContext);
      ComponentContext context = (ComponentContext) h.params[0];
      if (unitRef != null) {
          FeedUnit unit = (FeedUnit) unitRef.payload;
          GraphQLStoryActionLink storyActionLink = VideoAdPolicy.getFirstActionLink(unitRef);
          ClickEnvironmentMarker clickDispatcher = (ClickEnvironmentMarker) dispatcher;
          SurveyEvent surveyEvent = new SurveyEvent(unit);
          SurveyStateBuilder builder = SurveyStateBuilder.from(selectionState);
          builder.dismissed = true;
          clickDispatcher.dispatchEvent(surveyEvent, builder.build(), unit);
          // Unlike the radio branch, the unit is pushed on every dismiss.
          dispatcher.dispatchWithValues(new FeedProps[] {unitRef});
          // URL and extra string are null when the unit has no action link; the event is logged
          // only when the helper returns one.
          AnalyticsEvent2 analyticsEvent = UnitDataHelper.buildEvent(ArrayNodeFactory.create(unitRef),
              storyActionLink == null ? null : storyActionLink.getUrl(),
              storyActionLink == null ? null : ((BaseModelWithTree) storyActionLink).getString2(-686779482, 140));
          if (analyticsEvent != null) {
              analyticsLogger3.log(analyticsEvent);
          }
      } else if (commentRef != null) {
          ClickEnvironmentMarker clickDispatcher = (ClickEnvironmentMarker) dispatcher;
          GraphQLComment commentModel = (GraphQLComment) commentRef.payload;
          GQLTypeModelWTreeShape authorCoverModel = commentModel.getAuthorCover();
          if (authorCoverModel != null) {
               SurveyEvent surveyEvent = new SurveyEvent(commentModel);
               SurveyStateBuilder builder = SurveyStateBuilder.from(selectionState);
               builder.dismissed = true;
               clickDispatcher.dispatchEvent(surveyEvent, builder.build(),  commentModel);
               // The render-state update is queued only when the context has a parent component.
               if(context.parentComponent != null) {
                   StateUpdate updateState = new StateUpdate(0, new Object[0]);
                   context.updateState(updateState, "updateState:InlineSurveyQuestionComponent.updateShouldRenderState");
               }
               // Fields are added and the event logged only when the event is sampled.
               USLEBaseShape analyticsEvent = new USLEBaseShape(analyticsEventFactory2.newEvent("comment_inline_xout"), 120);
               if (((AnalyticsEventBuilder) analyticsEvent).isSampled()) {
                    analyticsEvent.withString(commentModel.getFallbackId(), 72);
                    analyticsEvent.withString(authorCoverModel.getStringField(785), 369);
                    String authorStringField = authorCoverModel.getStringField(327);
                    // This field may be null and is then left off the event.
                    if (authorStringField != null) {
                      analyticsEvent.withString(authorStringField, 171);
                    }
                    // The story id is added only when a GraphQLStory ancestor of the comment is
                    // found.
                    FeedProps storyProp = StoryTreeUtil2.findAncestorOfType(commentRef, GraphQLStory.class);
                    if (storyProp != null) {
                      GraphQLStory storyModel = (GraphQLStory) storyProp.payload;
                      analyticsEvent.withString(storyModel.getStoryId(), 393);
                    }
                    ((AnalyticsEventBuilder) analyticsEvent).log();
                }
            }
      } else {
        // Neither a unit nor a comment: the close click does nothing.
        return null;
      }
    } else {
      // Unknown handler ids are ignored.
      return null;
    }
    return null;
  }

}
