package unnamed;

/**
 * 资源加载结果的回调接口
 */
public interface ResourceReadyCallback {

    /**
     * 资源加载完成时的回调
     *
     * @param resource   加载得到的资源
     * @param dataSource 资源的数据来源
     */
    void onResourceReady(y91<?> resource, com.bumptech.glide.load.a dataSource,
            boolean isLoadedFromAlternateCacheKey);

    /**
     * 当资源加载失败时运行的回调
     *
     * @param e             异常
     */
    void onLoadFailed(d40 e);

    /**
     * 解码作业的回调
     * @param engine  解码作业
     */
    void onJobFinished(zm<?> engine);
}
