/*
 * Carries no data; its type alone serves as the signal.
 */
package com.cyvitra.technician.ui.merchant.event;

public class AddServiceEvent {
}
