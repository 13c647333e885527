/*
 * Empty class without state; instances differ only by their type.
 */
package com.cyvitra.technician.entity;

public class UpdateCertificateEvent {

}
