package be.jaltetec.kraken.objects.stock

/**
 * State of a scanned stock part, stored as its byte value through ScanStatusConverter.
 */
enum class ScanStatus(val value: Byte) {
    IDLE(0)
}
