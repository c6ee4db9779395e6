/*
 * Stand-in for the ad service's AdSize (the ad SDK is not served by any registry here).
 * Only the BANNER size that the screens ask for.
 */
package com.google.ads;

public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
