package unnamed;

import android.view.View;

import com.lantatec.antsandpizza.ui.invite.fragment.InviteModeCodeFragment;

public final class InviteCodeClickListener implements View.OnClickListener {
     public InviteCodeClickListener(View view, InviteModeCodeFragment fragment) {
       this.view = view;
       this.fragment = fragment;
     }

     @Override
     public final void onClick(View clicked) {
       // The click effect runs before the invite code is copied.
       SoundPlayer.playClick();
       // requireContext() throws if the fragment is no longer attached.
       // The code copied is whatever was last stored by setUserInviteCode.
       ClipboardUtil.copyText(this.fragment.requireContext(), PreferenceHelper.INSTANCE.getUserInviteCode());
     }

     public final View view;
     public final InviteModeCodeFragment fragment;
   }
