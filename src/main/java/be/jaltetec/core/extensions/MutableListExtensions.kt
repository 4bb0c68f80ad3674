/*
 * Replaces the first element equal to obj, or appends obj when none matches.
 */
package be.jaltetec.core.extensions

fun <T : Any> MutableList<T>.insertOrUpdate(obj: T) {
    val i = this.indexOfFirst { item -> item == obj }
    if (i < 0 || i > this.size - 1) {
        this.add(obj)
    } else {
        this[i] = obj
    }
}
