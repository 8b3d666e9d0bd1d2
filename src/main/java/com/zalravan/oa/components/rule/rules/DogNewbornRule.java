/*
 * Declares a class that has no fields, constructors or methods of its own.
 */
package com.zalravan.oa.components.rule.rules;

public class DogNewbornRule {
}
