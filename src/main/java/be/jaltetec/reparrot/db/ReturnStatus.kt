package be.jaltetec.reparrot.db

/**
 * Outcome of a call to the back office.
 */
enum class ReturnStatus {
    SUCCESS
}
