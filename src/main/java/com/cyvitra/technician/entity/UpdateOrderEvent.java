/*
 * Empty class holding no data; its type alone identifies it.
 */
package com.cyvitra.technician.entity;

public class UpdateOrderEvent {

}
