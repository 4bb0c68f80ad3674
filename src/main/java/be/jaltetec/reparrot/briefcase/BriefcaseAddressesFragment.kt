/*
 * Shows and edits a delivery address and an invoice address, backed by either the shared briefcase
 * view model or a per-client view model. onCreateView starts loading the addresses on a background
 * coroutine and observes the view model's live address list. A non-empty list fills the two
 * address values and then calls setupAddressControls, which wires the VAT rate, VAT number,
 * country, language and mail editors. These editors write straight into the Address objects held
 * by the view model. checkVat is the shared rule that the VAT rate dialog and the country pickers
 * consult before accepting a change.
 */
package be.jaltetec.reparrot.briefcase

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import be.jaltetec.core.extensions.checkVatRegistrationNumberValidity
import be.jaltetec.core.extensions.isNotNullOrBlank
import be.jaltetec.core.extensions.isValidMail
import be.jaltetec.kraken.objects.addresses.Address
import be.jaltetec.reparrot.R
import be.jaltetec.reparrot.client.ClientViewModel
import be.jaltetec.reparrot.client.ClientViewModelFactory
import be.jaltetec.reparrot.databinding.FragmentBriefcaseAddressesBinding
import be.jaltetec.reparrot.utils.ext.showKeyboard
import be.jaltetec.reparrot.utils.factories.DialogFactory
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class BriefcaseAddressesFragment : Fragment() {

    /**
     * Holds the loading coroutine so onDestroy can cancel it.
     */
    private var job: Job? = null

    companion object {
        /**
         * Fallback when an address has no usable country, and the only country in which a zero VAT
         * rate requires a valid VAT number.
         */
        private const val DEFAULT_COUNTRY = "BE"

        /**
         * The bundle may carry an int under "CL_NUMBER", which selects the view model in
         * onCreateView.
         */
        fun newInstance(bundle: Bundle?) =
            BriefcaseAddressesFragment().apply { arguments = bundle }
    }

    /**
     * Null until onCreateView runs, so every access goes through safe calls.
     */
    var binding: FragmentBriefcaseAddressesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_briefcase_addresses, container, false)
        // A missing bundle or key gives 0, which selects the activity-scoped BriefcaseViewModel;
        // any other number builds a ClientViewModel scoped to this fragment.
        val clNumber = arguments?.getInt("CL_NUMBER") ?: 0
        if (clNumber == 0)
            binding?.viewModel = ViewModelProvider(activity!!).get(BriefcaseViewModel::class.java)
        else {
            val factory = ClientViewModelFactory(this.requireActivity().application, clNumber)
            binding?.viewModel = ViewModelProvider(this, factory).get(ClientViewModel::class.java)
        }

        // Lets the layout's bindings observe LiveData and update themselves.
        binding?.lifecycleOwner = this

        Timber.d("Addresses empty, loading 2.0 ...")
        // getAddresses runs on the IO dispatcher and its return value is unused; the screen reacts
        // only to liveAddresses below.
        job = GlobalScope.launch(Dispatchers.IO) {
            binding?.viewModel?.getAddresses()
            Timber.d("Addresses loaded")
        }

        // Both address groups stay hidden, and the progress bar visible, until a non-empty list
        // arrives.
        binding?.gDelivery?.visibility = View.GONE
        binding?.gInvoice?.visibility = View.GONE

        binding?.viewModel?.liveAddresses?.observe(viewLifecycleOwner) {
            Timber.d("Update ${it.size}")
            // An empty list changes nothing. Every non-empty update runs setupAddressControls
            // again.
            if (it.isNotEmpty()==true) {
                // Takes the first address of each type; if none matches, the value becomes null.
                binding?.viewModel?.deliveryAddress?.value = it.firstOrNull { s -> s.addressType == Address.DELIVERY_ADDRESS }
                binding?.viewModel?.invoiceAddress?.value = it.firstOrNull { s -> s.addressType == Address.INVOICE_ADDRESS }
                setupAddressControls()
                binding?.gDelivery?.visibility = View.VISIBLE
                binding?.gInvoice?.visibility = View.VISIBLE
                binding?.pbAddresses?.visibility = View.GONE
                Timber.d("Addresses end Main")
            }
        }

        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    private fun setupAddressControls() {
        // Entries have "%" stripped and are parsed as an int, so "6%" gives 6; an entry that does
        // not parse gives null.
        binding?.tilInvoiceVatRate?.editText?.setOnClickListener { v ->
            val vatRates: Array<out String> = v.resources.getStringArray(R.array.vat_rates)
            DialogFactory.showListDialog(
                v.context,
                vatRates,
                v.context.getString(R.string.vat_0)
            ) { pos ->
                val newVatRateStr = vatRates[pos].replace("%", "")
                val newVatRate = newVatRateStr.toIntOrNull()

                when (v) {
                    is EditText -> {
                        val currentVatRate = binding?.viewModel?.invoiceAddress?.value?.vatRate
                        // Picking the rate that is already set does nothing.
                        if (currentVatRate != newVatRate) {
                            // Moving to a zero rate needs the VAT number to pass checkVat with
                            // that rate. If it fails, the old rate is kept and the VAT number
                            // field is focused with the keyboard shown.
                            if (newVatRate == 0) {
                                if (checkVat(binding?.tilInvoiceVatRegistrationNumber?.editText!!, binding?.viewModel?.invoiceAddress?.value, newVatRate) != true){
                                    binding?.tilInvoiceVatRegistrationNumber?.performClick()
                                    binding?.tilInvoiceVatRegistrationNumber?.requestFocus()
                                    binding?.tilInvoiceVatRegistrationNumber?.showKeyboard()
                                    return@showListDialog
                                }
                            }
                            binding?.tilInvoiceVatRegistrationNumber?.error = null
                            // An entry that did not parse is stored as 21.
                            binding?.viewModel?.invoiceAddress?.value?.vatRate = newVatRate ?: 21
                            v.setText("$newVatRate %")
                        }
                    }
                    else -> {
                        // Nothing to do
                    }
                }
            }
        }
        // The VAT number is checked on focus loss, on the Done action, after each text change, and
        // once right away.
        binding?.tilInvoiceVatRegistrationNumber?.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) checkVat(v as EditText, binding?.viewModel?.invoiceAddress?.value)
        }

        binding?.tilInvoiceVatRegistrationNumber?.editText?.setOnEditorActionListener({ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                checkVat(v as EditText, binding?.viewModel?.invoiceAddress?.value)
            // Returning true marks every editor action as handled, not only Done.
            true
        })
        binding?.tilInvoiceVatRegistrationNumber?.editText?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkVat(binding?.tilInvoiceVatRegistrationNumber?.editText!!, binding?.viewModel?.invoiceAddress?.value)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Shows an error for already loaded data before the user types anything.
        checkVat(binding?.tilInvoiceVatRegistrationNumber?.editText!!, binding?.viewModel?.invoiceAddress?.value)

        setupCountry(binding?.viewModel?.deliveryAddress?.value, binding?.tieDeliveryVatRegistrationNumber, binding?.ccpDeliveryCountry)
        setupCountry(binding?.viewModel?.invoiceAddress?.value, binding?.tieInvoiceVatRegistrationNumber, binding?.ccpInvoiceCountry)
        setupLanguage(binding?.viewModel?.deliveryAddress?.value, binding?.tilDeliveryLanguage)
        setupLanguage(binding?.viewModel?.invoiceAddress?.value, binding?.tilInvoiceLanguage)

        setupMail(binding?.tilDeliveryMail)
        setupMail(binding?.tilInvoiceMail)
    }

    /**
     * languageNumber is 1-based: 1 shows languages[0]. A null or 0 value gives index -1, and any
     * index out of range falls back to languages[0].
     */
    private fun setupLanguage(address: Address?, tilLanguage: TextInputLayout?) {
        val languages = resources.getStringArray(R.array.language_array)
        tilLanguage?.editText?.let {
            it.setText(
                languages.getOrElse(
                    (address?.languageNumber ?: 0) - 1,
                    { languages[0] })
            )
        }

        tilLanguage?.editText?.setOnClickListener {
            DialogFactory.showListDialog(
                requireContext(), languages,
                tilLanguage.hint?.toString()
            ) { pos ->
                tilLanguage.editText?.setText(languages.getOrElse(pos){languages[0]})
                // Stored 1-based, so picking position 0 stores 1.
                address?.languageNumber = pos + 1
            }
        }
    }

    /**
     * On focus loss the error goes on the EditText itself; after each text change it goes on the
     * TextInputLayout.
     */
    private fun setupMail(tilMail: TextInputLayout?) {
        tilMail?.editText?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus && v is EditText)
                v.error = when (isValidMail(v.text.toString())) {
                    true -> null
                    false -> getString(R.string.invalid_mail)
                }
        }
        tilMail?.editText?.doAfterTextChanged {
            tilMail.error = when (isValidMail(it.toString())) {
                true -> null
                false -> getString(R.string.invalid_mail)
            }
        }
    }

    private fun setupCountry(
        address: Address?,
        tieVatRegistrationNumber: EditText?,
        ccpCountry: CountryCodePicker?
    ) {
        // Limits the picker to the five countries for which checkVat has example formats.
        ccpCountry?.setCustomMasterCountries("BE,DE,FR,LU,NL")
        // A stored country is used only if it has exactly two characters, so "BEL" or null shows
        // BE.
        ccpCountry?.setCountryForNameCode(address?.country?.takeIf { it.length == 2 } ?: "BE")

        ccpCountry?.setOnCountryChangeListener {
            // Only a switch to BE is checked. If the address has a zero rate and the number fails
            // for BE, the picker reverts to the stored country and address.country stays
            // unchanged.
            if (ccpCountry.selectedCountryNameCode == DEFAULT_COUNTRY) {
                if (address != null && address.vatRate == 0 && checkVat(tieVatRegistrationNumber, address, newCountry = ccpCountry.selectedCountryNameCode) != true){
                    ccpCountry.setCountryForNameCode(address.country?.takeIf { it.length == 2 } ?: DEFAULT_COUNTRY)
                    tieVatRegistrationNumber?.performClick()
                    tieVatRegistrationNumber?.requestFocus()
                    tieVatRegistrationNumber?.showKeyboard()
                    return@setOnCountryChangeListener
                }
            }

            // Any other change is stored on the address at once.
            address?.country = ccpCountry.selectedCountryNameCode
        }

    }

    /**
     * The defaults take the rate and country from the address, so callers pass candidate values to
     * test them before storing. It returns true when the view or the address is missing.
     */
    private fun checkVat(v: EditText?, address: Address?, newVatRate: Int = address?.vatRate ?: 0, newCountry : String = address?.country ?: DEFAULT_COUNTRY): Boolean {
        return if (address != null && v != null) {
            when {
                // Validated against the country being chosen (the stored one unless the picker
                // changes it), whose example formats show on failure.
                checkVatRegistrationNumberValidity(
                    v.text.toString(),
                    newCountry,
                    newVatRate = newVatRate
                ) == true -> {
                    v.error = null
                    true
                }
                // An invalid number fails only if the address already has a stored VAT value, or
                // if the rate is 0 and the country is BE. For example, a blank stored VAT with
                // rate 21 in DE returns true, and any earlier error on the field is left in place.
                address.vat.isNotNullOrBlank() || (newVatRate == 0 && newCountry == DEFAULT_COUNTRY) -> {
                    val msg = getString(R.string.correct_format_examples)
                    // Example formats follow the country being validated; any code not listed gets
                    // the BE examples.
                    v.error =
                        when (newCountry) {
                            "DE" -> "$msg DE 999 999 999, DE 999.999.999, DE999999999"
                            "FR" -> "$msg FR XX 999 999 999, FR XX.999.999.999, FRXX999999999"
                            "NL" -> "$msg NL 999 999 999 B99, NL 999.999.999.B99, NL999999999B99"
                            "LU" -> "$msg LU 999 999 99, LU 999.999.99, LU99999999"
                            else -> "$msg BE 0999 999 999, BE 0999.999.999, BE0999999999"
                        }
                    false
                }
                else -> true
            }
        } else true
    }
}
