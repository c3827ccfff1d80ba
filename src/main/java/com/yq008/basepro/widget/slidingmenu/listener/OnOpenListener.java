/*
 * Single-method callback interface; implementers supply onOpen, taking and returning nothing.
 */
package com.yq008.basepro.widget.slidingmenu.listener;

public interface OnOpenListener
{
	void onOpen();
}
