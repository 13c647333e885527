/*
 * Empty class with no members; an instance conveys only its type.
 */
package com.cyvitra.technician.entity;

public class UpdateVipEvent {

}
