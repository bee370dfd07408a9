/*
 * Debounced click handler that shares the user's invite link from a fragment. The click sound
 * plays on every click. The last click time is kept per view through ViewClickUtils. Once enough
 * time has passed, the handler builds a link from the invite prefix and the user's invite code and
 * shares it with the fragment's invite text.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import com.lantatec.antsandpizza.R;
import androidx.fragment.app.Fragment;

public final class ShareClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final View view;
    public final long clickIntervalMillis;

    @Override
    public final void onClick(View view) {
        SoundPlayer.playClick();

        long currentTime = System.currentTimeMillis();
        // Ignore repeated clicks within the interval, checkable views always pass
        if (currentTime - ViewClickUtils.getLastClickTime(this.view) > clickIntervalMillis || this.view instanceof Checkable) {
            // Recorded before sharing, so the next tap is measured from this click.
            ViewClickUtils.setLastClickTime(this.view, currentTime);
            // The fragment's context both builds the chooser and starts it.
            Context context = fragment.requireContext();
            String link = AppConstants.INSTANCE.getInviteLinkPrefix() + DataManager.INSTANCE.getUserInviteCode();
            ShareHelper.shareText(context, context, link, fragment.getString(R.string.user_invite_share_content));
        }
    }

    public ShareClickListener(View view, long clickIntervalMillis, Fragment fragment) {
        this.view = view;
        this.clickIntervalMillis = clickIntervalMillis;
        this.fragment = fragment;
    }
}
