/*
 * Litho state container for a list of selected products. It changes only through state updates,
 * whose type chooses between appending one product and removing the matching ones.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerProductMiniAttachment;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ComposerProductSelectionState extends StateContainer {
	/**
	 * Holds the current selection. Each update replaces it with a newly built ImmutableList rather
	 * than changing the old one.
	 */
	@Comparable(type = 5)
	public ImmutableList selectedProducts;

	public void applyStateUpdate(final StateUpdate stateUpdate) {
		final Object[] params = stateUpdate.params;
		switch (stateUpdate.type) {
			case 0: {
				// Add the product to the selection
				final StateHolder5 stateHolderImpl = new StateHolderImpl();
				stateHolderImpl.set(this.selectedProducts);
				final ComposerProductMiniAttachment composerProductMiniAttachment = (ComposerProductMiniAttachment) params[0];
				final ImmutableList.Builder builder = ImmutableList.builder();
				// The old entries are copied first so the new product lands at the end. A product
				// already present is appended again, which gives a duplicate.
				builder.addAll((Iterable) stateHolderImpl.value);
				builder.add(composerProductMiniAttachment);
				stateHolderImpl.set(builder.build());
				this.selectedProducts = (ImmutableList) stateHolderImpl.value;
				break;
			}
			case 1: {
				// Remove the product from the selection
				final StateHolder5 stateHolderImpl2 = new StateHolderImpl();
				stateHolderImpl2.set(this.selectedProducts);
				final ComposerProductMiniAttachment composerProductMiniAttachment2 = (ComposerProductMiniAttachment) params[0];
				final ImmutableList.Builder builder2 = ImmutableList.builder();
				final Iterator iterator = ((ImmutableList) stateHolderImpl2.value).iterator();
				while (iterator.hasNext()) {
					final ComposerProductMiniAttachment composerProductMiniAttachment3 = (ComposerProductMiniAttachment) iterator.next();
					// Entries are compared by == on their A00 field rather than as whole objects.
					// Every entry whose A00 matches the given product's is dropped; with no match,
					// the rebuilt list holds the same entries.
					if (composerProductMiniAttachment3.A00 != composerProductMiniAttachment2.A00) {
						builder2.add(composerProductMiniAttachment3);
					}
				}
				stateHolderImpl2.set(builder2.build());
				this.selectedProducts = (ImmutableList) stateHolderImpl2.value;
				break;
			}
			default:
				break;
		}
	}
}
