/*
 * Keeps one client's addresses for the screen: getAddresses loads the client through the
 * repository, gives the client's name to the first invoice address and posts the list to
 * liveAddresses. createBriefcase starts a briefcase for the client on the IO dispatcher without
 * waiting for it.
 */
package be.jaltetec.reparrot.client

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import be.jaltetec.kraken.objects.addresses.Address
import be.jaltetec.reparrot.db.ParrotRepository

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class ClientViewModel(app: Application, val clientNumber: Int) : AndroidViewModel(app) {

    protected val repo = ParrotRepository(app)

    val liveAddresses: MutableLiveData<List<Address>> = MutableLiveData()
    val addresses = mutableListOf<Address>()
    val deliveryAddress: MutableLiveData<Address> = MutableLiveData()
    val invoiceAddress: MutableLiveData<Address> = MutableLiveData()

    /**
     * Computed once at construction, so it is true only for client number 0.
     */
    val editable = (clientNumber == 0)

    open suspend fun getAddresses(): List<Address> {
        val client = repo.getClientFromAPI(clientNumber, false)
        val addresses = client?.addresses
        // The first address of type 0 takes over the client's name
        val headAddress = addresses?.firstOrNull { it.addressType == Address.INVOICE_ADDRESS }
        headAddress?.name = client?.name
        // postValue can be called from a background coroutine, and a null address list is posted
        // as an empty one.
        liveAddresses.postValue(addresses ?: mutableListOf())
        return this.addresses
    }

    fun createBriefcase() {
        // GlobalScope keeps the creation running after the screen finishes and the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            repo.createBriefcase(clientNumber, Date())
        }
    }
}
