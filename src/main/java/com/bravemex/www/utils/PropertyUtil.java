/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.bravemex.www.utils;

public class PropertyUtil {
}
