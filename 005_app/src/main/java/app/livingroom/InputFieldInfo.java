/*
 * Describes one lead form question, filled from either of two graph model types by matching
 * constructors that read the same logical properties through different keys. The input type
 * decides which option lists are read: select types fill inlineOptions and selectOptions, and the
 * conditional-answer type also builds a tree of ChoiceOption answers and a flat list of
 * AnswerOption questions. Every other type fills choices. getSourceOptions hands the owning
 * section's region prefixes to phone validation, and getFirstChoice gives the first plain choice.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLLeadGenContextProviderType;
import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class InputFieldInfo {
    public String label;
    public String hint;
    /**
     * The section this field belongs to; getSourceOptions reads its regionPrefixes, so it must be
     * non-null for phone fields.
     */
    public LeadGenSection source;
    public GraphQLLeadGenInfoField infoField;
    public GraphQLLeadGenInfoFieldInputType inputType;
    public GraphQLLeadGenInfoFieldInputDomain inputDomain;
    /**
     * inlineOptions and selectOptions are set only for select and conditional-answer types, and
     * choices only for the rest; the lists a type does not use stay null.
     */
    public ImmutableList inlineOptions;
    public ImmutableList selectOptions;
    public ImmutableList choices;
    /**
     * Both conditional lists are set only for the conditional-answer type and are null otherwise.
     */
    public ImmutableList<ChoiceOption> conditionalAnswers;
    public ImmutableList<AnswerOption> conditionalQuestions;
    public boolean required;
    /**
     * When false, FormFieldValidator.isValid accepts any answer, required or not.
     */
    public boolean validated;
    public boolean singleLine;
    public String helpText;
    public String fieldKey;
    public GraphQLLeadGenContextProviderType contextProviderType;
    public ImmutableList metadata;

    /**
     * Non-null only for the phone domain; phone validation then accepts numbers that match any of
     * these region prefix entries.
     */
    public ImmutableList getSourceOptions() {
        if (this.inputDomain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
            return this.source.regionPrefixes;
        }
        return null;
    }

    /**
     * Returns null when choices is null, as it is for select and conditional-answer types, or when
     * it is empty; the first element is cast to String.
     */
    public String getFirstChoice() {
        if (this.choices == null || this.choices.isEmpty()) {
            return null;
        }
        return (String) this.choices.get(0);
    }


    public InputFieldInfo() {

    }


    public InputFieldInfo(LeadGenSection source, GQLTypeModelWTreeShape1S0000000 graphQLField) {
        this.source = source;
        // A null model leaves every field except source at its default.
        if (graphQLField != null) {
            this.label = graphQLField.getStringProperty(530);
            this.hint = graphQLField.getStringProperty(323);
            this.inputType = graphQLField.getLeadGenInputType();
            this.infoField = graphQLField.getLeadGenInfoField();
            this.inputDomain = graphQLField.getLeadGenInputDomain();

            // INLINE_SELECT and SELECT read both option lists; the final else catches every other
            // type, including a null inputType.
            if (( this.inputType == GraphQLLeadGenInfoFieldInputType.INLINE_SELECT) || ( this.inputType == GraphQLLeadGenInfoFieldInputType.SELECT)) {
                this.inlineOptions = graphQLField.getListProperty(379);
                this.selectOptions = graphQLField.getListProperty(58);
            } else if (( this.inputType == GraphQLLeadGenInfoFieldInputType.CONDITIONAL_ANSWER)) {
                this.inlineOptions = graphQLField.getListProperty(379);
                this.selectOptions = graphQLField.getListProperty(58);
                // Both conditional lists are built from the same model, one as nested answers and
                // one as flat questions.
                this.conditionalAnswers = transformOptionList(graphQLField);
                this.conditionalQuestions = transformQuestionList(graphQLField);
            } else {
                // Other types read choices from the same key that inlineOptions uses.
                this.choices = graphQLField.getListProperty(379);
            }
            this.required = graphQLField.getBooleanProperty(492);
            this.validated = graphQLField.getBooleanProperty(367);
            this.singleLine = graphQLField.getBooleanProperty(358);
            this.helpText = graphQLField.getStringProperty(415);
            this.fieldKey = graphQLField.getStringProperty(627);
            this.contextProviderType = graphQLField.getLeadGenContextProviderType();
            this.metadata = graphQLField.getListProperty(43);
        }

    }

    /**
     * Fills the same fields as the other constructor from the other model type; enum fields are
     * read with an UNSET value passed as the fallback argument.
     */
    public InputFieldInfo(LeadGenSection source, GSTModelShape1S0000000 graphQLField) {
        this.source = source;
        if (graphQLField != null) {
            this.label = graphQLField.getStringField(310);
            this.hint = graphQLField.getStringField(184);
            this.inputType = graphQLField.getInputType();
            this.infoField = (GraphQLLeadGenInfoField) ((BaseTreeModel) graphQLField).getEnumField(576861023, GraphQLLeadGenInfoField.UNSET);
            this.inputDomain = (GraphQLLeadGenInfoFieldInputDomain) ((BaseTreeModel) graphQLField).getEnumField(703988441, GraphQLLeadGenInfoFieldInputDomain.UNSET);

            if (( this.inputType == GraphQLLeadGenInfoFieldInputType.INLINE_SELECT) || ( this.inputType == GraphQLLeadGenInfoFieldInputType.SELECT)) {
                this.inlineOptions = graphQLField.getListField(505);
                this.selectOptions = graphQLField.getListField(70);
            } else if (( this.inputType == GraphQLLeadGenInfoFieldInputType.CONDITIONAL_ANSWER)) {
                this.inlineOptions = graphQLField.getListField(505);
                this.selectOptions = graphQLField.getListField(70);
                this.conditionalAnswers = transformOptionV2List(graphQLField);
                this.conditionalQuestions = transformQuestionV2List(graphQLField);
            } else {
                // Same key as inlineOptions above, as in the other constructor.
                this.choices = graphQLField.getListField(505);
            }
            this.required = graphQLField.getBooleanField(195);
            this.validated = ((TreeJNI) graphQLField).getBooleanValue(867385817);
            this.singleLine = graphQLField.getBooleanField(135);
            this.helpText = graphQLField.getStringField(241);
            this.fieldKey = ((BaseTreeModel) graphQLField).getStringByKey(1770785764);
            this.contextProviderType = (GraphQLLeadGenContextProviderType) ((BaseTreeModel) graphQLField).getEnumField(-771081672, GraphQLLeadGenContextProviderType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            this.metadata = ((BaseTreeModel) graphQLField).getListByKey(-771368718);
        }

    }

    // Conditional answers are read five levels deep; the innermost level has no children.
    private ImmutableList<ChoiceOption> transformOptionV2List(GSTModelShape1S0000000 model) {
        if (model == null) {
            return null;
        }
        ImmutableList.Builder<ChoiceOption> options = ImmutableList.builder();
        // Top level: each entry becomes a ChoiceOption whose children are built by the loops below
        // before the parent is created, so the tree is assembled from the leaves upward.
        Iterator it = ((BaseTreeModel) model).getTreeListField(-1067655264, GSTModelShape1S0000000.class, 592604635).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 section = (GSTModelShape1S0000000) it.next();
            ImmutableList.Builder<ChoiceOption> level1 = ImmutableList.builder();
            // The same child key is used at every nested level; only the shape identifier passed
            // alongside it changes.
            Iterator it1 = ((BaseTreeModel) section).getTreeListField(42315621, GSTModelShape1S0000000.class, 649963877).iterator();
            while (it1.hasNext()) {
                GSTModelShape1S0000000 child1 = (GSTModelShape1S0000000) it1.next();
                ImmutableList.Builder<ChoiceOption> level2 = ImmutableList.builder();
                Iterator it2 = ((BaseTreeModel) child1).getTreeListField(42315621, GSTModelShape1S0000000.class, 515738197).iterator();
                while (it2.hasNext()) {
                    GSTModelShape1S0000000 child2 = (GSTModelShape1S0000000) it2.next();
                    ImmutableList.Builder<ChoiceOption> level3 = ImmutableList.builder();
                    Iterator it3 = ((BaseTreeModel) child2).getTreeListField(42315621, GSTModelShape1S0000000.class, 328123963).iterator();
                    while (it3.hasNext()) {
                        GSTModelShape1S0000000 child3 = (GSTModelShape1S0000000) it3.next();
                        ImmutableList.Builder<ChoiceOption> level4 = ImmutableList.builder();
                        Iterator it4 = ((BaseTreeModel) child3).getTreeListField(42315621, GSTModelShape1S0000000.class, 398466727).iterator();
                        while (it4.hasNext()) {
                            Object leaf = it4.next();
                            // Leaves are read through the static tree helper, passing the same
                            // shape identifiers that the enclosing levels use.
                            String leafText = GSTModelShape1S0000000.getStringFromTree(leaf, 543, 328123963, 515738197, 592604635, 649963877);
                            GSTModelShape1S0000000.getStringFromTree(leaf, 126, 328123963, 515738197, 592604635, 649963877);
                            // Leaves get null children, so code walking this tree must stop on
                            // null rather than on an empty list.
                            level4.add(new ChoiceOption(leafText, null));
                        }
                        String text3 = child3.getStringField(543);
                        child3.getStringField(126);
                        // level4 is complete here, after all of child3's leaves, and becomes
                        // child3's children.
                        level3.add(new ChoiceOption(text3, level4.build()));
                    }
                    String text2 = child2.getStringField(543);
                    child2.getStringField(126);
                    level2.add(new ChoiceOption(text2, level3.build()));
                }
                String text1 = child1.getStringField(543);
                child1.getStringField(126);
                level1.add(new ChoiceOption(text1, level2.build()));
            }
            String text = section.getStringField(543);
            section.getStringField(126);
            options.add(new ChoiceOption(text, level1.build()));
        }
        return options.build();

    }

    /**
     * Older model path: each entry under key 65 becomes a ChoiceOption whose constructor recurses
     * into its own children, with no fixed depth, unlike the five-level read above.
     */
    private ImmutableList<ChoiceOption> transformOptionList(GQLTypeModelWTreeShape1S0000000 model) {
        if (model == null) {
            return null;
        }
        ImmutableList.Builder<ChoiceOption> options = ImmutableList.builder();
        Iterator it = model.getListProperty(65).iterator();
        while (it.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 section = (GQLTypeModelWTreeShape1S0000000) it.next();
            options.add(new ChoiceOption(section));
        }
        return options.build();

    }

    /**
     * Reads each conditional question entry into an AnswerOption, keeping the model's order.
     */
    private ImmutableList<AnswerOption> transformQuestionV2List(GSTModelShape1S0000000 model) {
        if (model == null) {
            return null;
        }
        ImmutableList.Builder<AnswerOption> options = ImmutableList.builder();
        Iterator it = ((BaseTreeModel) model).getTreeListField(797357, GSTModelShape1S0000000.class, -58053917).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 section = (GSTModelShape1S0000000) it.next();
            options.add(new AnswerOption(section));
        }
        return options.build();

    }

    /**
     * Older-model counterpart of the list above, reading entries under key 66.
     */
    private ImmutableList<AnswerOption> transformQuestionList(GQLTypeModelWTreeShape1S0000000 model) {
        if (model == null) {
            return null;
        }
        ImmutableList.Builder<AnswerOption> options = ImmutableList.builder();
        Iterator it = model.getListProperty(66).iterator();
        while (it.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 section = (GQLTypeModelWTreeShape1S0000000) it.next();
            options.add(new AnswerOption(section));
        }
        return options.build();

    }
}
