package be.jaltetec.kraken.utils

/**
 * Status of a load: IDLE, LOADING, and then OK or ERROR as the outcome.
 */
enum class LoadState {
    IDLE, LOADING, OK, ERROR
}
