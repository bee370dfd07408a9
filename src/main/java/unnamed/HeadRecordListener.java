/*
 * Debounces by the delay given at construction, plays the click sound, then runs the record
 * callback that HeadView holds at the time of the click.
 */
package unnamed;

import android.view.View;


import com.lantatec.antsandpizza.widget.HeadView;

/** Click on the record button of HeadView: ignored within delay ms of the last accepted click on the view. */
public final class HeadRecordListener implements View.OnClickListener {
    public final View view;
    public final long delay;
    public final HeadView owner;

    public HeadRecordListener(View view, long delay, HeadView owner) {
        this.view = view;
        this.delay = delay;
        this.owner = owner;
    }

    @Override
    public final void onClick(View clicked) {
        // Timing is keyed on the stored view, not on the clicked argument, so it must be the view
        // this listener is attached to.
        if (!ViewClickUtils.acceptClick(view, delay)) {
            return;
        }
        SoundPlayer.playClick();
        // The callback is read at click time. If none is set, the click only plays the sound.
        ValueSupplier listener = HeadView.getRecordListener(owner);
        if (listener != null) {
            listener.invoke();
        }
    }
}
