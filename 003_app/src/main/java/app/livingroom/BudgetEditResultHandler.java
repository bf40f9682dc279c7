/*
 * Applies a completed budget edit to the presenter that registered it. On an OK result carrying
 * the budget extra it parses the amount, builds a new budget node, refreshes the amount-spent row,
 * stores the node as the model's budgetNode and rebuilds the boosted component with that budget.
 * The presenter must still be bound, since its summaryView is written directly.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

import java.math.BigDecimal;

public final class BudgetEditResultHandler implements ActivityResultListener {
    public final BoostPostPresenter presenter;

    public BudgetEditResultHandler(final BoostPostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(final int resultCode, final Intent intent) {
        // Only RESULT_OK with a budget extra is handled; other results are ignored. A
        // non-numeric extra makes the BigDecimal constructor throw NumberFormatException.
        if (resultCode == Activity.RESULT_OK && intent.getStringExtra("editBudgetData") != null) {
            final BigDecimal newBudget = new BigDecimal(intent.getStringExtra("editBudgetData"));
            final BoostPostPresenter budgetPresenter = this.presenter;
            budgetPresenter.budget = BoostBudgetHelper.buildBudgetModel(newBudget, budgetPresenter.boostedModel);
            // getAmountSpentText reads presenter.budget, so the new node is assigned just before
            // this refresh.
            this.presenter.summaryView.setAmountSpentValue(this.presenter.getAmountSpentText());
            final AdInterfacesBoostedComponentDataModel model = this.presenter.boostedModel;
            final GSTModelShape1S0000000 updatedBudget = this.presenter.budget;
            final GSTModelShape1S0000000 previousBudget = model.paymentNode;
            // The model's budgetNode now holds the new budget; paymentNode is written back with
            // the value it already had.
            model.budgetNode = updatedBudget;
            model.paymentNode = previousBudget;
            // The component is copied into a builder so its budget tree can be replaced.
            final GSMBuilderShape0S0000000 componentBuilder = GSTModelShape1S0000000.A17(model.boostedComponent, GraphQLServiceHolder.getFactory(), 14);
            final GSTModelShape1S0000000 budgetModel = this.presenter.budget;
            final GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
            GSTModelShape1S0000000 budgetTree;
            // A valid native tree is reinterpreted in place; a valid non-native Tree is copied
            // through a new builder; anything else leaves budgetTree null, and setTree then
            // receives null.
            if (budgetModel instanceof TreeJNI && ((HybridData) budgetModel).isValid()) {
                budgetTree = ((TreeJNI) budgetModel).reinterpret(GSTModelShape1S0000000.class, -1259693044);
            } else {
                GSMBuilderShape0S0000000 budgetBuilder = null;
                if (budgetModel != null && budgetModel instanceof Tree && ((Tree) budgetModel).isValid()) {
                    budgetBuilder = (GSMBuilderShape0S0000000) factory.newTreeBuilder(StringTable.$const$string(136),
                            GSMBuilderShape0S0000000.class, -1259693044, budgetModel);
                }
                budgetTree = budgetBuilder == null ? null : budgetBuilder.A08(6);
            }
            ((TreeBuilderJNI) componentBuilder).setTree("budget", budgetTree);
            final GSTModelShape1S0000000 componentModel = componentBuilder.A08(3);
            // Replacing boostedComponent makes later readers of the model see the new budget.
            this.presenter.boostedModel.boostedComponent = GSTModelShape1S0000000.A1p(componentModel, GraphQLServiceHolder.getFactory(), 12);
        }
    }
}
