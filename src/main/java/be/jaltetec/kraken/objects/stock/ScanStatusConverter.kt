/*
 * Maps a Byte to the first ScanStatus with that value, or to null if none matches, and maps a
 * ScanStatus back to its value.
 */
package be.jaltetec.kraken.objects.stock

object ScanStatusConverter {
    @JvmStatic
    fun toScanStatus(b: Byte?): ScanStatus? {
        for (status in ScanStatus.values()) {
            val value = status.value
            if (b == value) {
                return status
            }
        }
        return null
    }

    @JvmStatic
    fun fromScanStatus(status: ScanStatus?): Byte? = status?.value
}
