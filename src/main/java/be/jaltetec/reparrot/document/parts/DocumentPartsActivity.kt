/*
 * Shows the document parts screen by inflating its layout; it keeps no state and reads nothing
 * from its intent.
 */
package be.jaltetec.reparrot.document.parts

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import be.jaltetec.reparrot.R

class DocumentPartsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_parts)
    }
}
