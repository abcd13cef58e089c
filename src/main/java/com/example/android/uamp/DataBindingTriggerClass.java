/*
 * An empty public class with no fields, methods or constructors.
 */
package com.example.android.uamp;

public class DataBindingTriggerClass {}
