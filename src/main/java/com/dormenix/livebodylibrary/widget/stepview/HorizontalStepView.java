package com.dormenix.livebodylibrary.widget.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of steps: a dot per step joined by lines, the title under each; reached steps in blue,
 * the others in grey.
 */
public class HorizontalStepView extends View {
    private static final int REACHED = Color.parseColor("#3A7BF2");
    private static final int WAITING = Color.parseColor("#C8C8C8");
    private final List<StepItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setItems(List<StepItem> stepItems) {
        items.clear();
        items.addAll(stepItems);
        invalidate();
    }

    /** Marks steps 1..step as reached, the rest as not reached. */
    public void setStep(int step) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setState(i < step ? 1 : -1);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (52 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        float cell = (float) getWidth() / n;
        float dotY = 12 * density;
        float radius = 7 * density;
        paint.setStrokeWidth(2 * density);
        for (int i = 0; i < n; i++) {
            float x = cell * i + cell / 2;
            boolean reached = items.get(i).getState() != -1;
            if (i < n - 1) {
                paint.setColor(items.get(i + 1).getState() != -1 ? REACHED : WAITING);
                canvas.drawLine(x + radius, dotY, x + cell - radius, dotY, paint);
            }
            paint.setColor(reached ? REACHED : WAITING);
            canvas.drawCircle(x, dotY, radius, paint);
            canvas.drawText(items.get(i).getTitle(), x, dotY + radius + 20 * density, paint);
        }
    }
}
