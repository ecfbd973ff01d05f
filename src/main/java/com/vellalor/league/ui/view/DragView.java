/*
 * Declares a class that has no fields, constructors or methods.
 */
package com.vellalor.league.ui.view;

public class DragView {
}
