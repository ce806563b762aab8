// Stand-in for the AMap search SDK's GeocodeResult (not served): the answer to an address-to-point
// search, which the app never makes.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
