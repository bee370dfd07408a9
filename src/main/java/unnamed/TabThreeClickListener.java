/*
 * A tap plays the click sound and then has MyTabLayout check its button 3; unlike the throttled
 * listeners, every tap goes through.
 */
package unnamed;

import android.view.View;

import com.lantatec.antsandpizza.widget.MyTabLayout;

public final class TabThreeClickListener implements View.OnClickListener {
    public final View view;
    public final MyTabLayout tabLayout;

    public TabThreeClickListener(View view, MyTabLayout tabLayout) {
        this.view = view;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onClick(View clicked) {
        SoundPlayer.playClick();
        tabLayout.setCheckBtn(3);
    }
}
