/*
 * Shows the drawing page of the sketch screen: a sketch view whose pen colour is picked in a
 * colour-picker dialog stored under a named preference. The binding receives the SketchViewModel
 * held by the activity, so this page shares state with the activity and the text tab. Once the
 * view has been laid out, the stored colour, or black, is applied to both the pen and the
 * current-colour button, and a new pick updates both in the same way. On pause, the drawn bitmap,
 * if there is one, is copied into the view model's bmp.
 */
package be.jaltetec.reparrot.sketch

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.FragmentSketchDrawingBinding
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.preference.ColorPickerPreferenceManager

class SketchDrawingFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentSketchDrawingBinding

    companion object {
        /**
         * Only sets arguments; the pager adapter passes null.
         */
        fun newInstance(b: Bundle?): SketchDrawingFragment{
            var fragment = SketchDrawingFragment()
            fragment.arguments = b
            return fragment
        }
        /**
         * The same key is given to the dialog and read back in the post block, so the last picked
         * colour carries over to the next time the page opens.
         */
        const val COLOR_PREFERENCE = "SketchColorPickerDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sketch_drawing, container, false)
        // The fragment must be attached here; scoping the view model to the activity gives the
        // same instance SketchActivity created with its factory.
        val activity = this.activity!!

        binding.apply {
            viewModel = ViewModelProvider(activity).get(SketchViewModel::class.java)
            lifecycleOwner = this@SketchDrawingFragment
        }

        // Clicking the current-colour button opens a colour picker.
        binding.bCurrent.setOnClickListener { view ->
            ColorPickerDialog.Builder(requireContext())
                .setTitle(getString(R.string.dialog_color_picker_title))
                .setPreferenceName(COLOR_PREFERENCE)
                .setPositiveButton(getString(R.string.dialog_color_picker_ok),
                    ColorEnvelopeListener { envelope, _ ->
                        envelope?.let {
                            // The pen and the button are set together so the button shows the
                            // colour being drawn with.
                            binding.svSketch.setPenColor(envelope.color)
                            view.setBackgroundColor(envelope.color)
                        }
                    })
                .setNegativeButton(R.string.dialog_text_nok,
                    DialogInterface.OnClickListener { dialogInterface, _ ->
                        dialogInterface.cancel()
                    })
                .attachBrightnessSlideBar(true)
                .attachAlphaSlideBar(false)
                .show()
        }
        // Wait 1 iteration untill GUI has repainted and all variables are set.
        binding.svSketch.post {
            // Falls back to Color.BLACK when no colour has been stored under the key yet.
            val color: Int = ColorPickerPreferenceManager.getInstance(requireContext())
                .getColor(COLOR_PREFERENCE, Color.BLACK)
            // Set button background and drawing color straightaway
            binding.bCurrent.setBackgroundColor(color)
            binding.svSketch.setPenColor(color)
        }


        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // When there is no bitmap, bmp keeps whatever it already held instead of being overwritten
        // with null.
        if (binding.svSketch.signatureBitmap != null) {
            // Store the drawn bitmap in the view model.
            binding.viewModel?.apply {
                bmp = binding.svSketch.signatureBitmap
            }
        }
    }
}
