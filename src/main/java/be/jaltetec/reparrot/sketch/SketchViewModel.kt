package be.jaltetec.reparrot.sketch

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.kraken.objects.sketches.Sketch
import be.jaltetec.reparrot.document.DocumentViewModel
import be.jaltetec.reparrot.utils.factories.ImageFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SketchViewModel(
	app: Application,
	val briefcaseId: Long, documentId: Long
) : DocumentViewModel(app, documentId) {
	/**
	 * Assigned only once the init coroutine has loaded it from the repository.
	 */
	lateinit var sketch: Sketch
	var document: Document? = null
	val sketchEncoded = MutableLiveData<String>()
	val text = MutableLiveData<String>()
	var bmp: Bitmap? = null
	
	init {
		viewModelScope.launch {
			sketch = repo.getSketch(briefcaseId, documentId)
			// LiveData.value has to be set on the main thread.
			withContext(Dispatchers.Main) {
				sketchEncoded.value = sketch.drawing
				text.value = sketch.description
			}
			// Loaded after the sketch fields are published, so document can still be null while
			// they show.
			document = repo.getFilledDocument(documentId)
		}
	}
	
	fun save() {
		if (!::sketch.isInitialized) return
		viewModelScope.launch {
			var changed = false
			// Re-encoded on each save and compared as a Base64 string against the stored drawing.
			// Without a bitmap (nothing drawn) the stored drawing stays and only the text counts.
			val drawing = bmp?.let { ImageFactory.calculateBase64(it, false) } ?: sketch.drawing
			if (text.value != sketch.description) {
				sketch.description = text.value
				changed = true
			}
			if (drawing != sketch.drawing) {
				sketch.drawing = drawing
				changed = true
			}
			// Nothing to store when neither text nor drawing differ
			if (!changed) return@launch
			withContext(Dispatchers.Main) {
				sketchEncoded.value = drawing
			}
			repo.saveSketch(sketch)
		}
	}
}
