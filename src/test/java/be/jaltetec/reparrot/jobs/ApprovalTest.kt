/*
 * Runs the approval screen in Robolectric with native graphics on a fixed phone size, against a
 * BackendServer started and ended around each test. Each flow opens a visit and its "Replace
 * circulation pump" document through DocumentRun, then taps the dashboard's approval button;
 * openApproval waits for the document lines before the screen is used. The tests pause the
 * controller and then poll the stored document until its status changes, reading it and its
 * signature attachment back through the repository. statusRules checks Document.isEditable with no
 * screen at all.
 */
package be.jaltetec.reparrot.jobs

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.reparrot.document.approval.ApprovalActivity
import be.jaltetec.reparrot.document.dashboard.DocumentDashboardActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** the customer approves the document by signing it, or it stays unsigned. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ApprovalTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    /**
     * Returns the controller rather than the activity so the tests can pause, stop and destroy the
     * screen themselves; the cast to the approval's type is unchecked.
     */
    private fun openApproval(dashboard: DocumentDashboardActivity): ActivityController<ApprovalActivity> {
        dashboard.findViewById<View>(R.id.mbApproval).performClick()
        @Suppress("UNCHECKED_CAST")
        val controller = AppRun.next(dashboard) as ActivityController<ApprovalActivity>
        val lines = controller.get().findViewById<RecyclerView>(R.id.rvDocumentParts)
        AppRun.waitFor("the lines") { (lines.adapter?.itemCount ?: 0) > 0 }
        return controller
    }

    /**
     * Runs on the IO dispatcher and blocks the test until the repository returns; document 1 is
     * the one both flows open, as the DOCUMENT_ID extra in signsTheQuotation shows.
     */
    private fun document() = runBlocking(Dispatchers.IO) { DocumentRun.repo().getDocumentNotLive(1) }!!
    /**
     * Attachments of entity 33 for document 1, kept only where type is 10; each test expects
     * exactly one such attachment, compared with the signature shown on screen.
     */
    private fun signatures() = runBlocking(Dispatchers.IO) { DocumentRun.repo().getAttachments(1, 33) }.filter { it.type == 10 }

    @Test
    fun signsTheQuotation() {
        val visit = DocumentRun.openVisit()
        val dashboard = DocumentRun.openDocument(visit, "Replace circulation pump").get()
        val controller = openApproval(dashboard)
        val approval = controller.get()
        // The screen gets briefcase 1 and document 1 as Long extras; 0 is only the default if an
        // extra is missing.
        assertEquals(1L to 1L, approval.intent.getLongExtra("BRIEFCASE_ID", 0) to approval.intent.getLongExtra("DOCUMENT_ID", 0))
        AppRun.waitFor("the totals") { approval.findViewById<TextView>(R.id.tvDocumentPrice).text.isNotEmpty() }
        // Excl. VAT, VAT, a blank line, incl. VAT: 379.80 at 21 % gives 79.758, shown as 79.76,
        // and 379.80 + 79.76 = 459.56.
        assertEquals("€ 379.80\n€ 79.76\n\n€ 459.56", approval.findViewById<TextView>(R.id.tvDocumentPrice).text.toString())
        // The pump line shows amount times unit price and its VAT: 245.00 × 0.21 = 51.45.
        assertTrue(AppRun.texts(approval.window.decorView).containsAll(listOf("Circulation pump 25-60", "1.0 x € 245.00\nVAT 21% (€ 51.45)", "€ 245.00")))
        val menu = shadowOf(approval).optionsMenu
        assertEquals(listOf("Terms and conditions", "Print", "Signature photo", "Document lines"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        approval.findViewById<EditText>(R.id.tieDocumentRemark).setText("Customer present")
        // Touching the signature opens a dialog with Clear, Cancel and OK; DocumentRun.stroke
        // draws on its pad before OK.
        approval.findViewById<View>(R.id.ivDocumentSignature).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Signature", "Clear", "Cancel", "OK"), AppRun.texts(dialog.window!!.decorView))
        DocumentRun.stroke(dialog.findViewById(R.id.svSignature))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The image url is only set once the drawn signature has been stored, so it marks the end
        // of the dialog's work.
        AppRun.waitFor("the signature") { approval.binding.ivDocumentSignature.imageUrl != null }

        // Signed, the lines cannot change.
        shadowOf(approval).clickMenuItem(R.id.action_cart)
        // On a signed document the cart item is refused with a toast and starts no activity.
        assertEquals("The document is signed: remove the signature before changing its content.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(approval).nextStartedActivity)

        // The remark and the signature are found stored only after the pause, and the status
        // reaches 2801 some time later, hence the polling.
        controller.pause()
        AppRun.waitFor("the signed document") { document().lastStatus == 2801 }
        assertEquals("Customer present", document().remark)
        // The stored signature attachment holds the same value the image view shows as its url.
        assertEquals(approval.binding.ivDocumentSignature.imageUrl, signatures().single().content)

        // The dashboard's Parts goes to the approval.
        ShadowToast.reset()
        dashboard.findViewById<View>(R.id.mbParts).performClick()
        AppRun.waitFor("the approval") { shadowOf(dashboard).peekNextStartedActivity() != null }
        assertEquals(ApprovalActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        assertEquals("The document is signed: remove the signature before changing its content.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun photoSignatureThenCleared() {
        val visit = DocumentRun.openVisit()
        val dashboard = DocumentRun.openDocument(visit, "Replace circulation pump").get()
        val controller = openApproval(dashboard)
        val approval = controller.get()
        // A photo of a signature on paper.
        shadowOf(approval.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(approval).clickMenuItem(R.id.action_signature)
        // The signature photo asks the camera with request code 210 and an EXTRA_OUTPUT uri; the
        // test plays the camera by writing a dark grey JPEG to the photo folder under that uri's
        // last segment and returning RESULT_OK.
        val camera = shadowOf(approval).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE to 210, camera.intent.action to camera.requestCode)
        val out = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val photo = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawColor(Color.DKGRAY) }
        File(approval.getExternalFilesDir("photo"), out.lastPathSegment!!).outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(approval).receiveResult(camera.intent, Activity.RESULT_OK, null)
        AppRun.waitFor("the photo as signature") { approval.binding.ivDocumentSignature.imageUrl != null }
        controller.pause()
        AppRun.waitFor("the signed document") { document().lastStatus == 2801 }
        // The first screen is stopped and destroyed so the next open is a new activity that loads
        // the stored signature.
        controller.stop().destroy()

        // Opened again, the signature is cleared: the document is no longer signed.
        val again = openApproval(dashboard)
        val screen = again.get()
        AppRun.waitFor("the stored signature") { screen.binding.ivDocumentSignature.imageUrl != null }
        screen.findViewById<View>(R.id.ivDocumentSignature).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clear empties the pad, and OK with an empty pad removes the signature from the screen.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitFor("no signature") { screen.binding.ivDocumentSignature.imageUrl == null }
        again.pause()
        // Unsigned, the status returns to 1001; the signature attachment is still there but its
        // content is null.
        AppRun.waitFor("the unsigned document") { document().lastStatus == 1001 }
        assertNull(signatures().single().content)
    }

    @Test
    fun statusRules() {
        // A document can be taken up again unless deleted or locked by the back office (2900-2903):
        // a signed one (2801) and a mobile one (1001, 1401) stay editable.
        fun editable(status: Int) = Document().apply { lastStatus = status }.isEditable()
        // Traced: 1001, 1401, 2801 and 2899 are editable, 2900, 2901, 2903 and 9999 are not, and
        // 2904 is editable again.
        assertEquals(listOf(true, true, true, true, false, false, false, false, true),
            listOf(1001, 1401, 2801, 2899, 2900, 2901, 2903, 9999, 2904).map { editable(it) })
    }
}
