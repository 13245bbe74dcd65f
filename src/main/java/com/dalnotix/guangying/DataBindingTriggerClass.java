package com.dalnotix.guangying;

/**
 * Has no members; nothing in it is read at run time.
 */
public class DataBindingTriggerClass {
}
