/*
 * Immutable holder that passes the Base64 image string to the sketch dialog binding.
 */
package be.jaltetec.reparrot.utils.views.sketch

data class ImageSketchViewModel(val imageUrl: String?)
