/*
 * Declares an empty class with no fields or methods.
 */
package com.cyvitra.technician.entity;

public class GetOrderList {
}
