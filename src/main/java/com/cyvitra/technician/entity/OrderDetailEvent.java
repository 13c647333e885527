/*
 * Empty class with no state; an instance carries only its type.
 */
package com.cyvitra.technician.entity;

public class OrderDetailEvent {

}
