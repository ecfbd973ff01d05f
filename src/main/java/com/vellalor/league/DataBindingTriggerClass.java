/*
 * An empty public class with no fields, methods or behaviour of its own.
 */
package com.vellalor.league;

public class DataBindingTriggerClass {
}
