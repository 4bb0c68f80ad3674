/*
 * Runtime annotation for fields or classes, holding a mandatory flag and regexMask string.
 */
package be.jaltetec.core.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.CLASS)
annotation class Mandatory(val mandatory: Boolean, val regexMask: String = "")
