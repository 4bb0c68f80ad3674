/*
 * Shows the briefcase documents as a list grouped under one header per document type. Tapping a
 * document opens its dashboard, and a long press offers to copy it. A floating button opens a
 * dialog for creating a new document. onCreateView wires all of this: the documents observer
 * rebuilds the sectioned list and then loads signatures in a coroutine. The button's handler
 * builds the dialog, checks its dates and passes a complete dialog view model to the view model.
 * The button is hidden while the dialog is open and shown again on cancel or after a successful
 * create.
 */
package be.jaltetec.reparrot.briefcase

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import be.jaltetec.core.extensions.setup
import be.jaltetec.core.utils.rv.DisplayItem
import be.jaltetec.core.utils.rv.DisplaySection
import be.jaltetec.core.utils.rv.RecyclerItemClickListener
import be.jaltetec.kraken.objects.documents.Document
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.briefcase.create.CreateDocumentViewModel
import be.jaltetec.reparrot.databinding.DialogCreateDocumentBinding
import be.jaltetec.reparrot.databinding.FragmentBriefcaseDocumentsBinding
import be.jaltetec.reparrot.document.dashboard.DocumentDashboardActivity
import be.jaltetec.reparrot.utils.ext.hideCircular
import be.jaltetec.reparrot.utils.ext.revealCircular
import be.jaltetec.reparrot.utils.ext.toast
import be.jaltetec.reparrot.utils.factories.DialogFactory
import be.jaltetec.reparrot.utils.views.DateEditText

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BriefcaseDocumentsFragment : Fragment() {

    /**
     * Null until onCreateView inflates the layout, so access goes through safe calls, apart from
     * the one non-null assertion made right after inflation.
     */
    var binding: FragmentBriefcaseDocumentsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_briefcase_documents, container, false)
        // Scoped to the host activity rather than this fragment, so the provider returns the same
        // instance while that activity lives, even if this fragment is recreated.
        binding?.viewModel = ViewModelProvider(activity!!).get(BriefcaseViewModel::class.java)
        binding?.lifecycleOwner = this

        // Layout manager for the RecyclerView
        val rvLayoutManager = LinearLayoutManager(requireContext())
            rvLayoutManager.stackFromEnd = false;

            // Create the adapter
            val adapter = BriefcaseDocumentsAdapter(ArrayList())

            // Bind the adapter to the RecyclerView
            binding?.rvBriefcaseDocuments?.setup(adapter, rvLayoutManager, false)
            // Positions from this listener index adapter.documents, which holds both
            // DisplaySection headers and Document rows.
            binding?.rvBriefcaseDocuments?.addOnItemTouchListener(object : RecyclerItemClickListener(requireContext(), binding!!.rvBriefcaseDocuments, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // A tap on a section header fails this check and does nothing.
                    if (adapter.documents[position] is Document)
                    {
                        val document = adapter.documents[position] as Document


                        val intent = Intent(requireContext(), DocumentDashboardActivity::class.java)
                        // Only the document's mobileId is passed, under the "DOCUMENT_ID" key, not
                        // the document itself.
                        intent.putExtra("DOCUMENT_ID", document.mobileId)

                        (activity as BriefcaseActivity).lookForChangesBeforeContinuing {
                            // Starting the activity is deferred to the callback given to
                            // lookForChangesBeforeContinuing, and the cast requires the host to be
                            // a BriefcaseActivity.
                            startActivity(intent)
                        }
                    }
                }

                override fun onLongItemClick(view: View?, position: Int) {
                    // Section headers cannot be copied
                    val document = adapter.documents[position] as? Document ?: return
                    requireContext().let {
                        // The copy is requested from the view model only when the answer is yes.
                        DialogFactory.showQuestionDialog(
                            it,
                            R.string.make_copy_question,
                            R.string.make_copy_title,
                            R.string.yes,
                            R.string.no,
                        ) { answer ->
                            if (answer) {
                                binding?.viewModel?.copyDocument(document)
                            }
                        }
                    }

                }

            }){})


            // Declared outside the observer so that every emission shares this one variable.
            var signatureJob: Job? = null
            binding?.viewModel?.documents?.observe(viewLifecycleOwner){ docs ->

                val newDocsMap = LinkedHashMap<Int, ArrayList<Document>>()

                // LinkedHashMap keeps types in the order they first appear in docs, and documents
                // keep their relative order within a type; for types A, B, A the list becomes
                // header A with two documents, then header B with one.
                docs.forEach{
                    document ->

                    newDocsMap.getOrPut(document.type){
                        ArrayList()
                    }.add(document)
                }

                val items = ArrayList<DisplayItem>()
                newDocsMap.keys.forEach{
                    // A type other than these three gets no header, but its documents are still
                    // added, so they follow the previous section's rows.
                    when (it){
                        Document.TYPE_INVOICE -> { items.add(DisplaySection(getString(R.string.document_type_1))) }
                        Document.TYPE_CREDIT_NOTE -> { items.add(DisplaySection(getString(R.string.document_type_2))) }
                        Document.TYPE_QUOTATION -> { items.add(DisplaySection(getString(R.string.document_type_3))) }
                    }
                    items.addAll(newDocsMap[it]?: ArrayList())
                }

                // The signature loop below reads this same items object, which is why its indices
                // match the adapter rows.
                adapter.documents = items

                // Signatures load on the IO dispatcher after the list is shown. Each one is
                // appended to the document's attachments on the main thread, and then that row is
                // refreshed. The index from items matches the adapter position because the same
                // list was just assigned to documents; a new emission cancels the previous load.
                signatureJob?.cancel()
                signatureJob = lifecycleScope.launch(Dispatchers.IO) {

                    for ((loc, item) in items.withIndex())
                    {
                        if (item is Document)
                        {
                            // getSignature runs on the IO dispatcher, and a null result leaves
                            // that document untouched.
                            binding?.viewModel?.getSignature(item.mobileId)?.let {
                                withContext(Dispatchers.Main)
                                {
                                    // The contains check stops the same signature from being
                                    // appended twice to one attachments list when a load repeats
                                    // for the same document object.
                                    if (!item.attachments.contains(it)) item.attachments.add(it)
                                    adapter.notifyItemChanged(loc)
                                }
                            }
                        }
                    }
                }
            }


        binding?.fabAddDocument?.setOnClickListener {
            // Show dialog for creating a new document
            hideFab()

            val layoutInflater = LayoutInflater.from(it.context)
            val view = layoutInflater.inflate(R.layout.dialog_create_document, null, false)
            val dialogBinding = DialogCreateDocumentBinding.bind(view)

            // The dialog starts with the view model's expiration date, or the current time when
            // that is null.
            dialogBinding.viewModel = CreateDocumentViewModel(null,binding?.viewModel?.getExpirationDate() ?: Date())
            dialogBinding.lifecycleOwner = this

            // Each change to the dialog's date resets the validity field to the expiration date
            // derived from that date, or to now when none is returned.
            dialogBinding.viewModel?.listener = object : CreateDocumentViewModel.OnDateChanged {
                override fun dateChanged(date: Date) {
                    dialogBinding.detDocumentValidityDate.date = binding?.viewModel?.getExpirationDate(date) ?: Date()
                }
            }

            // Holds the last validity date that passed the check, and is restored when a later
            // edit falls before the creation date.
            var ogDate = dialogBinding.detDocumentValidityDate.date

            dialogBinding.detDocumentValidityDate.addDateChangedListener(object : DateEditText.OnDateChangedListener {
                override fun onDateChanged() {
                    // A missing date counts as 0 ms. An empty creation date therefore never
                    // blocks, while an empty validity date is rejected whenever a creation date is
                    // set.
                    val contractStartDate = dialogBinding.detDocumentCreationDate.date?.time ?: 0
                    val contractValidUntil = dialogBinding.detDocumentValidityDate.date?.time ?: 0

                    if (contractStartDate > contractValidUntil) {
                        requireContext().toast(getString(R.string.validity_date_too_early))
                        dialogBinding.detDocumentValidityDate.date = ogDate
                        return
                    }
                    ogDate = dialogBinding.detDocumentValidityDate.date
                }
            })

            // Not cancelable, so the dialog closes only through its buttons.
            val dialog = AlertDialog.Builder(
                it.context
            ).setTitle(getString(R.string.create_document_title))
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(
                    R.string.create_visit_ok
                ) { newdialog, _ ->
                    newdialog.dismiss()
                }
                .setNegativeButton(
                    R.string.create_visit_nok
                ) { newDialog, _ ->
                    revealFab()
                    newDialog.cancel()
                }.create()

            dialog.show()

            // This must come after show(), because the buttons exist only once the dialog is
            // shown; it replaces the builder's dismiss handler so that an incomplete form keeps
            // the dialog open.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener{
                if (dialogBinding.viewModel?.isComplete() == true)
                {
                    binding?.viewModel?.createDocument(dialogBinding.viewModel)
                    revealFab()
                    dialog.dismiss()
                }
            }

            // Removing first drops the observer left by an earlier dialog, so only the newest
            // dialog's view model receives template lists.
            binding?.viewModel?.templates?.removeObservers(viewLifecycleOwner)
            binding?.viewModel?.templates?.observe(viewLifecycleOwner){
                dialogBinding.viewModel?.templates?.value = it // moeten nog templates filteren op version

                // The template picker and its label are only ever made visible here; a later empty
                // list does not hide them again.
                if (!it.isNullOrEmpty())
                {
                    dialogBinding.acsTemplates.visibility = View.VISIBLE
                    dialogBinding.tvTemplate.visibility = View.VISIBLE
                }
            }
        }

        return binding?.root
    }

    /**
     * Does nothing once binding is null, and the same holds for hideFab.
     */
    fun revealFab() =
        binding?.fabAddDocument?.revealCircular()

    fun hideFab() =
        binding?.fabAddDocument?.hideCircular()

    companion object
    {
        // The given bundle becomes the fragment's arguments; null leaves it with none.
        fun newInstance(bundle: Bundle?) = BriefcaseDocumentsFragment().apply { arguments = bundle }
    }
}
