/*
 * Builds the shift request creation form as one column. From top to bottom it holds a header, a
 * separator, a text field for the position, a row with start date and start time pickers, a row
 * with duration and time range components, and a closing line of text. The header and the four
 * picker components all receive the same requestModel and listener. Only the text field's edits
 * pass through this class: dispatchOnEvent rebuilds the model with the new position and hands it
 * to the listener. The field shows requestModel.position, so an edit appears only once a new model
 * is passed in.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.CommonProps;

import com.facebook.groups.workgroup.shiftrequest.model.ShiftRequestCreationModel;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class ShiftRequestCreationFormComponent extends Component {

    /**
     * Must be set before layout, because position is read from it directly and the header and
     * pickers read it too.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestCreationModel requestModel;
    /**
     * Shared by the header and pickers, and it receives the rebuilt model from the text field
     * handler.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShiftRequestChangeListener listener;
  
    public ShiftRequestCreationFormComponent() {
        super("ShiftRequestCreationFormComponent");
    }

    @Override
    public final Component onCreateLayout(final ComponentContext commentContext) {
        final ShiftRequestCreationModel requestModel = this.requestModel;
        final ShiftRequestChangeListener shiftRequestChangeListener = this.listener;
        // Used only for the secondary text colour of the closing line.
        final ColorResolver2 colorResolver2 = ColorResolver2.get(commentContext.androidContext);
        final FlexBoxBuilder column = ContainerFactory.create(commentContext);
        
        final ShiftRequestHeaderComponent shiftRequestHeaderComponent = new ShiftRequestHeaderComponent();
        // Each child takes the parent component's global key as its owner when a parent exists.
        // The same pattern repeats for every child created below.
        final Component commentContext2 = commentContext.parentComponent;
        if (commentContext2 != null) {
            shiftRequestHeaderComponent.ownerGlobalKey = commentContext2.globalKey;
        }
        shiftRequestHeaderComponent.requestModel = requestModel;
        shiftRequestHeaderComponent.listener = shiftRequestChangeListener;
        column.addChild(shiftRequestHeaderComponent);

        final ComponentBuilderCBuilderShape0_0S0300000 divider = SeparatorFactory.create(commentContext);
        divider.A29(0, 34);
        column.attachChild(divider);

        final ShiftRequestReasonComponent shiftRequestReasonComponent = new ShiftRequestReasonComponent();
        // This resolver converts the 17sp text size to pixels and reads the margin dimensions.
        final com.facebook.litho.ResourceResolver resourceResolver3 = commentContext.resources;
        final Component commentContext3 = commentContext.parentComponent;
        if (commentContext3 != null) {
            shiftRequestReasonComponent.ownerGlobalKey = commentContext3.globalKey;
        }
        // The id 378110312 ties the field's edit event to its case in dispatchOnEvent, and the
        // context is carried in params[0].
        shiftRequestReasonComponent.onEvent = ComponentUtils.newEventHandler(commentContext, 378110312, new Object[] { commentContext });
        // The initial text comes from the model. An edit builds a new model instead of changing
        // this one, so this value updates only when the form is laid out with that new model.
        shiftRequestReasonComponent.text = requestModel.position;
        // Converting from sp makes the text size follow the device's font scale.
        shiftRequestReasonComponent.textSize = resourceResolver3.spToPixels(17.0f);
        shiftRequestReasonComponent.hint = commentContext.getString(2131830976);
        final YogaEdge top = YogaEdge.TOP;
        final int topMargin = resourceResolver3.getDimensionPixelSize(2132082719);
        // Margins go on the component's common props: a top margin and, through HORIZONTAL, the
        // same margin on both the start and end edges.
        final CommonProps componentLayoutBuilder = Component.getCommonProps(shiftRequestReasonComponent);
        componentLayoutBuilder.marginPx(top, topMargin);
        componentLayoutBuilder.marginPx(YogaEdge.HORIZONTAL, resourceResolver3.getDimensionPixelSize(2132082706));
        column.addChild(shiftRequestReasonComponent);

        // Row with the start date and start time pickers, each half the width.
        final FlexLayoutBuilder row = RowFactory.create(commentContext);
        final ShiftRequestStartDatePickerComponent shiftRequestStartDatePickerComponent = new ShiftRequestStartDatePickerComponent(commentContext.androidContext);
        final com.facebook.litho.ResourceResolver resourceResolver4 = commentContext.resources;
        final Component commentContext4 = commentContext.parentComponent;
        if (commentContext4 != null) {
            shiftRequestStartDatePickerComponent.ownerGlobalKey = commentContext4.globalKey;
        }
        final CommonProps componentLayoutBuilder2 = Component.getCommonProps(shiftRequestStartDatePickerComponent);
        componentLayoutBuilder2.widthPercent(50.0f);
        shiftRequestStartDatePickerComponent.requestModel = requestModel;
        shiftRequestStartDatePickerComponent.listener = shiftRequestChangeListener;
        // Both cells take 50 percent of the row's width. The date cell pads both horizontal edges,
        // while the time cell pads only its end edge. If the dimension resolves to 16px, the row
        // gets 16px at its start, 16px between the cells (16 plus 0) and 16px at its end.
        componentLayoutBuilder2.paddingPx(YogaEdge.HORIZONTAL, resourceResolver4.getDimensionPixelSize(2132082706));
        row.addChild(shiftRequestStartDatePickerComponent);

        final ShiftRequestStartTimePickerComponent shiftRequestStartTimePickerComponent;
        shiftRequestStartTimePickerComponent = new ShiftRequestStartTimePickerComponent(commentContext.androidContext);
        final com.facebook.litho.ResourceResolver resourceResolver5 = commentContext.resources;
        final Component commentContext5 = commentContext.parentComponent;
        if (commentContext5 != null) {
            shiftRequestStartTimePickerComponent.ownerGlobalKey = commentContext5.globalKey;
        }
        final CommonProps componentLayoutBuilder3 = Component.getCommonProps(shiftRequestStartTimePickerComponent);
        componentLayoutBuilder3.widthPercent(50.0f);
        shiftRequestStartTimePickerComponent.requestModel = requestModel;
        shiftRequestStartTimePickerComponent.listener = shiftRequestChangeListener;
        // Only the end edge is padded, which keeps the gap between the two cells to a single
        // padding.
        componentLayoutBuilder3.paddingPx(YogaEdge.END, resourceResolver5.getDimensionPixelSize(2132082706));
        row.addChild(shiftRequestStartTimePickerComponent);
        column.attachChild(row);

        // Row with the duration and time range components, each half the width.
        final FlexLayoutBuilder row2 = RowFactory.create(commentContext);

        final ShiftRequestDurationComponent shiftRequestDurationComponent;
        shiftRequestDurationComponent = new ShiftRequestDurationComponent(commentContext.androidContext);
        final com.facebook.litho.ResourceResolver resourceResolver6 = commentContext.resources;
        final Component commentContext6 = commentContext.parentComponent;
        if (commentContext6 != null) {
            shiftRequestDurationComponent.ownerGlobalKey = commentContext6.globalKey;
        }
        shiftRequestDurationComponent.requestModel = requestModel;
        final CommonProps componentLayoutBuilder4 = Component.getCommonProps(shiftRequestDurationComponent);
        componentLayoutBuilder4.widthPercent(50.0f);
        shiftRequestDurationComponent.listener = shiftRequestChangeListener;
        // The duration and time range row repeats the split of the row above: 50 percent each,
        // both horizontal edges padded on the left cell and only the end edge on the right one.
        componentLayoutBuilder4.paddingPx(YogaEdge.HORIZONTAL, resourceResolver6.getDimensionPixelSize(2132082706));
        row2.addChild(shiftRequestDurationComponent);

        final ShiftRequestTimeRangeComponent shiftRequestTimeRangeComponent;
        shiftRequestTimeRangeComponent = new ShiftRequestTimeRangeComponent(commentContext.androidContext);
        final com.facebook.litho.ResourceResolver resourceResolver7 = commentContext.resources;
        final Component commentContext7 = commentContext.parentComponent;
        if (commentContext7 != null) {
            shiftRequestTimeRangeComponent.ownerGlobalKey = commentContext7.globalKey;
        }
        final CommonProps componentLayoutBuilder5 = Component.getCommonProps(shiftRequestTimeRangeComponent);
        componentLayoutBuilder5.widthPercent(50.0f);
        shiftRequestTimeRangeComponent.requestModel = requestModel;
        shiftRequestTimeRangeComponent.listener = shiftRequestChangeListener;
        componentLayoutBuilder5.paddingPx(YogaEdge.END, resourceResolver7.getDimensionPixelSize(2132082706));
        row2.addChild(shiftRequestTimeRangeComponent);
        column.attachChild(row2);

        // The closing text is set up by three A29 calls, the last with the resolved secondary text
        // colour, and by two A1L calls. The START call reuses the dimension resource that pads the
        // picker cells.
        final ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(commentContext);

        text.A29(2131830973, 58);
        text.A29(2132082820, 62);
        text.A29(colorResolver2.getColor(ColorToken.SECONDARY_TEXT), 48);
        text.A1L(YogaEdge.START, 2132082706);
        text.A1L(YogaEdge.TOP, 2132082688);
        column.attachChild(text);

        return column.node;
    }

    /**
     * Handles the error event and the position field's edit event; any other id returns null and
     * does nothing.
     */
    @Override
    public final Object dispatchOnEvent(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            case 378110312: {
                final EditTextEvent editTextEvent = (EditTextEvent) o;
                final HasEventDispatcher dispatcher = eventHandler.holder;
                final String text = editTextEvent.text;
                // The handler's holder is cast to this form class, and the current model and
                // listener are read from it rather than from values captured during layout.
                final ShiftRequestCreationFormComponent component = (ShiftRequestCreationFormComponent) (Object) dispatcher;
                final ShiftRequestCreationModel requestModel = component.requestModel;
                final ShiftRequestChangeListener listener = component.listener;
                // A builder seeded with the current model gets only its position replaced, and the
                // listener receives a new ShiftRequestCreationModel built from that builder.
                final ShiftRequestCreationModelBuilder model = new ShiftRequestCreationModelBuilder(requestModel);
                model.position = text;
                ArgumentChecks.checkNotNull(text, "position");
                listener.onModelUpdated(new ShiftRequestCreationModel(model));
                return null;
            }
            default:
                return null;
        }
    }
}
