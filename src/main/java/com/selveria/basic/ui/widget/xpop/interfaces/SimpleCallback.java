package com.selveria.basic.ui.widget.xpop.interfaces;

/**
 * The same popup callback under the interfaces package that some callers import.
 */
public class SimpleCallback extends com.selveria.basic.ui.widget.xpop.SimpleCallback {
}
