package ui;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class ViewAnimatorTask implements Runnable {
	public final int action;
	public final View target;

	/**
	 * Action 0 pulses for 200 ms, 1 hides the view (GONE), and any other value shows it
	 * (VISIBLE).
	 */
	public void run() {
		switch (this.action) {
		case 0:
			YoYo.with(Techniques.Pulse)
				.duration(200)
				.playOn(target);
			break;
		case 1:
			target.setVisibility(View.GONE);
			break;
		default:
			target.setVisibility(View.VISIBLE);
		}
	}

	public ViewAnimatorTask(View view, int action) {
		this.action = action;
		this.target = view;
	}

}
