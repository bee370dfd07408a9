package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lantatec.antsandpizza.ui.invite.fragment.InviteModeCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InviteCodeClickListener implements View.OnClickListener {
     public InviteCodeClickListener(View view, InviteModeCodeFragment fragment) {
       this.$this_clickWithTrigger = view;
       this.this$0 = fragment;
     }

     @Override
     public final void onClick(View view) {
       // The click effect runs before the invite code is copied.
       SoundPlayer.INSTANCE.play(9);
       ImageView imageView = (ImageView)this.$this_clickWithTrigger;
       // requireContext() throws if the fragment is no longer attached.
       Context context = this.this$0.requireContext();
       Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
       // The code copied is whatever was last stored by setUserInviteCode.
       ClipboardUtil.copyText(context, PreferenceHelper.INSTANCE.getUserInviteCode());
     }

     public final View $this_clickWithTrigger;
     public final InviteModeCodeFragment this$0;
   }
