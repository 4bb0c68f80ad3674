/*
 * Runtime field annotation carrying an integer value that defaults to zero.
 */
package be.jaltetec.core.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class MaxLength(val value: Int = 0)
