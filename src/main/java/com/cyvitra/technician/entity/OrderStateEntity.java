/*
 * Empty class with no fields or methods; only its type matters.
 */
package com.cyvitra.technician.entity;

public class OrderStateEntity {

}
