/*
 * Stands in for the data binding runtime (androidx.databinding:databinding-runtime), which no
 * registry serves. Own code, written from its callers: every binding adapter of this app is
 * static, so the component carries no adapter instances.
 */
package androidx.databinding;

/** Passed through the bindings to their adapters; this app's adapters need none. */
public interface DataBindingComponent {
}
