/*
 * Tests the attachment screen for a document and for a visit, in Robolectric with native graphics,
 * against a BackendServer per test. takePhoto plays the camera: it opens the add menu, taps the
 * photo button, checks that no permission was asked, writes a blue JPEG where the camera intent's
 * uri points and returns RESULT_OK. stored reads attachments back from the repository by entity
 * and id, 33 with the document's id or 31 with the briefcase id. The document test adds a photo
 * and a file, opens both, draws on the photo and deletes it; the visit test adds one photo and
 * checks where it is stored.
 */
package be.jaltetec.reparrot.jobs

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import be.jaltetec.reparrot.AppRun
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.attachment.AttachmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** photos and files on a document or a visit: add, view, annotate, delete. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AttachmentTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = AppRun.start() }
    @After fun stop() = AppRun.end(server)

    /** The add menu, the camera button, and the camera's answer: a blue photo where it was asked for. */
    private fun takePhoto(screen: AttachmentActivity) {
        // The toggle opens the add menu holding the photo and file buttons.
        screen.findViewById<View>(R.id.fabToggleAttachmentMenu).performClick()
        // The photo goes to the app's own folder: the first tap opens the camera, with no storage
        // permission asked (a current phone never grants it).
        screen.findViewById<View>(R.id.fabAddPhoto).performClick()
        assertNull(shadowOf(screen).lastRequestedPermission)
        // The camera is started for result with request code 210, its output uri coming from the
        // app's FileProvider authority.
        val camera = shadowOf(screen).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        assertEquals(210, camera.requestCode)
        val out = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("be.jaltetec.reparrot.provider", out.authority)
        val photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawColor(Color.BLUE) }
        // The camera writes the photo where the provider's uri points: the app's "photo" folder.
        File(screen.getExternalFilesDir("photo"), out.lastPathSegment!!).outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries no data intent, so the screen can only find the photo in the file
        // written above.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null)
    }

    /**
     * Blocks on the IO dispatcher; the repository takes the id first and the entity second, the
     * reverse of this helper.
     */
    private fun stored(entity: Int, id: Long) = runBlocking(Dispatchers.IO) { DocumentRun.repo().getAttachments(id, entity) }

    @Test
    fun attachesToTheDocument() {
        val visit = DocumentRun.openVisit()
        val dashboard = DocumentRun.openDocument(visit, "Replace circulation pump").get()
        dashboard.findViewById<View>(R.id.mbAttachments).performClick()
        val screen = AppRun.next(dashboard).get() as AttachmentActivity
        // The document id is read from the screen's own extras, so later checks use whatever id
        // the dashboard passed.
        val documentId = screen.intent.getLongExtra("DOCUMENT_ID", 0)
        assertEquals(visit.intent.getLongExtra("BRIEFCASE_ID", 0), screen.intent.getLongExtra("BRIEFCASE_ID", 0))
        val list = screen.findViewById<RecyclerView>(R.id.rvAttachments)

        takePhoto(screen)
        AppRun.waitFor("the photo") { list.adapter!!.itemCount == 1 }
        // Entity 33 with the document id: the photo belongs to the document, stored as jpg with
        // non-blank content.
        val photo = stored(33, documentId).single()
        assertEquals("jpg", photo.extension)
        assertTrue(photo.content!!.isNotBlank())

        // A file from the picker.
        screen.findViewById<View>(R.id.fabAddFile).performClick()
        // Request code 220; the file chooser's real request is the ACTION_OPEN_DOCUMENT intent of
        // any type carried in EXTRA_INTENT.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(220, picker.requestCode)
        val pick = picker.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT to "*/*", pick.action to pick.type)
        val pdf = "%PDF-1.4 manual".toByteArray()
        // The picked uri comes from the app's own provider and the shadow content resolver serves
        // the PDF bytes for it, so no file exists at that path.
        val picked = FileProvider.getUriForFile(screen, "be.jaltetec.reparrot.provider", File(screen.cacheDir, "manual.pdf"))
        shadowOf(screen.contentResolver).registerInputStream(picked, pdf.inputStream())
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        AppRun.waitFor("the file") { list.adapter!!.itemCount == 2 }
        // Stored attachments come back in the order they were added.
        assertEquals(listOf("jpg", "pdf"), stored(33, documentId).map { it.extension })

        // The file opens in a viewer, from a copy the provider hands out.
        DocumentRun.touchRow(list, 1)
        // The viewer gets the PDF MIME type and a read grant; the uri's last segment names a copy
        // in the cache folder whose bytes equal what was picked.
        AppRun.waitFor("the viewer") { shadowOf(screen).peekNextStartedActivity() != null }
        val view = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertArrayEquals(pdf, File(screen.cacheDir, view.data!!.lastPathSegment!!).readBytes())

        // The photo opens to be drawn on; OK stores the drawing.
        DocumentRun.touchRow(list, 0)
        // Touching the photo opens a drawing dialog; a stroke and OK replace the stored content,
        // so the wait compares with the photo's first content.
        AppRun.waitFor("the photo") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sketch = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Reparrot", "Colour", "Cancel", "OK"), AppRun.texts(sketch.window!!.decorView))
        DocumentRun.stroke(sketch.findViewById(R.id.svSignature))
        sketch.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitFor("the drawing saved") { stored(33, documentId)[0].content != photo.content }

        // A long press selects, the menu deletes.
        DocumentRun.touchRow(list, 0, long = true)
        // Delete is in the menu only while rows are selected, and asks before deleting.
        shadowOf(screen).clickMenuItem(R.id.action_delete)
        val question = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Delete", "Delete the selected items?", "Cancel", "Yes"), AppRun.texts(question.window!!.decorView))
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the list and the stored attachments must drop to one, and the one left is the PDF.
        AppRun.waitFor("the deletion") { list.adapter!!.itemCount == 1 && stored(33, documentId).size == 1 }
        assertEquals("pdf", stored(33, documentId).single().extension)
        // The selection ends with it: no Delete in the menu, and a touch opens the file again.
        assertEquals(null, shadowOf(screen).optionsMenu.findItem(R.id.action_delete))
        // With no selection a short touch opens the viewer again instead of changing the
        // selection.
        DocumentRun.touchRow(list, 0)
        AppRun.waitFor("the viewer") { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
    }

    @Test
    fun attachesToTheVisit() {
        val visit = DocumentRun.openVisit()
        val briefcaseId = visit.intent.getLongExtra("BRIEFCASE_ID", 0)
        // Through the visit's dashboard the attachment screen gets DOCUMENT_ID 0, meaning no
        // document.
        shadowOf(visit).clickMenuItem(R.id.action_dashboard)
        val dashboard = AppRun.next(visit).get()
        dashboard.findViewById<View>(R.id.mbAttachments).performClick()
        val screen = AppRun.next(dashboard).get() as AttachmentActivity
        assertEquals(0L, screen.intent.getLongExtra("DOCUMENT_ID", 0))
        // Without a document there is no cart.
        assertTrue(!shadowOf(screen).optionsMenu.findItem(R.id.action_cart).isVisible)
        takePhoto(screen)
        val list = screen.findViewById<RecyclerView>(R.id.rvAttachments)
        AppRun.waitFor("the photo") { list.adapter!!.itemCount == 1 }
        // With no document the photo is stored under entity 31 with the briefcase id, and document
        // 1 has nothing under 33.
        assertEquals("jpg", stored(31, briefcaseId).single().extension)
        assertEquals(0, stored(33, 1).size)
    }
}
