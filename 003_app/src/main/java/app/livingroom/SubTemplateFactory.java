/*
 * Builds nested templates and turns them into components. createSubTemplate makes a child
 * TemplateContext that shares the parent's environment, registry, state and listener. It seeds
 * that context's state from a file path and an optional reference binding, augments the given
 * template under it, and wraps the result in a node. The node holds the sub context under key 51,
 * the augmented template under 32 and the name under NAME_KEY. buildComponent later reads keys 51
 * and 32 back to fill a TemplateComponent, so both methods must use the same keys.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0300000;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import com.facebook.litho.ComponentContext;

/** Class for including subtemplates */
public final class SubTemplateFactory extends ComponentFactory5 {

  // Prop key under which the sub template's name is stored.
  public static final int NAME_KEY = 131;

  public static final SubTemplateFactory INSTANCE = new SubTemplateFactory();

  private SubTemplateFactory() {}

  public static ComponentProps2 createSubTemplate(String name, ComponentProps2 template,
                                                      TemplateContext context, String filePath,
                                                      String reference, TemplateSpec spec,
                                                      TemplateStateValue ownerHolder) {
    TemplateBuilder subBuilder =
        new TemplateBuilderImpl(false, 50456);

    // The state path is the spec's keys followed by one extra entry built from ":" and the sub
    // template name.
    List statePath = new ArrayList(Arrays.asList(spec.getKeys()));
    statePath.add(StringFormatter.concat(":", name));

    StateBinding binding = new StateBinding(ownerHolder, statePath);

    TemplateContext subContext =
        TemplateContext.create(
            context.environment,
            context.androidContext,
            context.tracer,
            context.templateRegistry,
            context.stateValueProviders,
            false,
            context,
            context.state,
            context.listener);
    context.environment.logDebug(StringFormatter.format("sub TC made ", subContext.hashCode()));

    ModelIdMap state = subContext.getState();
    state.loadInitialStates(filePath, context);

    // An existing entry goes through applyStateValues with a one-entry map, while a new one is put
    // straight into mStateMap.
    if (reference != null) {
      if (state.mStateMap.containsKey(reference)) {
        HashMap stateMap = new HashMap<>();
        stateMap.put(reference, binding);
        state.applyStateValues(stateMap, context);
      } else {
        state.mStateMap.put(reference, binding);
      }
    }

    subBuilder.putValue(51, subContext);

    List templates =
        TemplateRegistrar.registerAndAugmentRootTemplates(
            Collections.singletonList(template), subContext, false);

    subBuilder.putValue(32, templates);
    subBuilder.putValue(NAME_KEY, name);

    // This augments the wrapper node itself. The lists it is given are thrown away, it has no
    // parent and its key is 0, so no watch nodes or load children from the wrapper are kept.
    TemplateRoot.augmentTemplate(
        subContext,
        subContext.getState(),
        subBuilder,
        new ArrayList<ComponentProps2>(),
        new ArrayList<ComponentProps2>(),
        null,
        0,
        subContext.environment.getConfig().isRoaming(),
        /* varsNotRefs = */ false);

    // After the build, the augmented child is linked back to the wrapper under key 32, and the
    // wrapper becomes the sub context's root template.
    ComponentProps2 subTemplate = subBuilder.build();
    ((ComponentProps2) templates.get(0)).setParent(subTemplate, 32);
    subContext.root.rootTemplate = subTemplate;

    return subTemplate;
  }

  @Override
  public final LayoutBuilder2 buildComponent(
      ComponentContext context, final ComponentProps2 node, final TemplateContext templateContext) {
    // These read back the sub context from key 51 and the first augmented child from key 32, as
    // stored by createSubTemplate.
    final TemplateContext subContext = (TemplateContext) node.getRawProp(51, templateContext);

    final ComponentProps2 subTemplate = node.getFirstOf(32);

    ComponentBuilderCBuilderShape4_0S0300000 builder = new ComponentBuilderCBuilderShape4_0S0300000(9);
    TemplateComponent component = new TemplateComponent();
    ((LayoutBuilder2) builder).init(context, 0, 0, component);
    builder.A02 = component;
    ((BitSet) builder.A00).clear();
    ((TemplateComponent) builder.A02).template = subTemplate;
    ((BitSet) builder.A00).set(0);
    ((TemplateComponent) builder.A02).templateContext = subContext;
    ((BitSet) builder.A00).set(1);
    return builder;
  }
}
