/*
 * On each tap, picks the prop from the counts stored in PreferenceHelper and hands its id to the
 * owner's use-prop callback, which is read from PropView at that moment. The tap is throttled
 * through the same ViewClickUtils tag as ZeroPropClickListener.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.lantatec.antsandpizza.widget.PropView;

/** Click on the use-prop button of PropView: ignored within delay ms of the last accepted click on the view. */
public final class UsePropClickListener implements View.OnClickListener {
    public final View view;
    public final long delay;
    public final PropView owner;

    public UsePropClickListener(View view, long delay, PropView owner) {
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
        // Prop 1 is used while any is left, then prop 2; with none left the empty-slot listener runs.
        PreferenceHelper helper = PreferenceHelper.INSTANCE;
        // E.g. counts 0 and 3 give prop 2; a count of 1 for prop 1 gives 1 whatever prop 2 holds;
        // both at 0 or below give 0.
        int propId = helper.getProp1() > 0 ? 1 : (helper.getProp2() > 0 ? 2 : 0);
        if (propId == 0) {
            Function0<Unit> zeroListener = PropView.getZeroPropListener(owner);
            // Either callback may be unset on the owner; then the tap only plays the sound.
            if (zeroListener != null) {
                zeroListener.invoke();
            }
            return;
        }
        Function1<Integer, Unit> listener = PropView.getUsePropListener(owner);
        if (listener != null) {
            listener.invoke(propId);
        }
    }
}
