package unnamed;

import android.view.View;

import com.lantatec.antsandpizza.widget.MyTabLayout;
import com.lantatec.antsandpizza.widget.RadioImageView;

public final class TabClickListener implements View.OnClickListener {
    public final View view;
    public final MyTabLayout tabLayout;

    public TabClickListener(View view, MyTabLayout tabLayout) {
        this.view = view;
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onClick(View it) {

        SoundPlayer.INSTANCE.play(9);
        // The cast throws ClassCastException unless view is a RadioImageView.
        RadioImageView radioImageView = (RadioImageView)view;
        // Every click passes 1 to setCheckBtn, whichever view was tapped.
        tabLayout.setCheckBtn(1);
    }
}
