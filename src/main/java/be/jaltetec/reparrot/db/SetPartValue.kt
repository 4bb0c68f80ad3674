/*
 * Publishes a loaded PartsWithPrices as the LiveData value, which must be set on the main thread.
 */
package be.jaltetec.reparrot.db

import androidx.lifecycle.MutableLiveData

import be.jaltetec.kraken.objects.parts.Part
import be.jaltetec.kraken.objects.parts.PartsWithPrices

internal fun setPartValue(partToReturn: MutableLiveData<Part>, part: PartsWithPrices) {
    partToReturn.value = part
}
