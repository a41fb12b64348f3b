/*
 * Declares an empty public class with no fields or methods.
 */
package de.branetor.kd0020jc.discriminator;

public class ZMV_400 {
}
