/*
 * Carries latitude, longitude, address and city together; the boxed Double fields may be null.
 */
package com.cyvitra.technician.data.model.technician;

import java.io.Serializable;

public class UpdateLocationRequest implements Serializable {
    public Double latitude;
    public Double longitude;
    public String address;
    public String city;
}
