/*
 * Enumerates the sync scopes, with ALL alongside the four single kinds.
 */
package be.jaltetec.reparrot.utils

enum class SyncType {
    CONFIGURATION, TEMPLATE, PART, CLIENT, ALL
}
