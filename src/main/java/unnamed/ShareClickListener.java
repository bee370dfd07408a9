package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import com.lantatec.antsandpizza.R;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final View view;
    public final long clickIntervalMillis;

    @Override
    public final void onClick(View view) {
        SoundPlayer.INSTANCE.play(9);

        long currentTime = System.currentTimeMillis();
        // Ignore repeated clicks within the interval, checkable views always pass
        if (currentTime - ViewClickUtils.getLastClickTime(this.view) > clickIntervalMillis || this.view instanceof Checkable) {
            // Stamp before sharing, so clicks during the share are measured from this moment.
            ViewClickUtils.setLastClickTime(this.view, currentTime);
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The invite code is appended directly to the prefix, with no separator added.
            String link = Intrinsics.stringPlus(AppConstants.INSTANCE.getInviteLinkPrefix(), DataManager.INSTANCE.getUserInviteCode());
            String string = fragment.getString(R.string.user_invite_share_content);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.user_invite_share_content)");
            ShareHelper.shareText(context, requireContext, link, string);
        }
    }

    public ShareClickListener(View view, long clickIntervalMillis, Fragment inviteModeLinkFragment) {
        this.view = view;
        this.clickIntervalMillis = clickIntervalMillis;
        this.fragment = inviteModeLinkFragment;
    }
}
