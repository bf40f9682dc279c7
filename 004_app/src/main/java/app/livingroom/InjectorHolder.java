/*
 * Turns a spec object into the component it describes. createProvider checks the runtime class of
 * this spec against a long chain of subclass types. On the first match it constructs that type's
 * component from the caller's componentProps and context. Most branches also read a provider field
 * from the spec and pass it as the first constructor argument. A few instead pass a helper or
 * dependency field, or pull extra objects from an injector the spec holds. create is the inherited
 * entry point and simply forwards to createProvider; nothing is kept between calls, and every call
 * constructs a new component.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Because the class is abstract, every instance is some concrete subclass, and the chain in
 * createProvider is the only place where a subclass is paired with its component. A new subclass
 * needs its own branch above the final fallback. Without one, it reaches the cast to
 * ProviderSpec1339 at the end of the method, and that cast throws ClassCastException unless the
 * object really is of that type.
 */
public abstract class InjectorHolder extends ComponentSpec {
  /**
   * Builds the component for this spec. Each subclass yields its own component type,
   * most of them from the provider the subclass holds.
   */
  public ScopedComponent createProvider(ComponentProps2 componentProps, TemplateContext context) {
      // The tests run top to bottom and the first match returns. A type that extends another
      // listed type must therefore be tested above its parent; otherwise instanceof matches the
      // parent's branch and the wrong component is built. This first test is also the cheapest to
      // reach, since types further down pay for every test above them.
      if (this instanceof ProviderSpec1701) {
          // This branch and the three after it, for 1700, 1699 and 1698, build their component
          // from componentProps and context alone. The spec supplies nothing else to the
          // constructor.
          return new ProvidedComponent1701(componentProps, context);

      } else if (this instanceof ProviderSpec1700) {
          return new ProvidedComponent1700(componentProps, context);

      } else if (this instanceof ProviderSpec1699) {
          return new ProvidedComponent1699(componentProps, context);

      } else if (this instanceof ProviderSpec1698) {
          return new ProvidedComponent1698(componentProps, context);

      } else if (this instanceof ProviderSpec1697) {
          // Worked case: for a ProviderSpec1697 instance, the tests for 1701, 1700, 1699 and 1698
          // fail. This one matches, its provider field is read here, and a ProvidedComponent1697
          // is returned holding that provider plus the caller's props and context.
          APAProviderShape0S0000000 provider = ((ProviderSpec1697) this).provider;
          // Provider first, then componentProps, then context is the argument order most branches
          // follow. The few branches that differ are noted where they occur; each one follows its
          // own constructor's signature.
          return new ProvidedComponent1697(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1696) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1696) this).provider;
          return new ProvidedComponent1696(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1695) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1695) this).provider;
          // The cast in each branch cannot fail, because the instanceof test directly above has
          // just confirmed the type. The local variable only holds the field value until the
          // constructor call on the next line.
          return new ProvidedComponent1695(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1694) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1694) this).provider;
          return new ProvidedComponent1694(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1693) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1693) this).provider;
          return new ProvidedComponent1693(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1692) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1692) this).provider;
          // ScopedProvider1692 belongs to a separate family from the ProviderSpec branches above.
          // Its component is named after the spec rather than in the ProvidedComponent pattern, so
          // each pairing has to be read from its branch rather than inferred from a name.
          return new ScopedProvider1692Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1691) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1691) this).provider;
          return new ScopedProvider1691Component(provider, componentProps, context);

      } else if (this instanceof ScopedProviderEleven) {
          APAProviderShape0S0000000 provider = ((ScopedProviderEleven) this).provider;
          // Word-named scoped specs such as this one appear at scattered points in the chain, not
          // in the order of their number words. Each is still matched only by its own
          // exact-or-subtype test.
          return new ScopedProviderElevenComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1689) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1689) this).provider;
          // The families of ProviderSpec, ScopedProvider, ContextScopedProvider and
          // ProviderFactory types alternate through the chain instead of sitting in sections.
          // Finding where a type is handled means searching for its name, not scanning a block.
          return new ProvidedComponent1689(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1688) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1688) this).provider;
          return new ProvidedComponent1688(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1687) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1687) this).provider;
          // The field is read each time createProvider runs. Building the same spec twice gives
          // two separate components, each receiving whatever the field held at the moment of its
          // own call.
          return new ScopedProvider1687Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1686) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1686) this).provider;
          return new ScopedProvider1686Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1685) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1685) this).provider;
          return new ScopedProvider1685Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1684) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1684) this).provider;
          return new ProvidedComponent1684(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1683) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1683) this).provider;
          return new ScopedProvider1683Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1682) {
          // Unlike its neighbours, ProviderSpec1682 contributes nothing to the constructor. If
          // that type ever gains a provider that its component needs, it has to be read and passed
          // here, because no other step forwards it.
          return new ProvidedComponent1682(componentProps, context);

      } else if (this instanceof ProviderSpec1681) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1681) this).provider;
          // Whether a branch passes a provider is decided per type and has to match that
          // component's constructor. The compiler enforces this, since a wrong argument count or
          // type fails to build.
          return new ProvidedComponent1681(provider, componentProps, context);

      } else if (this instanceof ScopedProviderTen) {
          APAProviderShape0S0000000 provider = ((ScopedProviderTen) this).provider;
          return new ScopedProviderTenComponent(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1680) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1680) this).provider;
          return new ScopedProvider1680Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1679) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1679) this).provider;
          return new ScopedProvider1679Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1677) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1677) this).provider;
          // ProviderSpec1677 and ScopedProvider1677 share a number but are distinct types with
          // separate branches. If one ever extended the other, this earlier test would capture
          // instances of both. The same holds for the two 1675 types below.
          return new ProvidedComponent1677(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1677) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1677) this).provider;
          return new ScopedProvider1677Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1675) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1675) this).provider;
          return new ProvidedComponent1675(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1675) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1675) this).provider;
          return new ScopedProvider1675Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1673) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1673) this).provider;
          return new ProvidedComponent1673(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1672) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1672) this).provider;
          return new ProvidedComponent1672(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1671) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1671) this).provider;
          return new ProvidedComponent1671(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1671) {
          // ScopedProvider1671 is one of the scoped specs whose component takes no provider. Its
          // branch passes only componentProps and context, while most ScopedProvider branches also
          // pass one.
          return new ScopedProvider1671Component(componentProps, context);

      } else if (this instanceof ProviderSpec1669) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1669) this).provider;
          return new ProvidedComponent1669(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1668) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1668) this).provider;
          return new ProvidedComponent1668(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1667) {
          // ProviderSpec1667 and the ProviderSpec1666 branch after it both build from props and
          // context only. The scoped 1668 and 1667 branches that follow show that numbers do not
          // run in one strict sequence.
          return new ProvidedComponent1667(componentProps, context);

      } else if (this instanceof ProviderSpec1666) {
          return new ProvidedComponent1666(componentProps, context);

      } else if (this instanceof ScopedProvider1668) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1668) this).provider;
          // ScopedProvider1668 is tested after ProviderSpec1666 even though its number is higher.
          // Position in this chain only matters when types are related by inheritance, so
          // reordering unrelated branches changes nothing but how many tests run.
          return new ScopedProvider1668Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1664) {
          return new ProvidedComponent1664(componentProps, context);

      } else if (this instanceof ScopedProvider1667) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1667) this).provider;
          return new ScopedProvider1667Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1662) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1662) this).provider;
          return new ProvidedComponent1662(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1661) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1661) this).provider;
          return new ProvidedComponent1661(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1660) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1660) this).provider;
          return new ProvidedComponent1660(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1663) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1663) this).provider;
          return new ScopedProvider1663Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1662) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1662) this).provider;
          return new ScopedProvider1662Component(provider, componentProps, context);

      } else if (this instanceof ScopedProviderNine) {
          APAProviderShape0S0000000 provider = ((ScopedProviderNine) this).provider;
          // ScopedProviderNine passes its provider in the common provider, props, context order,
          // the same as the other word-named scoped branches.
          return new ScopedProviderNineComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1656) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1656) this).provider;
          return new ProvidedComponent1656(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1655) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1655) this).provider;
          return new ProvidedComponent1655(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1654) {
          // This branch starts a run of six consecutive ProviderSpec types, from 1654 down to
          // 1649, that each pass only componentProps and context. None of these specs' fields
          // reaches its component through this method.
          return new ProvidedComponent1654(componentProps, context);

      } else if (this instanceof ProviderSpec1653) {
          return new ProvidedComponent1653(componentProps, context);

      } else if (this instanceof ProviderSpec1652) {
          return new ProvidedComponent1652(componentProps, context);

      } else if (this instanceof ProviderSpec1651) {
          return new ProvidedComponent1651(componentProps, context);

      } else if (this instanceof ProviderSpec1650) {
          return new ProvidedComponent1650(componentProps, context);

      } else if (this instanceof ProviderSpec1649) {
          return new ProvidedComponent1649(componentProps, context);

      } else if (this instanceof ProviderSpec1648) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1648) this).provider;
          // ProviderSpec1648 here and Provider1648 further down are separate types with separate
          // components. An instance of either one matches only its own test, unless the two types
          // are related by inheritance.
          return new ProvidedComponent1648(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1647) {
          return new ProvidedComponent1647(componentProps, context);

      } else if (this instanceof ProviderSpec1646) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1646) this).provider;
          return new ProvidedComponent1646(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1656) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1656) this).provider;
          return new ScopedProvider1656Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1644) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1644) this).provider;
          return new ProvidedComponent1644(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1643) {
          return new ProvidedComponent1643(componentProps, context);

      } else if (this instanceof ProviderSpec1642) {
          return new ProvidedComponent1642(componentProps, context);

      } else if (this instanceof ProviderSpec1641) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1641) this).provider;
          return new ProvidedComponent1641(provider, componentProps, context);

      } else if (this instanceof ContextScopedNavBarProvider) {
          APAProviderShape0S0000000 provider = ((ContextScopedNavBarProvider) this).provider;
          // The nav bar spec follows the ordinary provider pattern. Its provider field is read
          // through the cast and passed first, with props and context unchanged.
          return new ContextScopedNavBarProviderComponent(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1652) {
          // ScopedProvider1652 and ScopedProvider1651 both build without a provider. Their
          // components receive only the caller's props and context, and ScopedProvider1650 just
          // below returns to passing one.
          return new ScopedProvider1652Component(componentProps, context);

      } else if (this instanceof ScopedProvider1651) {
          return new ScopedProvider1651Component(componentProps, context);

      } else if (this instanceof ScopedProvider1650) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1650) this).provider;
          return new ScopedProvider1650Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1636) {
          return new ProvidedComponent1636(componentProps, context);

      } else if (this instanceof Provider1649) {
          APAProviderShape0S0000000 provider = ((Provider1649) this).provider;
          // Provider1649 is a different type from ProviderSpec1649, which has its own branch
          // earlier in the chain. Here the provider field is read and passed, whereas the
          // ProviderSpec1649 branch passes none.
          return new Provider1649Component(provider, componentProps, context);

      } else if (this instanceof Provider1648) {
          APAProviderShape0S0000000 provider = ((Provider1648) this).provider;
          return new Provider1648Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1633) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1633) this).provider;
          return new ProvidedComponent1633(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1646) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1646) this).provider;
          return new ScopedProvider1646Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1631) {
          // The spec is cast once and kept in a local variable because both injector lookups below
          // need its injector field. This saves a second cast and keeps the two lookups reading
          // from the same object.
          ProviderSpec1631 spec = (ProviderSpec1631) this;
          // The lookup takes an integer key and the spec's injector, and its result is cast to the
          // controller type the constructor expects. If the lookup returns an object of another
          // type, the cast throws ClassCastException before any component is built.
          InjectedController controller = (InjectedController) InjectorLookup.getInstance(33573, spec.injector);
          // The second lookup uses the same injector with a different key and is cast to the error
          // reporter type. Both lookups finish before the constructor runs, so the component never
          // sees a partially resolved set of dependencies.
          ErrorReporter7 errorReporter = (ErrorReporter7) InjectorLookup.getInstance(16967, spec.injector);
          // This constructor takes props and context first and the two looked-up objects after
          // them, unlike the provider-first branches. Keep this order when editing, since it is
          // the order this constructor declares.
          return new ProvidedComponent1631(componentProps, context, controller, errorReporter);

      } else if (this instanceof ScopedProvider1644) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1644) this).provider;
          return new ScopedProvider1644Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1629) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1629) this).provider;
          return new ProvidedComponent1629(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1642) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1642) this).provider;
          return new ScopedProvider1642Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1627) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1627) this).provider;
          return new ProvidedComponent1627(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1626) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1626) this).provider;
          return new ProvidedComponent1626(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1639) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1639) this).provider;
          return new ScopedProvider1639Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1638) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1638) this).provider;
          return new ScopedProvider1638Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProviders) {
          ContextScopedProviders spec = (ContextScopedProviders) this;
          // ContextScopedProviders carries two values into its component: the provider read here
          // and the helper read on the next line. Both come from the same cast spec.
          APAProviderShape0S0000000 provider = spec.provider;
          ProviderHelper providerHelper = spec.helper;
          // The helper is passed last, after props and context. This is the only branch that
          // forwards a ProviderHelper.
          return new ContextScopedProvidersComponent(provider, componentProps, context, providerHelper);

      } else if (this instanceof ScopedProvider1636) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1636) this).provider;
          return new ScopedProvider1636Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1635) {
          // ScopedProvider1635 builds without a provider, sitting between two scoped branches that
          // do pass one.
          return new ScopedProvider1635Component(componentProps, context);

      } else if (this instanceof ScopedProvider1634) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1634) this).provider;
          return new ScopedProvider1634Component(provider, componentProps, context);

      } else if (this instanceof ScopedProviderEight) {
          APAProviderShape0S0000000 provider = ((ScopedProviderEight) this).provider;
          return new ScopedProviderEightComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1618) {
          // ProviderSpec1618 passes only props and context. Its component is built directly, with
          // nothing read from the spec.
          return new ProvidedComponent1618(componentProps, context);

      } else if (this instanceof ScopedProvider1632) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1632) this).provider;
          return new ScopedProvider1632Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1616) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1616) this).provider;
          return new ProvidedComponent1616(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1630) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1630) this).provider;
          return new ContextScopedProvider1630Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1629) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1629) this).provider;
          return new ContextScopedProvider1629Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1613) {
          // ProviderSpec1613 and ProviderSpec1612 form a short pair of branches that both pass
          // only props and context.
          return new ProvidedComponent1613(componentProps, context);

      } else if (this instanceof ProviderSpec1612) {
          return new ProvidedComponent1612(componentProps, context);

      } else if (this instanceof ContextScopedProvider1628) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1628) this).provider;
          return new ContextScopedProvider1628Component(provider, componentProps, context);

      } else if (this instanceof ScopedProviderSeven) {
          APAProviderShape0S0000000 provider = ((ScopedProviderSeven) this).provider;
          return new ScopedProviderSevenComponent(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1626) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1626) this).provider;
          return new ContextScopedProvider1626Component(provider, componentProps, context);

      } else if (this instanceof SurveyFeatureProvider) {
          APAProviderShape0S0000000 provider = ((SurveyFeatureProvider) this).provider;
          // The survey feature spec follows the ordinary provider-first pattern, with no extra
          // arguments.
          return new SurveyFeatureProviderComponent(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1624) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1624) this).provider;
          return new ContextScopedProvider1624Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1623) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1623) this).provider;
          return new ContextScopedProvider1623Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1605) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1605) this).provider;
          // The component receives the result of ProviderWrapper.wrap, not the raw provider field.
          // That constructor's first parameter therefore has to accept whatever wrap returns, and
          // this is the only branch in the chain that wraps its provider.
          return new ProvidedComponent1605(ProviderWrapper.wrap(provider), componentProps, context);

      } else if (this instanceof ContextScopedProvider1621) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1621) this).provider;
          return new ContextScopedProvider1621Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1620) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1620) this).provider;
          return new ContextScopedProvider1620Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1619) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1619) this).provider;
          return new ContextScopedProvider1619Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1618) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1618) this).provider;
          return new ContextScopedProvider1618Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1617) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1617) this).provider;
          // The ProviderFactory specs that carry a provider pass it exactly like the ProviderSpec
          // branches; only the type names differ.
          return new ProviderFactory1617Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1616) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1616) this).provider;
          return new ProviderFactory1616Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1615) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1615) this).provider;
          return new ProviderFactory1615Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1597) {
          // ProviderSpec1597 passes no provider. Its component is constructed from the caller's
          // props and context alone.
          return new ProvidedComponent1597(componentProps, context);

      } else if (this instanceof ContextScopedProvider1614) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1614) this).provider;
          return new ContextScopedProvider1614Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1595) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1595) this).provider;
          return new ProvidedComponent1595(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1594) {
          return new ProvidedComponent1594(componentProps, context);

      } else if (this instanceof ContextScopedProvider1612) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1612) this).provider;
          return new ContextScopedProvider1612Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1592) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1592) this).provider;
          return new ProvidedComponent1592(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1591) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1591) this).provider;
          return new ProvidedComponent1591(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1590) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1590) this).provider;
          return new ProvidedComponent1590(provider, componentProps, context);

      } else if (this instanceof ProviderFactoryHolder) {
          APAProviderShape0S0000000 provider = ((ProviderFactoryHolder) this).provider;
          // ProviderFactoryHolder reads its provider field and passes it first, in the common
          // order.
          return new ProviderFactoryHolderComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1588) {
          return new ProvidedComponent1588(componentProps, context);

      } else if (this instanceof ProviderFactory1607) {
          // ProviderFactory1607 is a ProviderFactory branch that passes no provider; its neighbour
          // ProviderFactory1606 does pass one.
          return new ProviderFactory1607Component(componentProps, context);

      } else if (this instanceof ProviderFactory1606) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1606) this).provider;
          return new ProviderFactory1606Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1585) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1585) this).provider;
          return new ProvidedComponent1585(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1584) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1584) this).provider;
          return new ProvidedComponent1584(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1583) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1583) this).provider;
          return new ProvidedComponent1583(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1582) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1582) this).provider;
          return new ProvidedComponent1582(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1581) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1581) this).provider;
          return new ProvidedComponent1581(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1580) {
          // ProviderSpec1580 is the one branch in this stretch from ProviderSpec1585 down to
          // ProviderSpec1574 that passes no provider.
          return new ProvidedComponent1580(componentProps, context);

      } else if (this instanceof ProviderSpec1579) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1579) this).provider;
          return new ProvidedComponent1579(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1578) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1578) this).provider;
          return new ProvidedComponent1578(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1577) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1577) this).provider;
          return new ProvidedComponent1577(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1576) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1576) this).provider;
          return new ProvidedComponent1576(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1575) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1575) this).provider;
          return new ProvidedComponent1575(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1574) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1574) this).provider;
          return new ProvidedComponent1574(provider, componentProps, context);

      } else if (this instanceof SearchQuinaryProvider) {
          APAProviderShape0S0000000 provider = ((SearchQuinaryProvider) this).provider;
          // SearchQuinaryProvider passes its provider first. The other search specs further down
          // do the same.
          return new SearchQuinaryProviderComponent(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1592) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1592) this).provider;
          return new ProviderFactory1592Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1571) {
          // This spec holds an injector snapshot instead of a provider, and that snapshot is the
          // source for all three dependencies looked up next.
          ScopeSnapshot injector = ((ProviderSpec1571) this).injector;
          // Java evaluates arguments left to right, so the three indexed lookups run in the order
          // 0, 1, 2, each with its own key, before the constructor is entered. Each result is cast
          // to the type of its constructor parameter, and a mismatch throws ClassCastException at
          // that argument.
          return new ProvidedComponent1571(componentProps, context,
                  (InputDataWrapperBuilder) InjectorLookup.getIndexedInstance(0, 61039, injector),
                  (MainThreadHolder) InjectorLookup.getIndexedInstance(1, 25377, injector),
                  (JobOptionsFactory) InjectorLookup.getIndexedInstance(2, 25045, injector));

      } else if (this instanceof ProviderFactory1591) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1591) this).provider;
          return new ProviderFactory1591Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1590) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1590) this).provider;
          return new ContextScopedProvider1590Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1568) {
          // ProviderSpec1568 passes its dependency field after props and context, and no provider.
          // This is the only branch that forwards a field named dependency.
          return new ProvidedComponent1568(componentProps, context, ((ProviderSpec1568) this).dependency);

      } else if (this instanceof ProviderSpec1567) {
          return new ProvidedComponent1567(componentProps, context);

      } else if (this instanceof ProviderSpec1566) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1566) this).provider;
          return new ProvidedComponent1566(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1588) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1588) this).provider;
          return new ContextScopedProvider1588Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1587) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1587) this).provider;
          return new ContextScopedProvider1587Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1563) {
          // ProviderSpec1563 builds from props and context only, between two branches that carry a
          // provider.
          return new ProvidedComponent1563(componentProps, context);

      } else if (this instanceof ProviderSpec1562) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1562) this).provider;
          return new ProvidedComponent1562(provider, componentProps, context);

      } else if (this instanceof ScopedProviderSix) {
          APAProviderShape0S0000000 provider = ((ScopedProviderSix) this).provider;
          return new ScopedProviderSixComponent(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1584) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1584) this).provider;
          return new ContextScopedProvider1584Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1582) {
          // ContextScopedProvider1582 is tested before ContextScopedProvider1583, out of numeric
          // order. This only changes which branch wins if one of the two types extends the other.
          // The 1582 branch passes no provider.
          return new ContextScopedProvider1582Component(componentProps, context);

      } else if (this instanceof ContextScopedProvider1583) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1583) this).provider;
          return new ContextScopedProvider1583Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1581) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1581) this).provider;
          return new ContextScopedProvider1581Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1580) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1580) this).provider;
          return new ContextScopedProvider1580Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1555) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1555) this).provider;
          return new ProvidedComponent1555(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1578) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1578) this).provider;
          // ContextScopedProvider1578 yields a ScopedBinding rather than a similarly named
          // component. The component type cannot be predicted from the spec's name, so check the
          // branch before assuming.
          return new ScopedBinding(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1577) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1577) this).provider;
          return new ContextScopedProvider1577Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1576) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1576) this).provider;
          return new ContextScopedProvider1576Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1575) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1575) this).provider;
          return new ContextScopedProvider1575Component(provider, componentProps, context);

      } else if (this instanceof ContextScopedProvider1574) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider1574) this).provider;
          return new ContextScopedProvider1574Component(provider, componentProps, context);

      } else if (this instanceof MarketScope) {
          APAProviderShape0S0000000 provider = ((MarketScope) this).provider;
          // MarketScope and the ChatScope branch after it each pass their provider in the common
          // order.
          return new MarketScopeComponent(provider, componentProps, context);

      } else if (this instanceof ChatScope) {
          APAProviderShape0S0000000 provider = ((ChatScope) this).provider;
          return new ChatScopeComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1547) {
          return new ProvidedComponent1547(componentProps, context);

      } else if (this instanceof ScopedProvider1571) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1571) this).provider;
          return new ScopedProvider1571Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1545) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1545) this).provider;
          return new ProvidedComponent1545(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1569) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1569) this).provider;
          return new ProviderFactory1569Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1543) {
          return new ProvidedComponent1543(componentProps, context);

      } else if (this instanceof ProviderFactory1568) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1568) this).provider;
          return new ProviderFactory1568Component(provider, componentProps, context);

      } else if (this instanceof CameraScope) {
          APAProviderShape0S0000000 provider = ((CameraScope) this).provider;
          // The run of Camera, Settings, Page, Event, Group and Live scope specs each reads the
          // provider field and passes it first. Each builds the scope component of the matching
          // name.
          return new CameraScopeComponent(provider, componentProps, context);

      } else if (this instanceof SettingsScope) {
          APAProviderShape0S0000000 provider = ((SettingsScope) this).provider;
          return new SettingsScopeComponent(provider, componentProps, context);

      } else if (this instanceof PageScope) {
          APAProviderShape0S0000000 provider = ((PageScope) this).provider;
          return new PageScopeComponent(provider, componentProps, context);

      } else if (this instanceof EventScope) {
          APAProviderShape0S0000000 provider = ((EventScope) this).provider;
          return new EventScopeComponent(provider, componentProps, context);

      } else if (this instanceof GroupScope) {
          APAProviderShape0S0000000 provider = ((GroupScope) this).provider;
          return new GroupScopeComponent(provider, componentProps, context);

      } else if (this instanceof LiveScope) {
          APAProviderShape0S0000000 provider = ((LiveScope) this).provider;
          return new LiveScopeComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1535) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1535) this).provider;
          return new ProvidedComponent1535(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1534) {
          return new ProvidedComponent1534(componentProps, context);

      } else if (this instanceof ProviderSpec1533) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1533) this).provider;
          return new ProvidedComponent1533(provider, componentProps, context);

      } else if (this instanceof ReelScope) {
          APAProviderShape0S0000000 provider = ((ReelScope) this).provider;
          // ReelScope builds a ViewStateHost. As with several branches below, the component name
          // does not follow the spec name, so the branch itself is the only record of the pairing.
          return new ViewStateHost(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1558) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1558) this).provider;
          return new ProviderFactory1558Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1557) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1557) this).provider;
          return new ProviderFactory1557Component(provider, componentProps, context);

      } else if (this instanceof StoryScope) {
          APAProviderShape0S0000000 provider = ((StoryScope) this).provider;
          return new StoryScopeComponent(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1555) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1555) this).provider;
          return new ProviderFactory1555Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1527) {
          return new ProvidedComponent1527(componentProps, context);

      } else if (this instanceof ProviderSpec1526) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1526) this).provider;
          return new ProvidedComponent1526(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1525) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1525) this).provider;
          return new ProvidedComponent1525(provider, componentProps, context);

      } else if (this instanceof MapScope) {
          APAProviderShape0S0000000 provider = ((MapScope) this).provider;
          // MapScope builds a PageLoaderHost from its provider, and the InboxScope branch after it
          // builds a ChromeHost the same way.
          return new PageLoaderHost(provider, componentProps, context);

      } else if (this instanceof InboxScope) {
          APAProviderShape0S0000000 provider = ((InboxScope) this).provider;
          return new ChromeHost(provider, componentProps, context);

      } else if (this instanceof HandlerFactory) {
          // HandlerFactory passes no provider; its component receives only the caller's props and
          // context.
          return new HandlerFactoryComponent(componentProps, context);

      } else if (this instanceof PaymentScope) {
          APAProviderShape0S0000000 provider = ((PaymentScope) this).provider;
          // PaymentScope yields a ChannelFollowHandler built from its provider.
          return new ChannelFollowHandler(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1520) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1520) this).provider;
          // This constructor takes context before componentProps. Keep that order here, because it
          // is the one this constructor declares, not the order the other branches use.
          return new ProvidedComponent1520(provider, context, componentProps);

      } else if (this instanceof ProviderFactory1548) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1548) this).provider;
          // ProviderFactory1548 builds a StoryBucketLaunchAction from its provider.
          return new StoryBucketLaunchAction(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1518) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1518) this).provider;
          return new ProvidedComponent1518(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1546) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1546) this).provider;
          return new ProviderFactory1546Component(provider, componentProps, context);

      } else if (this instanceof ScopedSurveySpec) {
          APAProviderShape0S0000000 provider = ((ScopedSurveySpec) this).provider;
          return new LikeButtonBinder(provider, componentProps, context);

      } else if (this instanceof LoginScope) {
          // LoginScope builds a ParamsOnlyFragment with props and context only. ShareScope and
          // SearchScope below likewise pass no provider.
          return new ParamsOnlyFragment(componentProps, context);

      } else if (this instanceof ShareScope) {
          // ShareScope passes no provider, so only the caller's props and context reach its
          // component.
          return new ShareScopeComponent(componentProps, context);

      } else if (this instanceof NotifyScope) {
          APAProviderShape0S0000000 provider = ((NotifyScope) this).provider;
          return new NotifyScopeComponent(provider, componentProps, context);

      } else if (this instanceof SearchScope) {
          // SearchScope passes only props and context. This differs from the numbered search
          // provider specs, which all pass a provider.
          return new SearchScopeComponent(componentProps, context);

      } else if (this instanceof ProviderSpec1511) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1511) this).provider;
          return new ProvidedComponent1511(provider, componentProps, context);

      } else if (this instanceof ProfileScope) {
          APAProviderShape0S0000000 provider = ((ProfileScope) this).provider;
          return new ProfileScopeComponent(provider, componentProps, context);

      } else if (this instanceof FeedScope) {
          APAProviderShape0S0000000 provider = ((FeedScope) this).provider;
          return new FeedScopeComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1508) {
          return new ProvidedComponent1508(componentProps, context);

      } else if (this instanceof ScopedProvider1537) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1537) this).provider;
          return new ScopedProvider1537Component(provider, componentProps, context);

      } else if (this instanceof TextScope) {
          APAProviderShape0S0000000 provider = ((TextScope) this).provider;
          // TextScope and the AudioScope branch after it map to ScopedProviderSpecB and
          // ScopedProviderSpecA respectively. Each receives its own spec's provider.
          return new ScopedProviderSpecB(provider, componentProps, context);

      } else if (this instanceof AudioScope) {
          APAProviderShape0S0000000 provider = ((AudioScope) this).provider;
          return new ScopedProviderSpecA(provider, componentProps, context);

      } else if (this instanceof VideoScope) {
          APAProviderShape0S0000000 provider = ((VideoScope) this).provider;
          return new VideoScopeComponent(provider, componentProps, context);

      } else if (this instanceof ImageScope) {
          // ImageScope passes no provider, unlike the TextScope, AudioScope and VideoScope
          // branches just above it.
          return new ImageScopeComponent(componentProps, context);

      } else if (this instanceof ProviderSpec1502) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1502) this).provider;
          return new ProvidedComponent1502(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1501) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1501) this).provider;
          return new ProvidedComponent1501(provider, componentProps, context);

      } else if (this instanceof GroupCancelTemporaryFollowStateProvider) {
          // This spec stores its provider in a field named apaProvider rather than provider. The
          // same name appears in the friend request and actor subscribe specs below, so edits must
          // use each class's actual field name.
          APAProviderShape0S0000000 provider = ((GroupCancelTemporaryFollowStateProvider) this).apaProvider;
          return new GroupCancelTemporaryFollowStateProviderComponent(provider, componentProps, context);

      } else if (this instanceof GroupTemporaryFollowStateProvider) {
          APAProviderShape0S0000000 provider = ((GroupTemporaryFollowStateProvider) this).apaProvider;
          // GroupTemporaryFollowStateProvider builds a PageTemporaryFollowAction from its
          // apaProvider field.
          return new PageTemporaryFollowAction(provider, componentProps, context);

      } else if (this instanceof PhotoReminderScopedProvider) {
          APAProviderShape0S0000000 provider = ((PhotoReminderScopedProvider) this).provider;
          return new PageFollowAction(provider, componentProps, context);

      } else if (this instanceof ArcadeStateProvider) {
          APAProviderShape0S0000000 provider = ((ArcadeStateProvider) this).provider;
          return new GroupJoinRequester(provider, componentProps, context);

      } else if (this instanceof FriendRequestSendStateProvider) {
          APAProviderShape0S0000000 provider = ((FriendRequestSendStateProvider) this).apaProvider;
          // This and the next three friend request branches, for send, delete, cancel and accept,
          // each read apaProvider. Each one builds the handler of the matching name.
          return new FriendRequestSendHandler(provider, componentProps, context);

      } else if (this instanceof FriendRequestDeleteStateProvider) {
          APAProviderShape0S0000000 provider = ((FriendRequestDeleteStateProvider) this).apaProvider;
          return new FriendRequestDeleteHandler(provider, componentProps, context);

      } else if (this instanceof FriendRequestCancelStateProvider) {
          APAProviderShape0S0000000 provider = ((FriendRequestCancelStateProvider) this).apaProvider;
          return new FriendRequestCancelHandler(provider, componentProps, context);

      } else if (this instanceof FriendRequestAcceptStateProvider) {
          APAProviderShape0S0000000 provider = ((FriendRequestAcceptStateProvider) this).apaProvider;
          return new FriendRequestAcceptHandler(provider, componentProps, context);

      } else if (this instanceof EventWatchStatusUpdaterScope) {
          // EventWatchStatusUpdaterScope keeps its provider in mProvider, the only field of that
          // name read in this method. EventWatchStatusTaskProvider just below uses the plain
          // provider field.
          APAProviderShape0S0000000 provider = ((EventWatchStatusUpdaterScope) this).mProvider;
          return new EventExtendedWatchStatusTask(provider, componentProps, context);

      } else if (this instanceof EventWatchStatusTaskProvider) {
          APAProviderShape0S0000000 provider = ((EventWatchStatusTaskProvider) this).provider;
          return new EventWatchStatusTask(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1490) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1490) this).provider;
          return new ProvidedComponent1490(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1489) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1489) this).provider;
          return new ProvidedComponent1489(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1488) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1488) this).provider;
          return new ProvidedComponent1488(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1487) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1487) this).provider;
          return new ProvidedComponent1487(provider, componentProps, context);

      } else if (this instanceof ActorSubscribeStateProvider) {
          APAProviderShape0S0000000 provider = ((ActorSubscribeStateProvider) this).apaProvider;
          // ActorSubscribeStateProvider reads apaProvider and builds a
          // SegmentPartnerStartRunnable.
          return new SegmentPartnerStartRunnable(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1515) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1515) this).provider;
          return new ExecutorTaskHost(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1514) {
          // ScopedProvider1514 and ScopedProvider1513 build RowsController and
          // RecyclerViewControllerBase from props and context, without a provider.
          return new RowsController(componentProps, context);

      } else if (this instanceof ScopedProvider1513) {
          return new RecyclerViewControllerBase(componentProps, context);

      } else if (this instanceof ProviderSpec1482) {
          // ProviderSpec1482 passes only props and context.
          return new ProvidedComponent1482(componentProps, context);

      } else if (this instanceof ScopedProvider1512) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1512) this).provider;
          return new ScopedProvider1512Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1511) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1511) this).provider;
          // ProviderFactory1511 builds a MediaParamsFragment from its provider.
          return new MediaParamsFragment(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1510) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1510) this).provider;
          return new BindingComponentC(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1478) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1478) this).provider;
          return new ProvidedComponent1478(provider, componentProps, context);

      } else if (this instanceof SearchTertiaryProvider) {
          APAProviderShape0S0000000 provider = ((SearchTertiaryProvider) this).provider;
          return new SearchTertiaryProviderComponent(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1507) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1507) this).provider;
          return new ScopedProvider1507Component(provider, componentProps, context);

      } else if (this instanceof ArcadeNavBarProvider) {
          APAProviderShape0S0000000 provider = ((ArcadeNavBarProvider) this).provider;
          return new FriendshipFragmentContext(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1474) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1474) this).provider;
          return new ProvidedComponent1474(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1504) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1504) this).provider;
          return new ScopedProvider1504Component(provider, componentProps, context);

      } else if (this instanceof LivingRoomInjectorHolderTwo) {
          APAProviderShape0S0000000 provider = ((LivingRoomInjectorHolderTwo) this).provider;
          // LivingRoomInjectorHolderTwo is itself a spec subtype handled by this chain. Its
          // component takes the provider in the usual first position.
          return new LivingRoomInjectorHolderTwoComponent(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1502) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1502) this).provider;
          return new ScopedProvider1502Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1501) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1501) this).provider;
          return new ScopedProvider1501Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1500) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1500) this).provider;
          return new ProviderFactory1500Component(provider, componentProps, context);

      } else if (this instanceof ArcadeGameProvider) {
          APAProviderShape0S0000000 provider = ((ArcadeGameProvider) this).provider;
          return new ArcadeGameProviderComponent(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1498) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1498) this).provider;
          return new ScopedProvider1498Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1497) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1497) this).provider;
          return new ProviderFactory1497Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1496) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1496) this).provider;
          return new ScopedProvider1496Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1464) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1464) this).provider;
          return new ProvidedComponent1464(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1494) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1494) this).provider;
          return new ScopedProvider1494Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1462) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1462) this).provider;
          return new ProvidedComponent1462(provider, componentProps, context);

      } else if (this instanceof LivingRoomInjectorHolder) {
          APAProviderShape0S0000000 provider = ((LivingRoomInjectorHolder) this).provider;
          // LivingRoomInjectorHolder builds a QueueBarPlugin from its provider. Its test sits here
          // in the chain, well below the LivingRoomInjectorHolderTwo branch.
          return new QueueBarPlugin(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1491) {
          // ScopedProvider1491 and ScopedProvider1490 both build from props and context only.
          return new ScopedProvider1491Component(componentProps, context);

      } else if (this instanceof ScopedProvider1490) {
          return new ScopedProvider1490Component(componentProps, context);

      } else if (this instanceof ScopedProvider1489) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1489) this).provider;
          return new ScopedProvider1489Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1488) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1488) this).provider;
          return new ScopedProvider1488Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1487) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1487) this).provider;
          return new ProviderFactory1487Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1486) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1486) this).provider;
          return new ScopedProvider1486Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1454) {
          // ProviderSpec1454 and ProviderSpec1453 both pass only props and context;
          // ProviderSpec1452 below passes a provider again.
          return new ProvidedComponent1454(componentProps, context);

      } else if (this instanceof ProviderSpec1453) {
          return new ProvidedComponent1453(componentProps, context);

      } else if (this instanceof ProviderSpec1452) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1452) this).provider;
          return new ProvidedComponent1452(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1451) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1451) this).provider;
          return new ProvidedComponent1451(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1474) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1474) this).provider;
          return new ScopedProvider1474Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1473) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1473) this).provider;
          return new ScopedProvider1473Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1472) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1472) this).provider;
          return new ScopedProvider1472Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1471) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1471) this).provider;
          return new ScopedProvider1471Component(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1470) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1470) this).provider;
          return new ScopedProvider1470Component(provider, componentProps, context);

      } else if (this instanceof ScopedProviderFive) {
          APAProviderShape0S0000000 provider = ((ScopedProviderFive) this).provider;
          return new ScopedProviderFiveComponent(provider, componentProps, context);

      } else if (this instanceof ScopedProviderTwo) {
          APAProviderShape0S0000000 provider = ((ScopedProviderTwo) this).provider;
          return new ScopedProviderTwoComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1443) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1443) this).provider;
          return new ProvidedComponent1443(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1442) {
          // ProviderSpec1442 builds without a provider, between two branches that pass one.
          return new ProvidedComponent1442(componentProps, context);

      } else if (this instanceof ScopedProvider1465) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1465) this).provider;
          return new ScopedProvider1465Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1440) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1440) this).provider;
          return new ProvidedComponent1440(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1439) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1439) this).provider;
          return new ProvidedComponent1439(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1462) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1462) this).provider;
          return new ScopedProvider1462Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1437) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1437) this).provider;
          return new ProvidedComponent1437(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1460) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1460) this).provider;
          return new ScopedProvider1460Component(provider, componentProps, context);

      } else if (this instanceof ScopedProviderThirteen) {
          APAProviderShape0S0000000 provider = ((ScopedProviderThirteen) this).provider;
          return new ScopedProviderThirteenComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1434) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1434) this).provider;
          return new ProvidedComponent1434(provider, componentProps, context);

      } else if (this instanceof Provider1457) {
          APAProviderShape0S0000000 provider = ((Provider1457) this).provider;
          return new Provider1457Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1432) {
          return new ProvidedComponent1432(componentProps, context);

      } else if (this instanceof ScopedProviderTwelve) {
          APAProviderShape0S0000000 provider = ((ScopedProviderTwelve) this).provider;
          return new ScopedProviderTwelveComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1430) {
          return new ProvidedComponent1430(componentProps, context);

      } else if (this instanceof ProviderFactory1455) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1455) this).provider;
          return new ProviderFactory1455Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1454) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1454) this).provider;
          return new ProviderFactory1454Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1453) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1453) this).provider;
          return new ProviderFactory1453Component(provider, componentProps, context);

      } else if (this instanceof ScopedProviderFour) {
          APAProviderShape0S0000000 provider = ((ScopedProviderFour) this).provider;
          return new ScopedProviderFourComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1425) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1425) this).provider;
          return new ProvidedComponent1425(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1424) {
          // This branch starts a run of four ProviderSpec types, 1424 down to 1421, that each pass
          // only props and context.
          return new ProvidedComponent1424(componentProps, context);

      } else if (this instanceof ProviderSpec1423) {
          return new ProvidedComponent1423(componentProps, context);

      } else if (this instanceof ProviderSpec1422) {
          return new ProvidedComponent1422(componentProps, context);

      } else if (this instanceof ProviderSpec1421) {
          return new ProvidedComponent1421(componentProps, context);

      } else if (this instanceof ProviderSpec1420) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1420) this).provider;
          return new ProvidedComponent1420(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1419) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1419) this).provider;
          return new ProvidedComponent1419(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1418) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1418) this).provider;
          return new ProvidedComponent1418(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1417) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1417) this).provider;
          return new ProvidedComponent1417(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1416) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1416) this).provider;
          return new ProvidedComponent1416(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1415) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1415) this).provider;
          return new ProvidedComponent1415(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1414) {
          return new ProvidedComponent1414(componentProps, context);

      } else if (this instanceof Provider1442) {
          APAProviderShape0S0000000 provider = ((Provider1442) this).provider;
          return new Provider1442Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1412) {
          return new ProvidedComponent1412(componentProps, context);

      } else if (this instanceof ProviderSpec1411) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1411) this).provider;
          return new ProvidedComponent1411(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1410) {
          return new ProvidedComponent1410(componentProps, context);

      } else if (this instanceof ProviderSpec1409) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1409) this).provider;
          return new ProvidedComponent1409(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1408) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1408) this).provider;
          return new ProvidedComponent1408(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1407) {
          // ProviderSpec1407 and ProviderSpec1406 both build without a provider.
          return new ProvidedComponent1407(componentProps, context);

      } else if (this instanceof ProviderSpec1406) {
          return new ProvidedComponent1406(componentProps, context);

      } else if (this instanceof ProviderSpec1405) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1405) this).provider;
          return new ProvidedComponent1405(provider, componentProps, context);

      } else if (this instanceof ScopedProvider1437) {
          APAProviderShape0S0000000 provider = ((ScopedProvider1437) this).provider;
          return new ScopedProvider1437Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1403) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1403) this).provider;
          return new ProvidedComponent1403(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1402) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1402) this).provider;
          return new ProvidedComponent1402(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1401) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1401) this).provider;
          return new ProvidedComponent1401(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1400) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1400) this).provider;
          return new ProvidedComponent1400(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1399) {
          return new ProvidedComponent1399(componentProps, context);

      } else if (this instanceof ProviderSpec1398) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1398) this).provider;
          return new ProvidedComponent1398(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1397) {
          return new ProvidedComponent1397(componentProps, context);

      } else if (this instanceof ProviderSpec1396) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1396) this).provider;
          return new ProvidedComponent1396(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1395) {
          return new ProvidedComponent1395(componentProps, context);

      } else if (this instanceof ProviderSpec1394) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1394) this).provider;
          return new ProvidedComponent1394(provider, componentProps, context);

      } else if (this instanceof ScopedProviderOne) {
          APAProviderShape0S0000000 provider = ((ScopedProviderOne) this).provider;
          return new ScopedProviderOneComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1392) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1392) this).provider;
          return new ProvidedComponent1392(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1391) {
          // ProviderSpec1391 and ProviderSpec1390 both build without a provider.
          return new ProvidedComponent1391(componentProps, context);

      } else if (this instanceof ProviderSpec1390) {
          return new ProvidedComponent1390(componentProps, context);

      } else if (this instanceof ProviderFactory1425) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1425) this).provider;
          return new ProviderFactory1425Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1388) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1388) this).provider;
          // ProvidedComponent1388 also takes context before componentProps, matching the order of
          // its own constructor.
          return new ProvidedComponent1388(provider, context, componentProps);

      } else if (this instanceof ProviderSpec1387) {
          return new ProvidedComponent1387(componentProps, context);

      } else if (this instanceof ContextScopedProvider) {
          APAProviderShape0S0000000 provider = ((ContextScopedProvider) this).provider;
          return new ContextScopedProviderComponent(provider, componentProps, context);

      } else if (this instanceof CompassApiProvider) {
          // This is the only branch that reads a value typed as the wider APAProviderShape instead
          // of APAProviderShape0S0000000. That is why both provider types are imported. The field
          // here is named apiProvider.
          APAProviderShape provider = ((CompassApiProvider) this).apiProvider;
          // CompassSurfaceBinder's constructor has to accept the wider provider type, because
          // nothing narrows it before this call.
          return new CompassSurfaceBinder(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1384) {
          return new ProvidedComponent1384(componentProps, context);

      } else if (this instanceof ProviderSpec1383) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1383) this).provider;
          return new ProvidedComponent1383(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1382) {
          return new ProvidedComponent1382(componentProps, context);

      } else if (this instanceof ProviderFactory1418) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1418) this).provider;
          return new ProviderFactory1418Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1380) {
          return new ProvidedComponent1380(componentProps, context);

      } else if (this instanceof ZeroConfig) {
          // ZeroConfig and ContextConfig build their components from props and context only.
          return new ZeroConfigComponent(componentProps, context);

      } else if (this instanceof ContextConfig) {
          return new ContextConfigComponent(componentProps, context);

      } else if (this instanceof ProviderSpec1377) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1377) this).provider;
          return new ProvidedComponent1377(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1376) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1376) this).provider;
          return new ProvidedComponent1376(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1375) {
          return new ProvidedComponent1375(componentProps, context);

      } else if (this instanceof ProviderSpec1374) {
          return new ProvidedComponent1374(componentProps, context);

      } else if (this instanceof ProviderSpec1373) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1373) this).provider;
          return new ProvidedComponent1373(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1372) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1372) this).provider;
          return new ProvidedComponent1372(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1413) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1413) this).provider;
          return new ProviderFactory1413Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1370) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1370) this).provider;
          return new ProvidedComponent1370(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1369) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1369) this).provider;
          return new ProvidedComponent1369(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1368) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1368) this).provider;
          return new ProvidedComponent1368(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1367) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1367) this).provider;
          return new ProvidedComponent1367(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1408) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1408) this).provider;
          return new ProviderFactory1408Component(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1407) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1407) this).provider;
          return new ProviderFactory1407Component(provider, componentProps, context);

      } else if (this instanceof SearchSecondaryProvider) {
          APAProviderShape0S0000000 provider = ((SearchSecondaryProvider) this).provider;
          // SearchSecondaryProvider and SearchPrimaryProvider each pass their provider first, like
          // the other search provider branches above.
          return new SearchSecondaryProviderComponent(provider, componentProps, context);

      } else if (this instanceof SearchPrimaryProvider) {
          APAProviderShape0S0000000 provider = ((SearchPrimaryProvider) this).provider;
          return new SearchPrimaryProviderComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1362) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1362) this).provider;
          return new ProvidedComponent1362(provider, componentProps, context);

      } else if (this instanceof ScopedProviderThree) {
          APAProviderShape0S0000000 provider = ((ScopedProviderThree) this).provider;
          return new ScopedProviderThreeComponent(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1360) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1360) this).provider;
          return new ProvidedComponent1360(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1359) {
          return new ProvidedComponent1359(componentProps, context);

      } else if (this instanceof ServiceProviderHolder2) {
          // The provider is looked up from the holder's injector rather than stored on it.
          APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) InjectorLookup.getInstance(26629,
                  ((ServiceProviderHolder2) this).provider);
          // The lookup result is cast to APAProviderShape0S0000000, and a different type throws
          // ClassCastException before ServiceFragment is built. The lookup runs on every call, so
          // each component gets whatever the lookup returns at that time.
          return new ServiceFragment(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1357) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1357) this).provider;
          return new ProvidedComponent1357(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1356) {
          // ProviderSpec1356 passes only props and context.
          return new ProvidedComponent1356(componentProps, context);

      } else if (this instanceof ProviderSpec1355) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1355) this).provider;
          return new ProvidedComponent1355(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1354) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1354) this).provider;
          return new ProvidedComponent1354(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1353) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1353) this).provider;
          return new ProvidedComponent1353(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1352) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1352) this).provider;
          return new ProvidedComponent1352(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1351) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1351) this).provider;
          return new ProvidedComponent1351(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1350) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1350) this).provider;
          return new ProvidedComponent1350(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1349) {
          APAProviderShape0S0000000 provider = ((ProviderSpec1349) this).provider;
          return new ProvidedComponent1349(provider, componentProps, context);

      } else if (this instanceof ProviderFactory1391) {
          APAProviderShape0S0000000 provider = ((ProviderFactory1391) this).provider;
          return new ProviderFactory1391Component(provider, componentProps, context);

      } else if (this instanceof ProviderSpec1347) {
          // From here down to the last test there are eight consecutive branches, ProviderSpec1347
          // through ProviderSpec1340 with NativeTemplateActionSpec among them, that each pass only
          // props and context.
          return new ProvidedComponent1347(componentProps, context);

      } else if (this instanceof ProviderSpec1346) {
          return new ProvidedComponent1346(componentProps, context);

      } else if (this instanceof NativeTemplateActionSpec) {
          // NativeTemplateActionSpec builds its component without a provider, in the same way as
          // the ProviderSpec branches around it.
          return new NativeTemplateActionComponent(componentProps, context);

      } else if (this instanceof ProviderSpec1344) {
          return new ProvidedComponent1344(componentProps, context);

      } else if (this instanceof ProviderSpec1343) {
          return new ProvidedComponent1343(componentProps, context);

      } else if (this instanceof ProviderSpec1342) {
          return new ProvidedComponent1342(componentProps, context);

      } else if (this instanceof ProviderSpec1341) {
          return new ProvidedComponent1341(componentProps, context);

      } else if (this instanceof ProviderSpec1340) {
          // This is the last explicit test; an instance that fails it falls through to the
          // fallback after the chain.
          return new ProvidedComponent1340(componentProps, context);

      }
      // Any other subclass is taken to be a ProviderSpec1339.
      APAProviderShape0S0000000 provider = ((ProviderSpec1339) this).provider;
      // Worked case: an instance of ProviderSpec1339 fails every test above, unless it is also a
      // subtype of one of the listed types. Execution reaches the cast, reads its provider, and
      // returns a ProvidedComponent1339. Any other unlisted subclass throws ClassCastException at
      // the cast, so no default or null component is ever returned.
      return new ProvidedComponent1339(provider, componentProps, context);
  }

  /**
   * Overrides the general factory method, whose return type is Object. Callers that go through
   * this entry point lose the ScopedComponent static type that createProvider gives.
   */
  @Override
  public Object create(ComponentProps2 componentProps, TemplateContext context) {
      // This only delegates, so any exception raised in the dispatch, such as a failed cast,
      // passes straight through to the caller.
      return createProvider(componentProps, context);
  }
}
