/*
 * Contract for searching clients by a query string, with the matches delivered through a callback.
 */
package be.jaltetec.core.client

interface ClientSearchEntity {
  fun<T: ClientEntity> searchClient(searchQuery: String, results: (result: MutableList<out T>) -> Unit)
}
