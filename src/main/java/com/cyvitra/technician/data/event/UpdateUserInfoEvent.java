/*
 * Declares no fields or methods, so only its type carries meaning.
 */
package com.cyvitra.technician.data.event;

public class UpdateUserInfoEvent {
}
