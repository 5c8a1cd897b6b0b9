// Part of the ad stand-ins (see README): the plain "Ad" placeholder view that they show.
package stubs;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public final class AdPlaceholder {
    public static TextView view(Context context, String text, int heightDp) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setBackgroundColor(0xFFFFE082);
        v.setTextColor(0xFF3E2723);
        v.setGravity(Gravity.CENTER);
        int px = (int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        return v;
    }
}
