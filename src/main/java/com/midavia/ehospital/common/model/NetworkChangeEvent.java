/*
 * Holds one public boolean, isConnected, given to the constructor.
 */
package com.midavia.ehospital.common.model;

public class NetworkChangeEvent {

    public boolean isConnected;
    public NetworkChangeEvent(boolean isConnected){
        this.isConnected = isConnected;
    }
}
