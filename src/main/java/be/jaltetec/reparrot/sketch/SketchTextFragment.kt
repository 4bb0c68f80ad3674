/*
 * Inflates the sketch text layout with data binding and attaches a SketchViewModel scoped to the
 * host activity, so LiveData in the layout follows that shared instance.
 */
package be.jaltetec.reparrot.sketch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.FragmentSketchTextBinding

class SketchTextFragment : Fragment() {
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sketch_text, container, false) as FragmentSketchTextBinding
		// Scoped to the activity, so it outlives this fragment's view; activity!! throws when the
		// fragment is detached.
		binding.viewModel = ViewModelProvider(activity!!).get(SketchViewModel::class.java)
		// Without a lifecycle owner, LiveData-bound expressions would never refresh the views.
		binding.lifecycleOwner = this
		
		return binding.root
	}
	
	companion object {
		fun newInstance(args: Bundle?) = SketchTextFragment().apply {
			arguments = args
		}
	}
}
