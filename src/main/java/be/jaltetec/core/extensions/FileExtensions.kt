/*
 * Reads the whole file into memory and passes its bytes to toBase64.
 */
package be.jaltetec.core.extensions

import java.io.File

fun File.convertToBase64() = readBytes().toBase64()
