/*
 * Debounces the tap, plays the click sound, then runs the close callback that HeadView holds at
 * the time of the click.
 */
package unnamed;

import android.view.View;

import com.lantatec.antsandpizza.widget.HeadView;

/** Click on the close button of HeadView, ignored within 1000 ms of the last accepted click. */
public final class HeadCloseListener implements View.OnClickListener {
    public final View view;
    public final HeadView owner;

    public HeadCloseListener(View view, HeadView owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View clicked) {
        // Timing is keyed on the view given at construction, not on the clicked argument.
        if (!ViewClickUtils.acceptClick(view, 1000L)) {
            return;
        }
        SoundPlayer.playClick();
        // The callback is read at click time, so one set later still runs. If none is set, only
        // the sound plays.
        ValueSupplier listener = HeadView.getHeadCloseListener(owner);
        if (listener != null) {
            listener.invoke();
        }
    }
}
