// Stand-in for RongCloud IMKit's io.rong.imkit.manager.IUnReadMessageObserver (chat service not available here).
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
