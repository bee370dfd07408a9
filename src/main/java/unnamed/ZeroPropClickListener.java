/*
 * A tap that passes the throttle plays the click sound and runs the owner's empty-slot callback,
 * which is read from PropView on each tap; with no callback set, only the sound plays.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.lantatec.antsandpizza.widget.PropView;

/** Click on the empty prop slot of PropView: ignored within delay ms of the last accepted click on the view. */
public final class ZeroPropClickListener implements View.OnClickListener {
    public final View view;
    public final long delay;
    public final PropView owner;

    public ZeroPropClickListener(View view, long delay, PropView owner) {
        this.view = view;
        this.delay = delay;
        this.owner = owner;
    }

    @Override
    public final void onClick(View clicked) {
        if (!ViewClickUtils.acceptClick(view, delay)) {
            return;
        }
        SoundPlayer.playClick();
        Function0<Unit> listener = PropView.getZeroPropListener(owner);
        if (listener != null) {
            listener.invoke();
        }
    }
}
