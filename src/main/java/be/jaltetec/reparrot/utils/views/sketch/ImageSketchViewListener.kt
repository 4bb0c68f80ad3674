/*
 * Callback ImageSketchView invokes after its dialog sets or clears the image.
 */
package be.jaltetec.reparrot.utils.views.sketch

interface ImageSketchViewListener {
    fun imageChanged()
}
