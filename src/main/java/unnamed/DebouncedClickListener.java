/*
 * Click listener that calls ExchangeWeChatActivity.invokeOpenPicker and ignores repeat clicks on
 * the same view that come within a minimum interval. The last accepted click time is stored per
 * view through ViewClickUtils.
 */
package unnamed;

import android.view.View;
import android.widget.Checkable;

import com.lantatec.antsandpizza.ui.exchange.activity.ExchangeWeChatActivity;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View targetView;
    public final long minIntervalMillis;
    public final ExchangeWeChatActivity activity;

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Checkable views skip the interval check. Example with minIntervalMillis 500: a click 500
        // ms after the last accepted one is dropped, while one at 600 ms passes and becomes the
        // new reference time.
        if (currentTime - ViewClickUtils.getLastClickTime(this.targetView) > this.minIntervalMillis || this.targetView instanceof Checkable) {
            ViewClickUtils.setLastClickTime(this.targetView, currentTime);
            ExchangeWeChatActivity.invokeOpenPicker(this.activity);
        }

    }

    public DebouncedClickListener(View targetView, long minIntervalMillis, ExchangeWeChatActivity activity) {
        this.targetView = targetView;
        this.minIntervalMillis = minIntervalMillis;
        this.activity = activity;
    }
}
