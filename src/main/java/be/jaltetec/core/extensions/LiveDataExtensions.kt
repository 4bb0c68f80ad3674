/*
 * Waits for a LiveData value: a permanent observer stores each emission and opens a one-count
 * latch, and the function returns the stored value once the latch opens.
 */
package be.jaltetec.core.extensions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

// Blocks the calling thread until the LiveData emits a value or the timeout elapses
fun <T> LiveData<T>.awaitValue(time : Long = 5 , timeUnit: TimeUnit = TimeUnit.SECONDS): T {
    var data: T? = null
    val latch = CountDownLatch(1)

    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            data = t
            latch.countDown()
            Log.i("TEST", "another change $t")
        }
    })

    // A value the LiveData already holds is delivered when the observer registers, so the latch
    // may already be open here; otherwise reaching the timeout throws.
    if (!latch.await(time,timeUnit))
        throw TimeoutException("LiveData value was not set on time. Mission failed")

    @Suppress("UNCHECKED_CAST")
    return data as T
}
