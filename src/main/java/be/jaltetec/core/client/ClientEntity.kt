/*
 * Contract for client objects that can supply a string to display.
 */
package be.jaltetec.core.client

interface ClientEntity {
    fun getDisplayValue(): String
}
