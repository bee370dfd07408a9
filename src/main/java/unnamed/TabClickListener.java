/*
 * On any click, plays SoundPlayer's click sound and then calls setCheckBtn(1) on the given
 * MyTabLayout, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.lantatec.antsandpizza.widget.MyTabLayout;

public final class TabClickListener implements View.OnClickListener {
    public final View view;
    public final MyTabLayout tabLayout;

    public TabClickListener(View view, MyTabLayout tabLayout) {
        this.view = view;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onClick(View clicked) {

        SoundPlayer.playClick();
        tabLayout.setCheckBtn(1);
    }
}
