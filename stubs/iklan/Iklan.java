// Plain stand-in for an ads service: a banner that is a bar with the word "Ad",
// and a rewarded video that plays nothing and rewards at once.
package iklan;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class Iklan {
    public static View banner(Context c) {
        TextView t = new TextView(c);
        t.setText("Ad");
        t.setTextSize(24);
        t.setBackgroundColor(0xFFFFC107);
        return t;
    }
    public static void rewardedVideo(Runnable onReward) {
        onReward.run();
    }
}
