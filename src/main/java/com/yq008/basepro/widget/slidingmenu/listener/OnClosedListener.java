/*
 * Single-method callback interface; implementers supply onClosed, taking and returning nothing.
 */
package com.yq008.basepro.widget.slidingmenu.listener;

public interface OnClosedListener
{
	void onClosed();
}
