package be.jaltetec.reparrot.briefcase.report

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import be.jaltetec.core.extensions.setup
import be.jaltetec.kraken.objects.briefcases.Briefcase
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.databinding.ActivityReportBinding
import be.jaltetec.reparrot.overview.OverviewActivity
import be.jaltetec.reparrot.todo.TodoActivity
import be.jaltetec.reparrot.utils.ext.hideKeyboard
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.core.extensions.isValidMail
import be.jaltetec.reparrot.utils.ext.open
import be.jaltetec.reparrot.utils.factories.DialogFactory
import be.jaltetec.reparrot.utils.vm.BriefcaseViewModelFactory
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReportActivity : AppCompatActivity() {

    /**
     * The first access inflates the layout and makes it the content view, so the first binding use
     * in onCreate also builds the screen.
     */
    private val binding: ActivityReportBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.setContentView(this, R.layout.activity_report)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays 0 when the activity is started without extras, and getLong also yields 0 for a
        // missing key.
        var briefcaseId: Long = 0
        if (intent.extras != null) {
            briefcaseId = intent.extras!!.getLong("BRIEFCASE_ID")
        }

        val viewModelFactory = BriefcaseViewModelFactory(application, briefcaseId)

        binding.viewModel = ViewModelProvider(this, viewModelFactory).get(ReportViewModel::class.java)
        // Lets LiveData expressions in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each load runs on IO and the views are touched back on Main, so the mail editors are
        // filled only after the briefcase exists.
        lifecycleScope.launch(Dispatchers.Main) {
            val configurations = withContext(Dispatchers.IO) {
                binding.viewModel?.getConfiguration()
            }

            binding.mbTodo.visibility = if (configurations?.firstOrNull { conf -> conf.code == "todo" }?.value == "1") VISIBLE else GONE

            val briefcase: Briefcase? = withContext(Dispatchers.IO) {
                binding.viewModel?.getBriefcase()
            }

            setupMailControl(binding.cgMailAddressesDocument, binding.tieMailDocument, binding.svMailAddressesDocument, extractMailAddressesFrom(briefcase, briefcase?.returnBriefcase?.mailTo))
            setupMailControl(binding.cgMailAddressesReport, binding.tieMailReport, binding.svMailAddressesReport, extractMailAddressesFrom(briefcase, briefcase?.returnBriefcase?.reportMailTo))

            setupRecyclerView()
            setupCheckbox()
        }
    }

    /**
     * Writes the current chips into the briefcase before saving, so addresses typed on this screen
     * survive leaving it.
     */
    override fun onPause() {
        fetchFilledData()
        binding.viewModel?.save()
        super.onPause()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // send runs only when the user answers yes.
            R.id.action_send -> DialogFactory.showQuestionDialog(this, R.string.report_confirmation_text, R.string.report_confirmation_title, R.string.yes, R.string.no) { result ->
                if (result) {
                    send()
                }
            }
            android.R.id.home -> super.onBackPressed()
            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    /**
     * Hides the keyboard first, then dispatches on the clicked view's id.
     */
    fun onReportClick(view: View) {
        hideKeyboard(view)
        when (view.id) {
            R.id.mbReport -> {
                val description = binding.viewModel?.briefcase?.returnBriefcase?.report
                // The edited text is written straight into returnBriefcase and is persisted by the
                // next save.
                DialogFactory.showBigTextDialog(this, description, getString(R.string.report_hint_report), null) { report ->
                    binding.viewModel?.briefcase?.returnBriefcase?.report = report
                }
            }
            R.id.mbTodo -> {
                // Request code 100 with the return's mobileId; the !! throws if the binding has no
                // view model.
                open(this, TodoActivity::class.java, 100, "RETURN_ID" to binding.viewModel!!.briefcase.returnBriefcase?.mobileId)
            }
        }
    }

    private fun fetchFilledData() {
        binding.viewModel?.briefcase?.returnBriefcase?.let {
            it.mailTo = fetchMailAddresses(binding.cgMailAddressesDocument).joinToString(";")
        }
        binding.viewModel?.briefcase?.returnBriefcase?.let {
            it.reportMailTo = fetchMailAddresses(binding.cgMailAddressesReport).joinToString(";")
        }
    }

    /**
     * Collects addresses in child order: every chip's text, plus the text still typed in a
     * TextInputLayout child when it is non-blank and a valid mail.
     */
    private fun fetchMailAddresses(chipsGroup: ChipGroup): MutableList<String> {
        val mailAddresses = mutableListOf<String>()
        val childCount = chipsGroup.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val view = chipsGroup.getChildAt(i)
                if (view is Chip) {
                    mailAddresses.add(view.text.toString())
                }
                if (view is TextInputLayout) {
                    val text = view.editText?.text?.toString()
                    text.takeIf { isNotNullOrBlank(text) && isValidMail(text) }?.let { nonNullText ->  mailAddresses.add(nonNullText)  }
                }
            }
        }
        return mailAddresses
    }

    /**
     * Fetching first makes the sent briefcase hold the addresses visible on screen.
     */
    private fun send() {
        fetchFilledData()
        hideKeyboard(binding.mbReport)
        binding.viewModel?.send {
            val intent = Intent(this, OverviewActivity::class.java)
            // The cleared task means back cannot return to this finished report.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    /**
     * Checking copies the report recipients onto the document recipients and hides the document
     * editor; unchecking only shows it again and keeps whatever chips are there.
     */
    private fun setupCheckbox(){
        binding.cbSameMailAddresses.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                val allAddresses = fetchMailAddresses(binding.cgMailAddressesReport)

                // Walks backwards so removing a chip does not shift the indexes still to visit;
                // non-chip children such as the input stay.
                for (x in binding.cgMailAddressesDocument.childCount - 1 downTo 0) {
                    if (binding.cgMailAddressesDocument.getChildAt(x) is Chip) {
                        binding.cgMailAddressesDocument.removeView(binding.cgMailAddressesDocument.getChildAt(x))
                    }
                }

                addMails(binding.cgMailAddressesDocument, binding.tieMailDocument, binding.svMailAddressesDocument, allAddresses)
                binding.svMailAddressesDocument.visibility = GONE
            } else {
                binding.svMailAddressesDocument.visibility = VISIBLE
            }
        }
    }

    /**
     * The adapter starts empty; every emission of documents replaces its list and then looks up
     * each document's signature on IO.
     */
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvDocuments.setup(ReportDocumentsAdapter(ArrayList()), layoutManager)
        binding.viewModel?.documents?.observe(this, { documents ->
            val reportAdapter = binding.rvDocuments.adapter as ReportDocumentsAdapter
            reportAdapter.documents = documents

            lifecycleScope.launch(Dispatchers.Main) {
                for (index in documents.indices) {
                    val signature = withContext(Dispatchers.IO) {
                        binding.viewModel?.getSignature(documents[index].mobileId)
                    }
                    // The contains check keeps a repeated emission from attaching the same
                    // signature twice; only changed rows are redrawn.
                    if (signature != null && !documents[index].attachments.contains(signature)) {
                        documents[index].attachments.add(signature)
                        reportAdapter.notifyItemChanged(index)
                    }
                }
            }
        })
    }

    /** A chip for each valid address of [mailAddresses]; blank and invalid ones are skipped. */
    private fun addMails(chipsGroup: ChipGroup, editText: EditText, scrollView: ScrollView, mailAddresses: List<String>) {
        for (mailAddress in mailAddresses) {
            if (mailAddress.isNotBlank() && isValidMail(mailAddress)) {
                addMail(chipsGroup, editText, scrollView, mailAddress)
            }
        }
    }

    /**
     * Seeds the chips, then turns typed text into chips either when ";" is typed or on an
     * unspecified or GO editor action.
     */
    private fun setupMailControl(chipsGroup: ChipGroup, editText: EditText, scrollView: ScrollView, mailAddresses: List<String>) {
        lifecycleScope.launch(Dispatchers.Main) {

            addMails(chipsGroup, editText, scrollView, mailAddresses)

            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s ?: return
                    if (!s.isBlank() && s.last() == ';') {
                        val text = s.split(";")[0]
                        checkMail(chipsGroup, editText, scrollView, text)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // not used
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // not used
                }
            })

            editText.setOnEditorActionListener { textView, action, _ ->
                if (action == EditorInfo.IME_ACTION_UNSPECIFIED
                        || action == EditorInfo.IME_ACTION_GO) {
                    checkMail(chipsGroup, editText, scrollView, textView.text.toString())
                }
                // Returning true consumes every editor action, including ones not handled above.
                true
            }
        }
    }

    /**
     * Blank input is ignored; an invalid address stays in the field with an error and the cursor
     * at its end, and a valid one becomes a chip.
     */
    private fun checkMail(chipsGroup: ChipGroup, editText: EditText, scrollView: ScrollView, mail: String) {
        try {
            if (!mail.isBlank()) {
                if (!isValidMail(mail)) {
                    editText.error = getString(R.string.invalid_mail)
                    // The re-set text no longer ends with ";", so the watcher's callback does not
                    // loop.
                    editText.setText(mail)
                    editText.setSelection(editText.text?.length ?: 0)
                } else {
                    addMail(chipsGroup, editText, scrollView, mail)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun addMail(chipsGroup: ChipGroup, editText: EditText, scrollView: ScrollView, mail: String) {
        val chip = Chip(this)
        chip.text = mail
        chip.chipIcon = ContextCompat.getDrawable(this, R.drawable.ic_close)
        // Inserted before the group's last child, so that child stays at the end; on an empty
        // group the index is -1, which appends.
        chipsGroup.addView(chip, chipsGroup.childCount - 1)

        scrollView.scrollTo(0, scrollView.bottom)
        // Clearing the field fires the watcher with empty text, which it skips.
        editText.setText("")

        chip.setOnClickListener {
            // The close icon signals removal; a tap anywhere on the chip removes it.
            chipsGroup.removeView(chip)
        }
    }

    private fun extractMailAddressesFrom(briefcase: Briefcase?, mail: String?): List<String> {
        // Client emails are joined and re-split so an entry holding several ";"-separated
        // addresses yields each, and a null email yields "", which addMails later skips.
        val adresses = briefcase?.client?.addresses?.joinToString(";") { a -> a.email?:"" }?.split(";")

        // Stored addresses win; the client addresses are the fallback only when mail is null or
        // blank.
        val splittedMail = if(mail.isNullOrBlank()) adresses else mail.split(";")

        return splittedMail.orEmpty().distinct()
    }
}
