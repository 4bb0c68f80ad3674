/*
 * Runtime-visible marker annotation for fields, readable through reflection.
 */
package be.jaltetec.core.annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Exclude
