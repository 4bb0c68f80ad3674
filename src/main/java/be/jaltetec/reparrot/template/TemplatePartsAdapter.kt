/*
 * Binds a list of template parts into item_template_part rows. Each bind fills the text fields
 * from the Part and resets the image to a placeholder. If the part has attachments, it starts a
 * coroutine that decodes the first attachment's content on the IO dispatcher and sets the bitmap
 * on the main thread. A ViewHolder keeps only its latest decode job and cancels the previous one
 * on every rebind.
 */
package be.jaltetec.reparrot.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.reparrot.R
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.reparrot.utils.factories.ImageFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplatePartsAdapter(var parts: List<Part>) : RecyclerView.Adapter<TemplatePartsAdapter.ViewHolder>() {

    // ========================================================================
    // Adapter overrides
    // ------------------------------------------------------------------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_template_part, parent, false)
        return ViewHolder(v)
    }

    /**
     * The count follows whatever list parts currently holds.
     */
    override fun getItemCount(): Int = parts.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(parts[position])
    }
    // ========================================================================

    inner class ViewHolder(val v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Decode job started by the most recent bind of this row. It is null when that bind
         * started none.
         */
        private var imageJob: Job? = null

        fun bind(part: Part) {
            // Lookups use nullable types, so a view missing from the layout is skipped instead of
            // set.
            v.findViewById<TextView?>(R.id.tvPartVatText)?.text = v.context.getString(R.string.vat_excluded_short)
            v.findViewById<TextView?>(R.id.tvPartDescription)?.text = part.descriptionDetail
            v.findViewById<TextView?>(R.id.tvPartPrice)?.text = part.getFormattedTotalPrice()
            v.findViewById<TextView?>(R.id.tvPartTitle)?.text = part.description
            v.findViewById<CardView?>(R.id.cvTemplatePart)?.tag = part.mobileId

            // For usedAmount 2 and a formatted price of "5.00" this reads "(2 x 5.00) ".
            val partInfo = "(${part.price?.usedAmount} x ${part.getFormattedPrice()}) "

            v.findViewById<TextView?>(R.id.tvPartAmount)?.text = partInfo

            // Drop any pending decode and image from an earlier bind of this row.
            imageJob?.cancel()
            // Cleared before the new bind so that a row without attachments holds no job.
            imageJob = null
            v.findViewById<ImageView?>(R.id.ivPartImage)?.apply {
                setImageDrawable(null)
                // The placeholder background stays until a decoded bitmap replaces it.
                setBackgroundResource(R.drawable.ic_image)
            }

            if (part.attachments!!.isNotEmpty()) {
                // Decode the first attachment off the main thread, then show it
                imageJob = GlobalScope.launch(Dispatchers.IO) {
                    // Blank content leaves the placeholder in place.
                    if (part.attachments!![0].content.isNotNullOrBlank()) {
                        // Decoding runs here on the IO dispatcher; only the view update below
                        // switches to Main.
                        val image = ImageFactory.getBitmap(part.attachments!![0].content!!)

                        withContext(Dispatchers.Main) {
                            v.findViewById<ImageView?>(R.id.ivPartImage)?.apply {
                                // The placeholder background is removed so it does not show behind
                                // the decoded image.
                                background = null
                                setImageBitmap(image)
                            }
                        }
                    }
                }
            }

        }
    }
}
