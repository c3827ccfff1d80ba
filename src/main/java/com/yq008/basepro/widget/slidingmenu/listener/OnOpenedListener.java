/*
 * Single-method callback interface; implementers supply onOpened, taking and returning nothing.
 */
package com.yq008.basepro.widget.slidingmenu.listener;

public interface OnOpenedListener
{
	void onOpened();
}
