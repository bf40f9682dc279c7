/*
 * Resolves an injected value lazily from the owner's context and caches the result after the first
 * non-null lookup. The lookup index comes directly from an IndexSource, or for a TypeSource it
 * comes from ModuleIndex under a key built from a class name or a package name.
 */
package app.livingroom

import java.util.Collections

class InjectedProperty {

    private val source: InjectionSource
    private val primaryType: ClassRef?
    private val secondaryType: ClassRef?
    private var cachedValue: Any? = null

    /**
     * With an index-based source, getValue uses the index as given and skips ModuleIndex.
     */
    private constructor(index: Int) : this(IndexSource(index), null, null)

    private constructor(source: InjectionSource, primaryType: ClassRef?, secondaryType: ClassRef?) {
        this.source = source
        this.primaryType = primaryType
        this.secondaryType = secondaryType
    }

    fun getValue(thisRef: ActionCallback4): Any {
        var value = cachedValue
        if (value == null) {
            val context = thisRef.getContext()
            val index = when (val s = source) {
                is IndexSource -> s.index
                is TypeSource -> {
                    val primary = primaryType?.let { toJavaClass(it) }
                    val referenced = toJavaClass(null)
                    val contextBinary = secondaryType?.let { toJavaClass(it) }
                    if (contextBinary != null && primary != null) {
                        ModuleIndex.findIndex(listOf(primary, referenced), contextBinary.name + "\$UL_id")
                    } else if (contextBinary != null) {
                        ModuleIndex.findIndex(Collections.singletonList(referenced), contextBinary.name + "\$UL_id")
                    } else {
                        // Without an explicit module the lookup key is derived from the package name
                        val packageName = referenced.`package`.name
                        // For the package "a.b.Feed" the last segment is "Feed" and the key
                        // becomes "a.b.feedModule$UL_id".
                        val contextName = packageName.substringAfterLast('.')
                        val searchClassName =
                            packageName + '.' + (contextName + "Module\$UL_id").replaceFirstChar { it.lowercase() }
                        ModuleIndex.findIndex(Collections.singletonList(referenced), searchClassName)
                    }
                }
            }
            // The index is looked up against the object that ServiceLocator.get returns for the
            // context.
            value = ServiceLocator.get<Any>(index, ServiceLocator.get(context))
            cachedValue = value
        }
        return value
    }

    private fun toJavaClass(ref: ClassRef?) = ref!!.type as Class<*>
}
