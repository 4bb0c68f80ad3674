// Stand-in for the app's REST backend (kraken/SquidCalls.kt), which cannot be had: the PDFs it renders
// (api/Document/print, and the terms that configuration "tac" carries), made with PDFBox.
package backend

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts

import java.io.ByteArrayOutputStream
import java.io.Closeable

/**
 * Writes lines of text top to bottom on A4 pages, starting a new page when one is full.
 */
class PdfPrinter : Closeable {

    private val pdf = PDDocument()
    private val font = PDType1Font(Standard14Fonts.FontName.HELVETICA)
    private val bold = PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD)
    private var stream: PDPageContentStream? = null
    private var y = 0f

    val left = 50f
    val right = PDRectangle.A4.width - 50f

    private fun page(): PDPageContentStream {
        stream?.let { if (y > BOTTOM) return it else it.close() }
        val page = PDPage(PDRectangle.A4)
        pdf.addPage(page)
        y = PDRectangle.A4.height - 50f
        return PDPageContentStream(pdf, page).also { stream = it }
    }

    // The standard fonts write WinAnsi only; other characters print as '?'
    private fun printable(text: String, f: PDType1Font) = buildString {
        for (c in text.replace('\n', ' ')) {
            append(if (runCatching { f.encode(c.toString()) }.isSuccess) c else '?')
        }
    }

    fun width(text: String, size: Float = 10f, isBold: Boolean = false): Float {
        val f = if (isBold) bold else font
        return f.getStringWidth(printable(text, f)) / 1000f * size
    }

    /**
     * One line of cells, each at its x; a cell whose x is negative is right-aligned at -x.
     */
    fun row(vararg cells: Pair<Float, String>, size: Float = 10f, isBold: Boolean = false) {
        val s = page()
        val f = if (isBold) bold else font
        for ((x, text) in cells) {
            if (text.isEmpty()) continue
            val at = if (x < 0) -x - width(text, size, isBold) else x
            s.beginText()
            s.setFont(f, size)
            s.newLineAtOffset(at, y)
            s.showText(printable(text, f))
            s.endText()
        }
        y -= size * 1.5f
    }

    fun line(text: String, size: Float = 10f, isBold: Boolean = false) = row(left to text, size = size, isBold = isBold)

    /**
     * Text wrapped at word boundaries to the width between x and the right margin.
     */
    fun paragraph(text: String, x: Float = left, size: Float = 10f) {
        var current = ""
        for (word in text.split(Regex("\\s+")).filter { it.isNotEmpty() }) {
            val next = if (current.isEmpty()) word else "$current $word"
            if (current.isNotEmpty() && x + width(next, size) > right) {
                row(x to current, size = size)
                current = word
            } else {
                current = next
            }
        }
        if (current.isNotEmpty()) row(x to current, size = size)
    }

    fun rule() {
        val s = page()
        s.moveTo(left, y + 8f)
        s.lineTo(right, y + 8f)
        s.stroke()
        y -= 6f
    }

    fun gap(points: Float = 8f) {
        y -= points
    }

    fun bytes(): ByteArray {
        page()
        stream?.close()
        stream = null
        return ByteArrayOutputStream().also { pdf.save(it) }.toByteArray()
    }

    override fun close() {
        stream?.close()
        pdf.close()
    }

    companion object {
        private const val BOTTOM = 60f

        fun text(lines: List<String>): ByteArray = PdfPrinter().use { p ->
            lines.forEachIndexed { i, text -> if (i == 0) p.line(text, 14f, true).also { p.gap() } else p.paragraph(text) }
            p.bytes()
        }
    }
}
