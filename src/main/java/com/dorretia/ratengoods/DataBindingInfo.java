/*
 * Declares an empty public class with no fields or methods.
 */
package com.dorretia.ratengoods;

public class DataBindingInfo {
}
