/*
 * Stand-in for the ad service's banner view (the ad SDK is not served by any registry here).
 * It is a blank View of the banner's size that a layout can hold; it fetches and shows no ads.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private final AdSize adSize;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adSize = adSize;
	}

	/** Takes the banner's size in dp, so that the screen keeps the rest of its room. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (adSize.width * density), widthMeasureSpec),
				resolveSize((int) (adSize.height * density), heightMeasureSpec));
	}

	/** No ad is served: the banner stays blank. */
	public void loadAd(AdRequest request) {
	}

	/** Nothing is held, so nothing is let go. */
	public void destroy() {
	}
}
