/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.soltelor.dotmind;

public class DataBindingTriggerClass {
}
