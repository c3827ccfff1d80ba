/*
 * Single-method callback interface; implementers supply onClose, taking and returning nothing.
 */
package com.yq008.basepro.widget.slidingmenu.listener;

public interface OnCloseListener
{
	void onClose();
}
