package be.jaltetec.kraken.db

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun KrakenRepository.getTableCount (liveData: MutableLiveData<List<Pair<String, Int>>>){
    CoroutineScope(Dispatchers.IO).launch {
        // LiveData.value must be set on the main thread; the counts are read here first.
        val counts = getTableCountList().toList()
        withContext(Dispatchers.Main) {
            liveData.value = counts
        }
    }
}
