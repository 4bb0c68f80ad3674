/*
 * Copies field values by reflection from one object onto another, matching fields only by name
 * across both class hierarchies. Fields of the source's own class go first, and names whose copied
 * value was non-null are remembered so later superclass-level matches skip them.
 */
package be.jaltetec.reparrot.utils.ext

import timber.log.Timber

/**
 * Returns other itself; a null receiver copies nothing. A missing field is logged and skipped,
 * while an IllegalAccessException is logged and rethrown, leaving other partly updated.
 */
fun Any?.copyTo(other: Any?): Any? {
    var currentClass: Class<*>?
    val f : MutableList<String> = mutableListOf()

    this?.javaClass?.let {
        for (it in it.declaredFields) {
            try {

                val destField = other?.javaClass?.getDeclaredField(it.name)
                destField?.isAccessible = true

                it.isAccessible = true

                destField?.set(other, it.get(this))

                if (it.get(this) != null)
                    f.add(it.name)
            } catch (e: NoSuchFieldException) {
                // field doesn't exist in the object.
                Timber.d(e)
            } catch (e: IllegalAccessException) {
                Timber.w(e)
                throw e
            }

            // If other's own class lacks the name, its superclasses are searched: for source field
            // a = 5 declared only on other's parent, the first lookup fails and this walk sets it.
            currentClass = other?.javaClass?.superclass
            while (currentClass != null) {
                try {
                    val destField = currentClass.getDeclaredField(it.name)
                    destField.isAccessible = true
                    it.isAccessible = true

                    if (!f.contains(it.name)) {
                        destField.set(other, it.get(this))

                        if (it.get(this) != null)
                            f.add(it.name)
                    }
                } catch (e: NoSuchFieldException) {
                    // field doesn't exist in the object.
                    Timber.d(e)
                } catch (e: IllegalAccessException) {
                    Timber.w(e)
                    throw e
                } finally {
                    currentClass = currentClass.superclass
                }
            }
        }
    }

    // Fields from this's superclasses land in other's own class or in its superclasses.
    var current = this?.javaClass?.superclass
    // Source superclass fields, searched from other's own class upward; f is not updated here, so
    // a name found at several levels is written at each.
    while (current != null) {
        for (it in current.declaredFields) {
            currentClass = other?.javaClass
            while (currentClass != null) {
                try {

                    val destField = currentClass.getDeclaredField(it.name)
                    destField.isAccessible = true
                    it.isAccessible = true

                    if (!f.contains(it.name))
                        destField.set(other, it.get(this))
                } catch (e: NoSuchFieldException) {
                    // field doesn't exist in the object.
                    Timber.d(e)
                } catch (e: IllegalAccessException) {
                    Timber.w(e)
                    throw e
                } finally {
                    currentClass = currentClass.superclass
                }
            }
        }

        current = current.superclass
    }

    return other
}
