/*
 * Stand-in for the ad service's AdRequest (the ad SDK is not served by any registry here).
 * A plain request with no targeting.
 */
package com.google.ads;

public class AdRequest {
}
