package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Ad Display View
 * 广告展示视图
 */
public interface AdDisplayView {

    /**
     * Set bind data.
     * 设置绑定数据
     */
    void bind(Object data, WeakReference<Activity> activityRef, boolean playWithWifi);

    /**
     * Get displayed view.
     * 获取显示视图
     *
     * @return View
     */
    View getView();

    /**
     * Display ads.
     * 展示广告
     */
    void show();

    /**
     * Set the visibility of the display ad-view.
     * 设置显示广告视图的可见性。
     */
    void setVisible(boolean isVisible);

    /**
     * Ad view options.
     * 广告视图选项
     */
    enum AdViewOption {

        /**
         * 隐藏关闭按钮
         */
        hideCloseBtn,
        /**
         * 始终显示返回按钮
         */
        alwayShowBackBtn,
        /**
         * 始终显示媒体视图
         */
        alwayShowMediaView,
        /**
         * 固定大小
         */
        fixedSize,
        /**
         * 隐藏返回按钮
         */
        hideBackBtn,
        /**
         * 隐藏更多按钮
         */
        hideTopMoreBtn,
        /**
         * Option order fixes the ordinal values. New options added after the last one keep the
         * existing ordinals.
         */
        ;

    }

    /**
     * Close ads.
     * 关闭广告栏
     */
    void close();

}
