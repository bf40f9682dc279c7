/*
 * Lays out a TV research-poll screen. It has a header row with a close button, a title and
 * optional question-progress text, then a scrolling answer list backed by PollAnswersSection, then
 * a footer. In question mode the current question is looked up by questionId, and the next button
 * gets its handler only once an answer is selected. In results mode the footer offers email
 * submission or a close button. An experiment flag, read through the service locator snapshot
 * taken at construction, switches between a compact and a full header. When animation is on,
 * onCreateTransition plays scale transitions keyed by each question id and then "incentive".
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;
import android.util.Patterns;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.graphql.enums.GraphQLResearchPollQuestionType;
import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Map;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;

public final class ResearchPollTvSurveyComponent extends Component {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GraphQLResearchPollFeedUnit feedUnit;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler dismissHandler;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler answerClickHandler;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler emailSubmitHandler;
  @com.facebook.litho.annotations.Comparable(type = 12)
  public EventHandler nextClickHandler;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String email;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String questionId;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Map answerSelections;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Map answerInputs;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isResultsMode;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isAnimated;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean hasSubmitted;
  /**
   * Captured once in the constructor and used by onCreateLayout to fetch the GatekeeperHolder that
   * supplies the experiment flag.
   */
  public ScopeSnapshot scopeSnapshot;

  public ResearchPollTvSurveyComponent(Context context) {
    super("ResearchPollTVSurveyComponent");
    ServiceLocator serviceLocator = ServiceLocator.get(context);
    this.scopeSnapshot = new ScopeSnapshot(1, serviceLocator);
  }

  // Builds the bottom area: a gradient strip above an optional button and an optional message.
  private static Component createFooter(ComponentContext componentContext, String message, String buttonText, EventHandler clickHandler, boolean buttonEnabled) {
    ComponentBuilderCBuilderShape0_0S0300000 messageBuilder = null;
    // With neither a message nor a button there is no footer, and the caller passes this null on
    // to the body as its footer child.
    if (message == null && buttonText == null) {
      return null;
    }
    FlexBoxBuilder footer = ContainerFactory.create(componentContext);
    LinearGradientComponent shadow = new LinearGradientComponent();
    ResourceResolver resourceResolver = componentContext.resourceResolver;
    Component scope = componentContext.componentScope;
    if (scope != null) {
      ((Component) shadow).ownerGlobalKey = scope.globalKey;
    }
    // The strip fades between these two colors from top to bottom, giving a 4 dp shadow edge above
    // the content.
    shadow.colors = new int[]{0, 536870912};
    shadow.positions = new float[]{0.0f, 1.0f};
    int shadowHeight = resourceResolver.toPx(4.0f);
    Component.getOrCreateCommonProps(shadow).heightPx(shadowHeight);
    footer.childComponent(shadow);
    FlexBoxBuilder content = ContainerFactory.create(componentContext);
    content.alignItems(YogaAlign.A08);
    ((ComponentBuilder) content).backgroundAttr(2130969540);
    ((ComponentBuilder) content).paddingRes(YogaEdge.ALL, 2132082719);
    ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder;
    // Without button text no button builder exists, so only the message, if any, appears.
    if (buttonText == null) {
      buttonBuilder = null;
    } else {
      buttonBuilder = ComponentBuilderFactory.create(componentContext);
      buttonBuilder.A2l(buttonText, 4);
      buttonBuilder.A29(260, 68);
      buttonBuilder.A08(buttonEnabled);
      buttonBuilder.A04(clickHandler);
    }
    content.child(buttonBuilder);
    if (message != null) {
      // The message sits below the button and gets top padding to separate the two.
      messageBuilder = TextComponent.createStyled(componentContext, 0, 2132411519);
      messageBuilder.A2n(false, 3);
      messageBuilder.A2l(message, 6);
      messageBuilder.paddingRes(YogaEdge.TOP, 2132082719);
    }
    content.child(messageBuilder);
    footer.child(content);
    return footer.node;
  }

  public final Component onCreateLayout(ComponentContext componentContext) {
    boolean resultsMode = isResultsMode;
    String currentQuestionId = questionId;
    Map selections = answerSelections;
    Map inputs = answerInputs;
    EventHandler nextHandler = nextClickHandler;
    GraphQLResearchPollFeedUnit unit = feedUnit;
    EventHandler closeHandler = dismissHandler;
    String emailAddress = email;
    EventHandler emailHandler = emailSubmitHandler;
    EventHandler answerHandler = answerClickHandler;
    boolean submitted = hasSubmitted;
    GatekeeperHolder configProvider = (GatekeeperHolder) ServiceLocator.getInstance(0, 8315, scopeSnapshot);
    GQLTypeModelWTreeShape1S0000000 question;
    // In results mode there is no current question, so questionNumber, the progress text and the
    // answer list stay null.
    if (resultsMode) {
      question = null;
    } else {
      question = AnswerSelectionFinder.find(unit, currentQuestionId);
    }
    Integer questionNumber;
    if (resultsMode) {
      questionNumber = null;
    } else {
      // Numbering is 1-based from the question's position in the unit's question list; for
      // example, the question at index 2 is shown as number 3.
      questionNumber = unit.AHW().AJJ(319).indexOf(question) + 1;
    }
    // Experiment flag selecting the compact header layout.
    boolean compactHeader = ((ExperimentConfig) configProvider.config).getBoolean(288832255697682L);
    FlexBoxBuilder root = ContainerFactory.create(componentContext);
    ((ComponentBuilder) root).flexGrow(1.0f);
    FlexBoxBuilder header = ContainerFactory.create(componentContext);
    header.alignItems(YogaAlign.A03);
    ((ComponentBuilder) header).flexGrow(1.0f);
    ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(componentContext);
    titleBuilder.A2n(false, 3);
    titleBuilder.A2l(((BaseModelWithTree) unit).AHL(448242580, 42), 6);
    titleBuilder.A29(2130969540, 50);
    titleBuilder.A29(compactHeader ? 2132082715 : 2132082711, 62);
    titleBuilder.A2D(FontResolver.resolve(componentContext.context, FontFamily.MEDIUM, 2, null));
    header.child(titleBuilder);
    if (questionNumber != null) {
      String progressFormat = ((BaseModelWithTree) unit).AHL(1308543252, 32);
      // The progress line is shown only when the unit supplies a format string and the full header
      // is in use.
      if (progressFormat != null && !compactHeader) {
        ComponentBuilderCBuilderShape0_0S0300000 progressBuilder = TextComponent.create(componentContext);
        progressBuilder.A2n(false, 3);
        // Fills the unit's format string with the 1-based question number.
        progressBuilder.A2l(StringLocaleUtil.A00(progressFormat, questionNumber), 6);
        progressBuilder.A29(2130969540, 50);
        progressBuilder.A29(2132082712, 62);
        ((LayoutBuilder2) header).addChild(progressBuilder);
      }
    }
    Component headerRow;
    // The two header rows are built the same way, except that the full one adds a bottom margin
    // and the compact one makes an extra A0Y call on the close button.
    if (compactHeader) {
      FlexLayoutBuilder rowBuilder = Row.create(componentContext);
      rowBuilder.alignItems(YogaAlign.A03);
      ((ComponentBuilder) rowBuilder).backgroundColorRes(2131100050);
      ((ComponentBuilder) rowBuilder).paddingRes(YogaEdge.TOP, 2132082719);
      ((ComponentBuilder) rowBuilder).paddingRes(YogaEdge.BOTTOM, 2132082690);
      ComponentBuilderCBuilderShape0_0S0100000 closeButton = Image.create(componentContext);
      closeButton.A1e(2132149128, 8);
      closeButton.A1e(2130969540, 5);
      closeButton.paddingRes(YogaEdge.LEFT, 2132082719);
      closeButton.A1R(YogaPositionType.A01);
      closeButton.flexShrink(0.0f);
      closeButton.A04(closeHandler);
      closeButton.A0Y(2131823567);
      rowBuilder.childComponent((Image) closeButton.A00);
      rowBuilder.child(header);
      headerRow = rowBuilder.node;
    } else {
      FlexLayoutBuilder rowBuilder = Row.create(componentContext);
      rowBuilder.alignItems(YogaAlign.A03);
      ((ComponentBuilder) rowBuilder).backgroundColorRes(2131100050);
      ((ComponentBuilder) rowBuilder).paddingRes(YogaEdge.TOP, 2132082719);
      YogaEdge edge = YogaEdge.BOTTOM;
      ((ComponentBuilder) rowBuilder).paddingRes(edge, 2132082690);
      ((ComponentBuilder) rowBuilder).marginRes(edge, 2132082690);
      ComponentBuilderCBuilderShape0_0S0100000 closeButton = Image.create(componentContext);
      closeButton.A1e(2132149128, 8);
      closeButton.A1e(2130969540, 5);
      closeButton.paddingRes(YogaEdge.LEFT, 2132082719);
      closeButton.A1R(YogaPositionType.A01);
      closeButton.flexShrink(0.0f);
      closeButton.A04(closeHandler);
      rowBuilder.childComponent((Image) closeButton.A00);
      rowBuilder.child(header);
      headerRow = rowBuilder.node;
    }
    root.childComponent(headerRow);
    // These are the results-mode defaults, and "incentive" matches the last key that
    // onCreateTransition builds.
    List answers = null;
    String buttonText = null;
    boolean hasSelection = false;
    String contentKey = "incentive";
    if (!resultsMode) {
      answers = question.AJI(16).AJJ(116);
      // Sets hasSelection when any answer id maps to Boolean true in selections; missing and false
      // entries both count as unselected. For example, {a: false, b: true} gives true.
      for (int index = 0; index < answers.size(); index++) {
        String answerId = ((GQLTypeModelWTreeShape1S0000000) answers.get(index)).AJI(333).AJK(386);
        boolean selected;
        if (selections.get(answerId) != null) {
          boolean booleanValue = (Boolean) selections.get(answerId);
          selected = true;
          if (!booleanValue) {
            selected = false;
          }
        } else {
          selected = false;
        }
        hasSelection |= selected;
      }
      // The next button gets text unless the question is a radio question and the unit's
      // AHN(-135861220, 20) flag is true; with no text, createFooter builds no button.
      if (question.getQuestionType() != GraphQLResearchPollQuestionType.RADIO || !((BaseModelWithTree) unit).AHN(-135861220, 20)) {
        buttonText = ((BaseModelWithTree) unit).AHL(-109736674, 22);
      }
      // The body's transition key becomes the question id, which is one of the keys
      // onCreateTransition animates, so switching questions swaps bodies with a transition.
      contentKey = question.AJK(386);
    }
    FlexBoxBuilder body = ContainerFactory.create(componentContext);
    ((ComponentBuilder) body).transitionKey(contentKey);
    ((ComponentBuilder) body).transitionKeyType(VisibilityState2.VISIBLE);
    ((ComponentBuilder) body).flexGrow(1.0f);
    body.justifyContent(YogaJustify.A05);
    FlexBoxBuilder listContainer = ContainerFactory.create(componentContext);
    ((ComponentBuilder) listContainer).flexGrow(1.0f);
    RecyclerCollectionBuilder answerList = RecyclerCollection.create(componentContext);
    answerList.disablePullToRefresh(true);
    answerList.recyclerConfiguration(new ComponentSpecFactory());
    ComponentContext sectionContext = new SectionContext(componentContext);
    // The section receives all the poll state; in results mode its question and answers are null.
    PollAnswersSection section = new PollAnswersSection(sectionContext.context);
    section.feedUnit = unit;
    section.selectedAnswer = question;
    section.isResultsMode = resultsMode;
    section.answers = answers;
    section.answerSelections = selections;
    section.answerInputs = inputs;
    section.answerClickListener = answerHandler;
    section.hasSubmitted = submitted;
    answerList.section(section);
    ((ComponentBuilder) answerList).flexShrink(1.0f);
    ((ComponentBuilder) answerList).flexGrow(1.0f);
    listContainer.child(answerList);
    body.child(listContainer);
    // The compact layout disables the button until an answer is chosen, while the full layout
    // keeps it enabled; in both, it gets no handler before a selection.
    boolean buttonEnabled = true;
    if (compactHeader) {
      buttonEnabled = hasSelection;
    }
    EventHandler nextButtonHandler = null;
    if (hasSelection) {
      nextButtonHandler = nextHandler;
    }
    Component footer;
    // The footer is the next button in question mode, the email prompt when the results-mode
    // AHN(1119421816, 40) flag is set, and otherwise a close button.
    if (!resultsMode) {
      footer = createFooter(componentContext, null, buttonText, nextButtonHandler, buttonEnabled);
    } else if (((BaseModelWithTree) unit).AHN(1119421816, 40)) {
      String message = ((BaseModelWithTree) unit).AHL(-2030254586, 31);
      String emailButtonText = ((BaseModelWithTree) unit).AHL(-254623629, 33);
      int emailValid;
      // The submit handler is attached only for a non-empty address that fully matches
      // Patterns.EMAIL_ADDRESS; otherwise the button has no handler.
      if (!StringUtil.isEmpty(emailAddress)) {
        boolean matches = Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
        emailValid = 1;
        if (!matches) {
          emailValid = 0;
        }
      } else {
        emailValid = 0;
      }
      footer = createFooter(componentContext, message, emailButtonText, emailValid == 0 ? null : emailHandler, buttonEnabled);
    } else {
      // The close footer reuses closeHandler, so it behaves like the header's close button.
      footer = createFooter(componentContext, null, componentContext.context.getString(2131823567), closeHandler, buttonEnabled);
    }
    body.childComponent(footer);
    root.childComponent(body.node);
    return root.node;
  }

  public final Transition onCreateTransition(ComponentContext componentContext) {
    GraphQLResearchPollFeedUnit unit = feedUnit;
    // Without animation, layout changes apply without any transition.
    if (!isAnimated) {
      return null;
    }
    ImmutableList questions = unit.AHW().AJJ(319);
    // There is one slot per question plus one for the incentive body; for example, 3 questions
    // give keys q0, q1, q2 and "incentive".
    TransitionBuilder[] transitionBuilderArr = new TransitionBuilder[questions.size() + 1];
    for (int i = 0; i <= questions.size(); i++) {
      String key = i == questions.size() ? "incentive" : ((GQLTypeModelWTreeShape1S0000000) questions.get(i)).AJK(386);
      TransitionBuilder transitionBuilder = Transition.create(VisibilityState2.VISIBLE, key);
      transitionBuilder.setScaleFunction(ScaleFunctions.SCALE_DOWN);
      // Each keyed body scales between -100 dp and 100 dp with 200 ms timing, and the transitions
      // run one after another.
      transitionBuilder.setFrom(Dimensions.fromDp(-100.0f));
      transitionBuilder.setTo(Dimensions.fromDp(100.0f));
      ((BaseTransitionBuilder) (Object) transitionBuilder).springConfig = Transition.timing(200);
      transitionBuilderArr[i] = transitionBuilder;
    }
    return Transition.sequence(transitionBuilderArr);
  }
}
