/*
 * Holds only the Application and declares no state or methods of its own.
 */
package be.jaltetec.reparrot.document.parts

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class DocumentPartsViewModel(app: Application) : AndroidViewModel(app)
