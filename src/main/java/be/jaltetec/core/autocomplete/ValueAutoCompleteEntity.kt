package be.jaltetec.core.autocomplete

/**
 * This is an AutoCompleteEntity that holds a value that will be returned when an item is selected
 */
interface ValueAutoCompleteEntity<T> : AutoCompleteEntity {
    /**
     * T is unconstrained, so this value may be nullable.
     */
    val value: T
}
