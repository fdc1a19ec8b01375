// Stand-in for com.polyak.iconswitch.IconSwitch (the IconSwitch library is not served by any
// registry reachable here): a two-state switch view that flips on click and tells its listener.
// Only the members the app uses.
package com.polyak.iconswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IconSwitch extends View {

    public enum Checked { LEFT, RIGHT }

    public interface CheckedChangeListener {
        void onCheckChanged(Checked current);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Checked checked = Checked.LEFT;
    private CheckedChangeListener listener;

    public IconSwitch(Context context) {
        this(context, null);
    }

    public IconSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        thumbPaint.setColor(Color.DKGRAY);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    public void setCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    private void toggle() {
        checked = checked == Checked.LEFT ? Checked.RIGHT : Checked.LEFT;
        invalidate();
        if (listener != null) {
            listener.onCheckChanged(checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (72 * density), widthMeasureSpec),
                resolveSize((int) (36 * density), heightMeasureSpec));
    }

    /**
     * Draws only a grey track and thumb with no icons, unlike the library's switch, which shows an
     * icon on each side.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        canvas.drawRoundRect(0, 0, w, h, h / 2, h / 2, trackPaint);
        float cx = checked == Checked.LEFT ? h / 2 : w - h / 2;
        canvas.drawCircle(cx, h / 2, h / 2 - 4, thumbPaint);
    }
}
