/*
 * Empty public class declaring no fields, methods or constructors of its own.
 */
package be.jaltetec.reparrot;

public class DataBindingTriggerClass {}
