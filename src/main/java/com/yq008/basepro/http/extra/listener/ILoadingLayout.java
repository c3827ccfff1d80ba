package com.yq008.basepro.http.extra.listener;

/**
 * Status codes 0 to 4 are the values passed to setStatus and returned by getStatus. Each setter
 * returns the layout so calls can be chained.
 */
public interface ILoadingLayout {

    /**
     * 成功状态
     */
    int Success = 0;

    /**
     * 数据为空状态
     */
    int Empty = 1;

    /**
     * 数据加载失败状态
     */
    int Error = 2;

    /**
     * 无网络状态
     */
    int No_Network = 3;

    /**
     * 加载状态
     */
    int Loading = 4;


    /**
     * 设置网络内容为空时的提示文本，
     *
     * @param text
     */
    public ILoadingLayout setEmptyText(String text);

    /**
     * 设置加载error时的提示文本
     *
     * @param text
     */
    public ILoadingLayout setErrorText(String text);

    /**
     * 设置网络连接失败时的提示文本
     *
     * @param text
     */
    public ILoadingLayout setNoNetworkText(String text);

    /**
     * 设置网络内容为空时的提示图片
     *
     * @param resId
     */
    public ILoadingLayout setEmptyImage(int resId);

    /**
     * 设置加载error时的提示图片
     *
     * @param resId
     */
    public ILoadingLayout setErrorImage(int resId);

    /**
     * 设置网络连接失败时的提示图片
     *
     * @param resId
     */
    public ILoadingLayout setNoNetworkImage(int resId);

    /**
     * 获取当前的状态
     *
     * @return
     */
    public int getStatus();

    /**
     * 切换状态显示
     *
     * @param status
     */
    public ILoadingLayout setStatus(int status);

    /**
     * 设置重新加载的listener
     *
     * @param l
     */
    public ILoadingLayout setOnReloadListener(OnReloadListener l);


}
