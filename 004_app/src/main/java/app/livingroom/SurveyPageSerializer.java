/*
 * Flattens a SurveyPage into three structures keyed by each question's id: question metadata with
 * options, the selected values per question, and the same selections as a JSON string. load
 * rebuilds all three from a page, and toMap wraps them under one template-state key for rendering.
 * toMap before any load yields empty maps and a null page_state_json. Question kinds are chosen by
 * the ordinal of the question type, and unknown kinds are skipped.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ContainerNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NumericNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SurveyPageSerializer {
    private String pageState;
    private Map questions = new HashMap();
    private Map selectedValues = new HashMap();

    /**
     * Builds one option entry, with the subpart number and text nested under
     * option_subpart_metadata.
     */
    private static Map buildOptionMap(String str, String str2, boolean elected, int subpartNumber, String str3) {
        Map hashMap = new HashMap();
        Map hashMap2 = new HashMap();
        hashMap2.put("subpart_number", subpartNumber);
        hashMap2.put("subpart_text", str3);
        hashMap.put("option_text", str);
        hashMap.put("option_value", str2);
        hashMap.put("option_is_selected", elected);
        hashMap.put("option_subpart_metadata", hashMap2);
        return hashMap;
    }

    /**
     * Question text comes from TextAreaQuestion, otherwise through a cast to TextEntryQuestion, so
     * the question passed in must be an instance of one of those two types or the cast throws. The
     * error text always starts out empty.
     */
    private static Map buildQuestionMap(SurveyQuestion j) {
        Map hashMap = new HashMap();
        hashMap.put(StringConstants2.constString(22), j.model.A8i(408));
        hashMap.put("question_type", j.questionType);
        hashMap.put("question_text", GSTModelShape3S0000000.A05(j instanceof TextAreaQuestion ? ((TextAreaQuestion) j).questionText : ((TextEntryQuestion) j).questionText));
        hashMap.put("question_error_text", "");
        return hashMap;
    }

    /**
     * The outer maps are new on each call, but the questions and selectedValues maps are the
     * fields themselves, not copies.
     */
    public final Map toMap() {
        Map hashMap = new HashMap();
        hashMap.put("page_questions", this.questions);
        hashMap.put("page_questions_selected_values", this.selectedValues);
        hashMap.put("page_state_json", this.pageState);
        Map hashMap2 = new HashMap();
        hashMap2.put("REMIX_NT_SURVEY_PROTOTYPE_CDS", new TemplateStateValue(hashMap));
        return hashMap2;
    }

    public final void load(SurveyPage surveyPage) {
        Map hashMap = new HashMap();
        Map hashMap2 = new HashMap();
        ObjectNode objectNode = new ObjectNode(JsonNodeFactory.instance);
        Iterator it = ImmutableList.copyOf(surveyPage.questions).iterator();
        while (it.hasNext()) {
            Map buildQuestionMap;
            String string;
            ArrayList arrayList;
            ArrayList arrayList2;
            ArrayNode arrayNode2;
            SurveyQuestion question = (SurveyQuestion) it.next();
            // Cases 3, 7 and 8 store their own results and continue; cases 4 and 5 break to the
            // shared store step after the switch.
            switch (question.questionType.ordinal()) {
                case 3: {
                    TextEntryQuestion textEntryQuestion = (TextEntryQuestion) question;
                    buildQuestionMap = buildQuestionMap(textEntryQuestion);
                    string = ((SurveyQuestion) textEntryQuestion).model.A8i(408);
                    arrayList = new ArrayList();
                    arrayList.add(buildOptionMap(GSTModelShape3S0000000.A05(textEntryQuestion.optionText), "", false, 0, ""));
                    buildQuestionMap.put("question_options", arrayList);
                    hashMap.put(string, buildQuestionMap);
                    // The selected-values entry for this kind is an empty map rather than a list,
                    // while its JSON entry is [""].
                    hashMap2.put(string, new HashMap());
                    objectNode.put(string, new ArrayNode(JsonNodeFactory.instance).add(""));
                    continue;
                }
                case 4: {
                    ChoiceListQuestion choiceListQuestion = (ChoiceListQuestion) question;
                    buildQuestionMap = buildQuestionMap(choiceListQuestion);
                    string = ((SurveyQuestion) choiceListQuestion).model.A8i(408);
                    arrayList = new ArrayList();
                    arrayList2 = new ArrayList();
                    arrayNode2 = new ArrayNode(JsonNodeFactory.instance);
                    Iterator it2 = ImmutableList.copyOf(choiceListQuestion.choices).iterator();
                    while (it2.hasNext()) {
                        ChoiceModel choiceModel = (ChoiceModel) it2.next();
                        // Each choice becomes an option, flagged selected when it equals the
                        // question's selected choice.
                        arrayList.add(buildOptionMap(choiceModel.label, Integer.toString(choiceModel.value), choiceModel.equals(choiceListQuestion.getSelectedChoice()), 0, ""));
                        if (choiceModel.equals(choiceListQuestion.getSelectedChoice())) {
                            int value = choiceModel.value;
                            arrayList2.add(Integer.toString(value));
                            NumericNode numberNode = ((ContainerNode) arrayNode2).numberNode(value);
                            arrayNode2.add(numberNode);
                        }
                    }
                    // With no selection, a single "" placeholder stands in, so choices 1,2,3 with
                    // 2 selected give ["2"] and JSON [2], and with none selected give [""].
                    if (arrayList2.isEmpty()) {
                        arrayNode2.add("");
                        arrayList2.add("");
                    }
                    break;
                }
                case 5: {
                    MultiSelectQuestion multiSelectQuestion = (MultiSelectQuestion) question;
                    buildQuestionMap = buildQuestionMap(multiSelectQuestion);
                    string = ((SurveyQuestion) multiSelectQuestion).model.A8i(408);
                    arrayList = new ArrayList();
                    arrayList2 = new ArrayList();
                    arrayNode2 = new ArrayNode(JsonNodeFactory.instance);
                    Iterator it2 = ImmutableList.copyOf(multiSelectQuestion.choices).iterator();
                    while (it2.hasNext()) {
                        ChoiceModel choiceModel = (ChoiceModel) it2.next();
                        String label = choiceModel.label;
                        int value = choiceModel.value;
                        // The subpart fields carry the choice's own value and label, and
                        // option_is_selected is always false here.
                        arrayList.add(buildOptionMap(label, Integer.toString(value), false, value, label));
                        // Values are positional, one slot per choice, so choices 1,2,3 with 1 and
                        // 3 selected give ["1","","3"] and JSON [1,"",3].
                        if (multiSelectQuestion.getSelectedChoices().contains(choiceModel)) {
                            int value2 = choiceModel.value;
                            arrayList2.add(Integer.toString(value2));
                            NumericNode numberNode = ((ContainerNode) arrayNode2).numberNode(value2);
                            arrayNode2.add(numberNode);
                        } else {
                            arrayList2.add("");
                            arrayNode2.add("");
                        }
                    }
                    break;
                }
                case 7: {
                    PlainQuestion plainQuestion = (PlainQuestion) question;
                    buildQuestionMap = buildQuestionMap(plainQuestion);
                    string = plainQuestion.model.A8i(408);
                    arrayList = new ArrayList();
                    // A plain question gets one blank option and one "" value.
                    arrayList.add(buildOptionMap("", "", false, 0, ""));
                    buildQuestionMap.put("question_options", arrayList);
                    hashMap.put(string, buildQuestionMap);
                    arrayList2 = new ArrayList();
                    arrayList2.add("");
                    hashMap2.put(string, arrayList2);
                    objectNode.put(string, new ArrayNode(JsonNodeFactory.instance).add(""));
                    continue;
                }
                case 8: {
                    GridQuestion gridQuestion = (GridQuestion) question;
                    buildQuestionMap = buildQuestionMap(gridQuestion);
                    string = ((SurveyQuestion) gridQuestion).model.A8i(408);
                    arrayList = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    arrayNode2 = new ArrayNode(JsonNodeFactory.instance);
                    // Each row-by-column pair becomes an option whose value is the row value and
                    // whose subpart is the column.
                    Iterator it3 = gridQuestion.getRows().iterator();
                    while (it3.hasNext()) {
                        ChoiceModel choiceModel2 = (ChoiceModel) it3.next();
                        String str = "";
                        Iterator it4 = gridQuestion.getColumns().iterator();
                        while (it4.hasNext()) {
                            ChoiceModel choiceModel3 = (ChoiceModel) it4.next();
                            arrayList.add(buildOptionMap(choiceModel2.label, Integer.toString(choiceModel2.value), false, choiceModel3.value, choiceModel3.label));
                            // A row's value is its own value if any of its columns is in the
                            // selected pairs, otherwise "". For example, rows 5 and 6 with only
                            // (6, b) selected give ["", "6"].
                            if (gridQuestion.getSelectedPairs().contains(new OptionPair(choiceModel2, choiceModel3))) {
                                str = Integer.toString(choiceModel2.value);
                            }
                        }
                        arrayList3.add(str);
                        arrayNode2.add(str);
                    }
                    buildQuestionMap.put("question_options", arrayList);
                    hashMap.put(string, buildQuestionMap);
                    hashMap2.put(string, arrayList3);
                    objectNode.put(string, arrayNode2);
                    continue;
                }
                default:
                    continue;
            }
            // Shared store step for the choice-list and multi-select cases.
            buildQuestionMap.put("question_options", arrayList);
            hashMap.put(string, buildQuestionMap);
            hashMap2.put(string, arrayList2);
            objectNode.put(string, arrayNode2);
        }
        // The fields are replaced as a whole, so nothing from an earlier load survives.
        this.questions = hashMap;
        this.selectedValues = hashMap2;
        this.pageState = objectNode.toString();
    }
}
