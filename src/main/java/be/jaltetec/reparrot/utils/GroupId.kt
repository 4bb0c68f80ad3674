/*
 * Named integer group identifiers; as const vals they are compile-time constants inlined wherever
 * they are used.
 */
package be.jaltetec.reparrot.utils

object GroupId {
    const val ORDER: Int = 1
    const val CLIENT: Int = 2
    const val ADDRESS: Int = 4
    const val INSTALLATION : Int = 5
    const val PART : Int = 13
    const val TEMPLATE: Int = 20
    const val BRIEFCASE: Int = 31
    const val CONTACT: Int = 32
    const val DOCUMENT: Int = 33
    const val RETURN_OBJECT: Int = 34
}
