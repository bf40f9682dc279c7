/*
 * Turns raw template trees into augmented ones and walks augmented trees with a visitor.
 * registerAndAugmentRootTemplates returns its input unchanged when every root is already
 * initialized. Otherwise augmentAll copies each tree through augmentRecursively, which augments
 * and commits children before their parent. The two lists collected during that walk are then
 * posted through TemplateRoot.postLoadActions. applyVisitor visits a node before its initialized
 * children, depth-first.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class TemplateRegistrar {

  /*
    Augments every tree, collecting the state load templates and watch nodes
    found along the way.
  */
  public static AugmentResult augmentAll(List trees, TemplateContext context, boolean varsNotRefs) {

    ArrayList result = new ArrayList(trees.size());
    LinkedList stateReferences = new LinkedList();
    LinkedList watchList = new LinkedList();

    for (ComponentProps2 node : (List<ComponentProps2>) trees) {
      ComponentProps2 augmentation = augmentRecursively(node, stateReferences, watchList, context, varsNotRefs);
      result.add(augmentation);
    }

    return new AugmentResult(result, context.getState(), stateReferences, watchList, null);
  }

  private static ComponentProps2 augmentRecursively(
      ComponentProps2 root,
      List stateLoadTemplates,
      List keyedTemplates,
      TemplateContext context, boolean varsNotRefs) {

    // Subtrees that are already initialized are reused as they are, so only the uninitialized
    // parts of a mixed tree are copied.
    if (root.isInitialized()) {
      return root;
    }

    TemplateBuilder b = root.copyNode(context);
    int type = root.getType();

    // Child lists are augmented recursively unless the flags allow them as they are
    int key;
    for (int i = 0, size = root.size(); i < size; ++i) {
      key = root.getKeyAt(i);
      List children = root.getChildrenOrEmpty(i);
      // Empty lists, and lists that TemplateFlags allows for this type and key, keep the copied
      // values. Every other list is replaced by a new list of augmented children.
      if (children.isEmpty() || TemplateFlags.isChildListAllowed(type, key)) {
        continue;
      }

      List nodeCopy = new ArrayList(children.size());
      b.putValue(key, nodeCopy);
      for (Object child : children) {
        nodeCopy.add(
            augmentRecursively(
                (ComponentProps2) child,
                stateLoadTemplates,
                keyedTemplates,
                context,
                varsNotRefs));
      }
    }

    // Integer.MAX_VALUE means there is no parent key. The real parent link is set when the parent
    // is later committed, because commitTemplate links each of its initialized children.
    TemplateRoot.augmentTemplate(
        context,
        context.getState(),
        b,
        stateLoadTemplates,
        keyedTemplates,
        /* parent */ null,
        /* parentKey */ Integer.MAX_VALUE,
        context.environment.getConfig().isRoaming(),
        varsNotRefs);

    // Links the initialized children to the template being built and registers it in state before
    // it is returned.
    TemplateRoot.commitTemplate(context.getState(), b.peekTemplate());
    return b.build();
  }

  public static List registerAndAugmentRootTemplates(
      List templates, TemplateContext context, boolean varsNotRefs) {

    boolean isTracingEnabled = TraceSection.isTracingEnabled();
    if (isTracingEnabled) {
      context.getTracer().beginSection("recursivelyRegisterAndAugmentRootTemplatesAndFireLoadActions");
    }
    try {
      // One uninitialized root is enough to augment the whole list, and augmentRecursively still
      // hands back initialized roots unchanged.
      boolean isUnaugmentedTree = false;

      for (ComponentProps2 template : (List<ComponentProps2>) templates) {
        if (!template.isInitialized()) {
          isUnaugmentedTree = true;
          break;
        }
      }
      if (!isUnaugmentedTree) {
        return templates;
      }

      AugmentResult result = augmentAll(templates, context, varsNotRefs);

      TemplateRoot.postLoadActions(result.templates, result.stateLoads, context);

      return result.resultTemplates;
    } finally {
      if (isTracingEnabled) {
        context.getTracer().endSection();
      }
    }
  }

  public static void applyVisitor(TemplateContext context, TemplateRoot state, ComponentProps2 template, TemplateVisitor visitor) {
    visitor.removeTemplate(context, state, template);
    for (int i = 0, size = template.size(); i < size; ++i) {
      List<ComponentProps2> children = (List<ComponentProps2>) template.getChildrenOrEmpty(i);
      for (ComponentProps2 child : children) {
        // An uninitialized child is skipped together with its whole subtree.
        if (child.isInitialized()) {
          applyVisitor(context, state, child, visitor);
        }
      }
    }
  }
}
