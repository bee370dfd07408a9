/*
 * Throttles clicks across the whole process: a call within 800 ms of the last accepted one returns
 * true and leaves the timestamp unchanged.
 */
package unnamed;

public abstract class ClickThrottle {

    public static long lastClickTime;

    /**
     * 防抖
     *
     * @return true 防抖，不执行方法
     */
    public static boolean isTooFrequent() {
        long currentTime = System.currentTimeMillis();
        long delta = currentTime - lastClickTime;
        if (delta < 800) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }


}
