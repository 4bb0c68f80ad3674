package be.jaltetec.core.autocomplete

/**
 * Implementations decide for themselves whether they match a query, through filter.
 */
interface AutoCompleteEntity {
    fun getDisplayValue(): String

    /**
     * Filter the AutoCompleteEntity with the query
     *
     * @param query the query to filter with
     * @return true if the AutoCompleteEntity should be included in the result
     */
    fun filter(query: String): Boolean
}
