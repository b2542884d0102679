package com.dorretia.ratengoods;

// Empty marker class.
public class DataBindingTriggerClass {
}
