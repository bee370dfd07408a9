/*
 * Click handler for the other invite-screen option: each click plays the click sound, then
 * switches the invite pager straight to page 1.
 */
package unnamed;

import android.view.View;

import com.lantatec.antsandpizza.databinding.ActivityInviteBinding;

public final class InviteOptionTwoClickListener implements View.OnClickListener {
    public final View view;
    public final ActivityInviteBinding binding;

    public InviteOptionTwoClickListener(View view, ActivityInviteBinding binding) {
        this.view = view;
        this.binding = binding;
    }

    /**
     * Always jumps to pager page 1 without smooth scrolling.
     */
    @Override
    public final void onClick(View clicked) {
        // The sound plays on every click, even when page 1 is already showing.
        SoundPlayer.playClick();
        binding.invitePager.setCurrentItem(1, false);
    }
}
