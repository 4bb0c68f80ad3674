/*
 * Holds the form state for creating a briefcase. Choosing a client or an address copies its fields
 * into the editable strings. isComplete reports whether both were chosen and also signals
 * observers of check.
 */
package be.jaltetec.reparrot.overview.briefcases.create

import androidx.lifecycle.MutableLiveData

import be.jaltetec.kraken.objects.addresses.Address
import be.jaltetec.kraken.objects.clients.Client

import java.util.Date

data class CreateBriefcaseViewModel(
    var name: String = "",
    var street: String = "",
    var number: String = "",
    var postalCode: String = "",
    var city: String = "",
    var date: Date = Date()
) {
    /**
     * Matches text with at least one non-whitespace character, so empty or blank strings fail.
     */
    val regexNotEmpty: String = "^(?!\\s*\$).+"

    var client: Client? = null
        set(value) {
            field = value
            // Setting the client to null also resets name to an empty string.
            name = value?.name ?: ""
        }

    val check = MutableLiveData<Boolean>();

    var address: Address? = null
        set(value) {
            field = value
            postalCode = value?.postalCode ?: ""
            street = value?.street ?: ""
            number = value?.number ?: ""
            city = value?.city ?: ""
        }

    fun isComplete(): Boolean {
        // This is set before the null checks, so observers are notified even when the form is
        // incomplete. LiveData requires this setter to run on the main thread.
        check.value = true
        return client != null && address != null
    }

}
