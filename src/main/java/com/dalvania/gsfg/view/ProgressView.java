/*
 * Draws a square gauge: a grey 270-degree arc starting at 135 degrees, a blue arc over it whose
 * sweep is currentProgress divided by totalProgress, and the progress text centred in the view.
 * initView sets the total and the unit, and setData clamps and stores the value and then redraws;
 * onDraw reads both. The first draw starts a two-second animation that grows the blue arc from
 * zero to its full sweep.
 */
package com.dalvania.gsfg.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalvania.sfgadf.util.PublicUtil;

/* 带进度条view
*
* */
public class ProgressView  extends View {

    private int mStartAngle = 135;
    private int mSweepAngle = 270;
    // 绘制圆弧画笔
    private Paint mPaintArc;
    //当前进度画笔
    private Paint mPaintSelectArc;
    private float currentProgress = 0;
    private int totalProgress = 120;//总进度
    private String progressText = "0";
    private String unit = "";
    private Paint mHintTextPaint;


    public ProgressView(Context context) {
        super(context);
        initVariable();
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initVariable();
    }
    private void initVariable() {
        mPaintArc = new Paint();
        mPaintArc.setColor(Color.parseColor("#EDEDED"));
        mPaintArc.setStyle(Paint.Style.STROKE); //空心
        mPaintArc.setAntiAlias(true); //抗锯齿
        mPaintArc.setStrokeCap(Paint.Cap.ROUND);//圆形线帽


        mPaintSelectArc = new Paint();
        mPaintSelectArc.setColor(Color.parseColor("#2D78FF")); //设置进度颜色
        mPaintSelectArc.setStyle(Paint.Style.STROKE); //空心
        mPaintSelectArc.setAntiAlias(true); //抗锯齿
        mPaintSelectArc.setStrokeCap(Paint.Cap.ROUND);//圆形线帽


        mHintTextPaint = new Paint();
        mHintTextPaint.setAntiAlias(true);
        mHintTextPaint.setColor(Color.parseColor("#2E78FF"));
        mHintTextPaint.setTextSize(90);


    }
    /**
     * This takes effect on the next draw. Call it before setData, which clamps against
     * totalProgress.
     */
    public void initView(int totalProgress,String unit) {
        this.totalProgress = totalProgress;
        this.unit = unit;
    }

    /**
     * UNSPECIFIED falls back to 250 pixels; AT_MOST and EXACTLY both take the size from the spec.
     */
    protected int measure(int measureSpec) {
        int modeSpec = View.MeasureSpec.getMode(measureSpec);
        if (modeSpec == View.MeasureSpec.UNSPECIFIED) {
            return 250;
        } else {
            return View.MeasureSpec.getSize(measureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerX = getMeasuredWidth() / 2;
        int centerY = getMeasuredHeight() / 2;
        float radius = Math.min(centerX, centerY);
        // -1000 marks that the grow-in animation has not begun. Resetting it to 0 here means only
        // the first draw of this instance starts the animator, and later draws just read the
        // animated value.
        if (currentScale == -1000) {
            currentScale = 0;
            ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
            animator.setDuration(2000);
            animator.addUpdateListener(this::updateScale);
            animator.start();
        }

        // Turns the half-size into the far edge of the arc box. For a 300 by 300 view, radius 150
        // becomes 270, giving a box from 30 to 270, so the 60-wide stroke centred on it reaches
        // the view edges.
        radius = radius * 2 - 30;

        mPaintArc.setStrokeWidth(60);
        mPaintSelectArc.setStrokeWidth(60);


        RectF rectF = new RectF(30, 30, radius, radius);
        canvas.drawArc(rectF, mStartAngle, mSweepAngle, false, mPaintArc);

        // For progress 60 of 120 the full sweep is 60/120*270 = 135 degrees, multiplied by the
        // animation scale as it runs from 0 to 1.
        float sweepAngle = this.currentProgress / totalProgress * mSweepAngle*currentScale;

        canvas.drawArc(rectF, mStartAngle, sweepAngle, false, mPaintSelectArc);


        float textWidth = getTextWidth(mHintTextPaint, progressText);
        float textHeight = getTextHeight(mHintTextPaint, progressText);
        // 绘制提示文本
        canvas.drawText(progressText, centerX - textWidth / 2, centerY + textHeight / 2, mHintTextPaint);
    }

private float currentScale = -1000;
    private void updateScale(ValueAnimator animator){
       // Each animation frame stores the fraction and invalidates, so onDraw redraws the blue arc
       // a little longer each time.
       currentScale = (float)animator.getAnimatedValue();
        invalidate();
    }
    /**
     * 获取当前字号的文字高度
     */
    private float getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        return rect.height();
    }

    /**
     * 获取当前字号的文字宽度
     */
    private float getTextWidth(Paint paint, String str) {
        return paint.measureText(str, 0, str.length());
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measure(widthMeasureSpec);
        int height = measure(heightMeasureSpec);
        // Using the smaller side keeps the view square, which the circular arc box relies on.
        int result = Math.min(width, height);
        setMeasuredDimension(result, result);
    }

    /**
     * 设置当前进度
     */
    public void setData(float progress) {

        if (progress < 0)
            this.currentProgress = 0;
        else if (progress > this.totalProgress)
            this.currentProgress = this.totalProgress;
        else
            this.currentProgress = progress;
        // The text uses the progress passed in, not the clamped value. It is rounded by
        // PublicUtil.round with 1 and followed by the unit.
        progressText = PublicUtil.round(progress, 1) + unit;

        invalidate();
    }

}
