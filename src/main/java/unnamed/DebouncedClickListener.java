package unnamed;

import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import com.lantatec.antsandpizza.ui.exchange.activity.ExchangeWeChatActivity;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View targetView;
    public final long minIntervalMillis;
    public final ExchangeWeChatActivity area;

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - ViewClickUtils.getLastClickTime(this.targetView) > this.minIntervalMillis || this.targetView instanceof Checkable) {
            ViewClickUtils.setLastClickTime(this.targetView, currentTime);
            TextView textView = (TextView) this.targetView;
            ExchangeWeChatActivity.invokeOpenPicker(this.area);
        }

    }

    public DebouncedClickListener(View targetView, long minIntervalMillis, ExchangeWeChatActivity area) {
        this.targetView = targetView;
        this.minIntervalMillis = minIntervalMillis;
        this.area = area;
    }
}
