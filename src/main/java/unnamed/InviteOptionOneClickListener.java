package unnamed;

import android.view.View;
import android.widget.RadioButton;

import com.lantatec.antsandpizza.databinding.ActivityInviteBinding;

public final class InviteOptionOneClickListener implements View.OnClickListener {
    public final View view;
    public final ActivityInviteBinding binding;

    public InviteOptionOneClickListener(View view, ActivityInviteBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    /**
     * Always jumps to pager page 2 without smooth scrolling. The cast throws if the stored view is
     * not a RadioButton.
     */
    @Override
    public final void onClick(View view) {
        SoundPlayer.INSTANCE.play(9);
        RadioButton button = (RadioButton) this.view;
        binding.invitePager.setCurrentItem(2, false);
    }
}
